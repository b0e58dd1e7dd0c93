/*
 * Opens the product detail screen for the accessory tapped in a MultipleAccessoriesActivity list,
 * after storing a "1" flag in preferences.
 */
package app.accessories;

import android.content.Intent;

import prefs.PreferenceHelper;

import com.myapplication.module.accessories.MultipleAccessoriesActivity;
import com.myapplication.module.accessories.ProductDetailActivity;
import com.myapplication.pojos.AccessoriesPojo;

public final class AccessoryItemClickListener2 implements SelectionListener {
    public final MultipleAccessoriesActivity activity;

    public AccessoryItemClickListener2(MultipleAccessoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position) {
        PreferenceHelper.putString("KEY_SELECTED_ACCESSORIES_JWELLARY_WALLET", "1");
        Intent intent = new Intent(activity, ProductDetailActivity.class);
        // The position must be a valid index into the activity's accessories list, whose items are
        // cast to AccessoriesPojo, and the numeric id is sent as a string extra.
        intent.putExtra("id", String.valueOf(((AccessoriesPojo) activity.getAccessoriesList().get(position)).getId()));
        intent.putExtra("type", "MP");
        activity.startActivity(intent);
    }
}
