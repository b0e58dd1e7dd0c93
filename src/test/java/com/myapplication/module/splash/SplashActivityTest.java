package com.myapplication.module.splash;

import static org.junit.Assert.assertEquals;

import com.myapplication.ShopTestCase;
import com.myapplication.module.homenew.NewNavigationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import prefs.PreferenceHelper;

public class SplashActivityTest extends ShopTestCase {
    @Test
    public void configIsFetchedAndStoredThenHomeOpens() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(NewNavigationActivity.class.getName(), startedClass());
        assertEquals("rzp_test_standin", PreferenceHelper.getString("KEY_RZP_KEY", ""));
    }
}
