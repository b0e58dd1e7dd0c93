/*
 * Holds the three views of one palette row: the container that receives the colour blocks, the
 * border layout whose background marks selection, and the icon whose click opens the custom
 * palette layout.
 */
package app.adapter.click;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.cover.photo.phonecasemaker.printcover.R;

public final class ColorPaletteViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout container;
    public final LinearLayout border;
    public final ImageView expandIcon;


    public ColorPaletteViewHolder(View itemView) {
        super(itemView);

        this.container = itemView.findViewById(R.id.llContainerView);
        this.border = itemView.findViewById(R.id.llRowpletter);
        this.expandIcon = itemView.findViewById(R.id.ivCustomeColorsPalete);
    }
}
