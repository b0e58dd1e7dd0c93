/*
 * Row holder that keeps a t binding and passes its b field, cast to FrameLayout, as the item view.
 */
package app.norvora.adapters;

import android.widget.FrameLayout;

import androidx.appcompat.widget.t;
import androidx.recyclerview.widget.RecyclerView;

public final class ListItemViewHolder extends RecyclerView.ViewHolder {
    public final t binding;

    public ListItemViewHolder(t binding) {
        super((FrameLayout) binding.b);
        this.binding = binding;
    }
}
