/*
 * Runs one of three editor jobs against the frame editor activity, chosen by a mode fixed at
 * construction. Mode 1 runs on a worker thread: it compresses the selected image, stores the
 * result path in preferences and posts mode 2 to the UI thread. That later step reads the stored
 * path, captures the frame view as a bitmap, and sends both images with profile and frame details
 * as a multipart order request. Mode 0 instead lays a crop view over the editor frame.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;


import com.google.gson.Gson;
import com.myapplication.module.renlania.CustomFrameLayout;
import com.myapplication.module.frame.AcrylicFrameEditorActivity;
import com.myapplication.pojos.MyProfileRes;
import com.myapplication.pojos.TshirtPojo;

import compress.ImageCompressor;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.helper.AutoScaleCropImageView;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;

import app.cart.databinding.AcrylicFrameEditorBinding;

import net.idik.lib.cipher.so.CipherClient;

import app.helper.AppUtils;

import app.network.ApiClient2;


import app.callback.ActivityCallback;

import storage.ChannelFlowCollector;

import checks.NullChecks;

import prefs.PreferenceHelper;

/**
 * mode selects the branch in run; activity supplies the binding, selected URI, frame data and
 * tempRect that the branches read.
 */
public final class EditorTask implements Runnable {
    public final int mode;
    public final AcrylicFrameEditorActivity activity;

