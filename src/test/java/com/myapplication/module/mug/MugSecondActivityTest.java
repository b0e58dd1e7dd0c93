/*
 * Walks the mug flow to the theme screen and checks it. After the config is stored, the first mug
 * type opens the category screen and its first category opens the theme screen, each built from
 * the intent the previous screen started. The test expects two themes under the Select Mug Theme
 * heading. Tapping the second starts the RenlaNia screen with cover flag 3 and that theme's JSON
 * in preferences, whose preview image is mug_bday2.png.
 */
package com.myapplication.module.mug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.myapplication.ShopTestCase;
import com.myapplication.module.renlania.RenlaNiaActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import prefs.PreferenceHelper;

public class MugSecondActivityTest extends ShopTestCase {
    /** As the user gets there: the config through the splash, the first mug type, then its first theme category. */
    public static MugSecondActivity themesOfTheFirstCategory() {
        storeConfigThroughSplash();
        MugFirstActivity types = Robolectric.buildActivity(MugFirstActivity.class).setup().get();
        itemCount(types.binding.recyclerView);
        types.binding.recyclerView.getChildAt(0).performClick();
        MugThemeCategoryActivity categories = Robolectric.buildActivity(MugThemeCategoryActivity.class, nextStarted()).setup().get();
        RecyclerView rows = categories.binding.recyclerView;
        // The category rows arrive after setup, so the adapter is awaited before rows are counted
        // or clicked.
        assertTrue(waitFor(() -> rows.getAdapter() != null));
        itemCount(rows);
        rows.getChildAt(0).performClick();
        return Robolectric.buildActivity(MugSecondActivity.class, nextStarted()).setup().get();
    }

    @Test
    public void aThemeOpensTheEditorWithTheMugFlag() throws Exception {
        MugSecondActivity themes = themesOfTheFirstCategory();
        RecyclerView list = themes.binding.recyclerView;
        assertEquals(2, itemCount(list));
        assertTrue(shownText(themes).startsWith("Select Mug Theme\n"));
        list.getChildAt(1).performClick();
        assertEquals(RenlaNiaActivity.class.getName(), startedClass());
        assertEquals("3", PreferenceHelper.getString("KEY_COVER_SKIN_MUG", ""));
        // KEY_SELECTED_TEMPLATE holds the tapped theme as JSON; reading previewImg confirms that
        // the second theme, not the first, was stored.
        assertEquals("mug_bday2.png", new JSONObject(PreferenceHelper.getString("KEY_SELECTED_TEMPLATE", "")).getString("previewImg"));
    }
}
