/*
 * Grid span rule that reads the size of the list given at construction on every call; both kinds
 * behave the same.
 */
package app.norvora.adapters;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.List;

// The extra item after the list spans two columns.
public final class ListSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final List items;
    public final int kind;

    public ListSpanSizeLookup(int kind, ArrayList list) {
        this.kind = kind;
        this.items = list;
    }

    @Override
    public final int getSpanSize(int position) {
        switch (this.kind) {
            case 0:
                // With 3 items, positions 0 to 2 return 1 and position 3 returns 2.
                return position == this.items.size() ? 2 : 1;
            default:
                return position == this.items.size() ? 2 : 1;
        }
    }
}
