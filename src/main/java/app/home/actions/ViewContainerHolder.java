/*
 * Uses the FrameBinding's getRoot() as the row view and keeps the binding for bind-time access.
 */
package app.home.actions;

import androidx.recyclerview.widget.RecyclerView;

import bindings.FrameBinding;

public final class ViewContainerHolder extends RecyclerView.ViewHolder {
    public final FrameBinding binding;

    public ViewContainerHolder(FrameBinding frameBinding) {
        super(frameBinding.getRoot());
        this.binding = frameBinding;
    }
}
