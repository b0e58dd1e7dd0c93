/*
 * Follows the size-guide link from the T-shirt size dialog to the guide screen, checks that its
 * web view loads the guide page from the backend, and checks that back closes it. The order
 * matters: the config is stored, the detail screen is reached, then the user is logged in so
 * add-to-cart opens the size dialog at once.
 */
package com.myapplication.module.tshirt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.ShopTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class TShirtGuideActivityTest extends ShopTestCase {
    @Test
    public void theSizePickersGuideLinkShowsTheGuidePageFromTheConfigAndGoesBack() {
        storeConfigThroughSplash();
        TshirtDetailActivity detail = TshirtDetailActivityTest.navyPolo();
        loggedInAs("9876543210", "Asha Rao");
        detail.binding.btnAddToCart.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSizeGuide).performClick();
        Intent opened = nextStarted();
        assertEquals(TShirtGuideActivity.class.getName(), opened.getComponent().getClassName());

        TShirtGuideActivity guide = Robolectric.buildActivity(TShirtGuideActivity.class, opened).setup().get();
        String page = System.getProperty("backend.vir") + "WebServices/tshirtguide.html";
        // The page address comes from the backend.vir property; Robolectric's WebView only records
        // the loaded URL, so an HTTP fetch confirms the page answers.
        assertEquals(page, shadowOf((android.webkit.WebView) guide.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(httpGet(page).contains("Size guide")); // the page answers
        guide.binding.ivBack.performClick();
        assertTrue(guide.isFinishing());
    }
}
