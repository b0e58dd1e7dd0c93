/*
 * Starts image picking when the cart-style callback's action fires; closing does nothing. On API
 * 33 and above it opens the gallery through FilePickerHelper without a permission request. Below
 * that it asks Dexter for READ_EXTERNAL_STORAGE, and a PermissionListener of type 2 receives the
 * result.
 */
package app.chatbot.ui;

import android.os.Build;

import com.karumi.dexter.Dexter;
import com.myapplication.module.chatbot.ChatActivity;

import app.editor.PermissionListener;
import app.helper.CartActionCallback;
import picker.FilePickerHelper;

public final class StoragePermissionListener implements CartActionCallback {
    public final ChatActivity activity;

    public StoragePermissionListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override // app.helper.CartActionCallback
    public final void onClose() {
    }

    @Override // app.helper.CartActionCallback
    public final void onAction() {
        ChatActivity chatActivity = this.activity;
        if (Build.VERSION.SDK_INT >= 33) {
            FilePickerHelper.openGallery(chatActivity);
        } else {
            Dexter.withContext(chatActivity).withPermissions("android.permission.READ_EXTERNAL_STORAGE").withListener(new PermissionListener(chatActivity, 2)).check();
        }
    }
}
