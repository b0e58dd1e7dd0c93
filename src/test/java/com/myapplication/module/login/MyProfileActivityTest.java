/*
 * Checks that the profile screen fills its name and number fields from the user that loggedInAs
 * stored, and that the back arrow finishes it.
 */
package com.myapplication.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.myapplication.ShopTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyProfileActivityTest extends ShopTestCase {
    @Test
    public void showsTheLoggedInUsersNameAndNumber() {
        loggedInAs("9876543210", "Asha Rao");
        MyProfileActivity activity = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        assertEquals("Asha Rao", activity.binding.edtName.getText().toString());
        assertEquals("9876543210", activity.binding.edtNumber.getText().toString());
        activity.binding.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
