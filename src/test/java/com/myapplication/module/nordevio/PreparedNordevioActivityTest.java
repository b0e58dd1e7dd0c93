/*
 * Drives the Nordevio designs screen. After three category tiles load, the third opens a list of
 * two images, and the second image starts the editor with edit mode 2 and that design's URL stored
 * in preferences. Back returns to the categories without finishing, and tile 0 starts the editor
 * with edit mode 1.
 */
package com.myapplication.module.nordevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.myapplication.ShopTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import prefs.PreferenceHelper;

public class PreparedNordevioActivityTest extends ShopTestCase {
    @Test
    public void aDesignImageOrYourOwnPhotoOpensTheEditor() {
        PreparedNordevioActivity designs = Robolectric.buildActivity(PreparedNordevioActivity.class).setup().get();
        RecyclerView categories = (RecyclerView) designs.binding.e;
        RecyclerView images = (RecyclerView) designs.binding.f;
        assertTrue(waitFor(() -> categories.getAdapter().getItemCount() == 3));
        itemCount(categories);
        categories.getChildAt(2).performClick();
        assertEquals(View.VISIBLE, images.getVisibility());
        assertEquals(2, itemCount(images));
        images.getChildAt(1).performClick();
        assertEquals(NordeVioEditorActivity.class.getName(), startedClass());
        assertEquals("2", PreferenceHelper.getString("KEY_EDIT_MODE", ""));
        // The URL is the common backend base from the system property plus the design's path, here
        // nordevio_quote1.png for the second image of the third category.
        assertEquals(System.getProperty("backend.common") + "WallpapersNew/images/nordevio_quote1.png",
                PreferenceHelper.getString("KEY_WALLPAPER_URL", ""));

        // Back from the images must keep the activity open and show the categories, which is why
        // isFinishing is expected to be false.
        designs.onBackPressed();
        assertEquals(View.VISIBLE, categories.getVisibility());
        assertFalse(designs.isFinishing());
        itemCount(categories);
        // Tile 0 is the own-photo entry, which skips the image list and stores edit mode 1.
        categories.getChildAt(0).performClick();
        assertEquals(NordeVioEditorActivity.class.getName(), startedClass());
        assertEquals("1", PreferenceHelper.getString("KEY_EDIT_MODE", ""));
    }
}
