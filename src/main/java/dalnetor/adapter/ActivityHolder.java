/*
 * Wraps a model-listing activity so that the model adapter's click handling can reach it and start
 * the next screen.
 */
package dalnetor.adapter;

import com.myapplication.module.dalnetor.DalnetorModelListingActivity;

public final class ActivityHolder {
    public final DalnetorModelListingActivity activity;


    public ActivityHolder(DalnetorModelListingActivity activity) {
        this.activity = activity;

    }
}
