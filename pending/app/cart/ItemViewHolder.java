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
        // The root container depends on which layout variant the binding holds
        super(cartItemBinding.layoutVariant == 1 ? (FrameLayout) cartItemBinding.alternateContainer : (FrameLayout) cartItemBinding.defaultContainer);
        this.binding = cartItemBinding;
    }
}
