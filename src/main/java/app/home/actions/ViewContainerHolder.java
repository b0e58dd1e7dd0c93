package app.home.actions;

import androidx.recyclerview.widget.g1_2;

import common.FrameBinding;

/**
 * Holder for a FrameBinding, using whatever view getRoot returns.
 */
public final class ViewContainerHolder extends g1_2 {
    public final FrameBinding binding;

    public ViewContainerHolder(FrameBinding frameBinding) {
        super(frameBinding.getRoot());
        this.binding = frameBinding;
    }
}
