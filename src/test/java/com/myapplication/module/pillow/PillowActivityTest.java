/*
 * Checks that the pillow screen lists the two pillows from the stored config. Tapping the second
 * starts the pillow editor and leaves that pillow's JSON, named Heart Pillow, under
 * KEY_PILLOW_EDITOR_POJO.
 */
package com.myapplication.module.pillow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.myapplication.ShopTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import prefs.PreferenceHelper;

public class PillowActivityTest extends ShopTestCase {
    @Test
    public void thePillowsFromTheConfigAndAPillowOpensTheEditor() {
        // The pillows are listed from the stored config, so it is saved before the activity is
        // built.
        storeConfigThroughSplash();
        PillowActivity pillows = Robolectric.buildActivity(PillowActivity.class).setup().get();
        RecyclerView list = pillows.binding.recyclerView;
        assertEquals(2, itemCount(list));

        list.getChildAt(1).performClick();
        assertEquals(PillowEditorActivity.class.getName(), startedClass());
        // Only the name inside the stored JSON text is matched.
        assertTrue(PreferenceHelper.getString("KEY_PILLOW_EDITOR_POJO", "").contains("\"name\":\"Heart Pillow\""));
    }
}
