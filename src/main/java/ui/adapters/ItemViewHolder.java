/*
 * Holds a FrameBinding for one RecyclerView row, using its root, cast to FrameLayout, as the row
 * view.
 */
package ui.adapters;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import bindings.FrameBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final FrameBinding binding;

    public ItemViewHolder(FrameBinding binding) {
        super((FrameLayout) binding.root);
        this.binding = binding;
    }
}
