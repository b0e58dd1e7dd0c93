/*
 * Shows one swatch for each colour in the allcolors integer array and highlights the row at
 * selectedIndex with the selected background and a visible check image. Each bind wires a
 * SelectionClickListener, which gets the position, the holder and this adapter, onto the swatch,
 * and a PaletteClickListener onto the check image. The StickerListener2 passed in is held in a
 * public field.
 */
package app.adapter.click;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.cover.photo.phonecasemaker.printcover.R;

public final class ColorAdapter extends RecyclerView.Adapter {

    public final StickerListener2 listener;
    public int selectedIndex;
    public final int[] colors;

    public ColorAdapter(Context context, StickerListener2 stickerListener) {
        // -1 matches no position, so no swatch starts with the selected background or the check.
        this.selectedIndex = -1;
        this.listener = stickerListener;
        this.colors = context.getResources().getIntArray(R.array.allcolors);
    }

    @Override
    public final int getItemCount() {
        return colors.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ColorViewHolder holder = (ColorViewHolder) viewHolder;
        try {
            ImageView selectCheck = holder.customColorsImage;
            ImageView imageView = holder.colorImage;
            try {
                // Every bind first hides the check and clears any drawable, so a holder that was
                // bound before keeps none of its old state.
                selectCheck.setVisibility(View.GONE);
                imageView.setImageDrawable(null);
                imageView.setBackgroundColor(this.colors[i]);
                selectCheck.setOnClickListener(new PaletteClickListener(this, 2));
                imageView.setOnClickListener(new SelectionClickListener(i, 2, this, holder));
                // Only the row whose position equals selectedIndex is highlighted; with -1 every
                // row takes the deselected branch.
                if (this.selectedIndex == i) {
                    holder.rowBackground.setBackgroundResource(R.drawable.bg_selected);
                    selectCheck.setVisibility(View.VISIBLE);
                } else {
                    holder.rowBackground.setBackgroundResource(R.drawable.bg_deselected);
                    selectCheck.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.row_color_adapter, parent, false);
        return new ColorViewHolder(view);
    }

    @Override
    public final int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView only reuses a
        // holder for the same position; onCreateViewHolder ignores the type and always inflates
        // the same layout.
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }
}
