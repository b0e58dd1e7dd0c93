package app.tshirt;

import android.graphics.Bitmap;

import api.ApiRequest;
import app.callback.ActivityCallback;
import checks.NullChecks;
import compress.ImageCompressor;
import app.cart.databinding.AcrylicFrameEditorBinding;
import files.FileUtils;
import http.BodyFactory;
import http.ContentType;
import http.FileBody;
import http.FormPart;
import http.TextBody;
import imaging.ChannelFlowCollector;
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
import java.util.regex.Pattern;

import net.idik.lib.cipher.so.CipherClient;

/**
 * A two-step order upload. Step 0 does file work and runs on the thread that started it; step 1
 * draws the editor frame view, so it needs the UI thread.
 */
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
            // JPEG is the default. Only a MIME lookup that reads exactly "png" after lowercasing
            // switches to PNG; a failed lookup is logged and keeps JPEG.
            Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
            try {
               String mimeType = FileUtils.getMimeType(editor, editor.imageUri);
               NullChecks.checkExpressionValueIsNotNull(mimeType, "getMimeType(this, selectedUri)");
               mimeType = mimeType.toLowerCase();
               NullChecks.checkExpressionValueIsNotNull(mimeType, "this as java.lang.String).toLowerCase()");
               if (NullChecks.areEqual(mimeType, "png")) {
                  format = Bitmap.CompressFormat.PNG;
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            ImageCompressor compressor = new ImageCompressor(editor);
            compressor.format = format;
            // Compression targets 1080 by 1080.
            compressor.width = 1080;
            compressor.height = 1080;
            String absolutePath = compressor.compressToFile(ChannelFlowCollector.createRawImageFile(editor, editor.imageUri)).getAbsolutePath();
            NullChecks.checkExpressionValueIsNotNull(absolutePath, "rawImageFileCompressed.absolutePath");
            // The compressed path reaches step 1 through preferences, not a field. Step 1 reads
            // KEY_COMPRESSED_FILE_PATH back twice, for the file and its name.
            PreferenceHelper.putString("KEY_COMPRESSED_FILE_PATH", absolutePath);
            editor.runOnUiThread(new  TshirtOrderRunnable(editor,pojo,1));
            break;
         }
         default: {
            int editorFlag = TshirtEditorActivity.EDITOR_NO_FLAG;
            NullChecks.checkParameterIsNotNull(editor, "this$0");
            NullChecks.checkParameterIsNotNull(pojo, "$pojo");
            Type profileType = (new  ProfileListTypeTokenOrder ()).getType();
            // USER_DATA must hold a JSON profile list with at least one entry; the first entry
            // supplies the name and number parts.
            List profiles = (List)(new Gson ()).fromJson(PreferenceHelper.getString("USER_DATA", ""), profileType);
            Pattern typePattern = ContentType.typePattern;
            ContentType imageType = PreferenceHelper.toMediaType("image/*");
            File compressedFile = new File(PreferenceHelper.getString("KEY_COMPRESSED_FILE_PATH", ""));
            FileBody imageBody = BodyFactory.fromFile(compressedFile, imageType);
            // user_image is the compressed photo. user_image2 is a fresh capture of the editor
            // frame as composed on screen.
            FormPart imagePart = PreferenceHelper.createFormPart("user_image", (new File(PreferenceHelper.getString("KEY_COMPRESSED_FILE_PATH", ""))).getName(), imageBody);
            File captureFile = ChannelFlowCollector.createCaptureFile();
            AcrylicFrameEditorBinding editorBinding = editor.binding;
            if (editorBinding == null) {
               NullChecks.throwUninitializedPropertyAccessException("binding");
            }

            Bitmap frameBitmap = ((CustomFrameLayout)editorBinding.editorFrame).captureBitmap();
            Boolean overwrite = Boolean.TRUE;
            ChannelFlowCollector.saveBitmap( captureFile,frameBitmap, overwrite);
            FileBody captureBody = BodyFactory.fromFile(captureFile, PreferenceHelper.toMediaType("image/*"));
            FormPart capturePart = PreferenceHelper.createFormPart("user_image2", captureFile.getName(), captureBody);
            TextBody nameBody = BodyFactory.fromText( String.valueOf(((MyProfileRes)profiles.get(0)).getName()),PreferenceHelper.toMediaType("text/plain"));
            TextBody numberBody = BodyFactory.fromText(String.valueOf(((MyProfileRes)profiles.get(0)).getNumber()), PreferenceHelper.toMediaType("text/plain"));
            TextBody orderTypeBody = BodyFactory.fromText("TS_CUST",PreferenceHelper.toMediaType("text/plain"));
            String collarType = pojo.getCollarType();
            String colorName = pojo.getColorName();
            String size = pojo.getSize();
            // Example: collar "Round", color "Black" and size "M" give "Customized Round Black
            // Tshirt (Size : M)". Null fields appear as "null".
            TextBody titleBody = BodyFactory.fromText("Customized " + collarType + " " + colorName + " Tshirt (Size : " + size + ")", PreferenceHelper.toMediaType("text/plain"));
            // Quantity is always 1 and the order type always TS_CUST.
            TextBody quantityBody = BodyFactory.fromText("1", PreferenceHelper.toMediaType("text/plain"));
            // The whole pojo, including the picked size, is sent as JSON text.
            TextBody pojoBody = BodyFactory.fromText( (new Gson ()).toJson(pojo).toString(),PreferenceHelper.toMediaType("text/plain"));
            ApiRequest apiClient = ApiClient2.defaultClient;
            // The response is handled by an ActivityCallback with action 10.
            PreferenceHelper.getApiClient().getService().placeOrderTshirt(CipherClient.getDomainVir() + "WebServices/PlaceOrderTshirt.php", imagePart, capturePart, numberBody, nameBody, orderTypeBody, titleBody, pojoBody, quantityBody).enqueue(new ActivityCallback(editor, 10));
         }
      }

   }
}
