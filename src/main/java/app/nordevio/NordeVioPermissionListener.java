/*
 * Receives Dexter permission results for NordeVioEditorActivity, and mode selects how it reacts.
 * In every mode, when a rationale is due the request simply continues and no explanation is shown.
 * Mode 0 only shows a toast when any permission is refused. Any other mode opens an image chooser
 * when all permissions are granted, and shows a "Need Permissions" dialog when any permission is
 * permanently denied.
 */
package app.nordevio;

import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.myapplication.module.nordevio.NordeVioEditorActivity;

import dialog.DialogBuilder;

import java.util.List;

import listeners.DialogActionListener;
import app.chatbot.ui.DialogCancelListener;
import picker.FilePickerHelper;

public final class NordeVioPermissionListener implements MultiplePermissionsListener {
    public final NordeVioEditorActivity activity;
    public final int mode;

    public NordeVioPermissionListener(NordeVioEditorActivity nordeVioEditorActivity, int mode) {
        this.mode = mode;
        this.activity = nordeVioEditorActivity;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        switch (this.mode) {
            case 0:
                permissionToken.continuePermissionRequest();
                return;
            default:
                permissionToken.continuePermissionRequest();
                return;
        }
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        switch (this.mode) {
            case 0:
                // A full grant in mode 0 does nothing further here.
                if (!multiplePermissionsReport.areAllPermissionsGranted()) {
                    Toast.makeText(this.activity, "Please Allow Permission", 0).show();
                    return;
                }
                return;
            default:
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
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
                // This runs after, and independently of, the grant branch. A partial denial with
                // nothing permanently denied ends with no picker and no dialog.
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    int defaultMode = NordeVioEditorActivity.DEFAULT_MODE;
                    DialogBuilder dialogBuilder = new DialogBuilder(this.activity);
                    dialogBuilder.setTitle("Need Permissions");
                    dialogBuilder.setDefaultMessage();
                    // The positive button gets DialogActionListener with code 7 and the activity;
                    // the negative button gets DialogCancelListener with code 6.
                    dialogBuilder.setPositiveListener(new DialogActionListener(7, this.activity));
                    dialogBuilder.setNegativeListener(new DialogCancelListener(6));
                    dialogBuilder.show();
                    return;
                }
                return;
        }
    }
}
