/*
 * Receives Dexter's result for a multi-permission request and acts according to action. Action 0
 * only warns with a short toast when some permission was refused. Any other action opens an image
 * picker when everything was granted and, if any permission is permanently denied, shows a dialog.
 * The activity passed in is the context for the toast, the picker and the dialog.
 */
package app.pillow.ui;

import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import app.chatbot.ui.DialogCancelListener;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.myapplication.module.pillow.PillowEditorActivity;

import dialog.DialogBuilder;
import picker.FilePickerHelper;
import listeners.DialogActionListener;

import java.util.List;

public final class PermissionRequestListener implements MultiplePermissionsListener {
    public final int action;
    public final PillowEditorActivity activity;

    public PermissionRequestListener(PillowEditorActivity pillowEditorActivity, int action) {
        this.action = action;
        this.activity = pillowEditorActivity;
    }

    @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
    public final void onPermissionRationaleShouldBeShown(List permissions, PermissionToken token) {
        // Both actions resume the request without showing a rationale of their own, so the system
        // prompt simply appears again.
        switch (this.action) {
            case 0:
                token.continuePermissionRequest();
                return;
            default:
                token.continuePermissionRequest();
                return;
        }
    }

    @Override // com.karumi.dexter.listener.multi.MultiplePermissionsListener
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        switch (this.action) {
            case 0:
                if (!report.areAllPermissionsGranted()) {
                    // Duration 0 is Toast.LENGTH_SHORT; when all permissions are granted, action 0
                    // does nothing.
                    Toast.makeText(this.activity, "Please Allow Permission", 0).show();
                    return;
                }
                return;
            default:
                if (report.areAllPermissionsGranted()) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        try {
                            Intent intent = new Intent();
                            intent.setType("image/*");
                            intent.setAction("android.intent.action.GET_CONTENT");
                            this.activity.startActivityForResult(intent, 1245);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        FilePickerHelper.openGallery(this.activity);
                    }
                }
                // This is checked separately from the grant result. A permanent denial shows a
                // dialog with a DialogActionListener on the positive button.
                if (report.isAnyPermissionPermanentlyDenied()) {
                    int i = PillowEditorActivity.DEFAULT_VALUE;
                    PillowEditorActivity pillowEditorActivity = this.activity;
                    DialogBuilder dialogBuilder = new DialogBuilder(pillowEditorActivity);
                    dialogBuilder.setTitle("Need Permissions");
                    dialogBuilder.setDefaultMessage();
                    // The positive button uses DialogActionListener code 6 bound to the activity;
                    // the negative button uses DialogCancelListener code 5.
                    DialogActionListener permissionSettingsListener = new DialogActionListener(6, pillowEditorActivity);
                    dialogBuilder.setPositiveListener(permissionSettingsListener);
                    DialogCancelListener dialogCancelListener = new DialogCancelListener(5);
                    dialogBuilder.setNegativeListener(dialogCancelListener);
                    dialogBuilder.show();
                    return;
                }
                return;
        }
    }
}
