/*
 * RecyclerView row holder over a ListItemBinding: the binding's root becomes itemView, and the
 * binding stays reachable for filling the row.
 */
package app.home.actions;

import androidx.recyclerview.widget.RecyclerView;

import app.cart.databinding.ListItemBinding;

public final class CategoryItemHolder extends RecyclerView.ViewHolder {
    public final ListItemBinding binding;

    public CategoryItemHolder(ListItemBinding itemBinding) {
        super(itemBinding.root);
        this.binding = itemBinding;
    }
}
