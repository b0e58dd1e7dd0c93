package app.velretia;

import android.widget.TextView;

import com.myapplication.module.velretia.VelreTiaActivity;

import app.helper.CartActionCallback;

/**
 * The design picker's offline dialog: "Try again" retries the tab that failed (kind 0 templates,
 * kind 1 wallpapers), "Cancel" only closes the dialog.
 */
public final class RetryDialogListener implements CartActionCallback {
    public final VelreTiaActivity activity;
    public final int kind;

    public RetryDialogListener(VelreTiaActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAction() {
        if (kind == 0) {
            ((TextView) activity.binding.d).performClick();
        } else {
            activity.loadWallpapers();
        }
    }

    @Override
    public void onClose() {
    }
}
