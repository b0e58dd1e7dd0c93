package app.cart.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Hand-written binding shared by the charm row (0) and the editor's pattern row (1); the
 * trailing int picks the fields.
 */
public final class CharmsItemBinding implements ViewBinding {
    public View root;
    public FrameLayout flMain;
    public ImageView ivCharms;
    public View background;
    public ImageView image;

    /** Views of charms_child_item, row_bg_list; {@code kind} picks which. */
    public CharmsItemBinding(View root, View view1, View view2, int kind) {
        this.root = root;
        switch (kind) {
            case 0:
                this.flMain = (FrameLayout) view1;
                this.ivCharms = (ImageView) view2;
                break;
            default:
                this.background = view1;
                this.image = (ImageView) view2;
        }
    }

    @Override
    public View getRoot() {
        return root;
    }
}
