package app.cart.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Hand-written binding of the cover-type list (0) and the skin first list (1): back and share
 * icons, the list and its title.
 */
public final class ActivityCoverTypesBinding implements ViewBinding {
    public LinearLayout root;
    public ImageView ivBack;
    public ImageView ivShare;
    public RecyclerView rvList;
    public TextView tvCategoryName;

    /** Views of {@code activity_cover_types} (0) or {@code activity_skin_first_list} (1). */
    public ActivityCoverTypesBinding(LinearLayout root, ImageView ivBack, ImageView ivShare,
            RecyclerView rvList, TextView tvCategoryName, int kind) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.rvList = rvList;
        this.tvCategoryName = tvCategoryName;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
