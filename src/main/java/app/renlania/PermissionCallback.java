/*
 * Dexter listener for the result of a multi-permission request in the cover editor. Mode 0 creates
 * the font directory named in preferences when all permissions are granted. Mode 1 shows a toast
 * when not all are granted. Other modes open the system image picker with request code 1245 once
 * all are granted. Mode 0 and the default mode also open the app settings when any permission is
 * permanently denied. In every mode the rationale callback lets the system prompt continue.
 */
package app.renlania;

import android.content.Intent;
import android.widget.Toast;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.myapplication.MyApplication;
import com.myapplication.module.renlania.RenlaNiaActivity;

import java.io.File;
import java.util.List;

import prefs.PreferenceHelper;
import checks.NullChecks;

public final class PermissionCallback implements MultiplePermissionsListener {

    public final int mode;
    public final RenlaNiaActivity renlaNiaA;

    public PermissionCallback(RenlaNiaActivity renlaNiaActivity, int mode) {
        this.mode = mode;
        this.renlaNiaA = renlaNiaActivity;
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        RenlaNiaActivity renlaNiaActivity = this.renlaNiaA;
        switch (mode) {
            case 0:
                NullChecks.checkNotNullParameter(multiplePermissionsReport, "report");
                // The directory is made only after a full grant. Any exception from reading the
                // path or creating the folder is printed and ignored.
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    try {
                        MyApplication myApplication = MyApplication.instance;
                        String directoryPath = PreferenceHelper.getFontDirectory();
                        File file = new File(directoryPath);
                        // The exists() check skips mkdirs when the folder is already there; mkdirs
                        // also creates any missing parent folders.
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                // Checked separately from the grant, so a partial grant with one permanent denial
                // still opens the settings screen.
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    RenlaNiaActivity.openAppSettings(renlaNiaActivity);
                }
                return;
            case 1:
                NullChecks.checkNotNullParameter(multiplePermissionsReport, "report");
                if (!multiplePermissionsReport.areAllPermissionsGranted()) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(renlaNiaActivity, "Please Allow Permission", 0).show();
                }
                return;
            default:
                NullChecks.checkNotNullParameter(multiplePermissionsReport, "report");
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.GET_CONTENT");
                    // The chosen image comes back through the activity's onActivityResult under
                    // request code 1245.
                    renlaNiaActivity.startActivityForResult(intent, 1245);
                }
                if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    RenlaNiaActivity.openAppSettings(renlaNiaActivity);
                }
                return;
        }
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken permissionToken) {
        switch (mode) {
            case 0:
                NullChecks.checkNotNullParameter(list, "permissions");
                NullChecks.checkNotNullParameter(permissionToken, "token");
                permissionToken.continuePermissionRequest();
                return;
            case 1:
                NullChecks.checkNotNullParameter(list, "permissions");
                NullChecks.checkNotNullParameter(permissionToken, "token");
                permissionToken.continuePermissionRequest();
                return;
            default:
                NullChecks.checkNotNullParameter(list, "permissions");
                NullChecks.checkNotNullParameter(permissionToken, "token");
                permissionToken.continuePermissionRequest();
                return;
        }
    }
}
