package app.preview.handlers;

import android.graphics.drawable.Drawable;

import androidx.emoji2.text.o_2;

import com.myapplication.module.renlania.preview.PreviewActivity;

import checks.NullChecks;

import engine.LoadException;

import load.DataOrigin;

import request.LoadListener;

import target.LoadTarget;

import java.util.List;

/**
 * Image load callback for the preview. It passes the loaded drawable and the list on to the
 * activity.
 */
public final class PreviewImageLoadListener implements LoadListener {
    public final PreviewActivity activity;
    public final List items;

    public PreviewImageLoadListener(
            PreviewActivity activity,
            List items
    ) {

        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onLoadFailed(LoadException error, LoadTarget target) {
        // Failures stop after the null check. The activity is not told, and the preview stays as
        // it was.
        NullChecks.checkParameterNotNull(target, "target");
    }

    @Override
    public final void onResourceReady(Object resource, Object model, LoadTarget target, DataOrigin dataSource, boolean isFirstResource) {
        // Throws ClassCastException if the load produced anything other than a Drawable.
        Drawable drawable = (Drawable) resource;
        NullChecks.checkParameterNotNull(model, "model");
        NullChecks.checkParameterNotNull(dataSource, "dataSource");
        PreviewActivity previewActivity = this.activity;
        // Hand the loaded drawable over on the UI thread
        previewActivity.runOnUiThread(new o_2(previewActivity, drawable, items, 12));
    }
}
