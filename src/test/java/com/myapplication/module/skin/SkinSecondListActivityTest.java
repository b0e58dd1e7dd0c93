/*
 * Exercises a model's skin list and its cut dialog. A tapped skin opens a dialog offering the full
 * or the back-only cut, and a cut the model lacks gets a toast. Confirming an order needs login,
 * then adds an R_Skin line to the cart and opens the cart. open walks from the category screen to
 * the skin list, tapSkin returns the dialog the tap raised, and cart reads the user's cart back
 * from the backend. The allowed cuts depend on the model that open's brand and model indexes pick.
 */
package com.myapplication.module.skin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.ShopTestCase;
import com.myapplication.module.companymodellisting.ModelListingActivityTest;
import com.myapplication.module.cartnew.CartOneActivity;
import com.myapplication.module.login.LoginRegisterNewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;


public class SkinSecondListActivityTest extends ShopTestCase {
    /**
     * The account whose cart is read; tests log in under it only after login was requested, so the
     * logged-out path runs first.
     */
    private static final String NUMBER = "9000000031";

    /** Through the skin brands, the model at that place (Acme One: cuts 1,2; Acme Two: 2; Globex X: 1) and its Marble skins. */
    private static SkinSecondListActivity open(int brand, int model) {
        SkinFirstListActivity categories = Robolectric.buildActivity(SkinFirstListActivity.class, ModelListingActivityTest.modelTapped("2", brand, model)).setup().get();
        // Makes the category rows exist before the view holder at position 0, the first category,
        // is clicked.
        itemCount(categories.binding.rvList);
        categories.binding.rvList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The skin list is built from the intent the category tap started, then polled until its
        // two skins load.
        SkinSecondListActivity activity = Robolectric.buildActivity(SkinSecondListActivity.class, nextStarted()).setup().get();
        assertTrue(waitFor(() -> itemCount(activity.binding.recyclerView) == 2));
        return activity;
    }

    private static Dialog tapSkin(SkinSecondListActivity activity, int position) {
        activity.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Reads the cart lines stored for NUMBER as a JSON array from the backend named by
     * backend.vir.
     */
    private JsonArray cart() {
        return new JsonParser().parse(httpGet(System.getProperty("backend.vir") + "WebServices/GetCart.php?Number=" + NUMBER)).getAsJsonArray();
    }

    @Test
    public void aSkinWithTheFullCutIsOrderedAfterLoginAndTheCartOpens() {
        SkinSecondListActivity activity = open(0, 0);
        assertEquals("Acme One Skins", activity.binding.titleText.getText().toString());
        Dialog cut = tapSkin(activity, 1);
        assertEquals("Skin for Acme One", ((TextView) cut.findViewById(R.id.tvSkin)).getText().toString());
        cut.findViewById(R.id.tvFull).performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        assertNotSame(cut, info); // the cut info opens on the first choice
        // Positive is pressed on the cut dialog itself, not on the info dialog opened above it.
        cut.findViewById(R.id.btnPositive).performClick();
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginRegisterNewActivity.class.getName(), login.intent.getComponent().getClassName());
        loggedInAs(NUMBER, "Nisha Verma");
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, new Intent().putExtra("MESSAGE", "SUCCESS"));
        // Once logged in, the screen places the order and finishes; polling waits for that.
        assertTrue(waitFor(activity::isFinishing));
        // Started intents are drained in order until the cart one; running out leaves null, which
        // assertNotNull then reports.
        Intent next;
        do { // past the login screen
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && !CartOneActivity.class.getName().equals(next.getComponent().getClassName()));
        assertNotNull(next);
        JsonObject line = cart().get(0).getAsJsonObject();
        assertEquals("R_Skin", line.get("Item").getAsString());
        JsonObject skin = new JsonParser().parse(line.get("marketPlaceData").getAsString()).getAsJsonObject();
        // Skin position 1 stores image skin_marble2.png, and the full cut is stored as cuttingType
        // 2.
        assertEquals("skin_marble2.png", skin.get("i").getAsString());
        assertEquals("2", skin.get("cuttingType").getAsString());
    }

    @Test
    public void aCutTheModelLacksIsToldOf() {
        // Brand 1 model 0 has only the back cut, so choosing full is refused with a toast naming
        // the model.
        Dialog halfOnly = tapSkin(open(1, 0), 0);
        halfOnly.findViewById(R.id.tvFull).performClick();
        assertEquals("Full Body Cut Currently not available for Globex X", latestToast());

        // Brand 0 model 1 has only the full cut: back is refused with a toast, while full opens a
        // new dialog.
        Dialog fullOnly = tapSkin(open(0, 1), 0);
        fullOnly.findViewById(R.id.tvHalf).performClick();
        assertEquals("Only Back Cut Currently not available for Acme Two", latestToast());
        fullOnly.findViewById(R.id.tvFull).performClick();
        assertNotSame(fullOnly, ShadowDialog.getLatestDialog());
    }
}
