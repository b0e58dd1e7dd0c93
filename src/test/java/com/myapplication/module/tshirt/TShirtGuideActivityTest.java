package com.myapplication.module.tshirt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.ShopTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TShirtGuideActivityTest extends ShopTestCase {
    @Test
    public void showsTheGuidePageFromTheConfigAndGoesBack() {
        storeConfigThroughSplash();
        TShirtGuideActivity guide = Robolectric.buildActivity(TShirtGuideActivity.class).setup().get();
        assertEquals(System.getProperty("backend.vir") + "WebServices/tshirtguide.html",
                shadowOf((android.webkit.WebView) guide.findViewById(R.id.webView)).getLastLoadedUrl());
        guide.binding.ivBack.performClick();
        assertTrue(guide.isFinishing());
    }
}
