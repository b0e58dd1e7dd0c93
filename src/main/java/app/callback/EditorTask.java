/*
 * Runs the mousepad editor's background and UI steps, chosen by step number. Step 1, started on a
 * worker thread from EditorClickListener, compresses the picked image and saves its path under
 * KEY_COMPRESSED_FILE_PATH, then posts step 2 to the UI thread. Step 2 reads that path and the
 * saved profile, captures the edited frame as a second image and enqueues an AddToCart multipart
 * request handled by ActivityCallback. Step 0 separately records the preview image's visible
 * window frame into the activity's cropBounds.
 */
package app.callback;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import app.helper.AppConstants;

import com.google.gson.Gson;
import com.myapplication.module.renlania.CustomFrameLayout;
import com.myapplication.module.mousepad.MousePadEditorActivity;
import com.myapplication.pojos.MyProfileRes;

import app.network.ApiClient2;


import bindings.ItemBinding;

import checks.NullChecks;

import compress.ImageCompressor;

import app.helper.AppUtils;


import java.io.File;
import java.lang.reflect.Type;
import java.util.List;

import net.idik.lib.cipher.so.CipherClient;

import prefs.PreferenceHelper;

import storage.ChannelFlowCollector;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class EditorTask implements Runnable {
    public final int step;
    public final MousePadEditorActivity activity;

    public EditorTask(MousePadEditorActivity mousePadEditorActivity, int i) {
        this.step = i;
        this.activity = mousePadEditorActivity;
    }

    @Override
    public final void run() {
        switch (this.step) {
            case 0:
                int i = MousePadEditorActivity.NONE;
                NullChecks.checkParameter(this.activity, "this$0");
                ItemBinding mousePadEditorBinding = this.activity.binding;
                // binding is null until the activity assigns it; throwUninitialized raises the
                // error itself, and throw null just ends the branch.
                if (mousePadEditorBinding != null) {
                    ((ImageView) mousePadEditorBinding.previewImage).getWindowVisibleDisplayFrame(this.activity.cropBounds);
                    return;
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
            case 1:
                int i2 = MousePadEditorActivity.NONE;
                NullChecks.checkParameter(this.activity, "this$0");
                // JPEG is the default; PNG is chosen only when the lower-cased MIME result equals
                // exactly png, and any exception while reading it keeps JPEG. For example a result
                // of PNG is lower-cased to png and selects PNG, while jpg or any other value keeps
                // JPEG.
                Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                try {
                    String c2 = AppUtils.getMimeType(this.activity, this.activity.imageUri);
                    NullChecks.checkNotNullExpressionValue(c2, "getMimeType(this, selectedUri)");
                    String lowerCase = c2.toLowerCase();
                    NullChecks.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
                    if (NullChecks.areEqual(lowerCase, "png")) {
                        compressFormat = Bitmap.CompressFormat.PNG;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // in this edit mode the stored uri is a plain file path
                Uri fromFile = NullChecks.areEqual(PreferenceHelper.getString("KEY_EDIT_MODE", ""), AppConstants.OPTION_TWO) ? Uri.fromFile(new File(String.valueOf(this.activity.imageUri))) : this.activity.imageUri;
                // Output is capped at 1080 by 1080 pixels in the chosen format; the source is
                // first resolved to a File through ChannelFlowCollector.fileFromUri.
                ImageCompressor compress = new ImageCompressor(this.activity);
                compress.format = compressFormat;
                compress.maxWidth = 1080;
                compress.maxHeight = 1080;
                File compressFile = compress.compressToFile(ChannelFlowCollector.fileFromUri(this.activity, fromFile));
                String absolutePath = compressFile.getAbsolutePath();
                NullChecks.checkNotNullExpressionValue(absolutePath, "rawImageFileCompressed.absolutePath");
                // Step 2 reads this key back, so it must be written before step 2 is posted; the
                // path travels through preferences rather than being passed along.
                PreferenceHelper.putString("KEY_COMPRESSED_FILE_PATH", absolutePath);
                this.activity.runOnUiThread(new EditorTask(this.activity, 2));
                return;
            default:
                int i3 = MousePadEditorActivity.NONE;
                NullChecks.checkParameter(this.activity, "this$0");
                Type type = new MyProfileListType().getType();
                // USER_DATA holds a JSON list of profiles; only the first entry's name and number
                // are sent, and an empty list makes get(0) throw.
                List<MyProfileRes> myProfileResList = (List) new Gson().fromJson(PreferenceHelper.getString("USER_DATA", ""), type);
                RequestBody.Companion companion2 = RequestBody.Companion;
                File photo = new File(PreferenceHelper.getString("KEY_COMPRESSED_FILE_PATH", ""));
                MediaType photoMediaType = PreferenceHelper.toMediaType("image/*");
                companion2.getClass();
                // user_image carries the compressed upload from step 1, named after its file.
                MultipartBody.Part yourPhotoPart = PreferenceHelper.createFormPart("user_image", new File(PreferenceHelper.getString("KEY_COMPRESSED_FILE_PATH", "")).getName(), RequestBody.create(photo, photoMediaType));
                File photoReadyMade = ChannelFlowCollector.createImageFile();
                ItemBinding mousePadEditorBinding2 = this.activity.binding;
                if (mousePadEditorBinding2 != null) {
                    // The edited frame is captured as a bitmap and saved to a new file, with TRUE
                    // as the third argument unlike the FALSE used in BitmapSaveTarget, to become
                    // user_image2.
                    ChannelFlowCollector.saveBitmap(photoReadyMade, ((CustomFrameLayout) mousePadEditorBinding2.editorFrame).captureBitmap(), Boolean.TRUE);
                    MultipartBody.Part readyMadePhotoPart = PreferenceHelper.createFormPart("user_image2", photoReadyMade.getName(), RequestBody.create(photoReadyMade, PreferenceHelper.toMediaType("image/*")));
                    MediaType textType = PreferenceHelper.toMediaType("text/plain");
                    RequestBody name = RequestBody.create(String.valueOf(((MyProfileRes) myProfileResList.get(0)).getName()), textType);
                    RequestBody phone = RequestBody.create(String.valueOf(((MyProfileRes) myProfileResList.get(0)).getNumber()), PreferenceHelper.toMediaType("text/plain"));
                    // Product code, title, quantity 1 and an empty other field are fixed text
                    // parts; only the two images, name and phone vary per order.
                    RequestBody productCode = RequestBody.create("CUSTOM_mousepad", PreferenceHelper.toMediaType("text/plain"));
                    RequestBody title = RequestBody.create("Customized Mousepad", PreferenceHelper.toMediaType("text/plain"));
                    RequestBody qty = RequestBody.create("1", PreferenceHelper.toMediaType("text/plain"));
                    RequestBody other = RequestBody.create("", PreferenceHelper.toMediaType("text/plain"));
                    // The endpoint is CipherClient.getDomainVir() followed by
                    // WebServices/AddToCart.php; enqueue returns at once and ActivityCallback with
                    // action 3 handles the response on the activity.
                    PreferenceHelper.getApiClient().getService().submitTsOrder(CipherClient.getDomainVir() + "WebServices/AddToCart.php", yourPhotoPart, readyMadePhotoPart, phone, name, productCode, title, other, qty).enqueue(new ActivityCallback(this.activity, 3));
                    return;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
        }
    }
}
