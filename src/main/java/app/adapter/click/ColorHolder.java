package app.adapter.click;

import androidx.recyclerview.widget.g1_2;

import app.cart.databinding.CharmsItemBinding;

/**
 * Holder whose item view is the binding's root.
 */
public final class ColorHolder extends g1_2 {

    public final CharmsItemBinding binding;

    public ColorHolder(CharmsItemBinding charmsItemBinding) {
        super(charmsItemBinding.root);
        this.binding = charmsItemBinding;
    }
}
