package app.cart.databinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Hand-written binding of the mart sections that are a single list: category strip
 * ({@code child_main_mart_2}, 0), big stories ({@code child_main_mart_story_big}, 1), landscape
 * stories ({@code child_main_mart_story_landscape}, 2) and grid ({@code mart_grid_child_item}, 3).
 * The trailing int names the layout.
 */
public final class ListItemBinding implements ViewBinding {
    public LinearLayout root;
    public RecyclerView recyclerView;

    /** The section root and its list. */
    public ListItemBinding(LinearLayout root, RecyclerView recyclerView, int kind) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
