/*
 * Robolectric tests of the T-shirt list screen's filter panel, driven by taps the way a user would
 * make them. Each test reaches the list through the category screen, so the list activity is built
 * from the very intent that the category tap started. The panel opens from the filter icon, a tab
 * is chosen, and options are ticked or unticked through toggle. Apply, Close or Clear All then
 * decides what reaches the grid, whose rows and no-record view are checked afterwards.
 */
package com.myapplication.module.tshirt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.ShopTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TshirtListActivityTest extends ShopTestCase {
    /** The list of the "Round Neck" category, opened from the category screen as the user does. */
    private static TshirtListActivity roundNeckList() {
        TshirtCategoryActivity categories = Robolectric.buildActivity(TshirtCategoryActivity.class).setup().get();
        RecyclerView rows = categories.binding.rvCategories;
        assertTrue(waitFor(() -> rows.getAdapter() != null));
        itemCount(rows);
        // The second category row is expected to be "Round Neck"; the first test checks this
        // through the list's title.
        rows.getChildAt(1).performClick();
        // The intent the tap started is handed to the list activity, so the list gets exactly the
        // extras that the category screen put in.
        return Robolectric.buildActivity(TshirtListActivity.class, nextStarted()).setup().get();
    }

    /**
     * getChildAt counts attached row views, not adapter positions; these grids hold only one or
     * two rows, so both are the same here.
     */
    private static String titleAt(RecyclerView grid, int row) {
        return ((TextView) grid.getChildAt(row).findViewById(R.id.tvTitle)).getText().toString();
    }

    /** Ticks or unticks the filter option with that label in the open tab. */
    private static void toggle(TshirtListActivity list, String label) {
        RecyclerView options = list.binding.rvFilters;
        // Only the first option whose label matches is clicked. An unknown label falls through to
        // the AssertionError, so a mistyped label fails the test instead of silently filtering
        // nothing.
        for (int i = 0; i < itemCount(options); i++) {
            CheckBox box = options.getChildAt(i).findViewById(R.id.cbFilter);
            if (box.getText().toString().equals(label)) {
                box.performClick();
                return;
            }
        }
        throw new AssertionError("no filter option " + label);
    }

    @Test
    public void sizesCombineWithAndTheGridIsSortedAndAnInStockShirtOpensItsDetail() {
        TshirtListActivity list = roundNeckList();
        RecyclerView grid = list.binding.rvTshirt;
        assertEquals("Round Neck", list.binding.tvCategoryName.getText().toString());
        // Every size is ticked at first: only the shirt that stocks all of them shows.
        assertEquals(1, itemCount(grid));
        assertEquals("Plain Black Tee", titleAt(grid, 0));

        list.binding.ivFilter.performClick();
        assertEquals(View.VISIBLE, list.binding.clFilter.getVisibility());
        list.binding.tvSizes.performClick();
        // Unticking 2XL removes one size from the set a shirt must stock, so a shirt that lacks
        // 2XL can now show.
        toggle(list, "2XL");
        list.binding.tvApply.performClick();
        assertEquals(View.GONE, list.binding.clFilter.getVisibility());
        // The count goes from 1 to 2, and the rows are expected in the order Black, then White.
        assertEquals(2, itemCount(grid));
        assertEquals("Plain Black Tee", titleAt(grid, 0));
        assertEquals("Plain White Tee", titleAt(grid, 1));

        // Row 1 is the White tee, which only became visible after 2XL was unticked.
        grid.getChildAt(1).performClick();
        Intent detail = nextStarted();
        assertEquals(TshirtDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The shirt travels as JSON in a string extra, so checking for its name field confirms
        // that the tapped shirt, not the first one, was sent.
        assertTrue(detail.getStringExtra("TshirtDetailPojo").contains("\"name\":\"Plain White Tee\""));
    }

    @Test
    public void otherGroupsMatchAnyTickedValueAndClearAllLeavesNoRecord() {
        TshirtListActivity list = roundNeckList();
        RecyclerView grid = list.binding.rvTshirt;
        list.binding.ivFilter.performClick();
        list.binding.tvSizes.performClick();
        toggle(list, "2XL");
        list.binding.tvSleeve.performClick();
        // Switching to the sleeve tab swaps the option list; the size choices made before are kept
        // while the tab changes.
        assertEquals(2, itemCount(list.binding.rvFilters));
        toggle(list, "Half Sleeve");
        list.binding.tvApply.performClick();
        // Within the sleeve group a shirt only needs one ticked value, so unticking Half Sleeve
        // drops the Black tee and keeps the White one.
        assertEquals(1, itemCount(grid));
        assertEquals("Plain White Tee", titleAt(grid, 0));
        assertEquals(View.GONE, list.binding.llNoRecordFound.getVisibility());

        list.binding.ivFilter.performClick();
        // Close hides the panel without applying anything, so the grid still shows the single
        // shirt from the last Apply.
        list.binding.tvClose.performClick();
        assertEquals(View.GONE, list.binding.clFilter.getVisibility());
        assertEquals(1, itemCount(grid));

        list.binding.ivFilter.performClick();
        // After Clear All no value is ticked, so no shirt matches and the grid empties; the
        // no-record view then shows.
        list.binding.tvClearAll.performClick();
        assertEquals(0, itemCount(grid));
        assertEquals(View.VISIBLE, list.binding.llNoRecordFound.getVisibility());
    }
}
