/*
 * Tests the screen listing one grouped item's variants. The open helper sets the Jewellery prefs,
 * builds the grid and taps its first row, which must start this screen. That started intent is
 * then replayed to build it. One test checks the variants' default order and follows a tap through
 * to a detail screen that shows the variant in stock. The other re-sorts with the sheet and checks
 * that a tap opens the row now at that position.
 */
package com.myapplication.module.accessories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.myapplication.ShopTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import prefs.PreferenceHelper;

public class MultipleAccessoriesActivityTest extends ShopTestCase {

    /** Opens the screen as the grid does on a tap of its grouped item (the item as JSON). */
    private static MultipleAccessoriesActivity open() {
        PreferenceHelper.putString("KEY_SELECTED_ACCESSORIES_JWELLARY_WALLET", "1");
        PreferenceHelper.putString("KEY_SELECTED_ACCESSORIES_JWELLARY_WALLET_VALUE", "Jewellery");
        AccessoriesActivity grid = Robolectric.buildActivity(AccessoriesActivity.class).setup().get();
        assertTrue(waitFor(() -> grid.binding.accessoriesRecycler.getAdapter() != null));
        itemCount(grid.binding.accessoriesRecycler);
        // The first grid row in this list is the grouped item, and its tap carries the item as
        // JSON.
        grid.binding.accessoriesRecycler.getChildAt(0).performClick();
        Intent intent = nextStarted();
        assertEquals(MultipleAccessoriesActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MultipleAccessoriesActivity.class, intent).setup().get();
    }

    @Test
    public void variantsAreListedByPriceAndTapOpensMarketplaceDetail() {
        MultipleAccessoriesActivity activity = open();

        RecyclerView list = activity.binding.accessoriesRecycler;
        assertEquals(2, itemCount(list));
        String shown = shownText(activity);
        // By default Square Name Keychain comes before Round Name Keychain.
        assertTrue(shown, shown.indexOf("Square Name Keychain") < shown.indexOf("Round Name Keychain"));
        assertTrue(shown, shown.startsWith("Keychain\n"));

        // Row 1 is the Round variant, which opens as a marketplace item with id 105.
        list.getChildAt(1).performClick();
        Intent next = nextStarted();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("105", next.getStringExtra("id"));
        assertEquals("MP", next.getStringExtra("type"));
        // The list kind pref is left as it was after the tap.
        assertEquals("1", PreferenceHelper.getString("KEY_SELECTED_ACCESSORIES_JWELLARY_WALLET", ""));
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, next).setup().get();
        // The detail screen must show the variant's label followed by its two prices, and the
        // out-of-stock block must stay hidden.
        assertTrue(waitFor(() -> shownText(detail).contains("round\n199\n399\n")));
        assertEquals(View.GONE, detail.binding.outOfStockLayout.getVisibility());
    }

    @Test
    public void sortSheetReordersTheVariantsAndTapsFollowTheNewOrder() {
        MultipleAccessoriesActivity activity = open();
        RecyclerView list = activity.binding.accessoriesRecycler;
        activity.binding.filterImage.performClick();
        assertEquals(View.VISIBLE, activity.binding.overlayFrame.getVisibility());
        activity.binding.thirdOptionLayout.performClick();
        assertEquals(View.VISIBLE, activity.binding.thirdSortCheck.getVisibility());
        itemCount(list);
        String shown = shownText(activity);
        // The third option flips the default order, putting Round first.
        assertTrue(shown, shown.indexOf("Round Name Keychain") < shown.indexOf("Square Name Keychain"));
        assertTrue(waitFor(() -> activity.binding.overlayFrame.getVisibility() == View.GONE));

        list.getChildAt(0).performClick();
        // Row 0 now opens the Round variant's id, so taps follow the re-sorted order rather than
        // the first order.
        assertEquals("105", nextStarted().getStringExtra("id"));
    }
}
