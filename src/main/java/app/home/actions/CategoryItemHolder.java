package app.home.actions;

import androidx.recyclerview.widget.g1_2;

import app.cart.databinding.ListItemBinding;

/**
 * Holds a ListItemBinding and uses its root as item view.
 */
public final class CategoryItemHolder extends g1_2 {
    public final ListItemBinding binding;

    public CategoryItemHolder(ListItemBinding itemBinding) {
        super(itemBinding.root);
        this.binding = itemBinding;
    }
}
