package bindings;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Hand-written binding of a row with one view of interest ({@code child}): mart category image,
 * Dalnetor pager page, T-shirt filter check box. Callers cast {@code root} and {@code child} to
 * their layout's classes; the int names the layout.
 */
public final class ItemPagerBinding implements ViewBinding {
    public final View root;
    public final View child;

    public ItemPagerBinding(View root, int kind, View child) {
        this.root = root;
        this.child = child;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
