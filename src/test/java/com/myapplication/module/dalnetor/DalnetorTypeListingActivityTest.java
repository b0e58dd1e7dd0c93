/*
 * Follows a screen glass purchase from the brand list through the model list to the glass types of
 * Acme One, then adds a type to the cart while logged out. The add-to-cart tap first starts login
 * for a result; the session is stored by loggedInAs before the result is delivered, and only then
 * does the screen add the line and open the cart. The cart is then read back from the backend,
 * whose base address comes from the backend.vir system property.
 */
package com.myapplication.module.dalnetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.myapplication.ShopTestCase;
import com.myapplication.module.cartnew.CartOneActivity;
import com.myapplication.module.login.LoginRegisterNewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import dalnetor.adapter.CardHolder;
import prefs.PreferenceHelper;

public class DalnetorTypeListingActivityTest extends ShopTestCase {
    /**
     * The phone number used both for the login session and as the key of the cart query.
     */
    private static final String NUMBER = "9000000041";

    @Test
    public void theModelsGlassTypesAreListedAndOneIsAddedToTheCartAfterLogin() {
        storeConfigThroughSplash();
        DalnetorCompanyListingActivity brands = Robolectric.buildActivity(DalnetorCompanyListingActivity.class).setup().get();
        // Brands load asynchronously; the tap waits for both rows to be shown.
        assertTrue(waitFor(() -> itemCount((RecyclerView) brands.binding.e) == 2));
        ((RecyclerView) brands.binding.e).findViewHolderForAdapterPosition(0).itemView.performClick();
        DalnetorModelListingActivity models = Robolectric.buildActivity(DalnetorModelListingActivity.class, nextStarted()).setup().get();
        itemCount((RecyclerView) models.binding.h);
        ((RecyclerView) models.binding.h).findViewHolderForAdapterPosition(0).itemView.performClick(); // Acme One
        DalnetorTypeListingActivity activity = Robolectric.buildActivity(DalnetorTypeListingActivity.class, nextStarted()).setup().get();
        RecyclerView list = (RecyclerView) activity.binding.d_3;
        assertEquals("Acme One", ((TextView) activity.binding.f).getText().toString());
        assertEquals(2, itemCount(list));
        // Each row shows its name and two prices; 199 is the offer price that reaches the cart.
        assertTrue(shownText(list).contains("Matte Glass\n199\n349\n"));
        ((CardHolder) list.findViewHolderForAdapterPosition(1)).binding.btnAddToCart.performClick();
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginRegisterNewActivity.class.getName(), login.intent.getComponent().getClassName());
        // The session is stored before the result is delivered, so the screen treats the user as
        // logged in when it resumes the add.
        loggedInAs(NUMBER, "Dev Menon");
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, new Intent().putExtra("MESSAGE", "SUCCESS"));
        // Each poll takes the next started activity, so any screen started before the cart is
        // skipped until the cart shows up.
        assertTrue(waitFor(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            return next != null && CartOneActivity.class.getName().equals(next.getComponent().getClassName());
        }));
        JsonObject line = new JsonParser().parse(httpGet(System.getProperty("backend.vir") + "WebServices/GetCart.php?Number=" + NUMBER))
                .getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("Dalnetor", line.get("Item").getAsString());
        // TsData holds JSON as a string inside the cart line, so it is parsed a second time.
        JsonObject glass = new JsonParser().parse(line.get("TsData").getAsString()).getAsJsonObject();
        // Acme's master ids are "501,502" and the row tapped is at position 1, so the line carries
        // 502.
        assertEquals("502", glass.get("productID").getAsString());
        assertEquals("199", glass.get("offerprice").getAsString());
    }
}
