/*
 * Tests the offer list reached from the Offers story on home's Mart tab. It waits for the two
 * served offers under the Offers heading, and the first offer opens the accessories screen with
 * its two items. Back closes the screen. Offline, a retry dialog appears; its negative button
 * finishes the activity, and its positive button, pressed once the connection is back, loads the
 * two offers.
 */
package com.myapplication.module.offer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.ShopTestCase;
import com.myapplication.module.accessories.AccessoriesActivity;
import com.myapplication.module.homenew.NewNavigationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;


public class OfferActivityTest extends ShopTestCase {
    @Test
    public void theServedOffersAreListedAndOneOpensItsItems() {
        // Opened from the Offers story on home's Mart tab.
        storeConfigThroughSplash();
        NewNavigationActivity home = Robolectric.buildActivity(NewNavigationActivity.class).setup().get();
        home.binding.llMart.performClick();
        RecyclerView mart = home.binding.rvViewMart;
        // The Mart list is awaited until it holds eight rows, because the stories row at position
        // 5 is reached below.
        assertTrue(waitFor(() -> itemCount(mart) == 8));
        // Scrolling first lays out position 5, so findViewHolderForAdapterPosition returns a
        // holder instead of null.
        mart.scrollToPosition(5);
        itemCount(mart);
        // The stories are a nested list inside that row, and its first story is expected to open
        // the offers.
        RecyclerView stories = mart.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.rvCategory);
        itemCount(stories);
        stories.getChildAt(0).performClick();
        Intent open = nextStarted();
        assertEquals(OfferActivity.class.getName(), open.getComponent().getClassName());

        // The offer screen is built from the exact intent the story started, extras included.
        OfferActivity offers = Robolectric.buildActivity(OfferActivity.class, open).setup().get();
        RecyclerView list = offers.binding.recyclerView;
        assertTrue(waitFor(() -> itemCount(list) == 2));
        assertTrue(shownText(offers).startsWith("Offers\n"));
        list.getChildAt(0).performClick();
        AccessoriesActivity items = Robolectric.buildActivity(AccessoriesActivity.class, nextStarted()).setup().get();
        // The accessories load after setup, so their two rows are awaited before the shown text is
        // read.
        assertTrue(waitFor(() -> itemCount(items.binding.accessoriesRecycler) == 2));
        assertTrue(shownText(items).contains("Heart Name Necklace\n"));

        offers.binding.ivBack.performClick();
        assertTrue(offers.isFinishing());
    }

    @Test
    public void offlineTheRetryDialogTriesAgainOrCloses() {
        // The returned runnable restores the connection, which lets the second half of the test go
        // back online.
        Runnable backOnline = offline();
        OfferActivity closed = Robolectric.buildActivity(OfferActivity.class).setup().get();
        // With no connection the load fails and the latest dialog is the retry one; its negative
        // button closes the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnNegative).performClick();
        assertTrue(closed.isFinishing());

        OfferActivity offers = Robolectric.buildActivity(OfferActivity.class).setup().get();
        // The connection comes back before the positive button is pressed, so the retried load can
        // return the offers.
        backOnline.run();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        assertTrue(waitFor(() -> itemCount(offers.binding.recyclerView) == 2));
    }
}
