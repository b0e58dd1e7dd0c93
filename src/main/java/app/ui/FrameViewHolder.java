/*
 * Holds an ItemLayoutBinding for a RecyclerView row. The binding's root, cast to FrameLayout, is
 * the row view, and the binding is kept so the child views can be reached.
 */
package app.ui;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemLayoutBinding;

public final class FrameViewHolder extends RecyclerView.ViewHolder {
    public final ItemLayoutBinding binding;

    public FrameViewHolder(ItemLayoutBinding itemLayoutBinding) {
        super((FrameLayout) itemLayoutBinding.root);
        this.binding = itemLayoutBinding;
    }
}
