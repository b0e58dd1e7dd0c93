/*
 * Tests the My Orders screen against the test backend. Orders are made the way the app makes them:
 * cart lines are added through the AddToCart web service and then paid for. Their fields are
 * changed on the server before the list is opened. The checks cover newest-first order, titles
 * built from the item code, the placed, printed and shipped ticks, tracking and refund labels, and
 * the empty state. They also cover the track button, which stores the courier's page and loads it
 * in a web view.
 */
package com.myapplication.module.myorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.ShopTestCase;
import com.myapplication.module.cartnew.CartOneActivity;
import com.myapplication.module.tshirt.TshirtDetailActivity;
import com.myapplication.module.tshirt.TshirtDetailActivityTest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.cart.databinding.HomeBinding;
import app.myorder.OrderItemViewHolder;
import prefs.PreferenceHelper;

public class MyOrderActivityTest extends ShopTestCase {
    /**
     * Login, cart lines and order lookups all use this one number, so every line belongs to the
     * same customer.
     */
    private static final String NUMBER = "9876543210";

    /**
     * Places orders the way the app does: one cart line per {model, item} through AddToCart, then
     * the payment, which turns the lines into orders. Returns their order ids.
     */
    private String[] ordered(String[]... lines) {
        String vir = System.getProperty("backend.vir");
        String[] ids = new String[lines.length];
        for (int i = 0; i < lines.length; i++) {
            // Spaces in the model are escaped as %20, and a third element, when given, is sent as
            // TsData; for {"Galaxy M31", "MCG"} at index 0 the URL ends in
            // imageName=p0.png&Model=Galaxy%20M31&Item=MCG.
            httpGet(vir + "WebServices/AddToCart.php?Number=" + NUMBER + "&Name=Asha&Quantity=1&imageName=p" + i
                    + ".png&Model=" + lines[i][0].replace(" ", "%20") + "&Item=" + lines[i][1]
                    + (lines[i].length > 2 ? "&TsData=" + lines[i][2] : ""));
        }
        // Payment turns the number's cart lines into orders, so every line is added before it.
        paidFor(NUMBER);
        String orders = httpGet(vir + "WebServices/GetOrders.php?Number=" + NUMBER);
        for (int i = 0; i < lines.length; i++) {
            // The ids are not read from the response but expected to run 1001, 1002 and so on in
            // cart order; the assert shows the whole response if one is missing.
            ids[i] = String.valueOf(1001 + i);
            assertTrue(orders, orders.contains("\"OrderID\":\"" + ids[i] + "\""));
        }
        return ids;
    }

