/*
 * Dispatches clicks in NordeVioEditorActivity by an action code fixed at construction: 0 goes
 * back, 1 and 2 open the image picker, and any other code submits the design. Submitting first
 * checks the IS_LOGGED_IN_NEW preference and, when the user is not logged in, opens
 * LoginRegisterNewActivity for request code 5433. If no imageUri has been chosen it shows a toast;
 * otherwise it shows loading dialogs and starts NordeVioUploadTask step 1 on a new thread.
 */
package app.nordevio;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.myapplication.module.login.LoginRegisterNewActivity;
import com.myapplication.module.nordevio.NordeVioEditorActivity;

import app.helper.NavigationHelper;
import prefs.PreferenceHelper;

public final class NordeVioClickListener implements View.OnClickListener {
    public final NordeVioEditorActivity activity;
    public final int action;

    public NordeVioClickListener(NordeVioEditorActivity nordeVioEditorActivity, int action) {
        this.action = action;
        this.activity = nordeVioEditorActivity;
    }

    @Override
    public final void onClick(View view) {
        NordeVioEditorActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                int defaultMode = NordeVioEditorActivity.DEFAULT_MODE;
                activity.onBackPressed();
                return;
            }
            case 1: {
                int defaultMode = NordeVioEditorActivity.DEFAULT_MODE;
                activity.pickImage();
                return;
            }
            case 2: {
                int defaultMode = NordeVioEditorActivity.DEFAULT_MODE;
                activity.pickImage();
                return;
            }
            default: {
                int defaultMode = NordeVioEditorActivity.DEFAULT_MODE;
                // The preference defaults to false, so a missing value is treated as logged out.
                if (!PreferenceHelper.getPreferences().getBoolean("IS_LOGGED_IN_NEW", false)) {
                    Intent intent = new Intent(activity, (Class<?>) LoginRegisterNewActivity.class);
                    activity.startActivityForResult(intent, 5433);
                    return;
                }
                try {
                    // This check runs after the login check, so a logged-out user is sent to login
                    // before being told to choose an image.
                    if (activity.imageUri == null) {
                        Toast.makeText(activity, "Please choose image !", 0).show();
                        return;
                    }
                    NavigationHelper.showLottieDialog(activity);
                    NavigationHelper.showLoadingDialog();
                    // Step 1 captures and compresses the image off the UI thread, then posts step
                    // 2 back to the UI thread.
                    new Thread(new NordeVioUploadTask(activity, 1)).start();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }
}
