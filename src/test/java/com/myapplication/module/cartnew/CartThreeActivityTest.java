/*
 * Robolectric tests reach the order summary and payment the way a user does. bag adds products
 * through their detail screens for NUMBER and opens the cart, and summaryOf can raise the first
 * line to two before building the summary, which reads the cart state left behind. pay taps
 * checkout and waits for the screen started under request code 1245, and a payment completes only
 * through Checkout.reportPaymentForTest. list reads a backend list for NUMBER and counts any reply
 * that is not a JSON array as empty.
 */
package com.myapplication.module.cartnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.ShopTestCase;
import com.myapplication.module.accessories.AccessoriesActivity;
import com.myapplication.module.accessories.ProductDetailActivity;
import com.myapplication.module.myorder.MyOrderActivity;
import com.razorpay.Checkout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import app.cart.ItemViewHolder;
import prefs.PreferenceHelper;

public class CartThreeActivityTest extends ShopTestCase {
    private static final String NUMBER = "9876500038";

    /** The bag after the lines were added on their detail screens. */
    private CartOneActivity bag(String... productIds) {
        storeConfigThroughSplash();
        loggedInAs(NUMBER, "Asha");
        for (String id : productIds) {
            Intent intent = new Intent().putExtra("id", id).putExtra("type", "MP");
            ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
            assertTrue(waitFor(() -> detail.binding.saveText.getText().length() > 0));
            detail.binding.addToCartButton.performClick();
            assertTrue(waitFor(() -> "Added to cart !".equals(latestToast())));
        }
        CartOneActivity cart = Robolectric.buildActivity(CartOneActivity.class).setup().get();
        assertTrue(waitFor(() -> cart.cartAdapter != null));
        return cart;
    }

    /** The flow up to the summary: the bag checked (and optionally its first line raised to 2). */
    private CartThreeActivity summaryOf(boolean twoOfFirst, String... productIds) {
        CartOneActivity cart = bag(productIds);
        if (twoOfFirst) {
            itemCount(cart.binding.rvCart);
            ((ItemViewHolder) cart.binding.rvCart.findViewHolderForAdapterPosition(0)).binding.imgQtyPlus.performClick();
            // The wait until the bag's total reads 1198, two times 599, ensures the summary is
            // built from the updated cart.
            assertTrue(waitFor(() -> cart.totalPrice == 1198));
        }
        return Robolectric.buildActivity(CartThreeActivity.class).setup().get();
    }

