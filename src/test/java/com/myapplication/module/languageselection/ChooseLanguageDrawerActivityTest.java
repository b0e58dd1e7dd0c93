/*
 * Checks the drawer's language screen. Each of its rows shows a tick or no tick from the saved
 * language, and a pick saves the new code and restarts the app from the first-run language screen
 * with a cleared task. Offline, a retry dialog appears as soon as the screen opens. Cancel
 * finishes the screen, try again shows a fresh dialog while still offline, and once back online
 * try again just dismisses the dialog.
 */
package com.myapplication.module.languageselection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.ShopTestCase;
import com.myapplication.module.homenew.NewNavigationActivity;
import com.myapplication.module.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import prefs.PreferenceHelper;

public class ChooseLanguageDrawerActivityTest extends ShopTestCase {
    @Test
    public void theDrawerOpensTheTenLanguagesWithTheSavedOneTickedAndAPickRestartsInIt() {
        // The first run as the app goes: Hindi picked, then the restart, the splash and home.
        ChooseLanguageActivity first = Robolectric.buildActivity(ChooseLanguageActivity.class).setup().get();
        first.findViewById(R.id.btnHindi).performClick();
        Robolectric.buildActivity(ChooseLanguageActivity.class, nextStarted()).setup();
        Robolectric.buildActivity(SplashActivity.class, nextStarted()).setup();
        NewNavigationActivity home = Robolectric.buildActivity(NewNavigationActivity.class, nextStarted()).setup().get();
        // The menu action is invoked directly, as a drawer tap on the language item would invoke
        // it.
        home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_language, 0);
        Intent open = nextStarted();
        assertEquals(ChooseLanguageDrawerActivity.class.getName(), open.getComponent().getClassName());

        ChooseLanguageDrawerActivity languages = Robolectric.buildActivity(ChooseLanguageDrawerActivity.class, open).setup().get();
        // drawableOf yields the resource id each icon was created from, so the saved "hi" shows as
        // the tick on Hindi and the untick elsewhere.
        assertEquals(R.drawable.ic_address_tick, drawableOf(languages.binding.ivHindi));
        assertEquals(R.drawable.ic_address_untick, drawableOf(languages.binding.ivEnglish));
        // Online, no retry dialog is created.
        assertNull(ShadowDialog.getLatestDialog());

        // Tamil saves "ta", and the restart clears the task so no stale screen in the old language
        // stays on the back stack.
        languages.binding.btnTamil.performClick();
        assertEquals("ta", PreferenceHelper.getString("KEY_SELECTED_LANGUAGE", ""));
        Intent restart = nextStarted();
        assertEquals(ChooseLanguageActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(languages.isFinishing());

        // Reopened with the same intent, the screen reads the new saved code, so only Tamil is
        // ticked.
        ChooseLanguageDrawerActivity again = Robolectric.buildActivity(ChooseLanguageDrawerActivity.class, open).setup().get();
        assertEquals(R.drawable.ic_address_tick, drawableOf(again.binding.ivTamil));
        assertEquals(R.drawable.ic_address_untick, drawableOf(again.binding.ivHindi));
        assertEquals(R.drawable.ic_address_untick, drawableOf(again.binding.ivTelugu));
    }

    @Test
    public void offlineTheRetryDialogShowsAtOnceTryAgainRechecksAndCancelCloses() {
        // offline() cuts connectivity and returns a Runnable that restores it.
        Runnable backOnline = offline();
        ChooseLanguageDrawerActivity closed = Robolectric.buildActivity(ChooseLanguageDrawerActivity.class).setup().get();
        // The retry dialog already exists after setup, and its negative button closes the
        // activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnNegative).performClick();
        assertTrue(closed.isFinishing());

        ChooseLanguageDrawerActivity languages = Robolectric.buildActivity(ChooseLanguageDrawerActivity.class).setup().get();
        Dialog first = ShadowDialog.getLatestDialog();
        // Still offline, try again shows a new dialog rather than reusing the first.
        first.findViewById(R.id.btnPositive).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second != first && second.isShowing());

        backOnline.run();
        // Online, try again shows no further dialog, dismisses the current one and leaves the
        // activity open.
        second.findViewById(R.id.btnPositive).performClick();
        assertTrue(ShadowDialog.getLatestDialog() == second && !second.isShowing());
        assertFalse(languages.isFinishing());
    }

    /**
     * Returns the resource id the view's drawable was created from, for comparison with R.drawable
     * ids.
     */
    private static int drawableOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
