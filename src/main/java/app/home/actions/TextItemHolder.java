/*
 * Wraps a ListItemBinding as a RecyclerView row; the root serves as itemView and the binding stays
 * available.
 */
package app.home.actions;

import androidx.recyclerview.widget.RecyclerView;

import app.cart.databinding.ListItemBinding;

public final class TextItemHolder extends RecyclerView.ViewHolder {
    public final ListItemBinding binding;

    public TextItemHolder(ListItemBinding itemBinding) {
        super(itemBinding.root);
        this.binding = itemBinding;
    }
}
