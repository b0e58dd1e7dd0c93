/*
 * Opens the matching screen when an accessory in the list is selected. The mode matches the
 * AccessoriesDataObserver mode that created the listener and fixes the product type sent to
 * ProductDetailActivity. Mode 1 also sends multi-product entries and custom keychain entries to
 * their own screens.
 */
package app.accessories;

import android.content.Intent;

import com.google.gson.Gson;
import com.myapplication.module.accessories.AccessoriesActivity;
import com.myapplication.module.accessories.MultipleAccessoriesActivity;
import com.myapplication.module.accessories.ProductDetailActivity;
import com.myapplication.module.keychain.KeychainEditorActivity;
import com.myapplication.pojos.AccessoriesPojo;

import checks.NullChecks;
import prefs.PreferenceHelper;

import java.util.ArrayList;

public final class AccessoryItemClickListener implements SelectionListener {
    public final int mode;
    /**
     * The list the adapter shows. onSelected indexes it directly, so a position outside it throws
     * an IndexOutOfBoundsException.
     */
    public final ArrayList items;
    public final AccessoriesActivity activity;

    public AccessoryItemClickListener(ArrayList arrayList, AccessoriesActivity accessoriesActivity, int i) {
        this.mode = i;
        this.items = arrayList;
        this.activity = accessoriesActivity;
    }

    @Override // app.accessories.SelectionListener
    public final void onSelected(int i) {
        int i2 = this.mode;
        ArrayList arrayList = this.items;
        AccessoriesActivity accessoriesActivity = this.activity;
        switch (i2) {
            case 0:
                new Gson().toJson(arrayList.get(i));
                Intent intent = new Intent(accessoriesActivity, ProductDetailActivity.class);
                intent.putExtra("id", String.valueOf(((AccessoriesPojo) arrayList.get(i)).getId()));
                intent.putExtra("type", "JWL");
                accessoriesActivity.startActivity(intent);
                return;
            case 1:
                String json = new Gson().toJson(arrayList.get(i));
                // Only the exact string "true" counts as multiple. Any other value opens a single
                // product of type MP after storing "1" under
                // KEY_SELECTED_ACCESSORIES_JWELLARY_WALLET.
                if (!NullChecks.areEqual(((AccessoriesPojo) arrayList.get(i)).isMultiple(), "true")) {
                    PreferenceHelper.putString("KEY_SELECTED_ACCESSORIES_JWELLARY_WALLET", "1");
                    Intent intent2 = new Intent(accessoriesActivity, ProductDetailActivity.class);
                    intent2.putExtra("id", String.valueOf(((AccessoriesPojo) arrayList.get(i)).getId()));
                    intent2.putExtra("type", "MP");
                    accessoriesActivity.startActivity(intent2);
                    return;
                } else if (((AccessoriesPojo) arrayList.get(i)).isCutomKeychain()) {
                    Intent intent3 = new Intent(accessoriesActivity, KeychainEditorActivity.class);
                    intent3.putExtra("keychainData", ((AccessoriesPojo) arrayList.get(i)).getKeychainData());
                    accessoriesActivity.startActivity(intent3);
                    return;
                } else {
                    Intent intent4 = new Intent(accessoriesActivity, MultipleAccessoriesActivity.class);
                    intent4.putExtra("accessoriesPojo", json);
                    accessoriesActivity.startActivity(intent4);
                    return;
                }
            default:
                // Modes other than 0 and 1 use type CW.
                new Gson().toJson(arrayList.get(i));
                Intent intent5 = new Intent(accessoriesActivity, ProductDetailActivity.class);
                intent5.putExtra("id", String.valueOf(((AccessoriesPojo) arrayList.get(i)).getId()));
                intent5.putExtra("type", "CW");
                accessoriesActivity.startActivity(intent5);
                return;
        }
    }
}
