/*
 * Robolectric tests cover the first cart step, the bag: lines as the server returns them, stock
 * state, totals, the free-shipping hint, quantity changes, removal, coupons and moving on.
 * openCart stores the config, logs in as NUMBER and adds each product through its real detail
 * screen with addThroughDetail. The bag is thus filled by the same server calls a user triggers,
 * and the cart is then built once either adapter is set. row lays the list out before fetching a
 * view holder, and serverCart reads the backend cart to confirm that each change reached the
 * server.
 */
package com.myapplication.module.cartnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.ShopTestCase;
import com.myapplication.module.accessories.ProductDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.cart.ItemViewHolder;
import prefs.PreferenceHelper;

public class CartOneActivityTest extends ShopTestCase {
    private static final String NUMBER = "9876500018";

    /** Adds the product to the server cart through its detail screen, as the user does. */
    private static void addThroughDetail(String id) {
        Intent intent = new Intent().putExtra("id", id).putExtra("type", "MP");
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        // Waiting for the savings text ensures the product has loaded before the add button is
        // tapped.
        assertTrue(waitFor(() -> detail.binding.saveText.getText().length() > 0));
        detail.binding.addToCartButton.performClick();
        assertTrue(waitFor(() -> "Added to cart !".equals(latestToast())));
    }

    private CartOneActivity openCart(String... productIds) {
        storeConfigThroughSplash();
        loggedInAs(NUMBER, "Asha");
        for (String id : productIds) {
            addThroughDetail(id);
        }
        CartOneActivity cart = Robolectric.buildActivity(CartOneActivity.class).setup().get();
        // An emptied bag fills recyclerView instead of the cart rows, as the delete test shows, so
        // either adapter ends the wait.
        assertTrue(waitFor(() -> cart.cartAdapter != null || cart.binding.recyclerView.getAdapter() != null));
        itemCount(cart.binding.rvCart);
        return cart;
    }

    private static ItemViewHolder row(CartOneActivity cart, int position) {
        itemCount(cart.binding.rvCart);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, hence the
        // itemCount call first.
        return (ItemViewHolder) cart.binding.rvCart.findViewHolderForAdapterPosition(position);
    }

    private JsonArray serverCart() {
        return new JsonParser().parse(httpGet(System.getProperty("backend.vir") + "WebServices/GetCart.php?Number=" + NUMBER)).getAsJsonArray();
    }

    @Test
    public void serverLinesShowWithStockStateTotalsAndFreeShippingBanner() {
        CartOneActivity cart = openCart("104", "102");
        assertEquals(2, itemCount(cart.binding.rvCart));
        // Product 104 is in stock and 102 sold out; only 104's 599 counts in the total, while the
        // stored cart count of 2 includes the sold-out line.
        assertEquals(View.GONE, row(cart, 0).binding.frameOutOfStock.getVisibility());
        assertEquals(View.VISIBLE, row(cart, 1).binding.frameOutOfStock.getVisibility());
        assertEquals("599", cart.binding.totalText.getText().toString());
        assertEquals("2", PreferenceHelper.getString("KEY_CART_COUNT", ""));
        // The hint names what is still missing for free shipping: 599 + 400 = 999, the threshold
        // at which shippingIsFreeFromTheThreshold sees shipping become free.
        assertEquals(cart.getString(R.string.free_shipping_1) + " ₹400 " + cart.getString(R.string.free_shipping_2),
                cart.binding.freeShippingText.getText().toString());

        cart.binding.nextButton.performClick();
        assertEquals(CartTwoActivity.class.getName(), startedClass());
    }

    @Test
    public void plusAndMinusChangeTheQuantityOnTheServerUpToTheStock() {
        CartOneActivity cart = openCart("104");
        row(cart, 0).binding.imgQtyPlus.performClick();
        // The row shows 2 only after the server answered, and the total doubles to 2 × 599 = 1198.
        assertTrue(waitFor(() -> "2".equals(row(cart, 0).binding.txtQty.getText().toString())));
        assertEquals(2, serverCart().get(0).getAsJsonObject().get("Quantity").getAsInt());
        assertEquals("1198", cart.binding.totalText.getText().toString());

        row(cart, 0).binding.imgQtyPlus.performClick();
        // A third unit would exceed the line's limit of 2, so the tap is refused with a toast.
        assertEquals("Maximum 2 allowed!", latestToast());

        row(cart, 0).binding.imgQtyMinus.performClick();
        assertTrue(waitFor(() -> "1".equals(row(cart, 0).binding.txtQty.getText().toString())));
        assertEquals(1, serverCart().get(0).getAsJsonObject().get("Quantity").getAsInt());
    }

