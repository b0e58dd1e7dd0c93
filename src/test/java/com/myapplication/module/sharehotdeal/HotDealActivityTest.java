/*
 * Drives the share-and-unlock deal screen under Robolectric against the test backend. It covers
 * opening the screen from home's Mart tab, the countdown to the next midnight, sharing a row, and
 * what the screen does once the share chooser answers. openHotDeal and share bring each test to
 * the point where the share intent has been started; receiveResult then plays the chooser's
 * answer. A cancelled share gives a toast. A completed share either places the deal and shows a
 * dialog or, when logged out, first starts login. The cart is checked by fetching GetCart from the
 * backend named by the backend.vir property.
 */
package com.myapplication.module.sharehotdeal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.ShopTestCase;
import com.myapplication.module.accessories.ProductDetailActivity;
import com.myapplication.module.homenew.NewNavigationActivity;
import com.myapplication.module.login.LoginRegisterNewActivity;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import dialogs.LottieDialogHolder;

public class HotDealActivityTest extends ShopTestCase {
    /**
     * The logged-in phone number, and also the key under which the cart is read back.
     */
    private static final String NUMBER = "9876543210";

    private static HotDealActivity openHotDeal(Intent open) {
        HotDealActivity deal = Robolectric.buildActivity(HotDealActivity.class, open).setup().get();
        // Waits for the share list's single row, which the share helper clicks.
        assertTrue(waitFor(() -> itemCount((RecyclerView) deal.binding.rvShare) == 1));
        return deal;
    }

    /** Taps the share of the first share row and returns the share that the screen started. */
    private static ShadowActivity.IntentForResult share(HotDealActivity deal) {
        RecyclerView shares = (RecyclerView) deal.binding.rvShare;
        // The count is discarded; it is called so the rows exist before getChildAt, which only
        // sees rows laid out as child views.
        itemCount(shares);
        shares.getChildAt(0).findViewById(R.id.btnShare).performClick();
        return shadowOf(deal).getNextStartedActivityForResult();
    }

    @Test
    public void listsTheSharesAndDealsCountsDownAndASharedDealIsPlaced() {
        loggedInAs(NUMBER, "Asha");
        // Opened from its tile in the category strip of home's Mart tab.
        storeConfigThroughSplash();
        NewNavigationActivity home = Robolectric.buildActivity(NewNavigationActivity.class).setup().get();
        home.binding.llMart.performClick();
        assertTrue(waitFor(() -> itemCount(home.binding.rvViewMart) > 0));
        // The first Mart row is a container whose first child is the category strip; the deal tile
        // is at position 1 of that strip.
        RecyclerView strip = (RecyclerView) ((ViewGroup) home.binding.rvViewMart.getChildAt(0)).getChildAt(0);
        itemCount(strip);
        strip.getChildAt(1).performClick();
        Intent open = nextStarted();
        assertEquals(HotDealActivity.class.getName(), open.getComponent().getClassName());
        HotDealActivity deal = openHotDeal(open);
        assertEquals(2, itemCount((RecyclerView) deal.binding.rvDeal));
        assertTrue(shownText(deal).contains("Share & Unlock\nShare a product with a friend and order it at its deal price.\nPhoto Lamp"));
        // The expected countdown is the seconds from now to the next local midnight; at 22:30:00
        // that is 5400, shown as 01:30:00.
        Calendar midnight = Calendar.getInstance();
        midnight.add(Calendar.DAY_OF_MONTH, 1);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        long left = (midnight.getTimeInMillis() - System.currentTimeMillis()) / 1000;
        String[] shown = ((TextView) deal.findViewById(R.id.tvTime)).getText().toString().split(":");
        long shownLeft = Long.parseLong(shown[0]) * 3600 + Long.parseLong(shown[1]) * 60 + Long.parseLong(shown[2]);
        // The shown hh:mm:ss is turned back into seconds and may lag up to ten seconds or lead by
        // one, because the screen computed it slightly earlier.
        assertTrue(shownLeft + " vs " + left, shownLeft <= left + 1 && shownLeft >= left - 10);

        ShadowActivity.IntentForResult cancelled = share(deal);
        // The share chooser is started with request code 8520, and the shared text carries the
        // link for product 104.
        assertEquals(8520, cancelled.requestCode);
        Intent sent = cancelled.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("https://shop.example/Share/MP/104"));
        // RESULT_CANCELED plays a dismissed chooser: the screen shows a failure toast and keeps
        // the row, so it can be shared again below.
        shadowOf(deal).receiveResult(cancelled.intent, Activity.RESULT_CANCELED, null);
        assertEquals("Share failed !", latestToast());

        ShadowActivity.IntentForResult shared = share(deal);
        shadowOf(deal).receiveResult(shared.intent, Activity.RESULT_OK, null);
        // Placing the deal is asynchronous; the dialog with a close view appearing shows that the
        // order step finished.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvClose) != null));
        // A shared and placed deal leaves the share list, which drops to 0 rows.
        assertEquals(0, itemCount((RecyclerView) deal.binding.rvShare));
        assertTrue(httpGet(System.getProperty("backend.vir") + "WebServices/GetCart.php?Number=" + NUMBER)
                .contains("104"));
        Dialog placed = ShadowDialog.getLatestDialog();
        placed.findViewById(R.id.tvClose).performClick();
        assertTrue(!placed.isShowing());
    }

    @Test
    public void aSharedDealAsksForLoginFirstWhenLoggedOut() {
        // Nobody is logged in here, so a successful share must start login for result, with code
        // 5433, before anything reaches the cart.
        HotDealActivity deal = openHotDeal(null);
        ShadowActivity.IntentForResult shared = share(deal);
        shadowOf(deal).receiveResult(shared.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult login = shadowOf(deal).getNextStartedActivityForResult();
        assertEquals(LoginRegisterNewActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(5433, login.requestCode);

        loggedInAs(NUMBER, "Asha");
        // The user is logged in before the SUCCESS message is returned, as the login screen would
        // do; the deal screen then goes on to place the shared item.
        shadowOf(deal).receiveResult(login.intent, Activity.RESULT_OK, new Intent().putExtra("MESSAGE", "SUCCESS"));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvClose) != null));
        // GetCart returns a JSON array whose first line holds its product data as a JSON string in
        // marketPlaceData, hence the second parse; product 104 is expected at offer price 599.
        JsonObject line = new JsonParser().parse(new JsonParser().parse(httpGet(System.getProperty("backend.vir") + "WebServices/GetCart.php?Number=" + NUMBER))
                .getAsJsonArray().get(0).getAsJsonObject().get("marketPlaceData").getAsString()).getAsJsonObject();
        assertEquals("104", line.get("productID").getAsString());
        assertEquals("599", line.get("offerprice").getAsString());
    }

    @Test
    public void aDealOfTheDayTileOpensItsProduct() {
        HotDealActivity deal = openHotDeal(null);
        RecyclerView deals = (RecyclerView) deal.binding.rvDeal;
        itemCount(deals);
        // Position 1 of the deal-of-the-day list is product 103, which the detail screen receives
        // in the id extra.
        deals.getChildAt(1).performClick();
        Intent detail = shadowOf(deal).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("103", detail.getStringExtra("id"));
    }

    @Test
    public void offlineSaysNoInternetAndClosesTheLoader() {
        // With the network off, setup alone triggers the load; the screen must toast and dismiss
        // the shared Lottie loader dialog.
        offline();
        Robolectric.buildActivity(HotDealActivity.class).setup();
        assertEquals("No Internet", latestToast());
        assertFalse(LottieDialogHolder.dialogLottie.isShowing());
    }
}
