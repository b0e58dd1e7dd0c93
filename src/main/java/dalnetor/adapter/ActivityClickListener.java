/*
 * Routes a click on the model-listing screen to one of two actions, chosen by an integer code
 * fixed at construction. Code 0 forwards to the activity's back handling, and any other code
 * resets the search box.
 */
package dalnetor.adapter;

import android.widget.EditText;
import android.widget.ImageView;

import com.myapplication.module.dalnetor.DalnetorModelListingActivity;

public final class ActivityClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final DalnetorModelListingActivity activity;

    public ActivityClickListener(DalnetorModelListingActivity activity, int type){
        this.type = type;
        this.activity = activity;

    }
    @Override
    public final void onClick(android.view.View it) {
        switch ( type ) {
            case 0:
                activity.onBackPressed();
                return;
            // Values 8 and 0 are View.GONE and View.VISIBLE.
            default:
                // clear the search text and swap the clear icon for the search icon
                ((EditText) activity.binding.c).setText("");
                ((ImageView) activity.binding.e).setVisibility(8);
                ((ImageView) activity.binding.f).setVisibility(0);
                return;
        }

    }
}
