package app.accessories;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.cart.databinding.AccessoryItemBinding;

/**
 * Holds the accessory row binding. The item view passed up depends on the binding's kind, so both
 * layout kinds share this holder.
 */
public final class AccessoryViewHolder extends RecyclerView.ViewHolder {
    public final AccessoryItemBinding binding;

    public AccessoryViewHolder(AccessoryItemBinding accessoryItemBinding) {
        // the shared binding class keeps its root view in a different field per layout kind
        super(accessoryItemBinding.kind == 1 ? (FrameLayout) accessoryItemBinding.multiLayout : (FrameLayout) accessoryItemBinding.root);
        this.binding = accessoryItemBinding;
    }
}
