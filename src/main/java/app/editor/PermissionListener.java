/*
 * Receives the result of a multi-permission request and acts by a mode fixed at construction,
 * casting the shared host to the screen that mode serves. Mode 0 only warns on the frame editor
 * when permissions are missing. Mode 1 opens an image picker there, and other modes open the
 * gallery in the chat screen. Modes other than 0 also show a Need Permissions dialog when any
 * permission is permanently denied.
 */
package app.editor;

import listeners.DialogActionListener;

import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.myapplication.module.chatbot.ChatActivity;
import com.myapplication.module.frame.AcrylicFrameEditorActivity;

import dialog.DialogBuilder;

import base.AccessoryHost;

import checks.NullChecks;

import picker.FilePickerHelper;

import java.util.List;

import app.chatbot.ui.DialogCancelListener;

public final class PermissionListener implements MultiplePermissionsListener {

    public final int mode;
    /**
     * Cast to AcrylicFrameEditorActivity in modes 0 and 1 and to ChatActivity otherwise, so the
     * host must match the mode or the cast throws ClassCastException.
     */
    public final AccessoryHost target;

    public PermissionListener(AccessoryHost context, int mode) {
        this.mode = mode;
        this.target = context;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken token) {
        // Every mode does the same here: the request continues without showing any rationale of
        // its own.
        switch (this.mode) {
            case 0:
                NullChecks.checkParameterIsNotNull(list, "permissions");
                NullChecks.checkParameterIsNotNull(token, "token");
                token.continuePermissionRequest();
                return;
            case 1:
                NullChecks.checkParameterIsNotNull(list, "permissions");
                NullChecks.checkParameterIsNotNull(token, "token");
                token.continuePermissionRequest();
                return;
            default:
                NullChecks.checkParameterIsNotNull(list, "permissions");
                NullChecks.checkParameterIsNotNull(token, "token");
                token.continuePermissionRequest();
                return;
        }
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {
        switch (this.mode) {
            case 0:
                NullChecks.checkParameterIsNotNull(report, "report");
                // In mode 0, granted permissions lead to no action; only a denial produces the
                // toast.
                if (!report.areAllPermissionsGranted()) {
                    Toast.makeText((AcrylicFrameEditorActivity) this.target, "Please Allow Permission", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 1:
                NullChecks.checkParameterIsNotNull(report, "report");
                if (report.areAllPermissionsGranted()) {
                    // On API 29 and later the picker is a plain GET_CONTENT intent for images,
                    // answered under request code 1245. Older versions use
                    // FilePickerHelper.openGallery instead.
                    if (Build.VERSION.SDK_INT >= 29) {
                        try {
                            Intent intent = new Intent();
                            intent.setType("image/*");
                            intent.setAction("android.intent.action.GET_CONTENT");
                            ((AcrylicFrameEditorActivity) this.target).startActivityForResult(intent, 1245);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        FilePickerHelper.openGallery((AcrylicFrameEditorActivity) this.target);
                    }
                }
                // This check is separate from the grant check above, so the dialog shows whenever
                // the report lists a permanently denied permission.
                if (report.isAnyPermissionPermanentlyDenied()) {
                    AcrylicFrameEditorActivity context = (AcrylicFrameEditorActivity) this.target;
                    int defaultValue = AcrylicFrameEditorActivity.DEFAULT_ZERO;
                    context.getClass();
                    DialogBuilder builder = new DialogBuilder(context);
                    builder.setTitle("Need Permissions");
                    builder.setDefaultMessage();
                    // The positive action is DialogActionListener code 3 with the editor and the
                    // negative is DialogCancelListener code 2; the chat branch below uses codes 1
                    // and 0.
                    builder.setPositiveListener(new DialogActionListener(3, context));
                    builder.setNegativeListener(new DialogCancelListener(2));
                    builder.show();
                    return;
                }
                return;
            default:
                NullChecks.checkParameterIsNotNull(report, "report");
                // The chat screen uses FilePickerHelper.openGallery with no API-level split.
                if (report.areAllPermissionsGranted()) {
                    FilePickerHelper.openGallery((ChatActivity) this.target);
                }
                if (report.isAnyPermissionPermanentlyDenied()) {
                    ChatActivity chatActivity = (ChatActivity) this.target;
                    int chatDefault = ChatActivity.DEFAULT_STATE;
                    chatActivity.getClass();
                    DialogBuilder ListBuilder = new DialogBuilder(chatActivity);
                    ListBuilder.setTitle("Need Permissions");
                    ListBuilder.setDefaultMessage();
                    ListBuilder.setPositiveListener(new DialogActionListener(1, chatActivity));
                    ListBuilder.setNegativeListener(new DialogCancelListener(0));
                    ListBuilder.show();
                    return;
                }
                return;
        }
    }

}
