/*
 * Handles multi-permission results for TshirtEditorActivity, with action picking the variant. In
 * both variants, when a rationale is due the request simply continues, with no rationale screen.
 * Action 0 only shows a toast when some permission is refused. Any other action opens an image
 * picker once everything is granted and shows a Need Permissions dialog when a permission is
 * permanently denied.
 */
package app.tshirt;

import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import checks.NullChecks;
import dialog.DialogBuilder;
import listeners.DialogActionListener;
import picker.FilePickerHelper;
import app.chatbot.ui.DialogCancelListener;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.myapplication.module.tshirt.TshirtEditorActivity;

import java.util.List;

public final class TshirtPermissionListener implements MultiplePermissionsListener {
    public final TshirtEditorActivity activity;
    public final int action;

    public TshirtPermissionListener(TshirtEditorActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    /**
     * continuePermissionRequest resumes the pending request right away for every action, so the
     * user never sees an explanation first.
     */
    @Override
    public final void onPermissionRationaleShouldBeShown(List permissions, PermissionToken token) {
        switch (action) {
            case 0:
                NullChecks.checkParameterIsNotNull(permissions, "permissions");
                NullChecks.checkParameterIsNotNull(token, "token");
                token.continuePermissionRequest();
                break;
            default:
                NullChecks.checkParameterIsNotNull(permissions, "permissions");
                NullChecks.checkParameterIsNotNull(token, "token");
                token.continuePermissionRequest();
        }
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        int currentAction = this.action;
        TshirtEditorActivity editor;
        DialogBuilder builder;
        Intent intent;
        switch(currentAction) {
            case 0:
                NullChecks.checkParameterIsNotNull(report, "report");
                if (!report.areAllPermissionsGranted()) {
                    Toast.makeText(this.activity, "Please Allow Permission", Toast.LENGTH_SHORT).show();

                }
                break;
            default:
            	    editor = this.activity;

                NullChecks.checkParameterIsNotNull(report, "report");
                if (report.areAllPermissionsGranted()) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        try {
                            intent = new Intent();
                            intent.setType("image/*");
                            intent.setAction("android.intent.action.GET_CONTENT");
                            editor.startActivityForResult(intent, 1245);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        FilePickerHelper.openGallery(editor);
                    }
                }

                // This check runs whether or not the grant branch ran. Its dialog wires the
                // positive button to DialogActionListener 8 with the editor and the negative
                // button to DialogCancelListener 7.
                if (report.isAnyPermissionPermanentlyDenied()) {
                    int editorFlag = TshirtEditorActivity.EDITOR_NO_FLAG;
                    editor.getClass();
                    builder = new DialogBuilder(editor);
                    builder.setTitle("Need Permissions");
                    builder.setDefaultMessage();
                    builder.setPositiveListener(new DialogActionListener(8, editor));
                    builder.setNegativeListener(new DialogCancelListener(7));
                    builder.show();
                }
        }

    }
}
