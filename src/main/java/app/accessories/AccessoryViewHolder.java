package app.accessories;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.cart.databinding.AccessoryItemBinding;

/**
 * Holds the accessory row binding; its root FrameLayout is the item view.
 */
public final class AccessoryViewHolder extends RecyclerView.ViewHolder {
    public final AccessoryItemBinding binding;

    public AccessoryViewHolder(AccessoryItemBinding accessoryItemBinding) {
        super((FrameLayout) accessoryItemBinding.root);
        this.binding = accessoryItemBinding;
    }
}
