/*
 * Checks the order-success screen reached through a real checkout. open() adds product 104 to the
 * cart and confirms the cart count, then starts payment from the summary. It reports a payment
 * through the Razorpay test hook and builds the success screen from the intent the summary then
 * starts. The test checks that the local cart preferences are emptied and that a rating flag is
 * set. It also checks where close, back and My Orders navigate.
 */
package com.myapplication.module.cartnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.ShopTestCase;
import com.myapplication.module.accessories.ProductDetailActivity;
import com.myapplication.module.homenew.NewNavigationActivity;
import com.myapplication.module.myorder.MyOrderActivity;

import com.razorpay.Checkout;

import org.junit.Test;
import org.robolectric.Robolectric;

import prefs.PreferenceHelper;

public class OrderSuccessActivityTest extends ShopTestCase {

    /** Pays for a line as the checkout does, and opens the screen the summary then starts. */
    private OrderSuccessActivity open() {
        // Config and login come first; every later screen in this helper is opened as that user.
        storeConfigThroughSplash();
        loggedInAs("9876500058", "Asha");
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent().putExtra("id", "104").putExtra("type", "MP")).setup().get();
        // Add to cart is clicked only once the price text has filled in, that is, after the
        // product details have loaded.
        assertTrue(waitFor(() -> detail.binding.saveText.getText().length() > 0));
        detail.binding.addToCartButton.performClick();
        assertTrue(waitFor(() -> "Added to cart !".equals(latestToast())));
        CartOneActivity cart = Robolectric.buildActivity(CartOneActivity.class).setup().get();
        assertTrue(waitFor(() -> cart.cartAdapter != null));
        // One line in the cart gives a count of "1"; the success screen is expected to reset it to
        // "0".
        assertEquals("1", PreferenceHelper.getString("KEY_CART_COUNT", ""));

        CartThreeActivity summary = Robolectric.buildActivity(CartThreeActivity.class).setup().get();
        summary.binding.btnCheckOut.performClick();
        assertTrue(waitFor(() -> shadowOf(summary).getNextStartedActivityForResult() != null)); // unpaid until reported
        // Reports a payment id to the summary, which then starts the success screen that
        // nextStarted reads.
        Checkout.reportPaymentForTest(summary, "pay_test_2");
        Intent next = nextStarted();
        assertEquals(OrderSuccessActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(OrderSuccessActivity.class, next).setup().get();
    }

    @Test
    public void clearsTheLocalCartMarksRatingDueCloseGoesHomeAndMyOrdersOpensTheOrders() {
        OrderSuccessActivity activity = open();
        assertEquals("0", PreferenceHelper.getString("KEY_CART_COUNT", ""));
        // The default "x" tells a missing key apart from a stored empty string, so passing proves
        // the items were overwritten with "".
        assertEquals("", PreferenceHelper.getString("KEY_CART_ITEMS", "x"));
        assertTrue(PreferenceHelper.getPreferences().getBoolean("KEY_ORDER_SUCCESS_RATE_PENDING", false));

        activity.findViewById(R.id.ivClose).performClick();
        Intent home = nextStarted();
        assertEquals(NewNavigationActivity.class.getName(), home.getComponent().getClassName());
        // Exactly these two flags are set, so an existing home screen is brought back instead of a
        // new one being stacked.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, home.getFlags());
        // Back behaves like close and starts home again.
        activity.onBackPressed();
        assertEquals(NewNavigationActivity.class.getName(), startedClass());

        activity.findViewById(R.id.btnMyOrders).performClick();
        // The latest start comes first: the orders, on top of home.
        assertEquals(MyOrderActivity.class.getName(), startedClass());
        assertEquals(NewNavigationActivity.class.getName(), startedClass());
        // My Orders also finishes the success screen after starting both activities.
        assertTrue(activity.isFinishing());
    }
}
