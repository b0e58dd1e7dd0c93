/*
 * Wraps a RowBinding as a RecyclerView row, with its root as itemView and the binding kept.
 */
package app.home.actions;

import androidx.recyclerview.widget.RecyclerView;

import app.cart.databinding.RowBinding;

public final class PriceHolder extends RecyclerView.ViewHolder {
    public final RowBinding binding;

    public PriceHolder(RowBinding rowBinding) {
        super(rowBinding.root);
        this.binding = rowBinding;
    }
}
