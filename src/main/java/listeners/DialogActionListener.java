package listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * "GOTO SETTINGS" button of the "Need Permissions" dialog: closes the dialog and opens this app's
 * system settings page for result 101. The code only tags which screen built the dialog.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int code;
    public final Activity activity;

    public DialogActionListener(int code, Activity activity) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, 101);
    }
}
