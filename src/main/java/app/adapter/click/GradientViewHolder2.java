/*
 * Holds the three views of one gradient row, looked up once when the holder is made, so
 * GradientAdapter2 can bind rows without searching the layout again on each bind.
 */
package app.adapter.click;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mobile.cover.photo.phonecasemaker.printcover.R;

public final class GradientViewHolder2 extends RecyclerView.ViewHolder {
    public final FrameLayout gradientRow;
    public final View gradientTextView;
    public final ImageView customColorsImage;
    public GradientViewHolder2(View view) {
        super(view);
        this.gradientTextView = view.findViewById(R.id.gradient_row_txt);
        this.gradientRow = view.findViewById(R.id.flrowgradient);
        this.customColorsImage = (ImageView) view.findViewById(R.id.ivCustomeColors);
    }
}
