package app.myorder;

import androidx.recyclerview.widget.g1_2;

import app.cart.databinding.HomeBinding;

public final class OrderItemViewHolder extends g1_2 {
    public final HomeBinding binding;

    /**
     * Keeps the binding so later binds reach every child view.
     */
    public OrderItemViewHolder(HomeBinding homeBinding) {
        super(homeBinding.root);
        this.binding = homeBinding;
    }
}
