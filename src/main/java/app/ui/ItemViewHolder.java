/*
 * Same pattern for ItemBinding: its FrameLayout root becomes the row view, and the binding is kept
 * on the holder.
 */
package app.ui;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public ItemViewHolder(ItemBinding itemBinding) {
        super((FrameLayout) itemBinding.root);
        this.binding = itemBinding;
    }
}
