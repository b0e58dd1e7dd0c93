/*
 * Passes the binding's root, cast to FrameLayout, to RecyclerView.ViewHolder; OptionsAdapter reads
 * its child for type 0 rows.
 */
package app.accessories;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import bindings.SingleViewBinding;

public final class SizeViewHolder
        extends RecyclerView.ViewHolder {
    public final SingleViewBinding binding;

    public SizeViewHolder(SingleViewBinding binding) {
        super((FrameLayout) binding.root);
        this.binding = binding;
    }
}
