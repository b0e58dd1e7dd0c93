/*
 * Keeps a FrameBinding with its row so the views can be reached without lookups. The binding's
 * root must be a FrameLayout.
 */
package dalnetor.adapter;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import bindings.FrameBinding;

public final class FrameHolder extends RecyclerView.ViewHolder {
    public final FrameBinding binding;

    public FrameHolder(FrameBinding binding) {
        super((FrameLayout) binding.root);
        this.binding = binding;
    }
}
