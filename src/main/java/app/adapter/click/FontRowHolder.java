/*
 * Holds one font row's label, download icon and frame layout. Each is looked up once by id when
 * the holder is created, so binding needs no further searches.
 */
package app.adapter.click;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.cover.photo.phonecasemaker.printcover.R;

public final class FontRowHolder extends RecyclerView.ViewHolder {

    public final TextView fontRowText;
    public final ImageView downloadIcon;
    public final FrameLayout fontRowLayout;

    public FontRowHolder(View view) {
        super(view);
        this.fontRowText = (TextView) view.findViewById(R.id.font_row_txt);
        this.downloadIcon = (ImageView) view.findViewById(R.id.ivDownloadImg);
        this.fontRowLayout = (FrameLayout) view.findViewById(R.id.flFontRow);
    }
}
