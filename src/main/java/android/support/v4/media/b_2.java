package android.support.v4.media;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Hand-written binding shared by several layouts (prepared-mobile screen, cart summary row,
 * product-detail bottom sheet). It keeps the short field names the callers read: {@code b} is the
 * root and {@code c} to {@code i} are the views in the order the constructor takes them; the
 * trailing int names the layout. Callers cast each field to their layout's view class.
 */
public final class b_2 implements ViewBinding {
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;

    public b_2(View root, View first, View second, View third, View fourth, View fifth, View sixth,
            View seventh, int kind) {
        this.b = root;
        this.c = first;
        this.d = second;
        this.e = third;
        this.f = fourth;
        this.g = fifth;
        this.h = sixth;
        this.i = seventh;
    }

    @Override
    public View getRoot() {
        return b;
    }
}
