/*
 * Keeps a row's b_2 binding; the row view passed to the superclass is its field b, cast to
 * LinearLayout.
 */
package app.cart;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class CartItemViewHolder extends RecyclerView.ViewHolder {
    public final android.support.v4.media.b_2 binding;

    public CartItemViewHolder(android.support.v4.media.b_2 binding) {
        super((LinearLayout) binding.b);
        this.binding = binding;
    }
}
