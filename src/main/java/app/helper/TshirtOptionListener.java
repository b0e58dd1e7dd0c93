/*
 * Click handler for the T-shirt type choice. It dismisses the dialog and resets the given
 * TshirtPojo to a plain white half-sleeve shirt, collarless for mode 0 and collared for any other
 * mode, each with its own mockup image and stored price key. It then saves the object as JSON
 * under KEY_TSHIRT_EDITOR_POJO and starts TshirtEditorActivity. The JSON is written before the
 * start request is made.
 */
package app.helper;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.tshirt.TshirtCategoryActivity;
import com.myapplication.module.tshirt.TshirtEditorActivity;
import com.myapplication.pojos.TshirtPojo;

import base.AccessoryHost;

import checks.NullChecks;

import prefs.PreferenceHelper;

public final class TshirtOptionListener implements View.OnClickListener {
    public final int mode;
    /**
     * Held as AccessoryHost although the constructor takes a TshirtCategoryActivity; it serves as
     * the Context for the Intent and as the starter of the editor.
     */
    public final AccessoryHost activity;
    public final Dialog dialog;
    /**
     * Mutated in place by onClick, so the caller's object ends up holding the reset values too.
     */
    public final TshirtPojo pojo;

    public TshirtOptionListener(Dialog dialog, TshirtPojo tshirtPojo, TshirtCategoryActivity tshirtCategoryActivity, int i) {
        this.mode = i;
        this.dialog = dialog;
        this.pojo = tshirtPojo;
        this.activity = tshirtCategoryActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        int i = this.mode;
        AccessoryHost accessoryHost = this.activity;
        TshirtPojo tshirtPojo;
        String json;
        switch (i) {
            case 0:
                Dialog dialog = this.dialog;
                tshirtPojo = this.pojo;
                NullChecks.checkParameterNotNull(dialog, "$dialog");
                NullChecks.checkParameterNotNull(tshirtPojo, "$tshirtPojo");
                NullChecks.checkParameterNotNull(accessoryHost, "$cntx");
                dialog.dismiss();
                tshirtPojo.setMockUp(R.drawable.ts_mockup_white);
                // Cleared so that no earlier URL value is carried into the saved JSON.
                tshirtPojo.setUrl("");
                tshirtPojo.setColorCode("#FFFFFF");
                tshirtPojo.setColorName("White");
                tshirtPojo.setCollarType("Collarless");
                tshirtPojo.setSleevSize("Half");
                // The price comes from preferences (the splash stores the plain shirt's price under
                // KEY_TSHIRT_NORMAL_PRICE) and is the empty string when the key was never stored.
                tshirtPojo.setPrice(PreferenceHelper.getString("KEY_TSHIRT_NORMAL_PRICE", ""));
                // Serialized after all the setters run, so the stored JSON holds the reset values
                // and the looked-up price.
                String toJson = new Gson().toJson(tshirtPojo);
                NullChecks.checkNotNullExpressionValue(toJson, "Gson().toJson(tshirtPojo)");
                PreferenceHelper.putString("KEY_TSHIRT_EDITOR_POJO", toJson);
                intent = new Intent(accessoryHost, TshirtEditorActivity.class);
                accessoryHost.startActivity(intent);
                return;
            default:
                Dialog dialog2 = this.dialog;
                tshirtPojo = this.pojo;
                NullChecks.checkParameterNotNull(dialog2, "$dialog");
                NullChecks.checkParameterNotNull(tshirtPojo, "$tshirtPojo");
                NullChecks.checkParameterNotNull(accessoryHost, "$cntx");
                dialog2.dismiss();
                // Collared mockup drawable; otherwise this branch sets the same white, half-sleeve
                // defaults as mode 0.
                tshirtPojo.setMockUp(R.drawable.ts_mockup_white_collar);
                tshirtPojo.setUrl("");
                tshirtPojo.setColorCode("#FFFFFF");
                tshirtPojo.setColorName("White");
                tshirtPojo.setCollarType("Collar");
                tshirtPojo.setSleevSize("Half");
                // Collared shirts take their price from KEY_TSHIRT_COLLAR_PRICE, again empty when
                // the key was never stored.
                tshirtPojo.setPrice(PreferenceHelper.getString("KEY_TSHIRT_COLLAR_PRICE", ""));
                json = new Gson().toJson(tshirtPojo);
                NullChecks.checkNotNullExpressionValue(json, "Gson().toJson(tshirtPojo)");
                PreferenceHelper.putString("KEY_TSHIRT_EDITOR_POJO", json);
                intent = new Intent(accessoryHost, TshirtEditorActivity.class);
                accessoryHost.startActivity(intent);
                return;
        }
    }
}
