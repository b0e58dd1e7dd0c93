/*
 * Reacts to Dexter multi-permission results for the mousepad editor, with two behaviours chosen by
 * action. Action 0 only warns with a toast when a permission is refused. Any other action opens an
 * image chooser once everything is granted, and separately shows a Need Permissions dialog when
 * any permission is permanently denied.
 */
package app.callback;

import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import app.chatbot.ui.DialogCancelListener;

import checks.NullChecks;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.myapplication.module.mousepad.MousePadEditorActivity;

import listeners.DialogActionListener;

import picker.FilePickerHelper;

import java.util.List;

import dialog.DialogBuilder;

public final class EditorPermissionListener implements MultiplePermissionsListener {
    public final int action;
    public final MousePadEditorActivity activity;

    public EditorPermissionListener(MousePadEditorActivity mousePadEditorActivity, int i) {
        this.action = i;
        this.activity = mousePadEditorActivity;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken permissionToken) {
        // Both actions continue the request, so Dexter asks the system again instead of showing a
        // custom rationale first.
        switch (this.action) {
            case 0:
                NullChecks.checkParameter(list, "permissions");
                NullChecks.checkParameter(permissionToken, "token");
                permissionToken.continuePermissionRequest();
                return;
            default:
                NullChecks.checkParameter(list, "permissions");
                NullChecks.checkParameter(permissionToken, "token");
                permissionToken.continuePermissionRequest();
                return;
        }
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        switch (this.action) {
            case 0:
                NullChecks.checkParameter(multiplePermissionsReport, "report");
                // Refusal here only shows a toast; action 0 never opens a picker, granted or not.
                if (!multiplePermissionsReport.areAllPermissionsGranted()) {
                    Toast.makeText(this.activity, "Please Allow Permission", 0).show();
                }
                return;
            default:
                NullChecks.checkParameter(multiplePermissionsReport, "report");
                // The two checks are independent and not in an else chain, so the picker and the
                // dialog are each decided on their own.
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    // From API 29 (Android 10) the system GET_CONTENT chooser for any image type
                    // is used with request code 1245; older versions go through
                    // FilePickerHelper.openGallery.
                    if (Build.VERSION.SDK_INT >= 29) {
                        try {
                            MousePadEditorActivity mousePadEditorActivity = this.activity;
                            Intent intent = new Intent();
                            intent.setType("image/*");
                            intent.setAction("android.intent.action.GET_CONTENT");
                            mousePadEditorActivity.startActivityForResult(intent, 1245);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        FilePickerHelper.openGallery(this.activity);
                    }
                }
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    int i = MousePadEditorActivity.NONE;
                    ComponentActivity activity = this.activity;
                    activity.getClass();
                    // The dialog's positive listener receives the activity, while the negative one
                    // gets no reference to it.
                    DialogBuilder builder = new DialogBuilder(activity);
                    builder.setTitle("Need Permissions");
                    builder.setDefaultMessage();
                    builder.setPositiveListener(new DialogActionListener(5, activity));
                    builder.setNegativeListener(new DialogCancelListener(4));
                    builder.show();
                    return;
                }
                return;
        }
    }
}
