package mugs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.pojos.MugCategoryPojo;

import java.util.List;

import app.adapter.click.ItemClickListener;
import net.idik.lib.cipher.so.CipherClient;
import util.ImageLoader;

/**
 * Themes of one mug category: each row shows the theme's preview inside the mug mockup, placed in
 * the print window that the mug type's points give ("left,top,right,bottom" fractions). A tap
 * opens the editor on that theme (ItemClickListener action 18).
 */
public final class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ThemeViewHolder> {
    public final Context context;
    public final Object host;
    public final List items;
    public final List guidePercents;
    public final String mockupUrl;

    public ThemeAdapter(Context host, List items, List guidePercents, String mockupUrl) {
        this.context = host;
        this.host = host;
        this.items = items;
        this.guidePercents = guidePercents;
        this.mockupUrl = mockupUrl;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ThemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThemeViewHolder(ImageLoader.inflate(parent, "parent", R.layout.child_mug_theme, parent, false));
    }

    @Override
    public void onBindViewHolder(ThemeViewHolder holder, int position) {
        MugCategoryPojo.Theme theme = (MugCategoryPojo.Theme) items.get(position);
        setGuidelinePercent(holder.glVerLeft, Float.parseFloat(String.valueOf(guidePercents.get(0)).trim()));
        setGuidelinePercent(holder.glHoriTop, Float.parseFloat(String.valueOf(guidePercents.get(1)).trim()));
        setGuidelinePercent(holder.glVerRight, Float.parseFloat(String.valueOf(guidePercents.get(2)).trim()));
        setGuidelinePercent(holder.glHoriBottom, Float.parseFloat(String.valueOf(guidePercents.get(3)).trim()));
        ImageLoader.applyOptions(ImageLoader.load(CipherClient.getDomainCommon(), "DataUploadAdmin/MugMockup/", mockupUrl,
                Glide.with(context), R.drawable.thumb_landscap)).into(holder.ivMockup);
        ImageLoader.applyOptions(ImageLoader.load(CipherClient.getDomainCommon(), "Themes/previewImg/", theme.getPreviewImg(),
                Glide.with(context), R.drawable.thumb_landscap)).into(holder.ivPreview);
        holder.itemView.setOnClickListener(new ItemClickListener(position, 18, (Object) this));
    }

    /** Moves a guideline to {@code percent} (0..1) of its ConstraintLayout parent. */
    public static void setGuidelinePercent(Guideline guideline, float percent) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) guideline.getLayoutParams();
        params.guidePercent = percent;
        guideline.setLayoutParams(params);
    }

    /** One theme row of {@code child_mug_theme}. */
    public static final class ThemeViewHolder extends RecyclerView.ViewHolder {
        public final ImageView ivMockup;
        public final ImageView ivPreview;
        public final Guideline glVerLeft;
        public final Guideline glHoriTop;
        public final Guideline glVerRight;
        public final Guideline glHoriBottom;

        public ThemeViewHolder(View view) {
            super(view);
            ivMockup = view.findViewById(R.id.ivMockup);
            ivPreview = view.findViewById(R.id.ivPreview);
            glVerLeft = view.findViewById(R.id.gl_ver_left);
            glHoriTop = view.findViewById(R.id.gl_hori_top);
            glVerRight = view.findViewById(R.id.gl_ver_right);
            glHoriBottom = view.findViewById(R.id.gl_hori_bottom);
        }
    }
}
