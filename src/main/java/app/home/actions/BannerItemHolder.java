package app.home.actions;

import androidx.recyclerview.widget.g1_2;

import app.cart.databinding.ListItemBinding;

/**
 * Holds a ListItemBinding and uses its root as item view.
 */
public final class BannerItemHolder extends g1_2 {
    public final ListItemBinding binding;

    public BannerItemHolder(ListItemBinding itemBinding) {
        super(itemBinding.root);
        this.binding = itemBinding;
    }
}
