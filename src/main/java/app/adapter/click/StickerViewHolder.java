/*
 * View holder for a sticker row. It looks up the thumbnail image and the clickable row layout
 * once, so the adapter binds them without searching again.
 */
package app.adapter.click;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mobile.cover.photo.phonecasemaker.printcover.R;

public final class StickerViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final LinearLayout rowLayout;

    public StickerViewHolder(View itemView) {
        super(itemView);
        ImageView img = itemView.findViewById(R.id.sticker_img);
        this.imageView = img;
        LinearLayout layout = itemView.findViewById(R.id.row_sticker);
        this.rowLayout = layout;
    }
}
