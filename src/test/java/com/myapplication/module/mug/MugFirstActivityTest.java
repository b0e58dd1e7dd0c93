/*
 * Checks that the mug type screen lists the two types from the config stored through the splash.
 * Tapping the second type starts the theme category screen and leaves that type's JSON, named
 * Magic Mug, in preferences under the pillow editor key.
 */
package com.myapplication.module.mug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.myapplication.ShopTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import prefs.PreferenceHelper;

public class MugFirstActivityTest extends ShopTestCase {
    @Test
    public void theMugTypesFromTheConfigAndATypeOpensItsThemeCategories() {
        // The types are listed from the stored config, so it is saved before the activity is
        // built.
        storeConfigThroughSplash();
        MugFirstActivity types = Robolectric.buildActivity(MugFirstActivity.class).setup().get();
        assertEquals("Select Mug Type", types.binding.titleText.getText().toString());
        RecyclerView list = types.binding.recyclerView;
        assertEquals(2, itemCount(list));

        list.getChildAt(1).performClick();
        assertEquals(MugThemeCategoryActivity.class.getName(), startedClass());
        // Only the name inside the stored JSON text is matched, so other fields and their order do
        // not affect the check.
        assertTrue(PreferenceHelper.getString("KEY_PILLOW_EDITOR_POJO", "").contains("\"name\":\"Magic Mug\""));
    }
}
