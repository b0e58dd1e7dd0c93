package app.adapter.click;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mobile.cover.photo.phonecasemaker.printcover.R;

/**
 * Holds the views of one color row; customColorsImage is shown only on the selected row by
 * ColorAdapter2.
 */
public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public final ImageView colorImage;
    public final FrameLayout rowBackground;
    public final ImageView customColorsImage;
    public ColorViewHolder(View view) {
        super(view);
        this.colorImage = (ImageView) view.findViewById(R.id.color_img_row);
        this.rowBackground = (FrameLayout) view.findViewById(R.id.row_bg);
        this.customColorsImage = (ImageView) view.findViewById(R.id.ivCustomeColors);
    }
}
