package app.helper;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n0_2;

public final class SpacingItemDecoration extends n0_2 {

    @Override
    public final void a(Rect rect, View view, RecyclerView recyclerView) {
        // adapter position of the item, -1 when it has no owning RecyclerView
        RecyclerView.ViewHolder holder = RecyclerView.I(view);
        int position = -1;
        if (holder != null) {
            RecyclerView owner = holder.r;
            if (owner != null) {
                position = owner.F(holder);
            }
        }
        // two columns: full spacing on the outer edges, half spacing between them
        int column = position % 2;
        rect.left = 30 - ((column * 30) / 2);
        rect.right = ((column + 1) * 30) / 2;
        // Only the first row gets top spacing. Below it, each item's bottom spacing of 30
        // separates the rows.
        if (position < 2) {
            rect.top = 30;
        }
        rect.bottom = 30;
    }
}
