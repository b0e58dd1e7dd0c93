package app.cart;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.g1_2;

public final class CartItemViewHolder extends g1_2 {
    public final android.support.v4.media.b_2 binding;

    public CartItemViewHolder(android.support.v4.media.b_2 binding) {
        // binding.b must be the row's LinearLayout root, or this cast throws ClassCastException.
        super((LinearLayout) binding.b);
        this.binding = binding;
    }
}
