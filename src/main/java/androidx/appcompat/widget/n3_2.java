package androidx.appcompat.widget;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.mobile.cover.photo.phonecasemaker.printcover.R;

/**
 * Hand-written binding shared by the coupon row, the help-screen order row and the model-list
 * screen. It keeps the short field names the callers read: {@code b} is the root and {@code c}
 * to {@code h} are its views; callers cast each to their layout's view class.
 */
public final class n3_2 implements ViewBinding {
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;

    /** Views in field order {@code c} to {@code h}; the trailing int names the layout. */
    public n3_2(View root, View first, View second, View third, View fourth, View fifth, View sixth, int kind) {
        this.b = root;
        this.c = first;
        this.d = second;
        this.e = third;
        this.f = fourth;
        this.g = fifth;
        this.h = sixth;
    }

    /**
     * {@code child_help_all_orders}: status icon, thumbnail, the clickable row, item name, order
     * id and status text.
     */
    public n3_2(View root, View statusIcon, View thumb, View row, View itemName, View orderId, View statusText) {
        this.b = root;
        this.c = statusIcon;
        this.e = thumb;
        this.f = row;
        this.d = itemName;
        this.g = orderId;
        this.h = statusText;
    }

    /** The root view. */
    public View g() {
        return b;
    }

    @Override
    public View getRoot() {
        return b;
    }

    /**
     * Inflates {@code activity_model_listing}: {@code c} search field, {@code d} back icon,
     * {@code e} clear-search icon, {@code f} search icon, {@code g} title, {@code h} model list.
     */
    public static n3_2 h(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_model_listing, null, false);
        return new n3_2(view, find(view, R.id.etSearch), find(view, R.id.ivBack), find(view, R.id.ivClose),
                find(view, R.id.ivSearch), find(view, R.id.tvTitle), find(view, R.id.rvList), 1);
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
