/*
 * One click listener class serves several controls of ReadymadeCoverDetailActivity. The action
 * code given at construction picks the behavior. Code 1 goes back, codes 2 and 3 place an order or
 * ask for login, code 4 toggles the description, and 0 or any other code opens the cart.
 */
package readymade;

import android.content.Intent;
import android.view.View;

import prefs.PreferenceHelper;
import app.ui.dispatch.DispatchRunnable;

import com.myapplication.module.cartnew.CartOneActivity;
import com.myapplication.module.login.LoginRegisterNewActivity;
import com.myapplication.module.readymadecover.ReadymadeCoverDetailActivity;

public final class ReadymadeDetailClickListener implements View.OnClickListener {


    public final int action;
    public final ReadymadeCoverDetailActivity activity;
    public ReadymadeDetailClickListener(ReadymadeCoverDetailActivity activity, int id) {
        this.action = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int i = this.action;
        ReadymadeCoverDetailActivity activity = this.activity;
        switch (i) {
            case 0:
                activity.startActivity(new Intent(activity, CartOneActivity.class));
                break;
            case 1:
                activity.onBackPressed();

                break;
            case 2:
                // Cases 2 and 3 differ only in the shouldRefresh value stored on the activity
                // before ordering or login.
                activity.shouldRefresh = false;
                if (PreferenceHelper.getPreferences().getBoolean("IS_LOGGED_IN_NEW", false)) {
                    activity.placeOrder();
                } else {
                    // When the user is not logged in, the login screen opens, and its result
                    // returns to the activity under request code 5433.
                    activity.startActivityForResult(new Intent(activity, LoginRegisterNewActivity.class), 5433);
                }
                break;
            case 3:
                activity.shouldRefresh = true;
                if (PreferenceHelper.getPreferences().getBoolean("IS_LOGGED_IN_NEW", false)) {
                    activity.placeOrder();
                } else {
                    activity.startActivityForResult(new Intent(activity, LoginRegisterNewActivity.class), 5433);
                }
                break;
            case 4:
                // Visibility 0 is View.VISIBLE. A visible description is collapsed, and the open
                // and close icons swap.
                if (activity.binding.tvDes.getVisibility() == 0) {
                    activity.binding.tvDes.setVisibility(View.GONE);
                    activity.binding.ivOpen.setVisibility(View.VISIBLE);
                    activity.binding.ivClose.setVisibility(View.GONE);
                } else {
                    activity.binding.tvDes.setVisibility(View.VISIBLE);
                    activity.binding.ivOpen.setVisibility(View.GONE);
                    activity.binding.ivClose.setVisibility(View.VISIBLE);
                    // The runnable is posted to the scroll view so it runs after the layout pass
                    // caused by the newly shown description.
                    DispatchRunnable r = new DispatchRunnable(10, activity);
                    activity.binding.scrollView.post(r);
                }
                break;
            default:
                activity.startActivity(new Intent(activity, CartOneActivity.class));
                break;
        }
    }
}
