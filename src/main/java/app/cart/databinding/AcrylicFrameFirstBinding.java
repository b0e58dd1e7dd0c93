package app.cart.databinding;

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
 * Hand-written binding of the "header and one list" screens: acrylic frames, pillows and mugs
 * ({@link #inflate}, layout {@code activity_acrylic_frame_first}), and, built by hand, the
 * jewellery item list (1), mug themes (2), skin second list (5), all categories (6) and
 * ready-made cases (no int). Every layout has a back icon, a list and a title.
 */
public final class AcrylicFrameFirstBinding implements ViewBinding {
    public View root;
    public ImageView ivBack;
    public RecyclerView recyclerView;
    public TextView titleText;

    /** Views of a hand-bound layout; the trailing int names it. */
    public AcrylicFrameFirstBinding(View root, View view1, View view2, View view3, int kind) {
        this.root = root;
        this.ivBack = (ImageView) view1;
        this.recyclerView = (RecyclerView) view2;
        this.titleText = (TextView) view3;
    }

    /** Views of {@code activity_readymade_cases}. */
    public AcrylicFrameFirstBinding(View root, View view1, View view2, View view3) {
        this.root = root;
        this.ivBack = (ImageView) view1;
        this.recyclerView = (RecyclerView) view2;
        this.titleText = (TextView) view3;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static AcrylicFrameFirstBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AcrylicFrameFirstBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static AcrylicFrameFirstBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_acrylic_frame_first, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Finds the views of {@code activity_acrylic_frame_first} under {@code view}. */
    public static AcrylicFrameFirstBinding bind(View view) {
        ImageView ivBack = view.findViewById(R.id.ivBack);
        if (ivBack == null) {
            throw missing(view, R.id.ivBack);
        }
        RecyclerView recyclerView = view.findViewById(R.id.rvList);
        if (recyclerView == null) {
            throw missing(view, R.id.rvList);
        }
        TextView titleText = view.findViewById(R.id.tvTitle);
        if (titleText == null) {
            throw missing(view, R.id.tvTitle);
        }
        return new AcrylicFrameFirstBinding((LinearLayout) view, ivBack, recyclerView, titleText, 0);
    }

    private static NullPointerException missing(View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