    /**
     * Builds the screen and waits until the adapter is set; itemCount is then called before
     * returning, and its count is not checked here.
     */
    private static RecyclerView openList() {
        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvMyOrder);
        assertTrue(waitFor(() -> list.getAdapter() != null));
        itemCount(list);
        return list;
    }

    /**
     * A position with no laid-out holder yields null here, so reading binding then throws a
     * NullPointerException.
     */
    private static HomeBinding row(RecyclerView list, int position) {
        return ((OrderItemViewHolder) list.findViewHolderForAdapterPosition(position)).binding;
    }

    /**
     * Reads the drawable resource the image was created from, so ticks are compared by resource
     * id.
     */
    private static int imageOf(android.widget.ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void ordersShowNewestFirstAndTrackOpensTheCouriersPage() {
        storeConfigThroughSplash();
        loggedInAs(NUMBER, "Asha");
        String[] ids = ordered(new String[]{"Galaxy M31", "MCG"}, new String[]{"Redmi 9", "MobileCover"});
        // The second order becomes the newest row; with status 1, a courier and a tracking id it
        // is expected to show all three ticks and the tracking line.
        server.updateOrder(ids[1], "Status", "1");
        server.updateOrder(ids[1], "ShippedVIA", "FastShip");
        server.updateOrder(ids[1], "TrackingID", "FS123");
        // The older order gets refundStatus 10, which this test expects to read Refund Processed.
        server.updateOrder(ids[0], "refundStatus", "10");

        RecyclerView list = openList();
        MyOrderActivity activity = (MyOrderActivity) list.getContext();
        assertEquals(2, list.getAdapter().getItemCount());
        // The header carries the order count in parentheses.
        assertEquals("My Orders (2)", ((TextView) activity.findViewById(R.id.tvHeader)).getText().toString());
        HomeBinding newest = row(list, 0);
        assertEquals("Redmi 9 Hard Cover (1 pcs)", newest.txtItemName.getText().toString());
        assertEquals(" : #NN_" + ids[1], newest.txtOrderId.getText().toString());
        // Only the start of the text is compared, so anything after the date does not matter; the
        // orders were placed during this test, so today's date is expected.
        assertTrue(newest.tvDate.getText().toString()
                .startsWith("Date : " + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date())));
        assertEquals(R.drawable.ic_orange_tick, imageOf(list.getChildAt(0).findViewById(R.id.ivPlaced)));
        assertEquals(R.drawable.ic_orange_tick, imageOf(newest.ivPrinted));
        assertEquals(R.drawable.ic_orange_tick, imageOf(newest.ivShipped));
        assertEquals("Tracking ID : FS123", newest.tvTrackingId.getText().toString());
        assertEquals(View.GONE, newest.tvRefundedStatus.getVisibility());
        HomeBinding older = row(list, 1);
        assertEquals("Galaxy M31 Glass Cover (1 pcs)", older.txtItemName.getText().toString());
        assertEquals("Refund Processed", older.tvRefundedStatus.getText().toString());
        assertEquals(View.VISIBLE, older.tvRefundedStatus.getVisibility());
        // The track button is gone on the older row, which has no courier or tracking id set.
        assertEquals(View.GONE, older.tvTrack.getVisibility());

        // The tap is expected to store the courier's page URL under KEY_TRACK and start the
        // tracking screen.
        newest.tvTrack.performClick();
        assertEquals(MyOrderTrackingActivity.class.getName(), startedClass());
        String page = System.getProperty("backend.vir") + "WebServices/track.html?id=FS123";
        assertEquals(page, PreferenceHelper.getString("KEY_TRACK", ""));
        assertTrue(httpGet(page).contains("Shipment FS123")); // the courier's page answers
        // Built with no intent, so the URL it loads is the one the tap left in preferences.
        MyOrderTrackingActivity tracking = Robolectric.buildActivity(MyOrderTrackingActivity.class).setup().get();
        assertEquals(page, shadowOf((WebView) tracking.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void noOrdersShowTheEmptyBag() {
        // No orders are placed for this number, so the list is expected to give way to the empty
        // view.
        loggedInAs(NUMBER, "Asha");
        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        View empty = activity.findViewById(R.id.llEmpty);
        // The empty view appears only once the orders request has answered, so its visibility is
        // awaited.
        assertTrue(waitFor(() -> empty.getVisibility() == View.VISIBLE));
        assertEquals("Nothing in the bag yet.\nHope to see you soon!",
                ((TextView) activity.findViewById(R.id.tvNoRecord)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.rvMyOrder).getVisibility());
    }

    @Test
    public void titlesByItemTypePrintedStepAndPendingRefund() {
        loggedInAs(NUMBER, "Asha");
        // The skin and soft cover lines get ids 1001 and 1002; R_Skin is expected to read Skin and
        // MCSS Soft Cover in the titles.
        String[] ids = ordered(new String[]{"Redmi 9", "R_Skin"}, new String[]{"Redmi 9", "MCSS"});
        server.updateOrder(ids[0], "Status", "2");
        server.updateOrder(ids[1], "refundStatus", "3");
        // A ready-made T-shirt ordered through its detail screen in size XL, then paid for.
        TshirtDetailActivity detail = TshirtDetailActivityTest.navyPolo();
        detail.binding.btnAddToCart.performClick();
        // Add to cart shows a size dialog; the fourth option, XL, is picked and Done confirms it
        // and opens the cart.
        Dialog sizes = ShadowDialog.getLatestDialog();
        RecyclerView options = sizes.findViewById(R.id.rvOptions);
        itemCount(options);
        options.getChildAt(3).findViewById(R.id.tvSize).performClick();
        sizes.findViewById(R.id.btnDone).performClick();
        assertEquals(CartOneActivity.class.getName(), startedClass());
        // This second payment turns the T-shirt line into the third and newest order.
        paidFor(NUMBER);

        RecyclerView list = openList();
        // Newest first: the T-shirt at 0, then the soft cover, then the skin; the T-shirt title
        // adds the colour and size chosen on its detail screen.
        assertEquals("T-Shirt (1 pcs) (Navy, Size : XL)", row(list, 0).txtItemName.getText().toString());
        HomeBinding softCover = row(list, 1);
        assertEquals("Redmi 9 Soft Cover (1 pcs)", softCover.txtItemName.getText().toString());
        assertEquals("Refund Pending", softCover.tvRefundedStatus.getText().toString());
        HomeBinding skin = row(list, 2);
        assertEquals("Redmi 9 Skin (1 pcs)", skin.txtItemName.getText().toString());
        // Status 2 is expected to tick printed, leave shipped blank and hide the tracking id,
        // unlike status 1 in the first test.
        assertEquals(R.drawable.ic_orange_tick, imageOf(skin.ivPrinted));
        assertEquals(R.drawable.ic_blank_circle, imageOf(skin.ivShipped));
        assertEquals(View.GONE, skin.tvTrackingId.getVisibility());
    }
}
