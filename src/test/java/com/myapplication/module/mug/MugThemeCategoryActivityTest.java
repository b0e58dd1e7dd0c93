/*
 * Checks the mug theme category screen reached from the first mug type. It lists two served
 * categories, Birthday among them, under the Select Theme Category heading. Tapping the first
 * category starts the theme screen and stores that category's two themes as a JSON array.
 */
package com.myapplication.module.mug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.myapplication.ShopTestCase;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;

import prefs.PreferenceHelper;

public class MugThemeCategoryActivityTest extends ShopTestCase {
    @Test
    public void theServedCategoriesAndACategoryOpensItsThemes() throws Exception {
        storeConfigThroughSplash();
        MugFirstActivity types = Robolectric.buildActivity(MugFirstActivity.class).setup().get();
        itemCount(types.binding.recyclerView);
        types.binding.recyclerView.getChildAt(0).performClick();
        MugThemeCategoryActivity categories = Robolectric.buildActivity(MugThemeCategoryActivity.class, nextStarted()).setup().get();
        RecyclerView list = categories.binding.recyclerView;
        // The adapter is set only once the categories are served, so the test waits for it before
        // counting rows.
        assertTrue(waitFor(() -> list.getAdapter() != null));
        assertEquals(2, itemCount(list));
        assertTrue(shownText(categories).startsWith("Select Theme Category\n"));
        assertTrue(shownText(list).contains("Birthday"));

        list.getChildAt(0).performClick();
        assertEquals(MugSecondActivity.class.getName(), startedClass());
        // Only the array length is checked; two themes match the two rows the theme screen test
        // expects after the same first category.
        assertEquals(2, new JSONArray(PreferenceHelper.getString("KEY_MUG_THEME", "")).length());
    }
}
