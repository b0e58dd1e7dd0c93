/*
 * Runs follow-up steps for a keychain order, chosen by a mode code. Mode 0 fills the editor's
 * cropRect with the visible window frame of the user image view. Mode 1, started on a worker
 * thread, captures the editor frame to a file, compresses it, stores the compressed path in
 * preferences, then posts mode 2 to the UI thread. Mode 2 (any other value) reads that path and
 * the stored user profile, captures a second frame, and sends both images and text fields as one
 * multipart request.
 */
package app.keychain.handlers;

import android.widget.ImageView;


import com.google.gson.Gson;
import com.myapplication.module.renlania.CustomFrameLayout;
import com.myapplication.module.keychain.KeychainEditorActivity;
import com.myapplication.pojos.MyProfileRes;

import app.callback.ActivityCallback;
import app.cart.databinding.AcrylicFrameEditorBinding;
import compress.ImageCompressor;
import app.network.ApiClient2;
import prefs.PreferenceHelper;
import storage.ChannelFlowCollector;
import checks.NullChecks;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;

import net.idik.lib.cipher.so.CipherClient;

public final class KeychainUploadTask implements Runnable {
    public final int mode;
    public final KeychainEditorActivity activity;

    public KeychainUploadTask(KeychainEditorActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int selector = this.mode;
        KeychainEditorActivity editor = this.activity;
        switch (selector) {
            case 0:
                selector = KeychainEditorActivity.DEFAULT_REQUEST_CODE;
                NullChecks.checkNotNullParameter(editor, "this$0");
                AcrylicFrameEditorBinding binding = editor.binding;
                // A null binding ends the task with an exception before any capture happens.
                if (binding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((ImageView) binding.ivUserImage).getWindowVisibleDisplayFrame(editor.cropRect);
                break;
            case 1:
                selector = KeychainEditorActivity.DEFAULT_REQUEST_CODE;
                NullChecks.checkNotNullParameter(editor, "this$0");
                File rawImageFile = ChannelFlowCollector.createImageFile();
                AcrylicFrameEditorBinding frameBinding = editor.binding;
                if (frameBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ChannelFlowCollector.saveBitmap(rawImageFile, ((CustomFrameLayout) frameBinding.editorFrame).captureBitmap(), false);
                // The raw capture is written to a file first because the compressor takes a File
                // and returns another file, whose path is kept.
                String compressedPath = (new ImageCompressor(editor)).compressToFile(rawImageFile).getAbsolutePath();
                NullChecks.checkNotNullExpressionValue(compressedPath, "rawImageFileCompressed.absolutePath");
                // Mode 2 reads this key back, so it must be written first; posting mode 2 only
                // after the write keeps that order.
                PreferenceHelper.putString("KEY_COMPRESSED_FILE_PATH", compressedPath);
                editor.runOnUiThread(new KeychainUploadTask(editor, 2));
                break;
            default:
                selector = KeychainEditorActivity.DEFAULT_REQUEST_CODE;
                NullChecks.checkNotNullParameter(editor, "this$0");
                // The TypeToken subclass keeps the list element type that erasure would drop,
                // letting Gson build MyProfileRes objects.
                Type listType = (new ProfileListType()).getType();
                // profiles needs at least one entry: get(0) below throws on an empty list, and an
                // empty USER_DATA string makes Gson return null.
                List profiles = (List)(new Gson()).fromJson(PreferenceHelper.getString("USER_DATA", ""), listType);
                RequestBody.Companion bodyFactory = RequestBody.Companion;
                MediaType imageType = PreferenceHelper.toMediaType("image/*");
                File compressedFile = new File(PreferenceHelper.getString("KEY_COMPRESSED_FILE_PATH", ""));
                bodyFactory.getClass();
                RequestBody compressedBody = RequestBody.create(compressedFile, imageType);
                // The compressed file is looked up twice from the same preference: once for the
                // body and once for the part's file name.
                MultipartBody.Part compressedPart = PreferenceHelper.createFormPart("user_image", (new File(PreferenceHelper.getString("KEY_COMPRESSED_FILE_PATH", ""))).getName(), compressedBody);
                File secondImageFile = ChannelFlowCollector.createImageFile();
                AcrylicFrameEditorBinding uploadBinding = editor.binding;
                if (uploadBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // This capture comes from captureFrame rather than editorFrame and is taken when
                // this step runs, not when mode 1 ran.
                ChannelFlowCollector.saveBitmap(secondImageFile, ((CustomFrameLayout) uploadBinding.captureFrame).captureBitmap(), true);
                RequestBody secondImageBody = RequestBody.create(secondImageFile, PreferenceHelper.toMediaType("image/*"));
                MultipartBody.Part secondImagePart = PreferenceHelper.createFormPart("user_image2", secondImageFile.getName(), secondImageBody);
                RequestBody namePart = RequestBody.create(String.valueOf(((MyProfileRes)profiles.get(0)).getName()), PreferenceHelper.toMediaType("text/plain"));
                RequestBody numberPart = RequestBody.create(String.valueOf(((MyProfileRes)profiles.get(0)).getNumber()), PreferenceHelper.toMediaType("text/plain"));
                RequestBody typePart = RequestBody.create("Keychain_CUST", PreferenceHelper.toMediaType("text/plain"));
                RequestBody productPart = RequestBody.create(editor.keychainPojo.getName().toString(), PreferenceHelper.toMediaType("text/plain"));
                RequestBody one = RequestBody.create("1", PreferenceHelper.toMediaType("text/plain"));
                // The request goes to the CipherClient domain plus WebServices/AddToCart.php and
                // is enqueued asynchronously; ActivityCallback with mode 2 receives the response.
                RequestBody empty = RequestBody.create("", PreferenceHelper.toMediaType("text/plain"));
                (PreferenceHelper.getApiClient().getService()).submitTsOrder(CipherClient.getDomainVir() + "WebServices/AddToCart.php", compressedPart, secondImagePart, numberPart, namePart, typePart, productPart, empty, one).enqueue(new ActivityCallback(editor, 2));

        }

    }
}
