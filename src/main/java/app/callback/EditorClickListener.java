/*
 * Dispatches clicks in the mousepad editor by action code: back navigation, image picking, or
 * starting the upload. The upload branch checks the login flag in preferences, then that an image
 * has been picked, before showing loading dialogs and running EditorTask step 1 on a new
 * background thread, which later posts step 2 to the UI thread.
 */
package app.callback;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.helper.NavigationHelper;

import checks.NullChecks;

import com.myapplication.module.login.LoginRegisterNewActivity;
import com.myapplication.module.mousepad.MousePadEditorActivity;

import prefs.PreferenceHelper;

public final class EditorClickListener implements View.OnClickListener {

    public final int action;
    public final MousePadEditorActivity activity;

    public EditorClickListener(MousePadEditorActivity mousePadEditorActivity, int i) {
        this.action = i;
        this.activity = mousePadEditorActivity;
    }

    @Override
    public final void onClick(View view) {
        // Actions 1 and 2 behave the same; any code other than 0 to 2 is treated as the upload
        // action.
        switch (this.action) {
            case 0:
                int i = MousePadEditorActivity.NONE;
                NullChecks.checkParameter(this.activity, "this$0");
                this.activity.onBackPressed();
                return;
            case 1:
                int i2 = MousePadEditorActivity.NONE;
                NullChecks.checkParameter(this.activity, "this$0");
                this.activity.pickImage();
                return;
            case 2:
                int i3 = MousePadEditorActivity.NONE;
                NullChecks.checkParameter(this.activity, "this$0");
                this.activity.pickImage();
                return;
            default:
                int i4 = MousePadEditorActivity.NONE;
                NullChecks.checkParameter(this.activity, "this$0");
                // Without the login flag the user is sent to the login screen with request code
                // 5433 instead, and nothing is uploaded.
                if (PreferenceHelper.getPreferences().getBoolean("IS_LOGGED_IN_NEW", false)) {
                    try {
                        if (this.activity.imageUri == null) {
                            Toast.makeText(this.activity, "Please choose image !", 0).show();
                        } else {
                            NavigationHelper.showLottieDialog(this.activity);
                            NavigationHelper.showLoadingDialog();
                            // Compression does file work, so it runs off the UI thread; EditorTask
                            // step 1 hands back to the UI thread itself.
                            new Thread(new EditorTask(this.activity, 1)).start();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Intent intent = new Intent(this.activity, LoginRegisterNewActivity.class);
                    this.activity.startActivityForResult(intent, 5433);
                    return;
                }
                return;
        }
    }
}
