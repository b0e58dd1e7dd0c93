/*
 * Row holder whose item view is the RootBinding's root cast to LinearLayout; the binding is kept
 * for bind-time use.
 */
package app.home.actions;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import common.RootBinding;

public final class LinearBindingHolder extends RecyclerView.ViewHolder {
    public final RootBinding binding;

    public LinearBindingHolder(RootBinding rootBinding) {
        super((LinearLayout) rootBinding.root);
        this.binding = rootBinding;
    }
}
