package app.cart;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import databinding.CartItemBinding;

/**
 * Keeps the binding so callbacks such as ViewHolderClickAction can reach the item's views.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final CartItemBinding binding;

    public ItemViewHolder(CartItemBinding cartItemBinding) {
        // The cart line's root FrameLayout is the item view
        super((FrameLayout) cartItemBinding.root);
        this.binding = cartItemBinding;
    }
}