    private JsonArray list(String endpoint) {
        String body = httpGet(System.getProperty("backend.vir") + "WebServices/" + endpoint + ".php?Number=" + NUMBER);
        // Any reply that does not start with "[" becomes an empty array, so an emptied cart or no
        // orders count as zero.
        return body.startsWith("[") ? new JsonParser().parse(body).getAsJsonArray() : new JsonArray();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** Pays; the Checkout stand-in answers unpaid, which opens the cancelled screen for 1245. */
    private static ShadowActivity.IntentForResult pay(CartThreeActivity summary) {
        summary.binding.btnCheckOut.performClick();
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        // Other screens may be started for result first, so the wait keeps taking them until one
        // with request code 1245 appears.
        assertTrue(waitFor(() -> (next[0] = shadowOf(summary).getNextStartedActivityForResult()) != null
                && next[0].requestCode == 1245));
        return next[0];
    }

    @Test
    public void summaryShowsInStockLinesAddressAndTotalsWithShipping() {
        CartThreeActivity summary = summaryOf(false, "104", "102");
        // The address line joins the logged-in name and NUMBER with the stored address.
        assertEquals("Asha (" + NUMBER + ")\n12 Lake Road, Pune, Maharashtra - 411001", text(summary.binding.tvShippingAddress));
        // Sold-out 102 is left out, leaving one line and one item.
        assertEquals(1, itemCount(summary.binding.rvSummaryOrder));
        assertEquals("1", text(summary.binding.tvTotalItems));
        // For the in-stock line the MRP total is 1797 and the discount on MRP is 1198, leaving
        // 599; below the 999 threshold ₹49 shipping is added, 599 + 49 = 648, with ₹400 still
        // missing.
        assertEquals("₹1797", text(summary.binding.tvTotalMrp));
        assertEquals("-₹1198", text(summary.binding.tvTotalDiscountOnMrp));
        assertEquals("-₹0", text(summary.binding.tvDiscount));
        assertEquals("₹49", text(summary.binding.tvShippingCharge));
        assertEquals("₹648", text(summary.binding.tvPayableAmount));
        assertEquals(summary.getString(R.string.free_shipping_1) + " ₹400 " + summary.getString(R.string.free_shipping_2),
                text(summary.binding.tvAddMore));
    }

    @Test
    public void shippingIsFreeFromTheThreshold() {
        CartThreeActivity summary = summaryOf(true, "104");
        assertEquals("2", text(summary.binding.tvTotalItems));
        // Two of 104 make 1198, at or above the threshold, so shipping is free and the payable is
        // the bag total.
        assertEquals("FREE", text(summary.binding.tvShippingCharge));
        assertEquals("₹1198", text(summary.binding.tvPayableAmount));
    }

    @Test
    public void promoAppliedInTheBagIsTakenOffThePayable() {
        CartOneActivity cart = bag("104");
        cart.binding.llApplyCoupon.performClick();
        itemCount(cart.binding.rvCoupons);
        cart.binding.rvCoupons.getChildAt(1).performClick();
        CartThreeActivity summary = Robolectric.buildActivity(CartThreeActivity.class).setup().get();
        // The second coupon is FLAT50, so the payable is 599 − 50 + 49 shipping = 598.
        assertEquals("-₹50", text(summary.binding.tvDiscount));
        assertEquals("₹598", text(summary.binding.tvPayableAmount));
    }

    @Test
    public void unpaidCheckoutOpensPaymentCancelledKeepsTheCartAndRetryPaysAgain() {
        CartThreeActivity summary = summaryOf(false, "104");
        ShadowActivity.IntentForResult cancelled = pay(summary);
        assertEquals(PaymentCancelledActivity.class.getName(), cancelled.intent.getComponent().getClassName());
        // The Razorpay order asked for the payable in paise, with the line in its notes.
        com.google.gson.JsonObject order = server.records("razorpayOrder").get(0);
        // Razorpay receives the payable in paise, ₹648 × 100 = 64800.
        assertEquals(64800, order.get("amount").getAsLong());
        String orderId = list("GetCart").get(0).getAsJsonObject().get("OrderID").getAsString();
        // Note o1 starts with the cart line's OrderID followed by x1x.
        assertTrue(order.toString(), order.getAsJsonObject("notes").get("o1").getAsString().startsWith(orderId + "x1x"));
        assertEquals(1, list("GetCart").size());
        // An unpaid checkout leaves the cart line in place and creates no order.
        assertEquals(0, list("GetOrders").size());

        // Returning RESULT_OK with MESSAGE SUCCESS from the cancelled screen acts as a retry:
        // checkout starts again for 1245, and the cart still holds its one line.
        shadowOf(summary).receiveResult(cancelled.intent, Activity.RESULT_OK, new Intent().putExtra("MESSAGE", "SUCCESS"));
        ShadowActivity.IntentForResult[] again = new ShadowActivity.IntentForResult[1];
        assertTrue(waitFor(() -> (again[0] = shadowOf(summary).getNextStartedActivityForResult()) != null
                && again[0].requestCode == 1245));
        assertEquals(1, list("GetCart").size());
    }

    /** The next screen as the app starts it, built from the intent it started. */
    private static <T extends Activity> T follow(Class<T> screen) {
        Intent next = nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Building the screen from the started intent carries its extras over, as the app's own
        // navigation does.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** End to end: a line added on the detail screen is in the bag; once paid it is an order in My Orders. */
    @Test
    public void addedLineShowsInTheCartAndOncePaidInMyOrders() {
        storeConfigThroughSplash();
        loggedInAs(NUMBER, "Asha");
        // Home's "Gifts" section lists its items; the first opens its detail screen.
        PreferenceHelper.putString("KEY_SELECTED_ACCESSORIES_JWELLARY_WALLET", "1");
        PreferenceHelper.putString("KEY_SELECTED_ACCESSORIES_JWELLARY_WALLET_VALUE", "Gifts");
        // The grid reads its section from the two preferences set above, and its first item is
        // Photo Lamp.
        AccessoriesActivity grid = Robolectric.buildActivity(AccessoriesActivity.class).setup().get();
        assertTrue(waitFor(() -> grid.binding.accessoriesRecycler.getAdapter() != null));
        itemCount(grid.binding.accessoriesRecycler);
        grid.binding.accessoriesRecycler.getChildAt(0).performClick();
        ProductDetailActivity detail = follow(ProductDetailActivity.class);
        assertTrue(waitFor(() -> detail.binding.saveText.getText().length() > 0));
        // The user is already logged in, so Buy now adds the line and goes straight to the cart
        // without the login round trip.
        detail.binding.buyButton.performClick();

        CartOneActivity cart = follow(CartOneActivity.class);
        assertTrue(waitFor(() -> cart.cartAdapter != null));
        assertEquals(1, itemCount(cart.binding.rvCart));
        assertTrue(shownText(cart.binding.rvCart).contains("Photo Lamp"));
        cart.binding.nextButton.performClick();
        CartTwoActivity address = follow(CartTwoActivity.class);
        address.binding.btnContinue.performClick();
        CartThreeActivity summary = follow(CartThreeActivity.class);

        pay(summary);
        // Reporting a payment id for the summary completes the payment, which opens the success
        // screen and clears the server cart.
        Checkout.reportPaymentForTest(summary, "pay_test_1");
        OrderSuccessActivity success = follow(OrderSuccessActivity.class);
        assertEquals(0, list("GetCart").size());
        success.findViewById(R.id.btnMyOrders).performClick();
        MyOrderActivity orders = follow(MyOrderActivity.class);
        RecyclerView orderList = orders.findViewById(R.id.rvMyOrder);
        assertTrue(waitFor(() -> orderList.getAdapter() != null));
        // The paid line is now the only order in My Orders.
        assertEquals(1, itemCount(orderList));
        assertTrue(shownText(orderList).contains("Photo Lamp"));
    }

    @Test
    public void cashOnDeliveryOnlyTellsItIsNotAvailable() {
        CartThreeActivity summary = summaryOf(false, "104");
        summary.binding.btnCod.performClick();
        // Cash on delivery only shows a snackbar, which settle lets appear before its text is read
        // from the decor view; no order is created.
        settle(200);
        TextView message = summary.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(summary.getString(R.string.cod_not_ava_detail), text(message));
        assertEquals(0, list("GetOrders").size());
    }

    @Test
    public void payingOfflineAsksToRetryAndTheRetryPays() {
        CartThreeActivity summary = summaryOf(false, "104");
        Runnable backOnline = offline();
        summary.binding.btnCheckOut.performClick();
        // The checkout tap fails while offline; once retry restores the network, the payment
        // attempt reaches the 1245 screen.
        retry(summary, backOnline);
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        assertTrue(waitFor(() -> (next[0] = shadowOf(summary).getNextStartedActivityForResult()) != null && next[0].requestCode == 1245));
    }
}
