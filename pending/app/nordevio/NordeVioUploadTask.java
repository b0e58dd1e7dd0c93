package app.nordevio;

import android.widget.ImageView;

import com.google.gson.Gson;
import com.myapplication.module.renlania.CustomFrameLayout;
import com.myapplication.module.nordevio.NordeVioEditorActivity;
import com.myapplication.pojos.MyProfileRes;

import storage.ChannelFlowCollector;

import gd.f0_2;
import gd.g0_2;
import gd.h0_2;
import gd.i0_2;
import gd.v_2;
import gd.x_2;

import java.io.File;
import java.util.List;
import java.util.regex.Pattern;

import app.cart.databinding.AcrylicFrameEditorBinding;

import net.idik.lib.cipher.so.CipherClient;

import prefs.PreferenceHelper;
import imaging.StickerTextView;
import app.callback.ActivityCallback;
import requests.ApiRequest;
import app.network.ApiClient2;

/**
 * step selects the work: 0 reads the visible frame, 1 saves and compresses the first image, any
 * other value builds and sends the cart request.
 */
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
                ((ImageView) acrylicFrameEditorBinding.displayImageView).getWindowVisibleDisplayFrame(nordeVioEditorActivity.cropRect);
                return;
            }
            case 1: {
                int defaultMode = NordeVioEditorActivity.DEFAULT_MODE;
                File rawImageFile = ChannelFlowCollector.createImageFile();
                AcrylicFrameEditorBinding acrylicFrameEditorBinding2 = nordeVioEditorActivity.binding;
                // The first capture is saved with FALSE and the second with TRUE.
                ChannelFlowCollector.saveBitmap(rawImageFile, ((CustomFrameLayout) acrylicFrameEditorBinding2.userImageFrame).captureBitmap(), Boolean.FALSE);
                String absolutePath = new StickerTextView(nordeVioEditorActivity).compress(rawImageFile).getAbsolutePath();
                // The compressed path reaches the next step through preferences, and the default
                // branch reads it back under the same key.
                PreferenceHelper.putString("KEY_COMPRESSED_FILE_PATH", absolutePath);
                // The next step captures userImage2Frame, so it is posted to the UI thread.
                nordeVioEditorActivity.runOnUiThread(new NordeVioUploadTask(nordeVioEditorActivity, 2));
                return;
            }
            default: {
                int defaultMode = NordeVioEditorActivity.DEFAULT_MODE;
                // USER_DATA must hold a non-empty JSON list. Gson returns null for an empty
                // string, and list.get(0) then fails.
                Object fromJson = new Gson().fromJson(PreferenceHelper.getString("USER_DATA", ""), new MyProfileListType().getType());
                List list = (List) fromJson;
                h0_2 requestBodyFactory = i0_2.Companion;
                Pattern mediaTypePattern = v_2.d;
                v_2 imageType = PreferenceHelper.toMediaType("image/*");
                File file = new File(PreferenceHelper.getString("KEY_COMPRESSED_FILE_PATH", ""));
                f0_2 imageBody = h0_2.a(file, imageType);
                x_2 imagePart = PreferenceHelper.createFormPart("user_image", new File(PreferenceHelper.getString("KEY_COMPRESSED_FILE_PATH", "")).getName(), imageBody);
                File secondImageFile = ChannelFlowCollector.createImageFile();
                AcrylicFrameEditorBinding acrylicFrameEditorBinding3 = nordeVioEditorActivity.binding;
                ChannelFlowCollector.saveBitmap(secondImageFile, ((CustomFrameLayout) acrylicFrameEditorBinding3.userImage2Frame).captureBitmap(), Boolean.TRUE);
                f0_2 secondImageBody = h0_2.a(secondImageFile, PreferenceHelper.toMediaType("image/*"));
                x_2 secondImagePart = PreferenceHelper.createFormPart("user_image2", secondImageFile.getName(), secondImageBody);
                g0_2 nameBody = h0_2.b(String.valueOf(((MyProfileRes) list.get(0)).getName()), PreferenceHelper.toMediaType("text/plain"));
                g0_2 numberBody = h0_2.b(String.valueOf(((MyProfileRes) list.get(0)).getNumber()), PreferenceHelper.toMediaType("text/plain"));
                g0_2 typeBody = h0_2.b("CUSTOM_Nordevio", PreferenceHelper.toMediaType("text/plain"));
                g0_2 titleBody = h0_2.b("Customized Nordevio", PreferenceHelper.toMediaType("text/plain"));
                // Quantity is always sent as "1".
                g0_2 countBody = h0_2.b("1", PreferenceHelper.toMediaType("text/plain"));
                g0_2 emptyBody = h0_2.b("", PreferenceHelper.toMediaType("text/plain"));
                ApiRequest defaultRequest = ApiClient2.defaultRequest;
                // The part order here (number before name) must match addToCart's parameters, not
                // the order the parts were built in. The reply goes to ActivityCallback with code
                // 5.
                PreferenceHelper.getApiClient().getService()
                        .addToCart(androidx.activity.h_2.i(CipherClient.getDomainVir(), "WebServices/AddToCart.php"), imagePart,
                        secondImagePart, numberBody, nameBody, typeBody, titleBody, emptyBody, countBody).enqueue(new ActivityCallback(nordeVioEditorActivity, 5));
                return;
            }
        }
    }
}
