package com.myapplication.module.languageselection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prefs.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class ChooseLanguageActivityTest {
    @Test
    public void firstRunSavesTheChosenLanguageAndGoesOnToTheSplash() {
        ChooseLanguageActivity first = Robolectric.buildActivity(ChooseLanguageActivity.class).setup().get();
        first.findViewById(R.id.btnHindi).performClick();
        assertEquals("hi", PreferenceHelper.getString("KEY_SELECTED_LANGUAGE", ""));
        Intent restart = shadowOf(first).getNextStartedActivity();
        assertEquals(ChooseLanguageActivity.class.getName(), restart.getComponent().getClassName());

        ChooseLanguageActivity second = Robolectric.buildActivity(ChooseLanguageActivity.class, restart).setup().get();
        assertEquals("hi", second.getResources().getConfiguration().locale.getLanguage());
        assertEquals(SplashActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertTrue(second.isFinishing());
    }

    @Test
    public void sharedLinkKeepsTypeAndIdAndAPolicyLinkOpensItsPage() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/Share/CoverDetail/42"));
        ChooseLanguageActivity activity = Robolectric.buildActivity(ChooseLanguageActivity.class, link).setup().get();
        assertEquals("CoverDetail", PreferenceHelper.getString("KEY_DEEP_LINK_TYPE", ""));
        assertEquals("42", PreferenceHelper.getString("KEY_DEEP_LINK_TYPE_ID", ""));

        activity.findViewById(R.id.tvReturn).performClick();
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://policy.example/docs/ReturnPolicy.html", policy.getStringExtra("link"));
    }
}
