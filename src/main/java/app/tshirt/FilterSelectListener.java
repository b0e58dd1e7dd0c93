package app.tshirt;

import com.myapplication.module.tshirt.TshirtListActivity;

import java.util.List;

/**
 * What a t-shirt grid row needs to open its detail: the filtered list the grid shows and the
 * screen it runs in (read by the row click, app.accessories.ClickListener action 5).
 */
public final class FilterSelectListener {
    public final List items;
    public final TshirtListActivity activity;

    public FilterSelectListener(List items, TshirtListActivity activity) {
        this.items = items;
        this.activity = activity;
    }
}
