/*
 * Holds the profile screen's views, passed in already found by the caller. The binding performs no
 * lookup of its own. getRoot returns the FrameLayout that contains them, for use as the activity's
 * content view.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Hand-written binding of {@code activity_my_profile}: the read-only name and number.
 */
public final class ActivityMyProfileBinding implements ViewBinding {
    public FrameLayout root;
    public TextView edtName;
    public TextView edtNumber;
    public ImageView ivBack;

    /** Views of {@code activity_my_profile}. */
    public ActivityMyProfileBinding(FrameLayout root, TextView edtName, TextView edtNumber, ImageView ivBack,
            TextView tvTitle) {
        this.root = root;
        this.edtName = edtName;
        this.edtNumber = edtNumber;
        this.ivBack = ivBack;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
