/*
 * Lists gradient strings as row backgrounds in a RecyclerView and outlines the row at
 * selectedPosition. Each string is split on commas into colour tokens that Color.parseColor reads.
 * The result is painted as a square-cornered, top-to-bottom GradientDrawable. A failure in either
 * step is printed and leaves that row partly bound, while the rest of the list still binds.
 */
package app.adapter.click;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.renlania.ActivityHolder;

import com.mobile.cover.photo.phonecasemaker.printcover.R;

import java.util.ArrayList;

public final class GradientAdapter2 extends RecyclerView.Adapter {
    public final ActivityHolder listener;
    public ArrayList gradients = new ArrayList();
    /**
     * -1 leaves every row deselected.
     */
    public int selectedPosition = -1;
    public GradientAdapter2(ArrayList gradientList, ActivityHolder activityHolder) {
        this.listener = activityHolder;
        this.gradients = gradientList;

        new ArrayList();
        new ArrayList();
        new ArrayList();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        final View view = android.view.LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.row_gradient_adapter, recyclerView, false);
        GradientViewHolder2 gradientViewHolder2 = new GradientViewHolder2(view);
        return gradientViewHolder2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder g1Var, int i) {
        String[] strArr;
        GradientViewHolder2 gradientViewHolder2 = (GradientViewHolder2) g1Var;
        ImageView imageView = gradientViewHolder2.customColorsImage;
        try {
            // A null or non-String entry fails here, and the row keeps whatever the recycled
            // holder showed last.
            strArr = ((String) this.gradients.get(i)).split(",");
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        View view = gradientViewHolder2.gradientTextView;
        try {
            // Two tokens give a two-stop gradient. Any other count uses three stops, with the
            // third token as the middle stop: "#FF0000,#0000FF,#00FF00" runs red at the top, green
            // in the middle and blue at the bottom. A single token throws
            // ArrayIndexOutOfBoundsException, which is caught below, so that row gets no click
            // listeners or highlight.
            if (strArr.length == 2) {
                GradientDrawable gradientDrawable2 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(strArr[0]), Color.parseColor(strArr[1])});
                gradientDrawable2.setCornerRadius(0.0f);
                view.setBackgroundDrawable(gradientDrawable2);
            } else {
                GradientDrawable gradientDrawable2 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(strArr[0]), Color.parseColor(strArr[2]), Color.parseColor(strArr[1])});
                gradientDrawable2.setCornerRadius(0.0f);
                view.setBackgroundDrawable(gradientDrawable2);
            }
            imageView.setOnClickListener(new PaletteClickListener(this, 5));
            view.setOnClickListener(new EditorListClickListener(i, 4, this));
            FrameLayout frameLayout = gradientViewHolder2.gradientRow;
            // Only the selected row shows the extra icon; the others hide it with GONE, so it
            // takes no space.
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

    @Override
    public final int getItemCount() {
        return this.gradients.size();
    }

}
