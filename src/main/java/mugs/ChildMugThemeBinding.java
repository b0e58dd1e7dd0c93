package mugs;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.mobile.cover.photo.phonecasemaker.printcover.R;

import util.ImageLoader;

/**
 * Binding of {@code child_mug_theme}, under the short field names the theme-row code reads:
 * {@code d} bottom, {@code e} top, {@code f} left and {@code g} right guideline of the print
 * window, {@code h} the mug mockup, {@code i} the theme preview.
 */
public final class ChildMugThemeBinding implements ViewBinding {
    public final View root;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;

    private ChildMugThemeBinding(View root) {
        this.root = root;
        this.d = need(root, R.id.gl_hori_bottom);
        this.e = need(root, R.id.gl_hori_top);
        this.f = need(root, R.id.gl_ver_left);
        this.g = need(root, R.id.gl_ver_right);
        this.h = need(root, R.id.ivMockup);
        this.i = need(root, R.id.ivPreview);
    }

    public static ChildMugThemeBinding inflate(ViewGroup parent) {
        return new ChildMugThemeBinding(ImageLoader.inflate(parent, "parent", R.layout.child_mug_theme, parent, false));
    }

    @Override
    public View getRoot() {
        return root;
    }

    private static View need(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
