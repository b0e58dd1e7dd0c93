package app.keychain.handlers;

import android.widget.ImageView;

import androidx.activity.h_2;

import com.google.gson.Gson;
import com.myapplication.module.renlania.CustomFrameLayout;
import com.myapplication.module.keychain.KeychainEditorActivity;
import com.myapplication.pojos.MyProfileRes;

import app.callback.ActivityCallback;
import app.cart.databinding.AcrylicFrameEditorBinding;
import app.image.ImageCompressor;
import app.network.ApiClient2;
import app.network.NetworkClient;
import app.preference.PreferenceHelper;
import app.util.ChannelFlowCollector;
import app.util.NullChecks;

import gd.f0_2;
import gd.g0_2;
import gd.h0_2;
import gd.i0_2;
import gd.v_2;
import gd.x_2;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;
import java.util.regex.Pattern;

import net.idik.lib.cipher.so.CipherClient;

/**
 * `mode` selects a step. 0 copies the keychain image's visible window frame into cropRect. 1
 * captures and compresses the front frame on a worker thread. Any other value captures the second
 * frame and sends the cart request.
 */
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
                // An unset binding ends the task with an exception instead of drawing from null.
                if (binding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((ImageView) binding.keychainImage).getWindowVisibleDisplayFrame(editor.cropRect);
                break;
            case 1:
                selector = KeychainEditorActivity.DEFAULT_REQUEST_CODE;
                NullChecks.checkNotNullParameter(editor, "this$0");
                File rawImageFile = ChannelFlowCollector.createTempFile();
                AcrylicFrameEditorBinding frameBinding = editor.binding;
                if (frameBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ChannelFlowCollector.saveBitmap(rawImageFile, ((CustomFrameLayout) frameBinding.frameLayout).captureBitmap(), false);
                String compressedPath = (new ImageCompressor(editor)).compress(rawImageFile).getAbsolutePath();
                NullChecks.checkNotNullExpressionValue(compressedPath, "rawImageFileCompressed.absolutePath");
                // The compressed path is handed over through preferences, not a field. Mode 2
                // reads KEY_COMPRESSED_FILE_PATH twice, so this write must happen before the
                // repost below.
                PreferenceHelper.putString("KEY_COMPRESSED_FILE_PATH", compressedPath);
                // The rest of the work is posted to the UI thread. That includes the second frame
                // capture and the request, which read the binding's views.
                editor.runOnUiThread(new KeychainUploadTask(editor, 2));
                break;
            default:
                selector = KeychainEditorActivity.DEFAULT_REQUEST_CODE;
                NullChecks.checkNotNullParameter(editor, "this$0");
                Type listType = (new ProfileListType()).getType();
                // Name and number come from the first stored profile. An empty or missing list
                // makes the get(0) calls below throw.
                List profiles = (List)(new Gson()).fromJson(PreferenceHelper.getString("USER_DATA", ""), listType);
                h0_2 bodyFactory = i0_2.Companion;
                Pattern mediaTypePattern = v_2.d;
                v_2 imageType = PreferenceHelper.toMediaType("image/*");
                File compressedFile = new File(PreferenceHelper.getString("KEY_COMPRESSED_FILE_PATH", ""));
                bodyFactory.getClass();
                f0_2 compressedBody = h0_2.a(compressedFile, imageType);
                // "user_image" and "user_image2" are the multipart field names sent for the two
                // images. The file name comes from the stored compressed path.
                x_2 compressedPart = PreferenceHelper.createFormPart("user_image", (new File(PreferenceHelper.getString("KEY_COMPRESSED_FILE_PATH", ""))).getName(), compressedBody);
                File secondImageFile = ChannelFlowCollector.createTempFile();
                AcrylicFrameEditorBinding uploadBinding = editor.binding;
                if (uploadBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ChannelFlowCollector.saveBitmap(secondImageFile, ((CustomFrameLayout) uploadBinding.secondFrameLayout).captureBitmap(), true);
                f0_2 secondImageBody = h0_2.a(secondImageFile, PreferenceHelper.toMediaType("image/*"));
                x_2 secondImagePart = PreferenceHelper.createFormPart("user_image2", secondImageFile.getName(), secondImageBody);
                g0_2 namePart = h0_2.b(String.valueOf(((MyProfileRes)profiles.get(0)).getName()), PreferenceHelper.toMediaType("text/plain"));
                g0_2 numberPart = h0_2.b(String.valueOf(((MyProfileRes)profiles.get(0)).getNumber()), PreferenceHelper.toMediaType("text/plain"));
                g0_2 typePart = h0_2.b("Keychain_CUST", PreferenceHelper.toMediaType("text/plain"));
                g0_2 productPart = h0_2.b(editor.keychainPojo.getName().toString(), PreferenceHelper.toMediaType("text/plain"));
                g0_2 one = h0_2.b("1", PreferenceHelper.toMediaType("text/plain"));
                g0_2 empty = h0_2.b("", PreferenceHelper.toMediaType("text/plain"));
                // addToCart takes its parts by position, number before name. Reordering the
                // arguments changes what the server receives. The response goes to
                // ActivityCallback with mode 2.
                NetworkClient defaultClient = ApiClient2.defaultClient;
                (PreferenceHelper.getApiClient().getService()).addToCart(h_2.i(CipherClient.getDomainVir(), "WebServices/AddToCart.php"), compressedPart, secondImagePart, numberPart, namePart, typePart, productPart, empty, one).enqueue(new ActivityCallback(editor, 2));

        }

    }
}
