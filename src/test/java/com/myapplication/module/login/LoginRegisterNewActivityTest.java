/*
 * Covers the number-first login screen against the test backend. A registered number logs in,
 * stores the user and finishes with a SUCCESS result. An unknown number reveals name and address
 * fields, and the address comes from the address screen as a result. A five-digit number is
 * refused on the spot. Register checks number, name and address in that order, rejects a number
 * registered in the meantime and reports a missing connection, and the loader dialog is closed in
 * both failures.
 */
package com.myapplication.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.myapplication.ShopTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import prefs.PreferenceHelper;

public class LoginRegisterNewActivityTest extends ShopTestCase {
    private LoginRegisterNewActivity open() {
        return Robolectric.buildActivity(LoginRegisterNewActivity.class, new Intent()).setup().get();
    }

    /**
     * Typing and pressing verify starts the backend lookup for the number.
     */
    private void verify(LoginRegisterNewActivity activity, String typed) {
        activity.binding.etLoginNo.setText(typed);
        activity.binding.btnVerifyNumber.performClick();
    }

    /**
     * Holds only once the screen is finishing with RESULT_OK and MESSAGE "SUCCESS". The callers
     * poll it with waitFor because login completes asynchronously.
     */
    private static boolean succeeded(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        return activity.isFinishing() && shadow.getResultCode() == Activity.RESULT_OK
                && "SUCCESS".equals(shadow.getResultIntent().getStringExtra("MESSAGE"));
    }

    /** Registers a number with the stand-in, as another device of that user would have. */
    private static void registeredElsewhere(String number) {
        // Calls the backend's registration endpoint directly, with a fixed name and a Pune
        // address, so the number counts as already registered.
        httpGet(System.getProperty("backend.vir") + "WebServices/RegisterV2.php?Name=Asha&Number=" + number
                + "&Address=Pune&AddressName=Asha&AddressNumber=" + number);
    }

    @Test
    public void knownNumberWithCountryCodeLogsInAndReturnsSuccess() {
        registeredElsewhere("9876543210");
        LoginRegisterNewActivity activity = open();
        assertTrue(shadowOf(activity.getSystemService(InputMethodManager.class)).isSoftInputVisible());
        // The 12 digits "919876543210" are cut to the 10-digit "9876543210" in the field before
        // the lookup.
        verify(activity, "919876543210");
        assertEquals("9876543210", activity.binding.etLoginNo.getText().toString());
        assertTrue(waitFor(() -> succeeded(activity)));
        // Login stores the logged-in flag and the user's details, including the number, in
        // preferences.
        assertTrue(PreferenceHelper.getPreferences().getBoolean("IS_LOGGED_IN_NEW", false));
        assertTrue(PreferenceHelper.getString("USER_DATA", "").contains("9876543210"));
    }

    @Test
    public void unknownNumberRegistersWithTheAddressFromTheAddressScreen() {
        LoginRegisterNewActivity activity = open();
        verify(activity, "9123456780");
        // An unknown number leaves verify and shows the register button and name field.
        assertTrue(waitFor(() -> activity.binding.btnRegister.getVisibility() == View.VISIBLE));
        assertEquals(View.VISIBLE, activity.binding.etName.getVisibility());
        activity.binding.etName.setText("Ravi");
        activity.binding.tvAddress.performClick();
        // The address screen is started for a result and carries the typed name and number.
        Intent toAddress = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AddNewAddressActivity.class.getName(), toAddress.getComponent().getClassName());
        assertEquals("Ravi", toAddress.getStringExtra("Name"));
        assertEquals("9123456780", toAddress.getStringExtra("Number"));
        AddNewAddressActivity form = Robolectric.buildActivity(AddNewAddressActivity.class, toAddress).setup().get();
        form.binding.etPincode.setText("380001");
        assertTrue(waitFor(() -> form.binding.etState.getText().length() > 0));
        form.binding.etDetailedAddress.setText("4");
        form.binding.etDetailedAddress2.setText("MG Road");
        form.binding.etCity.setText("Ahmedabad");
        form.binding.btnAddAddress.performClick();
        // The form's result is handed back to the login screen as the system would deliver it.
        shadowOf(activity).receiveResult(toAddress, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // The login screen shows the address ending in "Pin-380001 " with nothing after the space.
        assertEquals("4, MG Road, Dt-Ahmedabad, Ct-Ahmedabad, St-GUJARAT, Pin-380001 ",
                activity.binding.tvAddress.getText().toString());
        activity.binding.btnRegister.performClick();
        assertTrue(waitFor(() -> succeeded(activity)));
        String details = httpGet(System.getProperty("backend.vir") + "WebServices/GetDetails.php?Number=9123456780");
        // Registration sends the shown address, and the backend stores the typed name and number
        // as the address's name and number.
        assertTrue(details, details.contains("\"Address\":\"4, MG Road, Dt-Ahmedabad")
                && details.contains("\"AddressName\":\"Ravi\"") && details.contains("\"AddressNumber\":\"9123456780\""));
    }

    @Test
    public void shortNumberIsRefused() {
        LoginRegisterNewActivity activity = open();
        // Five digits are refused with a toast, and the verify button stays visible.
        verify(activity, "98765");
        assertEquals("Please enter valid number !", latestToast());
        assertEquals(View.VISIBLE, activity.binding.btnVerifyNumber.getVisibility());
    }

    @Test
    public void registerChecksNumberNameAddressInOrderAndRefusesARegisteredNumber() {
        LoginRegisterNewActivity activity = open();
        verify(activity, "9000000001");
        assertTrue(waitFor(() -> activity.binding.btnRegister.getVisibility() == View.VISIBLE));
        // Clearing the number triggers the first of the three checks.
        activity.binding.etLoginNo.setText("");
        activity.binding.btnRegister.performClick();
        assertEquals("Please enter number !", latestToast());
        activity.binding.etLoginNo.setText("9000000001");
        activity.binding.btnRegister.performClick();
        assertEquals("Please enter name !", latestToast());
        activity.binding.etName.setText("Meera");
        activity.binding.btnRegister.performClick();
        assertEquals("Please enter address !", latestToast());

        // The number is registered behind the screen's back after verify, so this register call
        // conflicts.
        registeredElsewhere("9000000001");
        activity.binding.tvAddress.setText("1, Hill Road, Dt-Pune, Ct-Pune, St-MAHARASHTRA, Pin-411002 ");
        activity.binding.btnRegister.performClick();
        assertTrue(waitFor(() -> "This number is already registered".equals(latestToast())));
        // The conflict keeps the screen open, and the loader dialog is dismissed.
        assertNotEquals(true, activity.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the loader closes
        offline();
        // Offline, the toast appears at once, with no loader left showing.
        activity.binding.btnRegister.performClick();
        assertEquals("No Internet", latestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
