package com.myapplication.module.languageselection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.ShopTestCase;
import com.myapplication.module.PrivacyPolicyActivity;
import com.myapplication.module.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import prefs.PreferenceHelper;

public class ChooseLanguageActivityTest extends ShopTestCase {
    @Test
    public void firstRunPolicyLinksOpenTheirPagesAndTheChosenLanguageIsSavedAppliedAndGoesOnToTheSplash() {
        ChooseLanguageActivity first = Robolectric.buildActivity(ChooseLanguageActivity.class).setup().get();
        first.findViewById(R.id.tvPrivacy).performClick();
        Intent privacy = shadowOf(first).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("http://policy.example/docs/PrivacyPolicy.html", privacy.getStringExtra("link"));
        first.findViewById(R.id.tvReturn).performClick();
        assertEquals("http://policy.example/docs/ReturnPolicy.html", shadowOf(first).getNextStartedActivity().getStringExtra("link"));

        first.findViewById(R.id.btnHindi).performClick();
        assertEquals("hi", PreferenceHelper.getString("KEY_SELECTED_LANGUAGE", ""));
        Intent restart = shadowOf(first).getNextStartedActivity();
        assertEquals(ChooseLanguageActivity.class.getName(), restart.getComponent().getClassName());

        ChooseLanguageActivity second = Robolectric.buildActivity(ChooseLanguageActivity.class, restart).setup().get();
        assertEquals("hi", second.getResources().getConfiguration().locale.getLanguage());
        assertEquals(SplashActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertTrue(second.isFinishing());
    }
}