    @Test
    public void deleteSheetAndOutOfStockRemovalDeleteTheLinesThenRecommendationsShow() {
        CartOneActivity cart = openCart("104", "102");
        row(cart, 1).binding.tvRemoveOutOfStock.performClick();
        // The sold-out line has its own remove link, which deletes it on the server.
        assertTrue(waitFor(() -> itemCount(cart.binding.rvCart) == 1));
        assertEquals(1, serverCart().size());

        row(cart, 0).binding.imgDelete.performClick();
        assertEquals(View.VISIBLE, cart.binding.flDelete.getVisibility());
        // The trash icon only opens the confirmation sheet; actionButton confirms, after which the
        // empty bag shows four recommended items and stores a cart count of 0.
        cart.binding.actionButton.performClick();
        assertTrue(waitFor(() -> serverCart().size() == 0));
        assertTrue(waitFor(() -> cart.binding.recyclerView.getAdapter() != null));
        assertEquals(View.VISIBLE, cart.binding.emptyView.getVisibility());
        assertEquals(4, itemCount(cart.binding.recyclerView));
        assertEquals("0", PreferenceHelper.getString("KEY_CART_COUNT", ""));
    }

    @Test
    public void couponsFromTheConfigApplyOnlyWhenTheCartMeetsThem() {
        CartOneActivity cart = openCart("104");
        cart.binding.llApplyCoupon.performClick();
        RecyclerView coupons = cart.binding.rvCoupons;
        assertEquals(2, itemCount(coupons));
        String shown = shownText(coupons);
        assertTrue(shown, shown.indexOf("SAVE10") < shown.indexOf("FLAT50"));
        // SAVE10 is listed before FLAT50, each shown as its offer over its code.
        assertTrue(shown, shown.contains("10% OFF\nSAVE10") && shown.contains("₹50 OFF\nFLAT50"));

        coupons.getChildAt(0).performClick();
        assertEquals("Promo code not Applicable", latestToast());
        coupons.getChildAt(1).performClick();
        // SAVE10 is refused for this 599 bag while FLAT50 applies, 599 − 50 = 549, and removing it
        // restores 599.
        assertEquals("549", cart.binding.totalText.getText().toString());
        assertEquals(View.VISIBLE, cart.binding.removePromoButton.getVisibility());

        cart.binding.removePromoButton.performClick();
        assertEquals("599", cart.binding.totalText.getText().toString());
    }

    @Test
    public void typedPromoCodeIsCheckedAgainstTheServerList() {
        CartOneActivity cart = openCart("104");
        cart.binding.llApplyCoupon.performClick();
        cart.binding.applyLabel.performClick();
        // An empty code is reported in the inline error rather than as a toast.
        assertEquals("Please Enter Promo code", cart.binding.tvPromoError.getText().toString());

        cart.binding.etPromoCode.setText("NOPE");
        cart.binding.applyLabel.performClick();
        assertTrue(waitFor(() -> "Promo code is invalid. Please try another code".equals(cart.binding.tvPromoError.getText().toString())));

        cart.binding.etPromoCode.setText(" save10 ");
        cart.binding.applyLabel.performClick();
        // Spaces and lower case still find SAVE10, which is reported as not applicable rather than
        // invalid as NOPE was; flat50 likewise applies FLAT50 and the total drops to 549.
        assertTrue(waitFor(() -> "Promo code not Applicable".equals(cart.binding.tvPromoError.getText().toString())));

        cart.binding.etPromoCode.setText("flat50");
        cart.binding.applyLabel.performClick();
        assertTrue(waitFor(() -> "549".equals(cart.binding.totalText.getText().toString())));
    }

    @Test
    public void proceedIsRefusedWhenOnlySoldOutLinesAreLeft() {
        CartOneActivity cart = openCart("102");
        assertEquals("0", cart.binding.totalText.getText().toString());
        cart.binding.nextButton.performClick();
        // With the only line sold out the total is 0, and Proceed shows the sold-out toast instead
        // of opening CartTwoActivity.
        assertEquals("Sorry, item sold out. Please remove from cart and Add another items", latestToast());
    }

    @Test
    public void offlineAsksToRetryAndTheRetryLoadsTheBag() {
        storeConfigThroughSplash();
        loggedInAs(NUMBER, "Asha");
        addThroughDetail("104");
        // The line is added while online; only the bag itself is opened offline.
        Runnable backOnline = offline();
        CartOneActivity cart = Robolectric.buildActivity(CartOneActivity.class).setup().get();
        retry(cart, backOnline);
        assertTrue(waitFor(() -> cart.cartAdapter != null));
        assertEquals(1, itemCount(cart.binding.rvCart));
    }
}
