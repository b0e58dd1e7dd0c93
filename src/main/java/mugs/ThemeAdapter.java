/*
 * Binds one mug theme per row. Every row loads the same mockupUrl into its mockup view h through a
 * CustomViewTarget. Only when that load succeeds does BackgroundTask, with tag 3, receive the
 * holder, the mockup drawable, this adapter and the theme. The adapter handed over carries
 * guidePercents and setGuidelinePercent for placing the print window. items and guidePercents are
 * raw Lists.
 */
package mugs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mobile.cover.photo.phonecasemaker.printcover.R;

import java.util.List;

import app.adapter.click.ItemClickListener;
import app.cover.tasks.BackgroundTask;
import net.idik.lib.cipher.so.CipherClient;
import util.ImageLoader;

/**
 * Themes of one mug category: each row shows the theme's preview inside the mug mockup, placed in
 * the print window that the mug type's points give ("left,top,right,bottom" fractions). Once the
 * mockup has loaded, BackgroundTask places the window and loads the preview. A tap opens the
 * editor on that theme (ItemClickListener action 18).
 */
public final class ThemeAdapter extends RecyclerView.Adapter<ThemeViewHolder> {
    public final Context context;
    /**
     * The same object as context, kept again as a plain Object.
     */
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
        return new ThemeViewHolder(ChildMugThemeBinding.inflate(parent));
    }

    @Override
    public void onBindViewHolder(ThemeViewHolder holder, int position) {
        Object theme = items.get(position);
        // Inside the anonymous target below, this would mean the target, so the adapter is
        // captured here.
        ThemeAdapter adapter = this;
        ImageLoader.applyOptions(ImageLoader.load(CipherClient.getDomainCommon(), "DataUploadAdmin/MugMockup/", mockupUrl,
                Glide.with(context), R.drawable.thumb_landscap))
                .into(new CustomViewTarget<ImageView, Drawable>((ImageView) holder.binding.h) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // run is called directly, so the task runs on the thread that delivers
                        // Glide's callback, the main thread.
                        new BackgroundTask(holder, resource, adapter, theme, 3).run();
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // On failure BackgroundTask is not run, so this row shows the error
                        // drawable and gets no preview or window placement.
                        getView().setImageDrawable(errorDrawable);
                    }

                    @Override
                    protected void onResourceCleared(Drawable placeholder) {
                        // Glide clears the target when the request is cancelled or the row is
                        // reused, and the old drawable must leave the view then.
                        getView().setImageDrawable(placeholder);
                    }
                });
        holder.itemView.setOnClickListener(new ItemClickListener(position, 18, (Object) this));
    }

    /** Moves a guideline to {@code percent} (0..1) of its ConstraintLayout parent. */
    public static void setGuidelinePercent(Guideline guideline, float percent) {
        // The cast assumes the guideline is a child of a ConstraintLayout. Example: 0.25 puts a
        // vertical guideline a quarter of the parent's width from the left.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) guideline.getLayoutParams();
        params.guidePercent = percent;
        guideline.setLayoutParams(params);
    }
}
