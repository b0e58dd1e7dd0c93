/*
 * Holds one ModelListingActivity in a final field set by the constructor.
 */
package app.norvora.adapters;

import com.myapplication.module.companymodellisting.ModelListingActivity;

public final class ActivityHolder {
    public final ModelListingActivity activity;

    public ActivityHolder(ModelListingActivity modelListingActivity) {
        this.activity = modelListingActivity;
    }
}
