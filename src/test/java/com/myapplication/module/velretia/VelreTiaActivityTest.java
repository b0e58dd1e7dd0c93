/*
 * Robolectric tests of the wallpaper and template screen that opens after a cover type is chosen.
 * Each test starts the screen from the intent that the cover type list's own test produces, so the
 * screen gets the extras that a real tap sends. Taps on grid tiles are checked by the editor they
 * start and by the PreferenceHelper values written just before. The tests also cover cached
 * template versions and the offline retry dialog.
 */
package com.myapplication.module.velretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.ShopTestCase;
import com.myapplication.module.companymodellisting.CoverTypeListActivityTest;
import com.myapplication.module.renlania.RenlaNiaActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import prefs.PreferenceHelper;

public class VelreTiaActivityTest extends ShopTestCase {
    /** Through the cover brands, Acme's models and Acme One's types, as the user taps its soft cover (type 2). */
    private VelreTiaActivity open() {
        return Robolectric.buildActivity(VelreTiaActivity.class, CoverTypeListActivityTest.coverTypeTapped(1)).setup().get();
    }

    private static RecyclerView grid(VelreTiaActivity activity) {
        // The binding's g view is used as a RecyclerView; every helper and test reads the grid
        // through this cast.
        return (RecyclerView) activity.binding.g;
    }

    private static Intent tap(VelreTiaActivity activity, int position) {
        // findViewHolderForAdapterPosition picks a tile by adapter position, not by child index.
        // Each tap must start RenlaNiaActivity, or the helper fails at once.
        grid(activity).findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent next = nextStarted();
        assertEquals(RenlaNiaActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void wallpaperCategoryImagesAndTheBlankTileOpenTheEditorInTheirModes() {
        VelreTiaActivity activity = open();
        assertEquals("Acme One Soft Cover", ((TextView) activity.binding.i).getText().toString());
        // The grid fills asynchronously, so the test waits for the three starting tiles before it
        // taps.
        assertTrue(waitFor(() -> itemCount(grid(activity)) == 3)); // blank tile + Nature + Abstract
        grid(activity).findViewHolderForAdapterPosition(1).itemView.performClick();
        // Tapping a category replaces the category tiles with that category's own tiles, four in
        // all.
        assertEquals(4, itemCount(grid(activity)));
        Intent editor = tap(activity, 2);
        // The editor reads its mode and image from preferences rather than from the intent, so
        // those values are checked there.
        assertEquals("2", PreferenceHelper.getString("KEY_EDIT_MODE", ""));
        assertEquals(System.getProperty("backend.common") + "WallpapersNew/images/wp_nature2.png",
                PreferenceHelper.getString("KEY_WALLPAPER_URL", ""));
        // The background list passed to the editor holds an image from the Abstract category too,
        // not only from the tapped Nature one.
        assertTrue(editor.getStringExtra("bgList").contains("wp_abstract2.png"));
        // Back inside a category returns to the three category tiles instead of closing the
        // screen.
        activity.onBackPressed();
        assertEquals(3, itemCount(grid(activity)));
        tap(activity, 0);
        assertEquals("1", PreferenceHelper.getString("KEY_EDIT_MODE", ""));
    }

    @Test
    public void templatesAreFetchedForANewConfigVersionAndLaterComeFromTheCache() {
        VelreTiaActivity activity = open();
        ((TextView) activity.binding.d).performClick();
        assertTrue(waitFor(() -> itemCount(grid(activity)) == 3));
        // After the fetch, the stored current template version equals the latest one; a later
        // visit compares these two to decide whether to fetch again.
        assertEquals(PreferenceHelper.getString("KEY_LATEST_TEMPLATE_VERSION", "none"), PreferenceHelper.getString("KEY_CURRENT_TEMPLATE_VERSION", ""));
        tap(activity, 2);
        assertEquals("3", PreferenceHelper.getString("KEY_EDIT_MODE", ""));
        assertTrue(PreferenceHelper.getString("KEY_SELECTED_TEMPLATE", "").contains("theme_duo_main.png"));

        // With the server stopped, any request would fail, so an unchanged grid of three proves
        // that the templates came from the cache.
        server.stop(); // the version is unchanged: the templates tab needs no request
        ((TextView) activity.binding.c).performClick();
        ((TextView) activity.binding.d).performClick();
        assertEquals(3, itemCount(grid(activity)));
        assertTrue(grid(activity).getAdapter() instanceof app.velretia.PreparedWallpaperAdapter);
    }

    @Test
    public void offlineTheTemplatesTabAsksToTryAgain() {
        VelreTiaActivity activity = open();
        Runnable backOnline = offline();
        ((TextView) activity.binding.d).performClick();
        Dialog offline = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.check_connection), ((TextView) offline.findViewById(R.id.tvMessage)).getText().toString());
        // Connectivity is restored before the positive button is pressed, so the retry it triggers
        // can reach the server.
        backOnline.run();
        offline.findViewById(R.id.btnPositive).performClick();
        assertTrue(waitFor(() -> itemCount(grid(activity)) == 3 && grid(activity).getAdapter() instanceof app.velretia.PreparedWallpaperAdapter));
        assertEquals(3, activity.state);
    }
}
