/*
 * Passes the binding's root view to RecyclerView.ViewHolder and keeps the binding, so adapters
 * reach row views through its fields.
 */
package app.accessories;

import androidx.recyclerview.widget.RecyclerView;

import app.cart.databinding.CharmsItemBinding;

public final class CharmsViewHolder
        extends RecyclerView.ViewHolder {
    public final CharmsItemBinding binding;

    public CharmsViewHolder(CharmsItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
