/*
 * Robolectric tests drive the product detail screen through its view binding against the backend
 * named by the backend.vir system property. They check what the page shows and what the server
 * cart holds afterwards. Each test opens the screen with an id and a list type through open, and
 * starts only once the product request has answered. Cart tests log in with loggedInAs first and
 * read the stored lines back through serverCart. The Buy now test covers the login round trip that
 * happens when no one is logged in.
 */
package com.myapplication.module.accessories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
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

public class ProductDetailActivityTest extends ShopTestCase {
    /**
     * The account whose server cart these tests fill and read; the cart tests in the cartnew
     * package use other numbers, so their carts stay apart.
     */
    private static final String NUMBER = "9876500008";

    /** Opens the detail screen as the accessories grid does: the product id and the list type. */
    private static ProductDetailActivity open(String id, String type) {
        Intent intent = new Intent().putExtra("id", id).putExtra("type", type);
        ProductDetailActivity activity = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        // Either outcome ends the wait: a found product fills saveText, while an unknown one only
        // shows outOfStockLayout, so waiting on saveText alone would fail for
        // unknownProductShowsOutOfStock.
        assertTrue(waitFor(() -> activity.binding.saveText.getText().length() > 0
                || activity.binding.outOfStockLayout.getVisibility() == View.VISIBLE));
        return activity;
    }

    private JsonArray serverCart() {
        // Reads the cart straight from the backend's GetCart service for NUMBER, so assertions see
        // what the app stored on the server rather than what the screen shows.
        return new JsonParser().parse(httpGet(System.getProperty("backend.vir") + "WebServices/GetCart.php?Number=" + NUMBER)).getAsJsonArray();
    }

