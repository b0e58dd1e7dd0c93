package app.home.actions;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.g1_2;

import common.RootBinding;

/**
 * Item view is the RootBinding root, which must be FrameLayout.
 */
public final class FrameHolder extends g1_2 {
    public FrameHolder(RootBinding rootBinding) {
        super((FrameLayout) rootBinding.root);
    }
}
