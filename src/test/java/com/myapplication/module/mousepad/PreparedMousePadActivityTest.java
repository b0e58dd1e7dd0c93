/*
 * Drives the mouse pad designs screen under Robolectric. It waits for three category tiles, opens
 * the second tile's images and taps the third image, then checks that the editor was started with
 * edit mode 2 and that design's wallpaper URL stored in preferences. Back then returns from the
 * image list to the categories without finishing the activity, and tile 0 starts the editor with
 * edit mode 1.
 */
package com.myapplication.module.mousepad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.myapplication.ShopTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import prefs.PreferenceHelper;

public class PreparedMousePadActivityTest extends ShopTestCase {
    @Test
    public void aDesignImageOrYourOwnPhotoOpensTheEditor() {
        PreparedMousePadActivity designs = Robolectric.buildActivity(PreparedMousePadActivity.class).setup().get();
        RecyclerView categories = (RecyclerView) designs.binding.e;
        RecyclerView images = (RecyclerView) designs.binding.f;
        // Clicks come only after the adapter reports three categories, so getChildAt(1) below has
        // a tile to reach.
        assertTrue(waitFor(() -> categories.getAdapter().getItemCount() == 3));
        itemCount(categories);
        categories.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, images.getVisibility());
        assertEquals(3, itemCount(images));
        images.getChildAt(2).performClick();
        assertEquals(MousePadEditorActivity.class.getName(), startedClass());
        assertEquals("2", PreferenceHelper.getString("KEY_EDIT_MODE", ""));
        // The stored URL is the common backend base from the system property followed by the
        // chosen design's path, here mousepad_gaming2.png for the third image.
        assertEquals(System.getProperty("backend.common") + "WallpapersNew/images/mousepad_gaming2.png",
                PreferenceHelper.getString("KEY_WALLPAPER_URL", ""));

        // Back from the image list must show the categories again and hide the images instead of
        // closing the screen.
        designs.onBackPressed();
        assertEquals(View.VISIBLE, categories.getVisibility());
        assertEquals(View.GONE, images.getVisibility());
        assertFalse(designs.isFinishing());
        itemCount(categories);
        // Position 0 is the own-photo tile, which starts the editor directly with edit mode 1
        // rather than showing images.
        categories.getChildAt(0).performClick();
        assertEquals(MousePadEditorActivity.class.getName(), startedClass());
        assertEquals("1", PreferenceHelper.getString("KEY_EDIT_MODE", ""));
    }
}
