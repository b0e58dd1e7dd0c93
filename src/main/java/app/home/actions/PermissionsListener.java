/*
 * Dexter callback for permission requests made from the navigation activity, with actionId
 * choosing how a refusal is reported. Both ids continue the request when a rationale is due, and
 * nothing happens once every permission is granted.
 */
package app.home.actions;

public final class PermissionsListener implements com.karumi.dexter.listener.multi.MultiplePermissionsListener {
    public final int actionId;
    public final com.myapplication.module.homenew.NewNavigationActivity activity;

    public PermissionsListener(com.myapplication.module.homenew.NewNavigationActivity activity1, int i) {
        this.actionId = i;
        this.activity = activity1;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(java.util.List list, com.karumi.dexter.PermissionToken permissionToken) {
        switch (this.actionId) {
            case 0:
                checks.NullChecks.checkParameter(list, "permissions");
                checks.NullChecks.checkParameter(permissionToken, "token");
                // The request is continued without showing any rationale to the user first.
                permissionToken.continuePermissionRequest();
                return;
            default:
                checks.NullChecks.checkParameter(list, "permissions");
                checks.NullChecks.checkParameter(permissionToken, "token");
                permissionToken.continuePermissionRequest();
                return;
        }
    }

    @Override
    public final void onPermissionsChecked(com.karumi.dexter.MultiplePermissionsReport multiplePermissionsReport) {
        int i = this.actionId;
        com.myapplication.module.homenew.NewNavigationActivity activity = this.activity;
        switch (i) {
            case 0:
                checks.NullChecks.checkParameter(multiplePermissionsReport, "report");
                // areAllPermissionsGranted is false if even one permission was denied, so partial
                // grants still reach the messages below.
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    return;
                }
                int i2 = com.myapplication.module.homenew.NewNavigationActivity.ZERO_VALUE;
                activity.getClass();
                android.content.Context context = activity;
                // For id 0 a refusal opens a message dialog whose confirm action, a DialogCallback
                // with id 2, falls into that class's default branch and opens this app's settings
                // page.
                app.helper.NavigationHelper.showMessageDialog(context, "Need Permissions", "Please Allow Notification Permission.", "GOTO SETTINGS", "Cancel", new DialogCallback(activity, 2), false);
                return;
            default:
                checks.NullChecks.checkParameter(multiplePermissionsReport, "report");
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    return;
                }
                // Any other id only shows a short toast and leaves the permissions refused.
                android.widget.Toast.makeText(activity, "Please Allow Permission", 0).show();
                return;
        }
    }
}
