package app.home.actions;

import androidx.recyclerview.widget.g1_2;

import app.cart.databinding.RowBinding;

/**
 * Holds a RowBinding and uses its root as item view.
 */
public final class PriceHolder extends g1_2 {
    public final RowBinding binding;

    public PriceHolder(RowBinding rowBinding) {
        super(rowBinding.root);
        this.binding = rowBinding;
    }
}
