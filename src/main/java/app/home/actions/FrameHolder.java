/*
 * Keeps no binding and only passes the RootBinding's FrameLayout root on as the item view;
 * HomeAdapter uses it for the arrow row.
 */
package app.home.actions;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import common.RootBinding;

public final class FrameHolder extends RecyclerView.ViewHolder {
    public FrameHolder(RootBinding rootBinding) {
        super((FrameLayout) rootBinding.root);
    }
}
