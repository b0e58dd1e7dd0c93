/*
 * Handles clicks on the frame editor screen and picks the action from a mode fixed at
 * construction: going back, picking an image, or starting an order. An order first needs a stored
 * login flag and then a chosen image. It then shows loading dialogs and starts a background
 * compression task that leads on to the upload.
 */
package app.editor;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import prefs.PreferenceHelper;

import com.myapplication.module.frame.AcrylicFrameEditorActivity;
import com.myapplication.module.login.LoginRegisterNewActivity;

import checks.NullChecks;

import app.helper.NavigationHelper;

public final class EditorClickListener implements View.OnClickListener {
    public final int mode;
    public final AcrylicFrameEditorActivity activity;

    public EditorClickListener(AcrylicFrameEditorActivity context, int mode) {
        this.mode = mode;
        this.activity = context;
    }

    @Override
    public final void onClick(View view) {
        // Modes 1 and 2 both open the image picker; any mode other than 0, 1 or 2 places the
        // order.
        switch (this.mode) {
            case 0:
                int backDefault = this.activity.DEFAULT_ZERO;
                NullChecks.checkParameterIsNotNull(this.activity, "this$0");
                this.activity.onBackPressed();
                return;
            case 1:
                int pickDefault = this.activity.DEFAULT_ZERO;
                NullChecks.checkParameterIsNotNull(this.activity, "this$0");
                this.activity.pickImage();
                return;
            case 2:
                int repickDefault = this.activity.DEFAULT_ZERO;
                NullChecks.checkParameterIsNotNull(this.activity, "this$0");
                this.activity.pickImage();
                return;
            default:
                int orderDefault = this.activity.DEFAULT_ZERO;
                NullChecks.checkParameterIsNotNull(this.activity, "this$0");
                // Users without the IS_LOGGED_IN_NEW flag are sent to login with request code
                // 5433, and the order stops here.
                if (!PreferenceHelper.getPreferences().getBoolean("IS_LOGGED_IN_NEW", false)) {
                    AcrylicFrameEditorActivity acrylicFrameEditorActivity = this.activity;
                    Intent intent = new Intent(this.activity, LoginRegisterNewActivity.class);
                    acrylicFrameEditorActivity.startActivityForResult(intent, 5433);
                    return;
                }
                try {
                    if (this.activity.selectedImageUri == null) {
                        Toast.makeText(this.activity, "Please choose image !", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The dialogs appear before the worker starts. EditorTask mode 1 then
                    // compresses the image on that new thread and hands on to the upload step.
                    NavigationHelper.showLottieDialog(this.activity);
                    NavigationHelper.showLoadingDialog();
                    new Thread(new EditorTask(this.activity, 1)).start();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

}
