/*
 * Drives the home screen's mart tab to the view-all tile of the first category strip and checks
 * the grid that tile opens. It then checks that a grid entry stores its name and opens the
 * cover-type list, and that back closes the grid.
 */
package com.myapplication.module.homenew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.myapplication.ShopTestCase;
import com.myapplication.module.companymodellisting.CoverTypeListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import prefs.PreferenceHelper;

public class ViewAllCategoryActivityTest extends ShopTestCase {
    @Test
    public void theStripsViewAllTileListsItsCategoriesAndATapOpensOne() {
        storeConfigThroughSplash();
        NewNavigationActivity home = Robolectric.buildActivity(NewNavigationActivity.class).setup().get();
        home.binding.llMart.performClick();
        RecyclerView mart = home.binding.rvViewMart;
        assertTrue(waitFor(() -> itemCount(mart) > 0));
        // The strip is the first child of the first mart row, and it holds three tiles.
        RecyclerView strip = (RecyclerView) ((android.view.ViewGroup) mart.getChildAt(0)).getChildAt(0);
        assertEquals(3, itemCount(strip));
        // Position 2 is the view-all tile; it is scrolled into view so its view holder can be
        // found and clicked.
        strip.scrollToPosition(2);
        itemCount(strip);
        strip.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent viewAll = nextStarted();
        assertEquals(ViewAllCategoryActivity.class.getName(), viewAll.getComponent().getClassName());

        ViewAllCategoryActivity all = Robolectric.buildActivity(ViewAllCategoryActivity.class, viewAll).setup().get();
        RecyclerView grid = all.binding.recyclerView;
        assertEquals(2, itemCount(grid));
        grid.getChildAt(0).performClick();
        assertEquals(CoverTypeListActivity.class.getName(), startedClass());
        // A grid tap stores the chosen entry's name under this preference key before the
        // cover-type list starts.
        assertEquals("Acme One", PreferenceHelper.getString("KEY_SELECTED_COMAPNY_MODEL", ""));

        all.binding.ivBack.performClick();
        assertTrue(all.isFinishing());
    }
}
