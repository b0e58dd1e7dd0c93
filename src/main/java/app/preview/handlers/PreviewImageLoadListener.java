/*
 * Glide listener for the preview image: once the drawable is ready, it hands it, with a list
 * captured at construction, to the activity's showMugMockup on the UI thread. Both callbacks
 * return false, so Glide still passes the result or the error on to the target as usual.
 */
package app.preview.handlers;

import android.graphics.drawable.Drawable;

import com.myapplication.module.renlania.preview.PreviewActivity;

import checks.NullChecks;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import java.util.List;

public final class PreviewImageLoadListener implements RequestListener<Drawable> {
    public final PreviewActivity activity;
    /**
     * Raw list passed as is to showMugMockup; nothing here reads it.
     */
    public final List items;

    public PreviewImageLoadListener(
            PreviewActivity activity,
            List items
    ) {

        this.activity = activity;
        this.items = items;
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
        NullChecks.checkParameterNotNull(target, "target");
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = resource;
        NullChecks.checkParameterNotNull(model, "model");
        NullChecks.checkParameterNotNull(dataSource, "dataSource");
        // runOnUiThread runs the call at once when already on the UI thread, and otherwise posts
        // it to that thread.
        PreviewActivity previewActivity = this.activity;
        // Hand the loaded drawable over on the UI thread
        previewActivity.runOnUiThread(() -> previewActivity.showMugMockup(drawable, items));
        return false;
    }
}
