/*
 * View holder for a color row. It finds the color image and the row background once, when it is
 * created, so binding code can reuse both views without further lookups.
 */
package app.adapter.click;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mobile.cover.photo.phonecasemaker.printcover.R;

public final class ColorRowViewHolder extends RecyclerView.ViewHolder {
    public final ImageView colorImage;
    public final LinearLayout rowBackground;

    public ColorRowViewHolder(View itemView) {
        super(itemView);
        ImageView img = itemView.findViewById(R.id.color_img_row);
        this.colorImage = img;
        LinearLayout layout = itemView.findViewById(R.id.row_bg);
        this.rowBackground = layout;
    }
}
