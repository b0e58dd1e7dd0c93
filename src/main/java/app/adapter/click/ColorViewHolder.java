package app.adapter.click;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.cover.photo.phonecasemaker.printcover.R;

/**
 * Caches a colour row's views once per inflated row. Each field is null if its id is missing from
 * the row layout. customColorsImage is shown only on the selected row by ColorAdapter2.
 */
public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public final ImageView colorImage;
    public final FrameLayout rowBackground;
    public final ImageView customColorsImage;

    public ColorViewHolder(View itemView) {
        super(itemView);
        this.colorImage = itemView.findViewById(R.id.color_img_row);
        this.rowBackground = itemView.findViewById(R.id.row_bg);
        this.customColorsImage = itemView.findViewById(R.id.ivCustomeColors);
    }
}
