/*
 * Gives each grid position a column count by comparing it with the list's current size, which is
 * read on every call.
 */
package app.norvora.adapters;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;

// The extra item after the list spans two columns.
public final class CoverTypeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int kind;
    public final ArrayList list;

    public CoverTypeSpanSizeLookup(ArrayList list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final int getSpanSize(int position) {
        int span = 1;
        switch (this.kind) {
            case 0:
                // For a list of 4, positions 0 to 3 get 1 and position 4 gets 2; kind does not
                // change the result.
                if (position == this.list.size()) {
                    return 2;
                }
                return 1;
            default:
                if (position == this.list.size()) {
                    return 2;
                }
                return span;
        }
    }
}
