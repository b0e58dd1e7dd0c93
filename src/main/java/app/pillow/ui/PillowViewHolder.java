/*
 * RecyclerView holder that keeps the item binding and uses its root FrameLayout as the item view.
 */
package app.pillow.ui;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemLayoutBinding;

public final class PillowViewHolder extends RecyclerView.ViewHolder {
    public final ItemLayoutBinding binding;
    public PillowViewHolder(ItemLayoutBinding itemView) {
        super((FrameLayout) itemView.root);
        this.binding=itemView;
    }
}
