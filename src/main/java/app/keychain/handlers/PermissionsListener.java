/*
 * Handles the Dexter multi-permission result for the keychain editor, with a mode code choosing
 * the reaction. Both modes let the request continue when a rationale is due. Mode 0 only shows a
 * toast if any permission is refused. Any other mode opens an image chooser once all permissions
 * are granted, and also offers a Need Permissions dialog when any permission is permanently
 * denied.
 */
package app.keychain.handlers;

import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import dialog.DialogBuilder;
import listeners.DialogActionListener;
import picker.FilePickerHelper;
import app.chatbot.ui.DialogCancelListener;
import checks.NullChecks;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.myapplication.module.keychain.KeychainEditorActivity;

import java.util.List;

public final class PermissionsListener implements MultiplePermissionsListener {

    public final int mode;
    public final KeychainEditorActivity activity;

    public PermissionsListener(KeychainEditorActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken token) {
        switch (mode) {
            case 0:
                NullChecks.checkNotNullParameter(list, "permissions");
                NullChecks.checkNotNullParameter(token, "token");
                // Continuing without showing a rationale lets the permission prompt go ahead; both
                // branches do the same.
                token.continuePermissionRequest();
                break;
            default:
                NullChecks.checkNotNullParameter(list, "permissions");
                NullChecks.checkNotNullParameter(token, "token");
                token.continuePermissionRequest();
        }

    }

    /**
     * Notified when the permission check cycle has finished and at least one permission has been
     * denied, or all of them have been granted.
     *
     * @param report the report containing all the permissions results
     */
    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        int selector = this.mode;
        KeychainEditorActivity activity = this.activity;
        switch (selector) {
            case 0:
                NullChecks.checkNotNullParameter(report, "report");
                if (!report.areAllPermissionsGranted()) {
                    // Mode 0 does nothing else on refusal.
                    Toast.makeText(activity, "Please Allow Permission", 0).show();

                }
                break;
            default:
                NullChecks.checkNotNullParameter(report, "report");
                if (report.areAllPermissionsGranted()) {
                    // From API 29 a GET_CONTENT intent for any image type is sent with request
                    // code 1245; older versions go through FilePickerHelper.openGallery.
                    if (Build.VERSION.SDK_INT >= 29) {
                        try {
                            Intent intent = new Intent();
                            intent.setType("image/*");
                            intent.setAction("android.intent.action.GET_CONTENT");
                            activity.startActivityForResult(intent, 1245);

                        } catch (Exception e) {
                            // If starting the chooser throws, the stack trace is printed and no
                            // chooser opens.
                            e.printStackTrace();

                        }
                    } else {
                        FilePickerHelper.openGallery(activity);

                    }
                }

                // This check stands on its own rather than in an else, so it runs whatever the
                // grant branch did.
                if (report.isAnyPermissionPermanentlyDenied()) {
                    selector = KeychainEditorActivity.DEFAULT_REQUEST_CODE;
                    activity.getClass();
                    DialogBuilder dialogBuilder = new DialogBuilder(activity);
                    dialogBuilder.setTitle("Need Permissions");
                    dialogBuilder.setDefaultMessage();
                    dialogBuilder.setPositiveListener(new DialogActionListener(4, activity));
                    dialogBuilder.setNegativeListener(new DialogCancelListener(3));
                    dialogBuilder.show();

                }
        }

    }

}
