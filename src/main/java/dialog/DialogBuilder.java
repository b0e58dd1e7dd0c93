package dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * The "Need Permissions" alert shown when a permission was permanently denied: a title, the
 * standard explanation (setDefaultMessage), "GOTO SETTINGS" and "Cancel".
 */
public final class DialogBuilder {
    private final AlertDialog.Builder builder;

    public DialogBuilder(Context context) {
        this.builder = new AlertDialog.Builder(context);
    }

    public void setTitle(String title) {
        builder.setTitle(title);
    }

    public void setDefaultMessage() {
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
    }

    public void setPositiveListener(DialogInterface.OnClickListener listener) {
        builder.setPositiveButton("GOTO SETTINGS", listener);
    }

    public void setNegativeListener(DialogInterface.OnClickListener listener) {
        builder.setNegativeButton("Cancel", listener);
    }

    public void show() {
        builder.show();
    }
}
