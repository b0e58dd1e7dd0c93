package common;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Hand-written binding of a row with one view of interest ({@code child}): the home "view all"
 * arrow (the root itself) and the mart grid image. Callers cast {@code root} and {@code child} to
 * their layout's classes; the int names the layout.
 */
public final class RootBinding implements ViewBinding {
    public final View root;
    public final View child;

    public RootBinding(View root, int kind, View child) {
        this.root = root;
        this.child = child;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
