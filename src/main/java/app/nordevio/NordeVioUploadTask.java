/*
 * Runs one of three stages of the NordeVio upload, chosen by step. Step 0 stores ivBackground's
 * visible window frame in the activity's cropRect. Step 1 captures frameZomableImage to a new
 * file, compresses it, saves the compressed path under KEY_COMPRESSED_FILE_PATH, and posts step 2
 * to the UI thread. Step 2 reads that path and the USER_DATA profile list back from preferences,
 * captures framMain to a second file, and sends a multipart AddToCart request whose response goes
 * to ActivityCallback with code 5. The preference key is the only hand-off between steps 1 and 2,
 * so step 2 depends on step 1 having finished.
 */
package app.nordevio;

import android.widget.ImageView;

import com.google.gson.Gson;
import com.myapplication.module.renlania.CustomFrameLayout;
import com.myapplication.module.nordevio.NordeVioEditorActivity;
import com.myapplication.pojos.MyProfileRes;

import storage.ChannelFlowCollector;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.List;

import app.cart.databinding.AcrylicFrameEditorBinding;

import net.idik.lib.cipher.so.CipherClient;

import prefs.PreferenceHelper;
import compress.ImageCompressor;
import app.callback.ActivityCallback;
import app.network.ApiClient2;

public final class NordeVioUploadTask implements Runnable {
    public final NordeVioEditorActivity activity;
    public final int step;

    public NordeVioUploadTask(NordeVioEditorActivity nordeVioEditorActivity, int step) {
        this.step = step;
        this.activity = nordeVioEditorActivity;
    }

    @Override
    public final void run() {
        final int step = this.step;
        final NordeVioEditorActivity nordeVioEditorActivity = this.activity;
        switch (step) {
            case 0: {
                int defaultMode = NordeVioEditorActivity.DEFAULT_MODE;
                AcrylicFrameEditorBinding acrylicFrameEditorBinding = nordeVioEditorActivity.binding;
                ((ImageView) acrylicFrameEditorBinding.ivBackground).getWindowVisibleDisplayFrame(nordeVioEditorActivity.cropRect);
                return;
            }
            case 1: {
                int defaultMode = NordeVioEditorActivity.DEFAULT_MODE;
                File rawImageFile = ChannelFlowCollector.createImageFile();
                AcrylicFrameEditorBinding acrylicFrameEditorBinding2 = nordeVioEditorActivity.binding;
                ChannelFlowCollector.saveBitmap(rawImageFile, ((CustomFrameLayout) acrylicFrameEditorBinding2.frameZomableImage).captureBitmap(), Boolean.FALSE);
                // The raw capture is compressed into a separate file, and only that compressed
                // file's path is kept.
                String absolutePath = new ImageCompressor(nordeVioEditorActivity).compressToFile(rawImageFile).getAbsolutePath();
                PreferenceHelper.putString("KEY_COMPRESSED_FILE_PATH", absolutePath);
                // A new task instance is created for step 2 because the step code is final for
                // each instance.
                nordeVioEditorActivity.runOnUiThread(new NordeVioUploadTask(nordeVioEditorActivity, 2));
                return;
            }
            default: {
                int defaultMode = NordeVioEditorActivity.DEFAULT_MODE;
                // USER_DATA is parsed as a list of MyProfileRes. If the key is absent, the empty
                // default string is passed to Gson.
                Object fromJson = new Gson().fromJson(PreferenceHelper.getString("USER_DATA", ""), new MyProfileListType().getType());
                List list = (List) fromJson;
                RequestBody.Companion requestBodyFactory = RequestBody.Companion;
                MediaType imageType = PreferenceHelper.toMediaType("image/*");
                // The path saved by step 1 is read twice: once to build the image body and once to
                // name the user_image part.
                File file = new File(PreferenceHelper.getString("KEY_COMPRESSED_FILE_PATH", ""));
                RequestBody imageBody = RequestBody.create(file, imageType);
                MultipartBody.Part imagePart = PreferenceHelper.createFormPart("user_image", new File(PreferenceHelper.getString("KEY_COMPRESSED_FILE_PATH", "")).getName(), imageBody);
                File secondImageFile = ChannelFlowCollector.createImageFile();
                AcrylicFrameEditorBinding acrylicFrameEditorBinding3 = nordeVioEditorActivity.binding;
                // The second capture comes from framMain, not frameZomableImage, and is uploaded
                // as user_image2 without compression.
                ChannelFlowCollector.saveBitmap(secondImageFile, ((CustomFrameLayout) acrylicFrameEditorBinding3.framMain).captureBitmap(), Boolean.TRUE);
                RequestBody secondImageBody = RequestBody.create(secondImageFile, PreferenceHelper.toMediaType("image/*"));
                MultipartBody.Part secondImagePart = PreferenceHelper.createFormPart("user_image2", secondImageFile.getName(), secondImageBody);
                // Name and number come from the first profile, so the stored list must hold at
                // least one entry.
                RequestBody nameBody = RequestBody.create(String.valueOf(((MyProfileRes) list.get(0)).getName()), PreferenceHelper.toMediaType("text/plain"));
                RequestBody numberBody = RequestBody.create(String.valueOf(((MyProfileRes) list.get(0)).getNumber()), PreferenceHelper.toMediaType("text/plain"));
                RequestBody typeBody = RequestBody.create("CUSTOM_Nordevio", PreferenceHelper.toMediaType("text/plain"));
                RequestBody titleBody = RequestBody.create("Customized Nordevio", PreferenceHelper.toMediaType("text/plain"));
                // Quantity is always "1". Type and title are fixed strings, and the next body is
                // empty text.
                RequestBody countBody = RequestBody.create("1", PreferenceHelper.toMediaType("text/plain"));
                RequestBody emptyBody = RequestBody.create("", PreferenceHelper.toMediaType("text/plain"));
                // The parts are passed in this order: user_image, user_image2, number, name, type,
                // title, the empty body, then count. The request is enqueued, so this call returns
                // before the response arrives.
                PreferenceHelper.getApiClient().getService()
                        .submitTsOrder(CipherClient.getDomainVir() + "WebServices/AddToCart.php", imagePart,
                        secondImagePart, numberBody, nameBody, typeBody, titleBody, emptyBody, countBody).enqueue(new ActivityCallback(nordeVioEditorActivity, 5));
                return;
            }
        }
    }
}
