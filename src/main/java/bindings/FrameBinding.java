/*
 * Holds typed references to the views of one of several layouts, picked by a kind number that is
 * not stored. The four-view constructor casts its arguments into the fields of the chosen layout.
 * inflate and bind handle only item_shadow_text: bind requires ivShadow and tvName and hands them
 * to the three-view constructor. Fields that belong to other layouts stay null.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.cover.photo.phonecasemaker.printcover.R;

import co.lujun.androidtagview.TagContainerLayout;

/**
 * Hand-written binding shared by four layouts, told apart by the trailing int: T-shirt size
 * guide (8), offers list (7), mart "looking for" tags section (9) and the text-over-shadow list
 * row ({@link #inflate}).
 */
public final class FrameBinding implements ViewBinding {
    public View root;
    public ImageView ivBack;
    public RecyclerView recyclerView;
    public TagContainerLayout tagsView;
    public TextView titleView;
    public ImageView imageView;
    public TextView textView;

    /**
     * Views of activity_tshirt_guide, activity_offer, child_main_mart_looking_for_item; {@code kind}
     * picks which.
     */
    public FrameBinding(View root, View view1, View view2, View view3, int kind) {
        this.root = root;
        // Kind 7 differs from 8 only by also keeping view2 as the list. Kind 9, and any other
        // value, falls to default, which reads view2 and view3 as tags and title and leaves ivBack
        // null. Wrong view classes throw ClassCastException at these casts.
        switch (kind) {
            case 8:
                this.ivBack = (ImageView) view1;
                break;
            case 7:
                this.ivBack = (ImageView) view1;
                this.recyclerView = (RecyclerView) view2;
                break;
            default:
                this.tagsView = (TagContainerLayout) view2;
                this.titleView = (TextView) view3;
        }
    }

    /** Views of {@code item_shadow_text}. */
    public FrameBinding(View root, View view1, View view2, int kind) {
        // Sets root, imageView and textView only; tagsView, titleView, ivBack and recyclerView
        // stay null.
        this.root = root;
        this.imageView = (ImageView) view1;
        this.textView = (TextView) view2;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FrameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FrameBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static FrameBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so bind gets the row's own root rather than the parent; if attaching
        // is asked for, it happens next through addView, which throws on a null parent.
        View view = inflater.inflate(R.layout.item_shadow_text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Finds the views of {@code item_shadow_text} under {@code view}. */
    public static FrameBinding bind(View view) {
        ImageView imageView = view.findViewById(R.id.ivShadow);
        if (imageView == null) {
            throw missing(view, R.id.ivShadow);
        }
        TextView textView = view.findViewById(R.id.tvName);
        if (textView == null) {
            throw missing(view, R.id.tvName);
        }
        // The cast requires the root of item_shadow_text to be a FrameLayout, otherwise
        // ClassCastException after both lookups succeed.
        return new FrameBinding((FrameLayout) view, imageView, textView, 12);
    }

    /**
     * Built here and thrown by the caller; getResourceName gives the readable name of the missing
     * ID for the message.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