    @Test
    public void productShowsPricesSavingsRatingAndPromoTapCopiesCode() {
        ProductDetailActivity activity = open("101", "MP");
        assertEquals(2, activity.binding.viewPager.getAdapter().getCount());
        assertEquals("50% off", activity.binding.discountText.getText().toString());
        // The saving is price minus offer price, 599 − 299 = 300, and 300 of 599 rounds to 50%.
        assertEquals("You Save: Rs.300.00 (50%)", activity.binding.saveText.getText().toString());
        assertEquals("299", activity.binding.offerPriceText.getText().toString());
        assertEquals("599", activity.binding.priceText.getText().toString());
        assertEquals("4.7", activity.binding.ratingText.getText().toString());
        assertEquals("120 customer ratings", activity.binding.ratingCountText.getText().toString());
        assertEquals("Name necklace with a heart", activity.binding.shortDescText.getText().toString());
        // Opening a product records its id as the most recently opened one.
        assertEquals("101", PreferenceHelper.getString("KEY_RECENT_OPEN", ""));
        // The details panel opens from its "Description" header.
        assertEquals(activity.getString(R.string.description), activity.binding.customizeButton.getText().toString());
        activity.binding.customizeButton.performClick();
        assertEquals(View.VISIBLE, activity.binding.detailsPanel.getVisibility());
        assertEquals("Steel chain, your name cut in the pendant.", activity.binding.longDescText.getText().toString());

        RecyclerView promos = activity.binding.promoRecycler;
        assertEquals(1, itemCount(promos));
        // Tapping the single promo row copies its code to the clipboard and confirms with a toast.
        promos.getChildAt(0).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SAVE10", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Code Copied to Clipboard", latestToast());
    }

    @Test
    public void unknownProductShowsOutOfStock() {
        ProductDetailActivity activity = open("999", "MP");
        assertEquals(View.VISIBLE, activity.binding.outOfStockLayout.getVisibility());
        // Only a non-empty title is required, so a change of wording does not break the test.
        assertTrue(activity.binding.outOfStockTitle.getText().length() > 0);
    }

    @Test
    public void shareSendsTheProductLink() {
        ProductDetailActivity activity = open("104", "MP");
        // actionButton acts as share here; the text names the product and ends with a link built
        // from the list type and the id, followed by " on " and more text that startsWith leaves
        // open.
        activity.binding.actionButton.performClick();
        Intent send = nextStarted();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT)
                .startsWith("Check this out\nPhoto Lamp\nhttps://shop.example/Share/MP/104 on "));
    }

    @Test
    public void addToCartPlacesTheLineCountsItAndThenGoesToCart() {
        loggedInAs(NUMBER, "Asha");
        // Set to "1" here, while nameAndCharmAreCheckedThenTheVariationIsChosen sets "2" with type
        // JWL and gets a charm sheet instead of a direct add.
        PreferenceHelper.putString("KEY_SELECTED_ACCESSORIES_JWELLARY_WALLET", "1");
        ProductDetailActivity activity = open("104", "MP");
        activity.binding.addToCartButton.performClick();
        // The add is asynchronous, and the toast is the sign that the server answered.
        assertTrue(waitFor(() -> "Added to cart !".equals(latestToast())));
        assertEquals("1", activity.binding.tvCartCount.getText().toString());
        // After a successful add the header count reads 1 and the same button is relabelled to go
        // to the cart.
        assertEquals(activity.getString(R.string.go_to_cart), activity.binding.addToCartButton.getText().toString());
        JsonArray cart = serverCart();
        assertEquals(1, cart.size());
        assertEquals("MP", cart.get(0).getAsJsonObject().get("Item").getAsString());
        assertTrue(cart.get(0).getAsJsonObject().get("marketPlaceData").getAsString().contains("Photo Lamp"));

        // A second tap opens the cart instead of adding again, which the unchanged server cart
        // size of 1 confirms.
        activity.binding.addToCartButton.performClick();
        assertEquals(CartOneActivity.class.getName(), startedClass());
        assertEquals(1, serverCart().size());
        activity.onBackPressed();
        // Leaving the screen reports RESULT_OK to its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void buyNowAsksForLoginFirstThenPlacesTheLineAndOpensCart() {
        ProductDetailActivity activity = open("104", "MP");
        // With no one logged in, Buy now starts the login screen for result under request code
        // 5433 instead of adding.
        activity.binding.buyButton.performClick();
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginRegisterNewActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(5433, login.requestCode);

        loggedInAs(NUMBER, "Asha");
        // Logging in before the result is delivered matters: on RESULT_OK with MESSAGE SUCCESS the
        // screen resumes the purchase, places the line for NUMBER and opens the cart.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, new Intent().putExtra("MESSAGE", "SUCCESS"));
        assertEquals(CartOneActivity.class.getName(), startedClass());
        assertEquals(1, serverCart().size());
    }

    @Test
    public void nameAndCharmAreCheckedThenTheVariationIsChosen() {
        loggedInAs(NUMBER, "Asha");
        // As the jewellery list of the custom jewellery screen leaves them.
        PreferenceHelper.putString("KEY_SELECTED_ACCESSORIES_JWELLARY_WALLET", "2");
        PreferenceHelper.putString("KEY_SELECTED_ACCESSORIES_JWELLARY_WALLET_VALUE", "Necklace");
        ProductDetailActivity activity = open("101", "JWL");
        activity.binding.addToCartButton.performClick();
        // The add opens a sheet dialog whose charm list loads asynchronously, hence the wait for
        // three rows.
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView charms = sheet.findViewById(R.id.rvCharms);
        assertTrue(waitFor(() -> charms.getAdapter() != null && itemCount(charms) == 3));
        View confirm = sheet.findViewById(R.id.LLAddToCart);

        // Checks run in a fixed order: with nothing picked the charm message comes first, and once
        // a charm is picked the empty name is the complaint.
        confirm.performClick();
        assertEquals("Please Select Charms", latestToast());
        charms.getChildAt(1).performClick();
        confirm.performClick();
        assertEquals(activity.getString(R.string.enter_all_name), latestToast());

        EditText name = sheet.findViewById(R.id.edtDynamic);
        // Name fields carry numbered hints, the first ending in " 1".
        assertEquals(activity.getString(R.string.enter_your_name) + " 1", name.getHint().toString());
        name.setText("Riya");
        confirm.performClick();
        // A valid sheet opens a second dialog with two variation rows; tapping the size text of
        // the second row selects it, and Done places the line.
        Dialog options = ShadowDialog.getLatestDialog();
        RecyclerView choices = options.findViewById(R.id.rvOptions);
        assertEquals(2, itemCount(choices));
        choices.getChildAt(1).findViewById(R.id.tvSize).performClick();
        options.findViewById(R.id.btnDone).performClick();

        assertTrue(waitFor(() -> serverCart().size() == 1));
        // Custom jewellery is stored under its own item type, and its marketPlaceData carries the
        // typed name together with the chosen variation and charm.
        assertEquals("MP_CUST_JWEL", serverCart().get(0).getAsJsonObject().get("Item").getAsString());
        String line = serverCart().get(0).getAsJsonObject().get("marketPlaceData").getAsString();
        assertTrue(line, line.contains("Riya") && line.contains("Silver") && line.contains("Star"));
    }

    @Test
    public void offlineAsksToRetryAndTheRetryLoadsTheProduct() {
        Runnable backOnline = offline();
        Intent intent = new Intent().putExtra("id", "104").putExtra("type", "MP");
        // The screen is built while offline, so the first load fails; retry gets the Runnable that
        // restores the network, after which product 104 shows its saving of Rs.400 (40%).
        ProductDetailActivity activity = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        retry(activity, backOnline);
        assertTrue(waitFor(() -> "You Save: Rs.400.00 (40%)".equals(activity.binding.saveText.getText().toString())));
    }
}
