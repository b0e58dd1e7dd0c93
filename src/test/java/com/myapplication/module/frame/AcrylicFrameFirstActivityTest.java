/*
 * Checks the acrylic size list opened from a search result. searchedUvRowTapped stores the config,
 * searches the keyword, taps the first result and returns the intent that tap started, which both
 * tests here and the editor tests feed into the size list. With one size served the list opens the
 * editor by itself and finishes; with several it lists them and a tap opens the editor with that
 * size's data.
 */
package com.myapplication.module.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.myapplication.ShopTestCase;
import com.myapplication.module.accessories.SearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import prefs.PreferenceHelper;

public class AcrylicFrameFirstActivityTest extends ShopTestCase {
    /** What the search's first result for the keyword (a UV row) starts when tapped, after the splash stored the config. */
    static Intent searchedUvRowTapped(String keyword) {
        storeConfigThroughSplash();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra("searchKeyword", keyword)).setup().get();
        RecyclerView results = search.binding.resultsList;
        // Results arrive asynchronously, and the extra 300 ms settle runs before the first row is
        // tapped.
        assertTrue(waitFor(() -> itemCount(results) > 0));
        settle(300);
        results.getChildAt(0).performClick();
        return nextStarted();
    }

    @Test
    public void oneSizeServedOpensTheEditorAtOnce() {
        AcrylicFrameFirstActivity sizes = Robolectric.buildActivity(AcrylicFrameFirstActivity.class,
                searchedUvRowTapped("wall clock")).setup().get(); // the UV row "clock", which serves one size
        // With one size the editor is started while the list is being set up, so no row is tapped.
        Intent editor = nextStarted();
        assertEquals(AcrylicFrameEditorActivity.class.getName(), editor.getComponent().getClassName());
        assertTrue(editor.getStringExtra("acrylicFrameData").contains("\"name\":\"Acrylic Photo Clock\""));
        assertTrue(sizes.isFinishing());
    }

    @Test
    public void theSearchedFramesListTheirSizesAndASizeOpensTheEditor() {
        Intent opened = searchedUvRowTapped("acrylic");
        assertEquals(AcrylicFrameFirstActivity.class.getName(), opened.getComponent().getClassName());
        AcrylicFrameFirstActivity sizes = Robolectric.buildActivity(AcrylicFrameFirstActivity.class, opened).setup().get();
        RecyclerView list = sizes.binding.recyclerView;
        assertTrue(waitFor(() -> list.getAdapter() != null));
        // "acrylic" serves two sizes; the second, at index 1, is the clock.
        assertEquals(2, itemCount(list));
        list.getChildAt(1).performClick();
        Intent editor = nextStarted();
        assertEquals(AcrylicFrameEditorActivity.class.getName(), editor.getComponent().getClassName());
        assertTrue(editor.getStringExtra("acrylicFrameData").contains("\"name\":\"Acrylic Photo Clock\""));
    }
}
