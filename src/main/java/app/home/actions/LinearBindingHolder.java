package app.home.actions;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.g1_2;

import common.RootBinding;

/**
 * Holder for a RootBinding whose root must be LinearLayout.
 */
public final class LinearBindingHolder extends g1_2 {
    public final RootBinding binding;

    public LinearBindingHolder(RootBinding rootBinding) {
        super((LinearLayout) rootBinding.root);
        this.binding = rootBinding;
    }
}
