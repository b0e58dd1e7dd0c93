package app.helper;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // adapter position of the item, -1 when it has no owning RecyclerView
        int position = recyclerView.getChildAdapterPosition(view);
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
