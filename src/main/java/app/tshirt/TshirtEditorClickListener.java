/*
 * Routes clicks on TshirtEditorActivity by the action fixed at construction. Action 0 calls
 * onBackPressed, and 1 or any other value calls pickImage, so only 0 behaves differently. One
 * class serves several buttons, one instance per button.
 */
package app.tshirt;

import android.view.View;

import checks.NullChecks;

import com.myapplication.module.tshirt.TshirtEditorActivity;

public final class TshirtEditorClickListener implements View.OnClickListener {

   public final int action;
   public final  TshirtEditorActivity activity;

   public TshirtEditorClickListener(TshirtEditorActivity activity, int action) {
      super();
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick( View it) {
      switch(this.action) {
      case 0: {
         int editorFlag = TshirtEditorActivity.EDITOR_NO_FLAG;

         NullChecks.checkParameterIsNotNull(this.activity, "this$0");
         this.activity.onBackPressed();
         break;
      }
      case 1: {
         int editorFlag = TshirtEditorActivity.EDITOR_NO_FLAG;

         NullChecks.checkParameterIsNotNull(this.activity, "this$0");
         this.activity.pickImage();
         break;
      }
      default: {
         int editorFlag = TshirtEditorActivity.EDITOR_NO_FLAG;

         NullChecks.checkParameterIsNotNull(this.activity, "this$0");
         this.activity.pickImage();
      }
      }

   }
}
