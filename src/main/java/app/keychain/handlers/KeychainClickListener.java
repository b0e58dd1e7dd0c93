/*
 * Routes clicks in the keychain editor by an action code set at construction: 0 goes back, 1 and 2
 * open the image picker, and any other value starts the order upload. The upload needs the
 * IS_LOGGED_IN_NEW preference and a chosen image. Without login it opens the login screen for a
 * result; without an image it shows a short toast.
 */
package app.keychain.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.helper.NavigationHelper;
import prefs.PreferenceHelper;
import checks.NullChecks;

import com.myapplication.module.keychain.KeychainEditorActivity;
import com.myapplication.module.login.LoginRegisterNewActivity;

public final class KeychainClickListener implements View.OnClickListener {
    public final int action;
    public final KeychainEditorActivity activity;

    public KeychainClickListener(KeychainEditorActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int selector = this.action;
        KeychainEditorActivity editor = this.activity;
        switch(selector) {
            case 0:
                selector = KeychainEditorActivity.DEFAULT_REQUEST_CODE;
                NullChecks.checkNotNullParameter(editor, "this$0");
                editor.onBackPressed();
                break;
            case 1:
                selector = KeychainEditorActivity.DEFAULT_REQUEST_CODE;
                NullChecks.checkNotNullParameter(editor, "this$0");
                editor.openImagePicker();
                break;
            case 2:
                selector = KeychainEditorActivity.DEFAULT_REQUEST_CODE;
                NullChecks.checkNotNullParameter(editor, "this$0");
                editor.openImagePicker();
                break;
            default:
                selector = KeychainEditorActivity.DEFAULT_REQUEST_CODE;
                NullChecks.checkNotNullParameter(editor, "this$0");
                // A missing preference counts as logged out.
                if (PreferenceHelper.getPreferences().getBoolean("IS_LOGGED_IN_NEW", false)) {
                    try {
                        if (editor.selectedImageUri == null) {
                            Toast.makeText(editor, "Please choose image !", 0).show();
                        } else {
                            // The dialogs are shown on the UI thread before the work moves to a
                            // new thread. There, KeychainUploadTask mode 1 captures and compresses
                            // the image and then posts mode 2 back to this activity.
                            NavigationHelper.showLottieDialog(editor);
                            NavigationHelper.showLoadingDialog();
                            (new Thread(new KeychainUploadTask(editor, 1))).start();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Intent intent = new Intent(editor, LoginRegisterNewActivity.class);
                    // 5433 comes back with the login result in onActivityResult.
                    editor.startActivityForResult(intent, 5433);
                }
        }

    }
}
