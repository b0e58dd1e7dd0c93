/*
 * Wraps a type-listing activity so that add-to-cart clicks can store the chosen item on it and
 * call its cart methods.
 */
package dalnetor.adapter;

import com.myapplication.module.dalnetor.DalnetorTypeListingActivity;

public final class ActivityRef {
    public final DalnetorTypeListingActivity activity;


    public ActivityRef(DalnetorTypeListingActivity activity) {
        this.activity = activity;

    }
}
