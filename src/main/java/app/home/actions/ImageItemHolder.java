/*
 * Wraps a ListItemBinding as a row, with its root as itemView and the binding kept for access
 * while binding.
 */
package app.home.actions;

import androidx.recyclerview.widget.RecyclerView;

import app.cart.databinding.ListItemBinding;

public final class ImageItemHolder extends RecyclerView.ViewHolder {
    public final ListItemBinding binding;

    public ImageItemHolder(ListItemBinding itemBinding) {
        super(itemBinding.root);
        this.binding = itemBinding;
    }
}
