/*
 * Walks the first-run language screen end to end. Its policy links open the policy page with their
 * URLs. A language tap saves its code and restarts the same screen, which then applies the saved
 * locale and forwards to the splash. A second test shows that a view link which launched the app
 * before any choice survives the restart, splash and home chain and ends on that product's page.
 */
package com.myapplication.module.languageselection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.ShopTestCase;
import com.myapplication.module.PrivacyPolicyActivity;
import com.myapplication.module.accessories.ProductDetailActivity;
import com.myapplication.module.homenew.NewNavigationActivity;
import com.myapplication.module.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import prefs.PreferenceHelper;

public class ChooseLanguageActivityTest extends ShopTestCase {
    @Test
    public void firstRunPolicyLinksOpenTheirPagesAndTheChosenLanguageIsSavedAppliedAndGoesOnToTheSplash() {
        // No language is saved yet, so the buttons are shown instead of forwarding straight to the
        // splash.
        ChooseLanguageActivity first = Robolectric.buildActivity(ChooseLanguageActivity.class).setup().get();
        first.findViewById(R.id.tvPrivacy).performClick();
        Intent privacy = shadowOf(first).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("http://policy.example/docs/PrivacyPolicy.html", privacy.getStringExtra("link"));
        first.findViewById(R.id.tvReturn).performClick();
        assertEquals("http://policy.example/docs/ReturnPolicy.html", shadowOf(first).getNextStartedActivity().getStringExtra("link"));

        // Choosing Hindi saves "hi" and starts this same activity again, not the splash.
        first.findViewById(R.id.btnHindi).performClick();
        assertEquals("hi", PreferenceHelper.getString("KEY_SELECTED_LANGUAGE", ""));
        Intent restart = shadowOf(first).getNextStartedActivity();
        assertEquals(ChooseLanguageActivity.class.getName(), restart.getComponent().getClassName());

        // The restarted instance finds a saved language, applies it to its resources, starts the
        // splash and finishes itself.
        ChooseLanguageActivity second = Robolectric.buildActivity(ChooseLanguageActivity.class, restart).setup().get();
        assertEquals("hi", second.getResources().getConfiguration().locale.getLanguage());
        assertEquals(SplashActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertTrue(second.isFinishing());
    }

    @Test
    public void aLinkThatOpensTheAppBeforeAnyLanguageIsChosenIsOpenedAfterTheChoice() {
        // The last path segment, 103, is the product id that must reach the product page.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/Share/MP/103"));
        ChooseLanguageActivity first = Robolectric.buildActivity(ChooseLanguageActivity.class, link).setup().get();
        first.findViewById(R.id.btnEnglish).performClick();
        // Each intent started along the way is built in turn, and the link's data is carried
        // through the restart, the splash and home until home opens the product.
        Robolectric.buildActivity(ChooseLanguageActivity.class, nextStarted()).setup();
        Robolectric.buildActivity(SplashActivity.class, nextStarted()).setup();
        Robolectric.buildActivity(NewNavigationActivity.class, nextStarted()).setup();
        Intent product = nextStarted();
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("103", product.getStringExtra("id"));
    }
}
