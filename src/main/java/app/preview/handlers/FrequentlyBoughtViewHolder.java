/*
 * Holds one row's SearchBinding, passing its root, cast to CardView, to RecyclerView as the
 * reusable item view.
 */
package app.preview.handlers;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.databinding.SearchBinding;

public final class FrequentlyBoughtViewHolder extends RecyclerView.ViewHolder {
    public final SearchBinding binding;

    public FrequentlyBoughtViewHolder(SearchBinding binding) {
        super((CardView) binding.root);
        this.binding = binding;
    }
}
