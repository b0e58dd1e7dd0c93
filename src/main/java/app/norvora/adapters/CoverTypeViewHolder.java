/*
 * Row holder for cover-type cells: it keeps the ItemLayoutBinding and hands its root, cast to
 * FrameLayout, to the base class as the item view.
 */
package app.norvora.adapters;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemLayoutBinding;

public final class CoverTypeViewHolder extends RecyclerView.ViewHolder {
    public final ItemLayoutBinding binding;

    public CoverTypeViewHolder(ItemLayoutBinding itemLayoutBinding) {
        super((FrameLayout) itemLayoutBinding.root);
        this.binding = itemLayoutBinding;
    }
}
