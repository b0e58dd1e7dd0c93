/*
 * Checks the policy screen opened from a link on the language screen. It confirms the page address
 * loaded into the WebView and the title shown, then that the loading dialog stays up until the
 * page reports finished. A tap on back must finish the screen.
 */
package com.myapplication.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.ShopTestCase;
import com.myapplication.module.languageselection.ChooseLanguageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import dialogs.LottieDialogHolder;

public class PrivacyPolicyActivityTest extends ShopTestCase {
    @Test
    public void aPolicyLinkShowsItsPageAndBackCloses() {
        ChooseLanguageActivity first = Robolectric.buildActivity(ChooseLanguageActivity.class).setup().get();
        first.findViewById(R.id.tvDMCA).performClick();
        // The DMCA link's click starts the policy screen, and that started intent is replayed to
        // build it.
        Intent open = shadowOf(first).getNextStartedActivity();

        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, open).setup().get();
        WebView page = policy.findViewById(R.id.webView);
        assertEquals("http://policy.example/docs/DMCA.html", shadowOf(page).getLastLoadedUrl());
        assertTrue(shownText(policy).contains(policy.getString(R.string.privacy_policy)));
        // The loading dialog opens with the page load and is still showing before any finish
        // callback.
        assertTrue(LottieDialogHolder.dialogLottie.isShowing());
        // The test calls the client's onPageFinished itself with the last loaded address, and the
        // dialog must close in response.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        assertFalse(LottieDialogHolder.dialogLottie.isShowing());

        policy.findViewById(R.id.ivBack).performClick();
        assertTrue(policy.isFinishing());
    }
}
