/*
 * Runs one of two steps of submitting an edited pillow, chosen by action. Action 0 compresses the
 * image at the activity's imageUri into a file no larger than 1080 by 1080, records that file's
 * path in preferences, and posts a new task with action 1 through runOnUiThread. Any other action
 * builds a multipart request from that stored path, a bitmap captured from the editor frame, the
 * first saved profile and the pillow itself, then enqueues it. The upload step reads the path that
 * the compress step saved, so action 0 has to finish first.
 */
package app.pillow.ui;

import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.myapplication.module.renlania.CustomFrameLayout;
import com.myapplication.module.pillow.PillowEditorActivity;
import com.myapplication.pojos.MyProfileRes;
import com.myapplication.pojos.Pillow;

import app.callback.ActivityCallback;
import compress.ImageCompressor;
import storage.ChannelFlowCollector;
import prefs.PreferenceHelper;
import app.helper.AppUtils;
import bindings.ItemBinding;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;

import net.idik.lib.cipher.so.CipherClient;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class CompressAndUploadTask implements Runnable {
    /**
     * 0 runs the compression step; every other value runs the upload step.
     */
    public final int action;
    public final PillowEditorActivity activity;
    public final Pillow pojo;

    public CompressAndUploadTask(PillowEditorActivity pillowEditorActivity, Pillow pillow, int action) {
        this.action = action;
        this.activity = pillowEditorActivity;
        this.pojo = pillow;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        final Pillow pillow = this.pojo;
        final PillowEditorActivity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = PillowEditorActivity.DEFAULT_VALUE;
                // JPEG is the default and stays whenever the MIME lookup fails or does not match.
                Bitmap.CompressFormat mCompressFormat = Bitmap.CompressFormat.JPEG;

                try {
                    String mimeType = AppUtils.getMimeType(activity, activity.imageUri);
                    // A null MIME type throws here and lands in the catch below, so the format
                    // stays JPEG.
                    String lowerCase = mimeType.toLowerCase();
                    // Only a value equal to png, in any letter case, selects PNG.
                    if (lowerCase.equals("png")) {
                        mCompressFormat = Bitmap.CompressFormat.PNG;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ImageCompressor imageCompressor = new ImageCompressor(activity);
                imageCompressor.format = mCompressFormat;
                imageCompressor.maxWidth = 1080;
                imageCompressor.maxHeight = 1080;
                // The Uri is first turned into a File, and the compressor's output file is the one
                // uploaded later.
                File rawImageFileCompressed = imageCompressor.compressToFile(ChannelFlowCollector.fileFromUri(activity, activity.imageUri));
                String absolutePath = rawImageFileCompressed.getAbsolutePath();
                // The upload step reads this key twice to rebuild the first image part.
                PreferenceHelper.putString("KEY_COMPRESSED_FILE_PATH", absolutePath);
                // This uses the same activity and pillow with action 1, so the upload branch runs
                // next on the UI thread.
                activity.runOnUiThread(new CompressAndUploadTask(activity, pillow, 1));
                return;
            default:
                int i3 = PillowEditorActivity.DEFAULT_VALUE;
                final Type type = new ProfileListTypeToken().getType();
                // profileList.get(0) below needs USER_DATA to hold a JSON array with at least one
                // profile.
                List<MyProfileRes> profileList = (List) new Gson().fromJson(PreferenceHelper.getString("USER_DATA", ""), type);
                RequestBody toMediaType = RequestBody.Companion.create(new File(PreferenceHelper.getString("KEY_COMPRESSED_FILE_PATH", "")), PreferenceHelper.toMediaType("image/*"));
                MultipartBody.Part createFormData = PreferenceHelper.createFormPart("user_image", new File(PreferenceHelper.getString("KEY_COMPRESSED_FILE_PATH", "")).getName(), toMediaType);
                // The editor frame's current bitmap is saved to a fresh image file and sent as
                // user_image2.
                File outFile = ChannelFlowCollector.createImageFile();
                ItemBinding itemBinding = activity.binding;
                ChannelFlowCollector.saveBitmap(outFile, ((CustomFrameLayout) itemBinding.editorFrame).captureBitmap(), Boolean.TRUE);
                RequestBody toMediaType2 = RequestBody.Companion.create(outFile, PreferenceHelper.toMediaType("image/*"));
                MultipartBody.Part createFormData2 = PreferenceHelper.createFormPart("user_image2", outFile.getName(), toMediaType2);
                RequestBody toMediaType3 = RequestBody.Companion.create(String.valueOf(profileList.get(0).getName()), PreferenceHelper.toMediaType("text/plain"));
                RequestBody toMediaType4 = RequestBody.Companion.create(String.valueOf(profileList.get(0).getNumber()), PreferenceHelper.toMediaType("text/plain"));
                RequestBody toMediaType5 = RequestBody.Companion.create("Pillow", PreferenceHelper.toMediaType("text/plain"));
                RequestBody toMediaType6 = RequestBody.Companion.create(pillow.getName().toString(), PreferenceHelper.toMediaType("text/plain"));
                RequestBody toMediaType7 = RequestBody.Companion.create("1", PreferenceHelper.toMediaType("text/plain"));
                RequestBody toMediaType8 = RequestBody.Companion.create(new Gson().toJson(pillow).toString(), PreferenceHelper.toMediaType("text/plain"));
                // Arguments go in the service's order: the number before the name, and the pillow
                // JSON before the constant 1. The response goes to an ActivityCallback with code
                // 4.
                PreferenceHelper.getApiClient().getService()
                        .submitTsOrder(CipherClient.getDomainVir() + "WebServices/AddToCart.php", createFormData,
                        createFormData2, toMediaType4, toMediaType3, toMediaType5, toMediaType6, toMediaType8, toMediaType7).enqueue(new ActivityCallback(activity, 4));
                return;
        }
    }
}
