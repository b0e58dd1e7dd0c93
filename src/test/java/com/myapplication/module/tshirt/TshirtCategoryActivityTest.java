/*
 * Tests the T-shirt category screen. It covers the three categories and the design-your-own row,
 * which asks collarless or collar and opens the editor with the shirt stored in preferences. It
 * also covers a normal category that passes its shirts to the list screen, and the failure and
 * offline paths. categories() stores the config through the splash and waits for the adapter
 * before counting rows.
 */
package com.myapplication.module.tshirt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.ShopTestCase;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import prefs.PreferenceHelper;

public class TshirtCategoryActivityTest extends ShopTestCase {
    /** The categories served, "design your own" first, once the backend has answered. */
    private static RecyclerView categories() {
        storeConfigThroughSplash();
        TshirtCategoryActivity activity = Robolectric.buildActivity(TshirtCategoryActivity.class).setup().get();
        RecyclerView list = activity.binding.rvCategories;
        // The adapter is attached only when the load completes, so its presence signals the rows
        // are ready.
        assertTrue(waitFor(() -> list.getAdapter() != null));
        assertEquals(3, itemCount(list));
        return list;
    }

    @Test
    public void designYourOwnOffersCollarlessOrCollarAndOpensTheEditor() throws Exception {
        RecyclerView list = categories();
        list.getChildAt(0).performClick();
        Dialog options = ShadowDialog.getLatestDialog();
        options.findViewById(R.id.llCollarless).performClick();
        assertEquals(TshirtEditorActivity.class.getName(), startedClass());
        // The editor reads the chosen shirt as JSON under KEY_TSHIRT_EDITOR_POJO; the collarless
        // choice costs 399.
        JSONObject shirt = new JSONObject(PreferenceHelper.getString("KEY_TSHIRT_EDITOR_POJO", ""));
        assertEquals("Collarless", shirt.getString("CollarType"));
        assertEquals("399", shirt.getString("price"));

        // The same list is tapped again because starting the editor does not replace it under
        // Robolectric; the stored shirt is overwritten with the collar variant at 449 and the
        // white collar mockup drawable.
        list.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llCollar).performClick();
        assertEquals(TshirtEditorActivity.class.getName(), startedClass());
        shirt = new JSONObject(PreferenceHelper.getString("KEY_TSHIRT_EDITOR_POJO", ""));
        assertEquals("Collar", shirt.getString("CollarType"));
        assertEquals("449", shirt.getString("price"));
        assertEquals(R.drawable.ts_mockup_white_collar, shirt.getInt("mockUp"));
    }

    @Test
    public void aCategoryOpensItsList() {
        RecyclerView list = categories();
        list.getChildAt(2).performClick();
        Intent next = nextStarted();
        assertEquals(TshirtListActivity.class.getName(), next.getComponent().getClassName());
        String shirts = next.getStringExtra("tShirtList");
        // Row 2 holds Navy Polo; its shirts travel as a string extra, and a shirt from another
        // category must not be among them.
        assertTrue(shirts, shirts.contains("Navy Polo") && !shirts.contains("Plain Black Tee"));
    }

    @Test
    public void aFailedLoadAsksToTryAgainAndCloses() {
        // A stopped server makes the request itself fail, unlike the offline case: the screen
        // toasts and finishes.
        server.stop();
        TshirtCategoryActivity activity = Robolectric.buildActivity(TshirtCategoryActivity.class).setup().get();
        assertTrue(waitFor(activity::isFinishing));
        assertEquals("Please try again !!", latestToast());
    }

    @Test
    public void offlineItAsksToRetryAndTryAgainLoadsOnceOnline() {
        // The offline check comes before any request; once online again, Try again reloads and
        // fills the list.
        Runnable backOnline = offline();
        TshirtCategoryActivity activity = Robolectric.buildActivity(TshirtCategoryActivity.class).setup().get();
        Dialog offline = ShadowDialog.getLatestDialog();
        assertTrue(shownText(offline.getWindow().getDecorView()).contains("Please check your internet connection."));

        backOnline.run();
        offline.findViewById(R.id.btnPositive).performClick();
        RecyclerView list = activity.binding.rvCategories;
        assertTrue(waitFor(() -> list.getAdapter() != null));
        assertEquals(3, itemCount(list));
    }
}