    public EditorTask(AcrylicFrameEditorActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // Mode 0 places the crop view over the frame, mode 1 compresses the chosen image, other modes upload the order.
    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                int cropDefault = this.activity.DEFAULT_ZERO;
                NullChecks.checkParameterIsNotNull(this.activity, "this$0");
                AcrylicFrameEditorBinding cropBinding = this.activity.binding;
                // Every read of the binding is checked, and an unset binding ends the task with an
                // exception.
                if (cropBinding == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                ((ImageView) cropBinding.ivUserImage).getLocalVisibleRect(this.activity.tempRect);
                AutoScaleCropImageView autoScaleCropImageView = new AutoScaleCropImageView(this.activity);
                // -1 for both sizes is MATCH_PARENT, so the crop view fills the editor frame it is
                // added to below.
                autoScaleCropImageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                autoScaleCropImageView.setImageToWrapCropBounds(true);
                autoScaleCropImageView.setAutoScale(true);
                Uri uri = this.activity.selectedImageUri;
                NullChecks.checkNotNull(uri);
                autoScaleCropImageView.setImageUri(uri, Uri.parse(""));
                autoScaleCropImageView.setCropBoundsChangeListener(null);
                AcrylicFrameEditorBinding frameBinding = this.activity.binding;
                if (frameBinding == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                ((CustomFrameLayout) frameBinding.editorFrame).setOnClickListener(null);
                AcrylicFrameEditorBinding hintBinding = this.activity.binding;
                if (hintBinding == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                // 8 is View.GONE.
                hintBinding.hintView.setVisibility(8);
                // The crop bounds reuse tempRect, which was filled above from the user image's
                // visible rectangle, so the crop area matches the visible part of that image.
                autoScaleCropImageView.setCropRect(new RectF(this.activity.tempRect));
                AcrylicFrameEditorBinding addBinding = this.activity.binding;
                if (addBinding == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                ((CustomFrameLayout) addBinding.editorFrame).addView(autoScaleCropImageView);
                return;
            case 1:
                int compressDefault = this.activity.DEFAULT_ZERO;
                NullChecks.checkParameterIsNotNull(this.activity, "this$0");
                // JPEG is the fallback. Only a lower-cased MIME result exactly equal to "png"
                // switches to PNG, and a failure in the lookup keeps JPEG.
                Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                try {
                    String mimeType = AppUtils.getMimeType(this.activity, this.activity.selectedImageUri);
                    NullChecks.checkNotNullExpressionValue(mimeType, "getMimeType(this, selectedUri)");
                    String lowerCase = mimeType.toLowerCase();
                    NullChecks.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
                    if (NullChecks.areEqual(lowerCase, "png")) {
                        compressFormat = Bitmap.CompressFormat.PNG;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The compressor writes a file in the chosen format, with maxWidth and maxHeight
                // both set to 1080.
                ImageCompressor compressor = new ImageCompressor(this.activity);
                compressor.format = compressFormat;
                compressor.maxWidth = 1080;
                compressor.maxHeight = 1080;
                File compressedFile = compressor.compressToFile(ChannelFlowCollector.fileFromUri(this.activity, this.activity.selectedImageUri));
                String absolutePath = compressedFile.getAbsolutePath();
                NullChecks.checkNotNullExpressionValue(absolutePath, "rawImageFileCompressed.absolutePath");
                // The stored path is the only hand-off to the upload step, which reads
                // KEY_COMPRESSED_FILE_PATH back twice.
                PreferenceHelper.putString("KEY_COMPRESSED_FILE_PATH", absolutePath);
                // Mode 2 has no case of its own, so it takes the default upload branch, now on the
                // UI thread where the frame view can be captured.
                this.activity.runOnUiThread(new app.editor.EditorTask(this.activity, 2));
                return;
            default:
                int uploadDefault = this.activity.DEFAULT_ZERO;
                NullChecks.checkParameterIsNotNull(this.activity, "this$0");
                // USER_DATA holds a JSON profile list. Its first entry supplies the name and
                // number sent with the order, so an empty list throws at list.get(0).
                Type type = new MyProfileListToken().getType();
                String userData = PreferenceHelper.getString("USER_DATA", "");
                List list = (List) new Gson().fromJson(userData, type);
                RequestBody.Companion bodyFactory = RequestBody.Companion;
                MediaType imageType = PreferenceHelper.toMediaType("image/*");
                File file = new File(PreferenceHelper.getString("KEY_COMPRESSED_FILE_PATH", ""));
                bodyFactory.getClass();
                RequestBody imageBody = RequestBody.create(file, imageType);
                // The compressed image goes in form part user_image and the captured frame in
                // user_image2.
                MultipartBody.Part imagePart = PreferenceHelper.createFormPart("user_image", new File(PreferenceHelper.getString("KEY_COMPRESSED_FILE_PATH", "")).getName(), imageBody);
                // A new image file receives the bitmap captured from captureFrame, so the upload
                // carries what the frame shows on screen.
                File frameFile = ChannelFlowCollector.createImageFile();

                AcrylicFrameEditorBinding captureBinding = this.activity.binding;

                if (captureBinding == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                Bitmap frameBitmap = ((CustomFrameLayout) captureBinding.captureFrame).captureBitmap();
                ChannelFlowCollector.saveBitmap(frameFile, frameBitmap, Boolean.TRUE);
                RequestBody frameBody = RequestBody.create(frameFile, PreferenceHelper.toMediaType("image/*"));
                MultipartBody.Part framePart = PreferenceHelper.createFormPart("user_image2", frameFile.getName(), frameBody);
                // Text parts follow: profile name and number, fixed type UV, the frame name as
                // size, and a count of 1.
                RequestBody nameBody = RequestBody.create(String.valueOf(((MyProfileRes) list.get(0)).getName()), PreferenceHelper.toMediaType("text/plain"));
                RequestBody numberBody = RequestBody.create(String.valueOf(((MyProfileRes) list.get(0)).getNumber()), PreferenceHelper.toMediaType("text/plain"));
                RequestBody typeBody = RequestBody.create("UV", PreferenceHelper.toMediaType("text/plain"));
                RequestBody sizeBody = RequestBody.create(String.valueOf(this.activity.frameData.getName()), PreferenceHelper.toMediaType("text/plain"));
                RequestBody countBody = RequestBody.create("1", PreferenceHelper.toMediaType("text/plain"));
                // Price, size and the stored KEY_UV_ITEM_TYPE category are also sent together as
                // one JSON string in a text part.
                TshirtPojo tshirtPojo = new TshirtPojo();
                AcrylicFrameEditorActivity acrylicFrameEditorActivity = this.activity;
                tshirtPojo.setPrice(String.valueOf(acrylicFrameEditorActivity.frameData.getPrice()));
                tshirtPojo.setSize(String.valueOf(acrylicFrameEditorActivity.frameData.getName()));
                tshirtPojo.setCategory(PreferenceHelper.getString("KEY_UV_ITEM_TYPE", ""));
                RequestBody detailsBody = RequestBody.create(new Gson().toJson(tshirtPojo).toString(), PreferenceHelper.toMediaType("text/plain"));
                // The endpoint is the domain from CipherClient plus a fixed script path, and the
                // number part is passed before the name. ActivityCallback mode 1 receives the
                // response.
                PreferenceHelper.getApiClient().getService().submitTsOrder(CipherClient.getDomainVir() + "WebServices/PlaceOrderTshirt.php", imagePart, framePart, numberBody, nameBody, typeBody, sizeBody, detailsBody, countBody).enqueue(new ActivityCallback(this.activity, 1));
                return;
        }
    }

}
