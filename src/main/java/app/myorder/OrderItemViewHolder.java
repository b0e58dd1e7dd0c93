/*
 * Keeps one row's HomeBinding so the adapter can reach its child views; the binding's root becomes
 * the holder's itemView.
 */
package app.myorder;

import androidx.recyclerview.widget.RecyclerView;

import app.cart.databinding.HomeBinding;

public final class OrderItemViewHolder extends RecyclerView.ViewHolder {
    public final HomeBinding binding;

    public OrderItemViewHolder(HomeBinding homeBinding) {
        super(homeBinding.root);
        this.binding = homeBinding;
    }
}
