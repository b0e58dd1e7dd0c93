/*
 * Maps clicks in the pillow editor by action: 0 triggers the activity's back handling, while 1 and
 * every other value call pickImage, so both picker buttons share one path.
 */
package app.pillow.ui;

import android.view.View;

import com.myapplication.module.pillow.PillowEditorActivity;

public final class PillowEditorClickListener implements View.OnClickListener {
    public final int action;
    public final PillowEditorActivity activity;

    public PillowEditorClickListener(PillowEditorActivity pillowEditorActivity, int action) {
        this.action = action;
        this.activity = pillowEditorActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PillowEditorActivity activity = this.activity;
        // No branch checks the view, so one instance can serve any number of views that share an
        // action.
        switch (this.action) {
            case 0:
                int i = PillowEditorActivity.DEFAULT_VALUE;
                activity.onBackPressed();
                return;
            case 1:
                int i2 = PillowEditorActivity.DEFAULT_VALUE;
                activity.pickImage();
                return;
            default:
                int i3 = PillowEditorActivity.DEFAULT_VALUE;
                activity.pickImage();
                return;
        }
    }
}
