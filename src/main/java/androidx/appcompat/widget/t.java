package androidx.appcompat.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.mobile.cover.photo.phonecasemaker.printcover.R;

/**
 * Hand-written binding shared by several small layouts (product card, address row, policy screen,
 * wallpaper category, request-model dialog, T-shirt collar dialog...). It keeps the short field
 * names the callers read: {@code b} is the root, {@code e}, {@code c}, {@code d_3} and {@code f}
 * are the views in the order the constructor takes them, and the trailing int names the layout.
 * Callers cast each field to the view class of their own layout.
 */
public final class t implements ViewBinding {
    public final View b;
    public final View e;
    public final View c;
    public final View d_3;
    public final View f;

    public t(View root, View first, View second, View third, View fourth, int kind) {
        this.b = root;
        this.e = first;
        this.c = second;
        this.d_3 = third;
        this.f = fourth;
    }

    /** The root view. */
    public View e() {
        return b;
    }

    @Override
    public View getRoot() {
        return b;
    }

    /**
     * Inflates {@code dialog_tshirt_collar}: {@code e} is the collarless option and {@code c} the
     * collar option.
     */
    public static t h(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_tshirt_collar, null, false);
        LinearLayout collarless = view.findViewById(R.id.llCollarless);
        if (collarless == null) {
            throw missing(view, R.id.llCollarless);
        }
        LinearLayout collar = view.findViewById(R.id.llCollar);
        if (collar == null) {
            throw missing(view, R.id.llCollar);
        }
        return new t(view, collarless, collar, null, null, 14);
    }

    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
