/*
 * Glide request listener for drawable loads in the cover editor. On success it posts a
 * ResourceDisplayRunnable to the UI thread: mode 0 maps to display mode 0, and every other mode
 * maps to display mode 2. On failure only mode 0 acts, by showing the loading dialog. Every
 * callback returns false, so Glide still delivers the result or the failure to the request's
 * target.
 */
package app.renlania;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.myapplication.module.renlania.RenlaNiaActivity;

import checks.NullChecks;
import app.helper.NavigationHelper;

public final class ImageLoadListener implements RequestListener<Drawable> {
    public final int mode;
    public final RenlaNiaActivity coverEditAct;

    public ImageLoadListener(RenlaNiaActivity renlaNiaActivity, int mode) {
        this.mode = mode;
        this.coverEditAct = renlaNiaActivity;
    }

    /**
     * The model and data source are only null-checked. The drawable is passed on unchanged, and
     * the chosen runnable adds its own delay before using it.
     */
    public final boolean handleResourceReady(Drawable drawable, Object obj, DataSource dataSource) {
        RenlaNiaActivity renlaNiaActivity = this.coverEditAct;
        switch (this.mode) {
            case 0:
                NullChecks.checkNotNullParameter(obj, "model");
                NullChecks.checkNotNullParameter(dataSource, "dataSource");
                renlaNiaActivity.runOnUiThread(new ResourceDisplayRunnable(renlaNiaActivity, drawable, 0));
                // Returning false leaves Glide to set the resource on the target as usual.
                return false;
            default:
                NullChecks.checkNotNullParameter(obj, "model");
                NullChecks.checkNotNullParameter(dataSource, "dataSource");
                renlaNiaActivity.runOnUiThread(new ResourceDisplayRunnable(renlaNiaActivity, drawable, 2));
                return false;
        }
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        switch (this.mode) {
            case 0:
                NullChecks.checkNotNullParameter(target, "target");
                // Only mode 0 reacts to a failure. Because false is returned, the target's own
                // failure callback still runs.
                NavigationHelper.showLoadingDialog();
                return false;
            default:
                NullChecks.checkNotNullParameter(target, "target");
                return false;
        }
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        switch (this.mode) {
            case 0:
                return handleResourceReady(resource, model, dataSource);
            default:
                return handleResourceReady(resource, model, dataSource);
        }
    }
}
