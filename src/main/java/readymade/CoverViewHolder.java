/*
 * Holds one readymade cover card in a RecyclerView and keeps its binding, so binding can reach the
 * child views without searching for them.
 */
package readymade;

import androidx.recyclerview.widget.RecyclerView;

import app.cart.databinding.ItemReadymadeCoverBinding;

public final class CoverViewHolder extends RecyclerView.ViewHolder {

    public final ItemReadymadeCoverBinding binding;

    public CoverViewHolder(ItemReadymadeCoverBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
