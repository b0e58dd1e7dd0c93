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
import com.myapplication.module.cartnew.CartOneActivity;
import com.myapplication.module.login.LoginRegisterNewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import prefs.PreferenceHelper;

public class SkinSecondListActivityTest extends ShopTestCase {
    private static final String NUMBER = "9000000031";

    /** As the category tap leaves it; the model's cut types as the model list stored them. */
    private static SkinSecondListActivity open(String modelTypes) {
        PreferenceHelper.putString("KEY_SELECTED_COMAPNY_MODEL", "Acme One");
        PreferenceHelper.putString("KEY_SELECTED_COMAPNY_MODEL_TYPES", modelTypes);
        PreferenceHelper.putString("KEY_SELECTED_READY_SKIN", "{\"name\":\"Marble\",\"url\":\"\",\"thumb\":\"skin_marble.png\",\"subtype\":\"\",\"lbl\":\"Marble\"}");
        SkinSecondListActivity activity = Robolectric.buildActivity(SkinSecondListActivity.class).setup().get();
        assertTrue(waitFor(() -> itemCount(activity.binding.recyclerView) == 2));
        return activity;
    }

    private static Dialog tapSkin(SkinSecondListActivity activity, int position) {
        activity.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        return ShadowDialog.getLatestDialog();
    }

    private JsonArray cart() {
        return new JsonParser().parse(httpGet(System.getProperty("backend.vir") + "WebServices/GetCart.php?Number=" + NUMBER)).getAsJsonArray();
    }

    @Test
    public void aSkinWithTheFullCutIsOrderedAfterLoginAndTheCartOpens() {
        SkinSecondListActivity activity = open("1,2");
        assertEquals("Acme One Skins", activity.binding.titleText.getText().toString());
        Dialog cut = tapSkin(activity, 1);
        assertEquals("Skin for Acme One", ((TextView) cut.findViewById(R.id.tvSkin)).getText().toString());
        cut.findViewById(R.id.tvFull).performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        assertNotSame(cut, info); // the cut info opens on the first choice
        cut.findViewById(R.id.btnPositive).performClick();
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginRegisterNewActivity.class.getName(), login.intent.getComponent().getClassName());
        loggedInAs(NUMBER, "Nisha Verma");
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, new Intent().putExtra("MESSAGE", "SUCCESS"));
        assertTrue(waitFor(activity::isFinishing));
        Intent next;
        do { // past the login screen
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && !CartOneActivity.class.getName().equals(next.getComponent().getClassName()));
        assertNotNull(next);
        JsonObject line = cart().get(0).getAsJsonObject();
        assertEquals("R_Skin", line.get("Item").getAsString());
        JsonObject skin = new JsonParser().parse(line.get("marketPlaceData").getAsString()).getAsJsonObject();
        assertEquals("skin_marble2.png", skin.get("i").getAsString());
        assertEquals("2", skin.get("cuttingType").getAsString());
    }

    @Test
    public void aCutTheModelLacksIsToldOf() {
        Dialog halfOnly = tapSkin(open("1"), 0);
        halfOnly.findViewById(R.id.tvFull).performClick();
        assertEquals("Full Body Cut Currently not available for Acme One", latestToast());

        Dialog fullOnly = tapSkin(open("2"), 0);
        fullOnly.findViewById(R.id.tvHalf).performClick();
        assertEquals("Only Back Cut Currently not available for Acme One", latestToast());
        fullOnly.findViewById(R.id.tvFull).performClick();
        assertNotSame(fullOnly, ShadowDialog.getLatestDialog());
    }
}
