/*
 * One View.OnClickListener class serves three controls of TshirtDetailActivity, and action, fixed
 * at construction, picks the behavior. Action 0 goes back, 1 toggles how much of the description
 * shows, and any other value starts either the size dialog or the login screen. Before each use
 * the activity's binding is read again from the activity, and the code checks that it has been
 * assigned.
 */
package app.tshirt;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.callback.ActivityCallback;
import checks.NullChecks;
import app.cart.databinding.ActivityTshirtDetailBinding;
import app.helper.NavigationHelper;
import prefs.PreferenceHelper;

import com.myapplication.module.login.LoginRegisterNewActivity;
import com.myapplication.module.tshirt.TshirtDetailActivity;

public final class TshirtDetailClickListener implements View.OnClickListener {

   public final int action;
   public final  TshirtDetailActivity activity;

   public TshirtDetailClickListener( TshirtDetailActivity activity, int action) {
      super();
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick( View it) {
      switch(this.action) {
      case 0: {
         int initialValue = TshirtDetailActivity.INITIAL_VALUE;

         NullChecks.checkParameterIsNotNull(this.activity, "this$0");
         this.activity.onBackPressed();
         break;
      }
      case 1: {
         int initialValue = TshirtDetailActivity.INITIAL_VALUE;

         NullChecks.checkParameterIsNotNull(this.activity, "this$0");
         ActivityTshirtDetailBinding detailBinding = this.activity.binding;
         if (detailBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
         }

         // The only record of the toggle state is tvSeeMore's text. "See more" expands tvDes to
         // Integer.MAX_VALUE lines and relabels the control "Less", and any other text collapses
         // it to 3 lines. Changing either label string elsewhere breaks the toggle.
         if (((TextView)detailBinding.tvSeeMore).getText().toString().equals("See more")) {
            detailBinding = this.activity.binding;
            if (detailBinding == null) {
               NullChecks.throwUninitializedPropertyAccessException("binding");
            }

            detailBinding.tvDes.setMaxLines(2147483647);
            detailBinding = this.activity.binding;
            if (detailBinding == null) {
               NullChecks.throwUninitializedPropertyAccessException("binding");
            }

            ((TextView)detailBinding.tvSeeMore).setText("Less");
         } else {
            detailBinding = this.activity.binding;
            if (detailBinding == null) {
               NullChecks.throwUninitializedPropertyAccessException("binding");
            }

            detailBinding.tvDes.setMaxLines(3);
            detailBinding = this.activity.binding;
            if (detailBinding == null) {
               NullChecks.throwUninitializedPropertyAccessException("binding");
            }

            ((TextView)detailBinding.tvSeeMore).setText("See more");
         }
         break;
      }
      default: {
         int initialValue = TshirtDetailActivity.INITIAL_VALUE;

         NullChecks.checkParameterIsNotNull(this.activity, "this$0");
         // Users with the IS_LOGGED_IN_NEW preference set (it defaults to false) get a size dialog
         // built from masterData's size string, with an ActivityCallback for action 2. Everyone
         // else is sent to LoginRegisterNewActivity with request code 5433, so the result comes
         // back through the activity's onActivityResult.
         if (PreferenceHelper.getPreferences().getBoolean("IS_LOGGED_IN_NEW", false)) {
            TshirtDetailActivity detailActivity = this.activity;
            NavigationHelper.showSizeDialog(detailActivity, detailActivity.masterData.getSizesString(), new ActivityCallback(this.activity, 2));
         } else {
            Intent intent = new Intent(this.activity, LoginRegisterNewActivity.class);
            activity.startActivityForResult(intent, 5433);
         }
      }
      }
   }
}
