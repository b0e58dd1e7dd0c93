/*
 * Binds the views of three layouts in one class. The two constructors take views that were already
 * looked up, and the inflate and bind chain builds the T-shirt category case from its layout
 * resource. inflate creates activity_tshirt_category without attaching it, adds it to the parent
 * when asked, and then hands it to bind. bind fails fast when ivBack or rvCategories is missing.
 * Each kind fills only its own fields and leaves the rest null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.cover.photo.phonecasemaker.printcover.R;

/**
 * Hand-written binding shared by three layouts, told apart by the trailing int: mart
 * customized-story section (8), order tracking (6) and the T-shirt category screen
 * ({@link #inflate}).
 */
public final class ActivityTshirtCategoryBinding implements ViewBinding {
    public View root;
    public RecyclerView listView;
    public TextView titleView;
    public ImageView ivBack;
    public RecyclerView rvCategories;

    /** Views of child_main_mart_customized_story, activity_my_order_tracking; {@code kind} picks which. */
    public ActivityTshirtCategoryBinding(View root, View view1, View view2, View view3, int kind) {
        this.root = root;
        // Kind 8 sets listView and titleView from view2 and view3. Any other kind, for example 6,
        // sets only ivBack from view1.
        switch (kind) {
            case 8:
                this.listView = (RecyclerView) view2;
                this.titleView = (TextView) view3;
                break;
            default:
                this.ivBack = (ImageView) view1;
        }
    }

    /** Views of {@code activity_tshirt_category}. */
    public ActivityTshirtCategoryBinding(View root, View view1, View view2, int kind) {
        // This constructor sets ivBack and rvCategories whatever kind is, and bind passes 1.
        this.root = root;
        this.ivBack = (ImageView) view1;
        this.rvCategories = (RecyclerView) view2;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityTshirtCategoryBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent, so the layout params on the XML root are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    public static ActivityTshirtCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ActivityTshirtCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached and adds the view by hand afterwards, so bind always receives the
        // layout's own root and not the parent. parent must be non-null when attachToParent is
        // true, or addView throws NullPointerException.
        View view = inflater.inflate(R.layout.activity_tshirt_category, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Finds the views of {@code activity_tshirt_category} under {@code view}. */
    public static ActivityTshirtCategoryBinding bind(View view) {
        ImageView ivBack = view.findViewById(R.id.ivBack);
        if (ivBack == null) {
            throw missing(view, R.id.ivBack);
        }
        RecyclerView rvCategories = view.findViewById(R.id.rvCategories);
        if (rvCategories == null) {
            throw missing(view, R.id.rvCategories);
        }
        // The cast expects the layout root to be a LinearLayout and throws ClassCastException for
        // any other root type. The argument count alone picks the four-argument constructor.
        return new ActivityTshirtCategoryBinding((LinearLayout) view, ivBack, rvCategories, 1);
    }

    private static NullPointerException missing(View view, int id) {
        // getResourceName returns the full name in the form package:id/entry, so the message names
        // the id that is absent.
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
