package androidx.appcompat.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.mobile.cover.photo.phonecasemaker.printcover.R;

/**
 * Hand-written binding shared by several layouts (deal card, order-success screen, my-orders
 * screen, support-image preview, wallpaper and Nordevio rows, company list, prepared mousepad /
 * Nordevio lists, mart product row). It keeps the short field names the callers read: {@code b}
 * is the root, {@code c} to {@code g} are the views (or, on the my-orders screen, the nested
 * empty-state binding) in the order the constructor takes them, and the trailing int names the
 * layout. Callers cast each field to their layout's class.
 */
public final class y_2 implements ViewBinding {
    public final View b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;

    public y_2(View root, Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.b = root;
        this.c = first;
        this.d = second;
        this.e = third;
        this.f = fourth;
        this.g = fifth;
    }

    /** The root view. */
    public View h() {
        return b;
    }

    /** The root view. */
    public View i() {
        return b;
    }

    @Override
    public View getRoot() {
        return b;
    }

    /**
     * Inflates {@code activity_company_listing}: {@code c} back icon, {@code d} header bar,
     * {@code e} company list, {@code f} title.
     */
    public static y_2 k(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_company_listing, null, false);
        return new y_2(view, find(view, R.id.ivBack), find(view, R.id.llActionBar), find(view, R.id.rvList),
                find(view, R.id.tvTitle), null, 1);
    }

    /**
     * Inflates {@code child_main_mart_products} into {@code parent} (not attached): {@code c}
     * arrow, {@code d} header (opens "view all"), {@code e} product list, {@code f} title.
     */
    public static y_2 l(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.child_main_mart_products, parent, false);
        return new y_2(view, find(view, R.id.ivRight), find(view, R.id.llHeader), find(view, R.id.rvCategory),
                find(view, R.id.tvCatNm), null, 2);
    }

    /**
     * Inflates {@code activity_prepared_list}: {@code c} back icon, {@code d} header bar,
     * {@code e} category list, {@code f} image list (hidden at first), {@code g} title.
     */
    public static y_2 m(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_prepared_list, null, false);
        return new y_2(view, find(view, R.id.ivBack), find(view, R.id.llActionBar), find(view, R.id.rvCategory),
                find(view, R.id.rvList), find(view, R.id.tvTitle), 3);
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
