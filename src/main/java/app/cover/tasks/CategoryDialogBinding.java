/*
 * Holds the views of two different layouts in one object and fills only the fields that belong to
 * the kind it was built with, leaving the others null. Callers must therefore read just the fields
 * of their own kind, and getRoot returns the root view that the ViewBinding contract asks for.
 */
package app.cover.tasks;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Hand-written binding shared by the hot-deal screen (2) and the skin cutting-type dialog (3);
 * the trailing int picks the fields.
 */
public final class CategoryDialogBinding implements ViewBinding {
    public View root;
    public ImageView ivBack;
    public LinearLayout llDealOfDay;
    public RecyclerView rvDeal;
    public RecyclerView rvShare;
    public TextView tvShare1;
    public TextView tvShare2;
    public TextView btnNegative;
    public TextView btnPositive;
    public ImageView ivInfo;
    public TextView tvFull;
    public TextView tvHalf;

    /** Views of activity_share, dialog_skin_cuting_type; {@code kind} picks which. */
    public CategoryDialogBinding(View root, View view1, View view2, View view3, View view4, View view5,
            View view6, View view7, View view8, int kind) {
        this.root = root;
        switch (kind) {
            // Kind 2 maps view2 through view7, in that order, to the hot-deal fields, and all the
            // dialog fields stay null.
            case 2:
                this.ivBack = (ImageView) view2;
                this.llDealOfDay = (LinearLayout) view3;
                this.rvDeal = (RecyclerView) view4;
                this.rvShare = (RecyclerView) view5;
                this.tvShare1 = (TextView) view6;
                this.tvShare2 = (TextView) view7;
                break;
            // Every kind other than 2 takes this branch, for example kind 3. It reads view1,
            // view2, view3, view5 and view6, and a view of the wrong type throws
            // ClassCastException at its cast.
            default:
                this.btnNegative = (TextView) view1;
                this.btnPositive = (TextView) view2;
                this.ivInfo = (ImageView) view3;
                this.tvFull = (TextView) view5;
                this.tvHalf = (TextView) view6;
        }
    }

    @Override
    public View getRoot() {
        return root;
    }
}
