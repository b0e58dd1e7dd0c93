/*
 * Draws each palette string as a row of side-by-side colour swatches in a RecyclerView and
 * outlines the row at selectedPosition. Binding rebuilds the row's swatch container from the
 * comma-separated colours. It then attaches a row click listener that carries the position and the
 * split colour tokens, plus an icon listener built around this adapter. All rows share one view
 * type, so holders move between positions.
 */
package app.adapter.click;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.cover.photo.phonecasemaker.printcover.R;

import java.util.ArrayList;
import java.util.List;

public final class PaletteAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final PagerHolder listener;
    /**
     * Width 0 with weight 1 and full height is shared by every swatch, so n swatches each take 1/n
     * of the row width.
     */
    public final LinearLayout.LayoutParams swatchLayoutParams;
    public int selectedPosition = -1;
    public List items = new ArrayList();

    public PaletteAdapter(Context context, PagerHolder pagerHolder, ArrayList arrayList) {
        this.context = context;
        this.listener = pagerHolder;
        this.items = arrayList;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -1);
        this.swatchLayoutParams = layoutParams;
        layoutParams.weight = 1.0f;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        final View view = android.view.LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.row_colorpalete_adapter, recyclerView, false);
        MulticolorPaletteViewHolder multicolorPaletteViewHolder = new MulticolorPaletteViewHolder(view);
        return multicolorPaletteViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder g1Var, int i) {
        MulticolorPaletteViewHolder multicolorPaletteViewHolder = (MulticolorPaletteViewHolder) g1Var;
        ViewGroup container = multicolorPaletteViewHolder.container;
        try {
            String[] split = ((String) this.items.get(i)).split(",");
            int i2 = 0;
            try {
                // Holders are recycled across rows, so the previous palette's swatches must be
                // removed before new ones are added, or they would pile up.
                container.removeAllViews();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // One equally weighted swatch per color in the palette
            while (i2 < split.length) {
                View view = new View(this.context);
                view.setLayoutParams(this.swatchLayoutParams);
                // trim lets entries such as "#FF0000, #00FF00" have spaces after the commas. An
                // unparseable colour throws, which keeps the swatches added so far and skips the
                // listeners and highlight below.
                view.setBackgroundColor(Color.parseColor(split[i2].trim()));
                container.addView(view);
                i2++;
            }
            View view2 = multicolorPaletteViewHolder.itemView;
            ImageView imageView = multicolorPaletteViewHolder.expandIcon;
            // The tokens passed here are the untrimmed split results.
            view2.setOnClickListener(new SelectionClickListener(i, 1, this, split));
            imageView.setOnClickListener(new PaletteClickListener(this, 1));
            View view3 = multicolorPaletteViewHolder.border;
            if (this.selectedPosition == i) {
                view3.setBackgroundResource(R.drawable.bg_selected);
                imageView.setVisibility(View.VISIBLE);
            } else {
                view3.setBackgroundResource(R.drawable.bg_deselected);
                imageView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int i) {
        // -1 equals RecyclerView.NO_ID, so no row has a stable id.
        return -1;
    }

    @Override
    public final int getItemViewType(int i) {
        return 0;
    }

}
