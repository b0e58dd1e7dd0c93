/*
 * Holds one row's CharmsItemBinding and uses the binding's root as the RecyclerView item view.
 */
package app.adapter.click;

import androidx.recyclerview.widget.RecyclerView;

import app.cart.databinding.CharmsItemBinding;

public final class ColorHolder extends RecyclerView.ViewHolder {

    public final CharmsItemBinding binding;

    public ColorHolder(CharmsItemBinding charmsItemBinding) {
        super(charmsItemBinding.root);
        this.binding = charmsItemBinding;
    }
}
