/*
 * Tests the ready-made covers screen for a phone model chosen through KEY_SELECTED_COMAPNY_MODEL.
 * For Acme One, the three served covers are listed under the model's title, and tapping the third
 * opens its detail with the cover's JSON, id 203, as an extra. For Globex X, the third cover is
 * out of stock: it shows the label and a tap starts nothing. Offline, a No Internet toast appears
 * and the loading dialog is closed.
 */
package com.myapplication.module.readymadecover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dialogs.LottieDialogHolder;

import com.myapplication.ShopTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import prefs.PreferenceHelper;
import readymade.CoverViewHolder;

public class ReadymadeCasesActivityTest extends ShopTestCase {
    /**
     * Stores the model before building the screen and then waits for its three covers, so callers
     * get a filled list.
     */
    private static ReadymadeCasesActivity open(String model) {
        PreferenceHelper.putString("KEY_SELECTED_COMAPNY_MODEL", model);
        ReadymadeCasesActivity activity = Robolectric.buildActivity(ReadymadeCasesActivity.class).setup().get();
        assertTrue(waitFor(() -> itemCount(activity.binding.recyclerView) == 3));
        return activity;
    }

    private static View row(RecyclerView list, int position) {
        // Reaches the row through its adapter position; a position not laid out gives a null
        // holder and so a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theModelsCoversAreListedAndAnInStockOneOpensItsDetail() {
        ReadymadeCasesActivity activity = open("Acme One");
        assertEquals("Acme One", activity.binding.titleText.getText().toString());
        row(activity.binding.recyclerView, 2).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReadymadeCoverDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Only the id inside the JSON extra is checked, so the rest of the cover's fields can
        // differ.
        assertTrue(detail.getStringExtra("CoverDetailPojo").contains("\"id\":\"203\""));
    }

    @Test
    public void anOutOfStockCoverIsMarkedAndDoesNotOpen() {
        ReadymadeCasesActivity activity = open("Globex X");
        CoverViewHolder soldOut = (CoverViewHolder) activity.binding.recyclerView.findViewHolderForAdapterPosition(2);
        assertEquals(View.VISIBLE, soldOut.binding.tvOutOfStock.getVisibility());
        soldOut.itemView.performClick();
        // getNextStartedActivity returns null when nothing was started, so null here shows the tap
        // on the sold-out cover was ignored.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void offlineSaysNoInternetAndClosesTheLoader() {
        offline();
        PreferenceHelper.putString("KEY_SELECTED_COMAPNY_MODEL", "Acme One");
        Robolectric.buildActivity(ReadymadeCasesActivity.class).setup();
        assertEquals("No Internet", latestToast());
        // The loader is expected to be dismissed even though the load failed.
        assertFalse(LottieDialogHolder.dialogLottie.isShowing());
    }
}
