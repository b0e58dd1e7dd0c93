package layoutbinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Hand-written binding of {@code item_view_tshirt_category_child}: the root is the category
 * image itself ({@code image}); the int names the layout.
 */
public final class ItemTshirtCategoryChildBinding implements ViewBinding {
    public final View root;
    public final View image;

    public ItemTshirtCategoryChildBinding(View root, int kind, View image) {
        this.root = root;
        this.image = image;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
