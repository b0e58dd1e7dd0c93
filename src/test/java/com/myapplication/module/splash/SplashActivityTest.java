/*
 * Checks the launch screen's config step against the test backend. A normal start stores the
 * payment key from the config and opens home. A config with a higher version shows an update
 * dialog that sends the user to the store. Being offline shows a retry dialog. KEY_RZP_KEY shows
 * whether the config was accepted, since the update path stores nothing.
 */
package com.myapplication.module.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.ShopTestCase;
import com.myapplication.module.homenew.NewNavigationActivity;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import prefs.PreferenceHelper;

public class SplashActivityTest extends ShopTestCase {
    @Test
    public void configIsFetchedAndStoredThenHomeOpens() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(NewNavigationActivity.class.getName(), startedClass());
        // Reading the key back proves the config answer was parsed and stored before home was
        // started.
        assertEquals("rzp_test_standin", PreferenceHelper.getString("KEY_RZP_KEY", ""));
    }

    @Test
    public void aVersionAbove65ShowsTheUpdateDialogWhoseButtonOpensTheMarket() throws Exception {
        // The stand-in's config as a newer release would serve it, from a server of this test.
        try (AutoCloseable release = configServedAs(config -> config.replace("\"Version\": 65", "\"Version\": 66"))) {
            // Inside this block the served config reports Version 66, one above what the normal
            // config serves, so the screen must ask for an update; closing the resource restores
            // normal serving.
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null));
            Dialog update = ShadowDialog.getLatestDialog();
            assertEquals(splash.getString(R.string.update_required), text(update, R.id.tvTitle));

            update.findViewById(R.id.btnPositive).performClick();
            Intent market = nextStarted();
            assertEquals(Intent.ACTION_VIEW, market.getAction());
            assertEquals("market://details?id=com.example.shop", market.getDataString());
            // Nothing is stored while the update is pending, so the key is still unset.
            assertEquals("", PreferenceHelper.getString("KEY_RZP_KEY", ""));
        }
    }

    @Test
    public void offlineShowsTheRetryDialogWhoseTryAgainReloadsAndCancelCloses() {
        // offline returns a Runnable that brings the network back, used for the second launch.
        Runnable backOnline = offline();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("No Internet", latestToast());
        Dialog retry = ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.check_connection), text(retry, R.id.tvMessage));
        // Cancel on the retry dialog finishes the screen.
        retry.findViewById(R.id.btnNegative).performClick();
        assertTrue(splash.isFinishing());

        // A second launch, still offline, raises a new retry dialog; the network is restored
        // before Try again so the reload reaches home.
        Robolectric.buildActivity(SplashActivity.class).setup();
        backOnline.run();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        assertEquals(NewNavigationActivity.class.getName(), startedClass());
        assertEquals("rzp_test_standin", PreferenceHelper.getString("KEY_RZP_KEY", ""));
    }

    /**
     * Throws when the dialog lacks the id or it is not a TextView, which fails the calling test.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
