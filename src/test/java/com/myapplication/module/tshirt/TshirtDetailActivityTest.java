/*
 * Tests the ready-made T-shirt detail screen, reached through the categories and the list: prices,
 * savings, rating, image slider, expanding description and add-to-cart. When logged out,
 * add-to-cart first asks for login. It then opens a size dialog whose Done needs a chosen size
 * before it posts a TS_REDY line and opens the cart. navyPolo is public so the size-guide test
 * starts from the same screen.
 */
package com.myapplication.module.tshirt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.ShopTestCase;
import com.myapplication.module.cartnew.CartOneActivity;
import com.myapplication.module.login.LoginRegisterNewActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class TshirtDetailActivityTest extends ShopTestCase {
    /** The detail of the "Navy Polo", reached from the categories and the Polo list as the user does. */
    public static TshirtDetailActivity navyPolo() {
        TshirtCategoryActivity categories = Robolectric.buildActivity(TshirtCategoryActivity.class).setup().get();
        RecyclerView rows = categories.binding.rvCategories;
        assertTrue(waitFor(() -> rows.getAdapter() != null));
        itemCount(rows);
        // Row 2 is the Polo category and row 0 of its list is Navy Polo; each screen is built from
        // the intent the previous one started.
        rows.getChildAt(2).performClick();
        TshirtListActivity list = Robolectric.buildActivity(TshirtListActivity.class, nextStarted()).setup().get();
        itemCount(list.binding.rvTshirt);
        list.binding.rvTshirt.getChildAt(0).performClick();
        return Robolectric.buildActivity(TshirtDetailActivity.class, nextStarted()).setup().get();
    }

    @Test
    public void showsPricesSavingsRatingAndTogglesTheDescription() {
        TshirtDetailActivity detail = navyPolo();
        assertEquals("Navy Polo", detail.binding.tvTitle.getText().toString());
        assertEquals("449", detail.binding.tvPrice.getText().toString());
        assertEquals("649", detail.binding.tvOfferPrice.getText().toString());
        assertTrue((detail.binding.tvOfferPrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        // The saving is 649 minus 449, Rs.200.00; 200 of 649 is about 30.8 percent, shown as 30,
        // so the fraction is dropped rather than rounded.
        assertEquals("You Save: Rs.200.00 (30%)", detail.binding.tvYouSave.getText().toString());
        assertEquals("4.6", detail.binding.tvRating.getText().toString());
        assertEquals("18 ratings", detail.binding.tvTotalRating.getText().toString());
        assertEquals(1, detail.binding.imageSlider.getAdapter().getCount());

        TextView seeMore = detail.binding.tvSeeMore;
        seeMore.performClick();
        assertEquals("Less", seeMore.getText().toString());
        // Expanding lifts the line limit to Integer.MAX_VALUE; collapsing returns it to 3 lines.
        assertEquals(Integer.MAX_VALUE, detail.binding.tvDes.getMaxLines());
        seeMore.performClick();
        assertEquals("See more", seeMore.getText().toString());
        assertEquals(3, detail.binding.tvDes.getMaxLines());
    }

    @Test
    public void addToCartLogsInFirstThenAsksTheSizeAndAddsTheLine() throws Exception {
        TshirtDetailActivity detail = navyPolo();
        detail.binding.btnAddToCart.performClick();
        // Logged out, the button starts login before any size dialog.
        Intent login = nextStarted();
        assertEquals(LoginRegisterNewActivity.class.getName(), login.getComponent().getClassName());

        loggedInAs("9876543210", "Asha Rao");
        // The login intent comes back with a SUCCESS message, which the screen answers with the
        // size dialog.
        shadowOf(detail).receiveResult(login, Activity.RESULT_OK, new Intent().putExtra("MESSAGE", "SUCCESS"));
        Dialog sizes = ShadowDialog.getLatestDialog();
        RecyclerView options = sizes.findViewById(R.id.rvOptions);
        assertEquals(4, itemCount(options));
        // Done without a size is refused with a toast; the second option is M.
        sizes.findViewById(R.id.btnDone).performClick();
        assertEquals("Please Select Size !", latestToast());
        options.getChildAt(1).findViewById(R.id.tvSize).performClick();
        sizes.findViewById(R.id.btnDone).performClick();

        assertEquals(CartOneActivity.class.getName(), startedClass());
        JSONObject line = new JSONArray(httpGet(System.getProperty("backend.vir")
                + "WebServices/GetCart.php?Number=9876543210")).getJSONObject(0);
        assertEquals("TS_REDY", line.getString("Item"));
        JSONObject shirt = new JSONObject(line.getString("TsData"));
        // The cart line keeps the shirt as JSON in TsData, with shirt id 603 and the chosen size.
        assertEquals("603", shirt.getString("id"));
        assertEquals("M", shirt.getString("selectedSize"));
    }

    @Test
    public void aFailedAddToCartSaysSomethingWentWrong() {
        TshirtDetailActivity detail = navyPolo();
        loggedInAs("9876543210", "Asha Rao");
        detail.binding.btnAddToCart.performClick();
        Dialog sizes = ShadowDialog.getLatestDialog();
        RecyclerView options = sizes.findViewById(R.id.rvOptions);
        itemCount(options);
        options.getChildAt(0).findViewById(R.id.tvSize).performClick();
        // Stopping the server after the size is picked makes only the add-to-cart request fail,
        // which must end in the error toast.
        server.stop();
        sizes.findViewById(R.id.btnDone).performClick();
        assertTrue(waitFor(() -> "Something went wrong ! Try Again !".equals(latestToast())));
    }
}
