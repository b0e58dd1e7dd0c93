package bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Hand-written binding of a row with one view of interest ({@code child}): mart story image,
 * size chip, accessory image. Callers cast {@code root} and {@code child} to their layout's
 * classes; the int names the layout.
 */
public final class SingleViewBinding implements ViewBinding {
    public final View root;
    public final View child;

    public SingleViewBinding(View root, int kind, View child) {
        this.root = root;
        this.child = child;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
