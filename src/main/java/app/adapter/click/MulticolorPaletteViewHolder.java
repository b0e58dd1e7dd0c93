/*
 * Looks up the same three row views as ColorPaletteViewHolder, by the same ids: the container for
 * colour blocks, the border layout for the selection background, and the expand icon.
 */
package app.adapter.click;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.cover.photo.phonecasemaker.printcover.R;

public final class MulticolorPaletteViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout container;
    public final LinearLayout border;
    public final ImageView expandIcon;


    public MulticolorPaletteViewHolder(View itemView) {
        super(itemView);

        this.container = itemView.findViewById(R.id.llContainerView);
        this.border = itemView.findViewById(R.id.llRowpletter);
        this.expandIcon = itemView.findViewById(R.id.ivCustomeColorsPalete);
    }
}
