/*
 * RecyclerView holder that keeps an item layout binding and uses its root, cast to FrameLayout, as
 * the item view.
 */
package app.editor;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemLayoutBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ItemLayoutBinding binding;

    public BindingViewHolder(ItemLayoutBinding binding) {
        super((FrameLayout) binding.root);
        this.binding = binding;
    }
}
