/*
 * Places a custom t-shirt order in two stages that pass data through preferences rather than
 * fields. The first stage prepares a compressed copy of the editor's chosen image and records
 * where it is. The second stage rebuilds everything else from the activity, the pojo and stored
 * preferences: it uploads that file together with a snapshot of the editor frame, the user's name
 * and number, and the pojo as JSON. The response goes to ActivityCallback with action 10. The
 * first stage must finish writing the path before the second starts, and the handoff guarantees
 * that order.
 */
package app.tshirt;

import android.graphics.Bitmap;

import app.callback.ActivityCallback;
import checks.NullChecks;
import compress.ImageCompressor;
import app.cart.databinding.AcrylicFrameEditorBinding;
import app.helper.AppUtils;
import storage.ChannelFlowCollector;
import app.network.ApiClient2;
import prefs.PreferenceHelper;

import com.google.gson.Gson;
import com.myapplication.module.renlania.CustomFrameLayout;
import com.myapplication.module.tshirt.TshirtEditorActivity;
import com.myapplication.pojos.MyProfileRes;
import com.myapplication.pojos.TshirtPojo;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;

import net.idik.lib.cipher.so.CipherClient;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class TshirtOrderRunnable implements Runnable {

   // 0: compresses the chosen image, then posts 1 to the UI thread, which uploads the order
   public final int action;
   public final  TshirtEditorActivity activity;
   public final TshirtPojo pojo;

   public TshirtOrderRunnable( TshirtEditorActivity activity, TshirtPojo pojo, int action) {
      super();
      this.action = action;
      this.activity = activity;
      this.pojo = pojo;
   }

   @Override
   public final void run() {
      int currentAction = this.action;
      TshirtPojo pojo = this.pojo;
      TshirtEditorActivity editor = this.activity;
      switch (currentAction) {
         case 0: {
            int editorFlag = TshirtEditorActivity.EDITOR_NO_FLAG;
            NullChecks.checkParameterIsNotNull(editor, "this$0");
            NullChecks.checkParameterIsNotNull(pojo, "$pojo");
            // JPEG is the default. PNG is chosen only when the lowercased MIME type equals "png".
            // Any exception while reading the type is printed and JPEG is kept.
            Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
            try {
               String mimeType = AppUtils.getMimeType(editor, editor.imageUri);
               NullChecks.checkNotNullExpressionValue(mimeType, "getMimeType(this, selectedUri)");
               mimeType = mimeType.toLowerCase();
               NullChecks.checkNotNullExpressionValue(mimeType, "this as java.lang.String).toLowerCase()");
               if (NullChecks.areEqual(mimeType, "png")) {
                  format = Bitmap.CompressFormat.PNG;
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            ImageCompressor compressor = new ImageCompressor(editor);
            compressor.format = format;
            // Both limits are set before compressToFile, which compresses a File obtained from
            // imageUri and returns the compressed file.
            compressor.maxWidth = 1080;
            compressor.maxHeight = 1080;
            String absolutePath = compressor.compressToFile(ChannelFlowCollector.fileFromUri(editor, editor.imageUri)).getAbsolutePath();
            NullChecks.checkNotNullExpressionValue(absolutePath, "rawImageFileCompressed.absolutePath");
            // The path goes into preferences because the second-stage instance receives only the
            // activity and the pojo. It must be stored before the UI-thread post, or the upload
            // would read a stale or empty path.
            PreferenceHelper.putString("KEY_COMPRESSED_FILE_PATH", absolutePath);
            // The second stage runs on the UI thread because it reads the editor's view hierarchy
            // to capture the frame bitmap.
            editor.runOnUiThread(new  TshirtOrderRunnable(editor,pojo,1));
            break;
         }
         default: {
            int editorFlag = TshirtEditorActivity.EDITOR_NO_FLAG;
            NullChecks.checkParameterIsNotNull(editor, "this$0");
            NullChecks.checkParameterIsNotNull(pojo, "$pojo");
            Type profileType = (new  ProfileListTypeTokenOrder ()).getType();
            // Only the first profile in the stored USER_DATA list supplies the name and number
            // fields.
            List profiles = (List)(new Gson ()).fromJson(PreferenceHelper.getString("USER_DATA", ""), profileType);
            MediaType imageType = PreferenceHelper.toMediaType("image/*");
            // The file body and the part's filename both come from the same stored path, and the
            // part is sent as user_image.
            File compressedFile = new File(PreferenceHelper.getString("KEY_COMPRESSED_FILE_PATH", ""));
            RequestBody imageBody = RequestBody.create(compressedFile, imageType);
            MultipartBody.Part imagePart = PreferenceHelper.createFormPart("user_image", (new File(PreferenceHelper.getString("KEY_COMPRESSED_FILE_PATH", ""))).getName(), imageBody);
            // The editor frame is rendered to a bitmap, saved into a newly created image file with
            // overwrite set, and sent as user_image2.
            File captureFile = ChannelFlowCollector.createImageFile();
            AcrylicFrameEditorBinding editorBinding = editor.binding;
            if (editorBinding == null) {
               NullChecks.throwUninitializedPropertyAccessException("binding");
            }

            Bitmap frameBitmap = ((CustomFrameLayout)editorBinding.framMain).captureBitmap();
            Boolean overwrite = Boolean.TRUE;
            ChannelFlowCollector.saveBitmap( captureFile,frameBitmap, overwrite);
            RequestBody captureBody = RequestBody.create(captureFile, PreferenceHelper.toMediaType("image/*"));
            MultipartBody.Part capturePart = PreferenceHelper.createFormPart("user_image2", captureFile.getName(), captureBody);
            RequestBody nameBody = RequestBody.create( String.valueOf(((MyProfileRes)profiles.get(0)).getName()),PreferenceHelper.toMediaType("text/plain"));
            RequestBody numberBody = RequestBody.create(String.valueOf(((MyProfileRes)profiles.get(0)).getNumber()), PreferenceHelper.toMediaType("text/plain"));
            // Text fields: a fixed order type TS_CUST, and a title such as "Customized Round Red
            // Tshirt (Size : L)" built from collar type, color name and size. They also include
            // quantity 1 and the whole pojo serialized by Gson.
            RequestBody orderTypeBody = RequestBody.create("TS_CUST",PreferenceHelper.toMediaType("text/plain"));
            String collarType = pojo.getCollarType();
            String colorName = pojo.getColorName();
            String size = pojo.getSize();
            RequestBody titleBody = RequestBody.create("Customized " + collarType + " " + colorName + " Tshirt (Size : " + size + ")", PreferenceHelper.toMediaType("text/plain"));
            RequestBody quantityBody = RequestBody.create("1", PreferenceHelper.toMediaType("text/plain"));
            RequestBody pojoBody = RequestBody.create( (new Gson ()).toJson(pojo).toString(),PreferenceHelper.toMediaType("text/plain"));
            // The URL is CipherClient's getDomainVir value plus the PHP endpoint. Arguments go in
            // submitTsOrder's order, with number before name. enqueue is asynchronous, and
            // ActivityCallback action 10 on the editor receives the outcome.
            PreferenceHelper.getApiClient().getService().submitTsOrder(CipherClient.getDomainVir() + "WebServices/PlaceOrderTshirt.php", imagePart, capturePart, numberBody, nameBody, orderTypeBody, titleBody, pojoBody, quantityBody).enqueue(new ActivityCallback(editor, 10));
         }
      }

   }
}
