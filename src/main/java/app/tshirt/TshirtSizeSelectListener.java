/*
 * Receives the size the user picked and stores it in the TshirtPojo shared with the editor. If the
 * editor already has an image, it shows the loading dialogs and starts a background thread running
 * the first order stage. Without an image it shows a short toast and nothing else.
 */
package app.tshirt;

import android.widget.Toast;

import app.helper.NavigationHelper;

import com.myapplication.module.tshirt.TshirtEditorActivity;
import com.myapplication.pojos.TshirtPojo;

public final class TshirtSizeSelectListener implements SizeSelectCallback {

   public final  TshirtPojo pojo;
   public final TshirtEditorActivity activity;

   public  TshirtSizeSelectListener( TshirtEditorActivity activity,  TshirtPojo pojo) {
      super();
      this.pojo = pojo;
      this.activity = activity;
   }

   @Override
   public final void onSizeSelected( String size) {
      TshirtPojo selectedPojo = this.pojo;
      selectedPojo.setSize(size);
      int editorFlag = TshirtEditorActivity.EDITOR_NO_FLAG;
      TshirtEditorActivity editor = this.activity;
      editor.getClass();

      try {
         // The size is written before this check, so it stays on the pojo even when no image has
         // been chosen yet. Any exception is only printed.
         if (editor.imageUri == null) {
            Toast.makeText(editor, "Please choose image !", 0).show();
         } else {
            NavigationHelper.showLottieDialog(editor);
            NavigationHelper.showLoadingDialog();
            (new  Thread (new  TshirtOrderRunnable(editor,selectedPojo,0))).start();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
