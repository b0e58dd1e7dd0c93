/*
 * Row holder that keeps a NewModelBinding and passes its root, cast to FrameLayout, to the base
 * class as the item view.
 */
package app.norvora.adapters;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import bindings.NewModelBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final NewModelBinding binding;

    public ItemViewHolder(NewModelBinding newModelBinding) {
        super((FrameLayout) newModelBinding.root);
        this.binding = newModelBinding;
    }
}
