/*
 * Collects the views of the T-shirt list layout: the header with back and filter icons, the shirt
 * list, the llNoRecordFound block, and the filter panel with five tab labels, a values list and
 * close, clear-all and apply labels. Calls run from inflate to bind to the constructor. bind
 * builds nothing unless all fifteen ids resolve, and throws a NullPointerException naming the
 * first missing one. The root is cast to FrameLayout, so the layout must keep a FrameLayout at its
 * top.
 */
package app.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.cover.photo.phonecasemaker.printcover.R;

/**
 * Hand-written binding of {@code activity_tshirt_list}: the T-shirt grid of a category with its
 * filter panel (tabs sizes / color / design / collar / sleeve, their values, apply and clear).
 */
public final class ActivityTshirtListBinding implements ViewBinding {
    /**
     * Typed FrameLayout, unlike the LinearLayout root of the detail binding; the cast at the end
     * of bind depends on this.
     */
    public FrameLayout root;
    public ImageView ivBack;
    public TextView tvCategoryName;
    public ImageView ivFilter;
    /**
     * One of two RecyclerViews in this layout, rvFilters being the other; each is its own field,
     * so an adapter meant for one must be set on the matching field.
     */
    public RecyclerView rvTshirt;
    public LinearLayout llNoRecordFound;
    /**
     * Found from the root like every other view, so the lookups of tvClose through tvApply work
     * whether or not those views sit inside this container.
     */
    public ConstraintLayout clFilter;
    public TextView tvClose;
    public TextView tvSizes;
    public TextView tvColor;
    public TextView tvDesign;
    public TextView tvCollar;
    public TextView tvSleeve;
    public RecyclerView rvFilters;
    public TextView tvClearAll;
    public TextView tvApply;

    /** Views of {@code activity_tshirt_list}. */
    public ActivityTshirtListBinding(FrameLayout root, ImageView ivBack, TextView tvCategoryName,
            ImageView ivFilter, RecyclerView rvTshirt, LinearLayout llNoRecordFound,
            ConstraintLayout clFilter, TextView tvClose, TextView tvSizes, TextView tvColor,
            TextView tvDesign, TextView tvCollar, TextView tvSleeve, RecyclerView rvFilters,
            TextView tvClearAll, TextView tvApply) {
        // Plain field assignment with no checks; going through bind is what guarantees that every
        // field is non-null.
        this.root = root;
        this.ivBack = ivBack;
        this.tvCategoryName = tvCategoryName;
        this.ivFilter = ivFilter;
        this.rvTshirt = rvTshirt;
        this.llNoRecordFound = llNoRecordFound;
        this.clFilter = clFilter;
        this.tvClose = tvClose;
        this.tvSizes = tvSizes;
        this.tvColor = tvColor;
        this.tvDesign = tvDesign;
        this.tvCollar = tvCollar;
        this.tvSleeve = tvSleeve;
        this.rvFilters = rvFilters;
        this.tvClearAll = tvClearAll;
        this.tvApply = tvApply;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Same as inflate(inflater, null, false): no parent layout params and no attachment.
     */
    public static ActivityTshirtListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes the layout params; attachToParent defaults to false.
     */
    public static ActivityTshirtListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ActivityTshirtListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot true the inflater would return parent, and bind would search and cast
        // the wrong view; false returns the layout root itself.
        View view = inflater.inflate(R.layout.activity_tshirt_list, parent, false);
        // Adding here, instead of through the inflater, keeps the returned view the same either
        // way; parent must be non-null when this flag is true.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Finds the views of {@code activity_tshirt_list} under {@code view}. */
    public static ActivityTshirtListBinding bind(View view) {
        // Lookups run in field order and stop at the first failure, so the error names only one
        // missing id even when several are absent.
        ImageView ivBack = view.findViewById(R.id.ivBack);
        if (ivBack == null) {
            throw missing(view, R.id.ivBack);
        }
        TextView tvCategoryName = view.findViewById(R.id.tvCategoryName);
        if (tvCategoryName == null) {
            throw missing(view, R.id.tvCategoryName);
        }
        ImageView ivFilter = view.findViewById(R.id.ivFilter);
        if (ivFilter == null) {
            throw missing(view, R.id.ivFilter);
        }
        RecyclerView rvTshirt = view.findViewById(R.id.rvTshirt);
        if (rvTshirt == null) {
            throw missing(view, R.id.rvTshirt);
        }
        LinearLayout llNoRecordFound = view.findViewById(R.id.llNoRecordFound);
        if (llNoRecordFound == null) {
            throw missing(view, R.id.llNoRecordFound);
        }
        ConstraintLayout clFilter = view.findViewById(R.id.clFilter);
        if (clFilter == null) {
            throw missing(view, R.id.clFilter);
        }
        TextView tvClose = view.findViewById(R.id.tvClose);
        if (tvClose == null) {
            throw missing(view, R.id.tvClose);
        }
        TextView tvSizes = view.findViewById(R.id.tvSizes);
        if (tvSizes == null) {
            throw missing(view, R.id.tvSizes);
        }
        TextView tvColor = view.findViewById(R.id.tvColor);
        if (tvColor == null) {
            throw missing(view, R.id.tvColor);
        }
        TextView tvDesign = view.findViewById(R.id.tvDesign);
        if (tvDesign == null) {
            throw missing(view, R.id.tvDesign);
        }
        TextView tvCollar = view.findViewById(R.id.tvCollar);
        if (tvCollar == null) {
            throw missing(view, R.id.tvCollar);
        }
        TextView tvSleeve = view.findViewById(R.id.tvSleeve);
        if (tvSleeve == null) {
            throw missing(view, R.id.tvSleeve);
        }
        RecyclerView rvFilters = view.findViewById(R.id.rvFilters);
        if (rvFilters == null) {
            throw missing(view, R.id.rvFilters);
        }
        TextView tvClearAll = view.findViewById(R.id.tvClearAll);
        if (tvClearAll == null) {
            throw missing(view, R.id.tvClearAll);
        }
        TextView tvApply = view.findViewById(R.id.tvApply);
        if (tvApply == null) {
            throw missing(view, R.id.tvApply);
        }
        // Arguments must follow the constructor's parameter order; several neighbours share the
        // type TextView or RecyclerView, so a swapped pair would still compile and bind the wrong
        // widget.
        return new ActivityTshirtListBinding((FrameLayout) view, ivBack, tvCategoryName, ivFilter, rvTshirt,
                llNoRecordFound, clFilter, tvClose, tvSizes, tvColor, tvDesign, tvCollar, tvSleeve, rvFilters,
                tvClearAll, tvApply);
    }

    /**
     * Builds, without throwing, an exception whose message carries the full resource name of id,
     * read from the Resources of view.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
