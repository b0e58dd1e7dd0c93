package app.renlania;

import android.graphics.drawable.Drawable;

import com.myapplication.module.renlania.RenlaNiaActivity;

import eb.NullChecks;
import app.helper.NavigationHelper;

/**
 * Load listener whose mode picks the follow-up step. 0 leads to ResourceDisplayRunnable mode 0
 * (frame overlay), and any other value leads to mode 2 (sticker).
 */
public final class ImageLoadListener implements p3.f_2 {
    public final int mode;
    public final RenlaNiaActivity coverEditAct;

    public ImageLoadListener(RenlaNiaActivity renlaNiaActivity, int mode) {
        this.mode = mode;
        this.coverEditAct = renlaNiaActivity;
    }

    /**
     * Work is posted with runOnUiThread, so it runs on the UI thread whichever thread calls this.
     */
    public final boolean handleResourceReady(Drawable drawable, Object obj, b3.a_2 dataSource) {
        RenlaNiaActivity renlaNiaActivity = this.coverEditAct;
        switch (this.mode) {
            case 0:
                NullChecks.checkNotNullParameter(obj, "model");
                NullChecks.checkNotNullParameter(dataSource, "dataSource");
                renlaNiaActivity.runOnUiThread(new ResourceDisplayRunnable(renlaNiaActivity, drawable, 0));
                return false;
            default:
                NullChecks.checkNotNullParameter(obj, "model");
                NullChecks.checkNotNullParameter(dataSource, "dataSource");
                renlaNiaActivity.runOnUiThread(new ResourceDisplayRunnable(renlaNiaActivity, drawable, 2));
                return false;
        }
    }

    @Override
    public final void b(d3.a0_2 exception, q3.f_2 target) {
        switch (this.mode) {
            case 0:
                NullChecks.checkNotNullParameter(target, "target");
                NavigationHelper.showLoadingDialog();
                return;
            default:
                NullChecks.checkNotNullParameter(target, "target");
                return;
        }
    }

    @Override
    public final void e(Object resource, Object model, q3.f_2 target, b3.a_2 dataSource, boolean isFirstResource) {
        switch (this.mode) {
            case 0:
                handleResourceReady((Drawable) resource, model, dataSource);
                return;
            default:
                handleResourceReady((Drawable) resource, model, dataSource);
                return;
        }
    }
}
