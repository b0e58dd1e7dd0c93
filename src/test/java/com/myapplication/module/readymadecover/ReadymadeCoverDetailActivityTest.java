/*
 * Tests the ready-made cover detail screen reached by tapping a cover in the Acme One list. Add to
 * cart while logged out starts login for a result. Once the session is stored and a successful
 * result delivered, the cover is added, the cart badge reads 1 and the server line carries item
 * MCSB_R and product 202. The button then reads go to cart and opens the cart. Buy now, when
 * already logged in, adds an MP_COVER line and opens the cart, and the description row toggles its
 * text.
 */
package com.myapplication.module.readymadecover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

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

import prefs.PreferenceHelper;

public class ReadymadeCoverDetailActivityTest extends ShopTestCase {
    /**
     * Every login and cart read in this class uses this number.
     */
    private static final String NUMBER = "9000000021";

    /** Through the ready-made list of Acme One, as the user taps the cover at that position. */
    private ReadymadeCoverDetailActivity open(int position) {
        PreferenceHelper.putString("KEY_SELECTED_COMAPNY_MODEL", "Acme One");
        ReadymadeCasesActivity list = Robolectric.buildActivity(ReadymadeCasesActivity.class).setup().get();
        assertTrue(waitFor(() -> itemCount(list.binding.recyclerView) == 3));
        list.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        return Robolectric.buildActivity(ReadymadeCoverDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    /**
     * Parses the server's cart for the number as a JSON array; each test reads the line it added
     * at index 0.
     */
    private JsonArray cart() {
        return new JsonParser().parse(httpGet(System.getProperty("backend.vir") + "WebServices/GetCart.php?Number=" + NUMBER)).getAsJsonArray();
    }

    @Test
    public void addToCartAsksForLoginThenAddsTheCoverAndTheButtonGoesToTheCart() {
        ReadymadeCoverDetailActivity activity = open(1);
        assertEquals("Acme One", activity.binding.tvTitle.getText().toString());
        assertEquals("Acme One Soft Black Cover", activity.binding.tvShortDes.getText().toString());
        assertEquals("21 customer ratings", activity.binding.tvTotalRating.getText().toString());
        activity.binding.btnAddToCart.performClick();
        // The for-result entry holds the login intent that receiveResult needs to route the answer
        // back to this activity.
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginRegisterNewActivity.class.getName(), login.intent.getComponent().getClassName());
        loggedInAs(NUMBER, "Tara Pillai");
        // The count is reset to 0 before the result is delivered, so the badge is expected to read
        // exactly 1 after the add.
        PreferenceHelper.putString("KEY_CART_COUNT", "0");
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, new Intent().putExtra("MESSAGE", "SUCCESS"));
        // The add goes to the server after login, so the toast is awaited before the badge and
        // line are read.
        assertTrue(waitFor(() -> "Added to cart !".equals(latestToast())));
        assertEquals("1", activity.binding.tvCartCount.getText().toString());
        JsonObject line = cart().get(0).getAsJsonObject();
        assertEquals("MCSB_R", line.get("Item").getAsString());
        assertEquals("Acme One Soft Black Cover", line.get("Model").getAsString());
        // marketPlaceData is a JSON string inside the line, so it is parsed a second time to read
        // productID.
        assertEquals("202", new JsonParser().parse(line.get("marketPlaceData").getAsString()).getAsJsonObject().get("productID").getAsString());
        assertEquals(activity.getString(R.string.go_to_cart), activity.binding.btnAddToCart.getText().toString());
        // Drains every intent started so far, the login included, so the next
        // getNextStartedActivity returns only what the second click starts.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the login above is done with
        }
        activity.binding.btnAddToCart.performClick();
        assertEquals(CartOneActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void buyNowOrdersAndOpensTheCart() {
        loggedInAs(NUMBER, "Tara Pillai");
        ReadymadeCoverDetailActivity activity = open(2);
        // A price of 199 against 249 saves 50, and 50/249 is about 20.08%, shown rounded as 20%.
        assertEquals("You Save: Rs.50.00 (20%)", activity.binding.tvYouSave.getText().toString()); // below the list price 249
        // The description row toggles: one tap shows the text, a second hides it again.
        activity.binding.llDes.performClick();
        assertEquals(View.VISIBLE, activity.binding.tvDes.getVisibility());
        assertEquals("Readymade cover at lowest price ! Only @\u20B9199", activity.binding.tvDes.getText().toString());
        activity.binding.llDes.performClick();
        assertEquals(View.GONE, activity.binding.tvDes.getVisibility());
        activity.binding.btnBuyNow.performClick();
        // The cart opens only after the server call, so started intents are taken one by one until
        // one for the cart appears; any others are discarded.
        assertTrue(waitFor(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            return next != null && CartOneActivity.class.getName().equals(next.getComponent().getClassName());
        }));
        // Buy now is expected to store the line under MP_COVER, unlike the MCSB_R line that add to
        // cart makes.
        assertEquals("MP_COVER", cart().get(0).getAsJsonObject().get("Item").getAsString());
    }
}
