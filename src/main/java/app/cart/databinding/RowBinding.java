package app.cart.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Hand-written binding of the mart big category image (0) and the all-categories tile (1): the
 * row and its image.
 */
public final class RowBinding implements ViewBinding {
    public LinearLayout root;
    public ImageView imageView;

    /** Views of {@code mart_category_with_image_child_item_big} (0) or {@code view_all_category_with_image_child_item} (1). */
    public RowBinding(LinearLayout root, ImageView imageView, int kind) {
        this.root = root;
        this.imageView = imageView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
