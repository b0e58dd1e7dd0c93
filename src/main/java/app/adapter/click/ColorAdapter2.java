/*
 * Shows one swatch per colour string in a RecyclerView and outlines the row at selectedPosition.
 * Each string is parsed as a decimal int colour at bind time. The swatch and the extra icon then
 * get click listeners built around this adapter. refresh clears the outline by resetting
 * selectedPosition and rebinding every row.
 */
package app.adapter.click;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.cover.photo.phonecasemaker.printcover.R;

import java.util.ArrayList;

public final class ColorAdapter2 extends RecyclerView.Adapter {
    public final ArrayList colors;
    public final ColorSelectionListener listener;
    /**
     * -1 means no row is outlined: no position matches it, so every row binds as deselected.
     */
    public int selectedPosition = -1;
    public ColorAdapter2(ArrayList colorList, ColorSelectionListener colorSelectionListener) {
        this.colors = colorList;
        this.listener = colorSelectionListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        final View view = android.view.LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.row_color_adapter, recyclerView, false);
        final ColorViewHolder colorViewHolder = new ColorViewHolder(view);
        return colorViewHolder;
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    /**
     * Returning the position gives each row its own view type, so a holder is only ever reused for
     * the same position.
     */
    @Override
    public final int getItemViewType(int p0) {
        return p0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder g1Var, int i) {
        ColorViewHolder colorViewHolder = (ColorViewHolder) g1Var;
        // The string must be a signed decimal ARGB int; for example "-65536" is 0xFFFF0000, opaque
        // red. This runs before the try block, so a non-numeric string throws
        // NumberFormatException out of the bind.
        int parseInt = Integer.parseInt((String) colors.get(i));
        ImageView imageView = colorViewHolder.customColorsImage;
        colorViewHolder.colorImage.setBackgroundColor(parseInt);
        try {
            PaletteClickListener customColorsClickListener = new PaletteClickListener(this, 3);
            imageView.setOnClickListener(customColorsClickListener);
            colorViewHolder.colorImage.setOnClickListener(new EditorListClickListener(i, 1, this));
            FrameLayout frameLayout = colorViewHolder.rowBackground;
            if (this.selectedPosition == i) {
                frameLayout.setBackgroundResource(R.drawable.bg_selected);
                imageView.setVisibility(View.VISIBLE);
            } else {
                frameLayout.setBackgroundResource(R.drawable.bg_deselected);
                imageView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Clears the highlighted row, e.g. when a colour was picked elsewhere. */
    public final void refresh() {
        this.selectedPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.colors.size();
    }

}
