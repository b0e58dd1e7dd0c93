/*
 * Wraps a ListItemBinding as a RecyclerView row, passing its root on as the item view and keeping
 * the binding for bind-time access.
 */
package app.home.actions;

import androidx.recyclerview.widget.RecyclerView;

import app.cart.databinding.ListItemBinding;

public final class BannerItemHolder extends RecyclerView.ViewHolder {
    public final ListItemBinding binding;

    public BannerItemHolder(ListItemBinding itemBinding) {
        super(itemBinding.root);
        this.binding = itemBinding;
    }
}
