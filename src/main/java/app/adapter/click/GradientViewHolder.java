/*
 * Holds the three views of one gradient row: the view that shows the swatch and takes taps, the
 * frame whose background marks selection, and the check icon shown on the selected swatch.
 */
package app.adapter.click;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.cover.photo.phonecasemaker.printcover.R;

public final class GradientViewHolder extends RecyclerView.ViewHolder {
    public final View colorView;
    public final FrameLayout container;
    public final ImageView checkIcon;

    public GradientViewHolder(View view) {
        super(view);
        colorView = view.findViewById(R.id.gradient_row_txt);
        container = view.findViewById(R.id.flrowgradient);
        checkIcon = view.findViewById(R.id.ivCustomeColors);
    }
}
