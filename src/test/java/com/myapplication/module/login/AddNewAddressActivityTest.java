/*
 * Exercises the address form in its two entry modes. From login it arrives with name and number
 * extras, and Add returns a formatted address together with those values. From the cart it arrives
 * with nothing, and Proceed checks the PIN code and then seven fields one at a time. Entering a
 * PIN code looks it up on the test backend to fill state, taluk and district and reveal the rest
 * of the form; an unknown code only gives a toast.
 */
package com.myapplication.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.myapplication.ShopTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AddNewAddressActivityTest extends ShopTestCase {
    /** Opened as the login screen opens it, with the name and number typed there. */
    private AddNewAddressActivity open(String name, String number) {
        // The login screen passes the typed name and number under the "Name" and "Number" keys,
        // which come back as NAME and NUMBER in the result.
        Intent intent = new Intent().putExtra("Name", name).putExtra("Number", number);
        return Robolectric.buildActivity(AddNewAddressActivity.class, intent).setup().get();
    }

    @Test
    public void pinCodeFillsTheFormAndAddReturnsTheFormattedAddress() {
        AddNewAddressActivity activity = open("Ravi", "9123456780");
        // The form opens with the soft keyboard showing.
        assertTrue(shadowOf(activity.getSystemService(InputMethodManager.class)).isSoftInputVisible());
        // Setting the six-digit code starts the lookup, and its reply arrives later, hence the
        // wait on the state field.
        activity.binding.etPincode.setText("380001");
        assertTrue(waitFor(() -> activity.binding.etState.getText().length() > 0));
        assertEquals("GUJARAT", activity.binding.etState.getText().toString());
        assertEquals("Ahmedabad City", activity.binding.etTaluk.getText().toString());
        assertEquals("Ahmedabad", activity.binding.etDistrict.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.llHidden.getVisibility());
        activity.binding.etDetailedAddress.setText("12");
        activity.binding.etDetailedAddress2.setText("Ashram Road");
        activity.binding.etNearBy.setText("Near Station");
        activity.binding.etCity.setText("Ahmedabad");
        activity.binding.btnAddAddress.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The address joins its parts with ", " and prefixes district, city, state and PIN with
        // "Dt-", "Ct-", "St-" and "Pin-". After the PIN comes a space and then ">GJ" for Add,
        // while Proceed ends with "!GJ".
        assertEquals("12, Ashram Road, Near Station, Dt-Ahmedabad, Ct-Ahmedabad, St-GUJARAT, Pin-380001 >GJ",
                result.getStringExtra("ADDRESS"));
        assertEquals("Ravi", result.getStringExtra("NAME"));
        assertEquals("9123456780", result.getStringExtra("NUMBER"));
    }

    @Test
    public void unknownPinCodeIsToldAndLeavesTheFieldsEmpty() {
        AddNewAddressActivity activity = open("Ravi", "9123456780");
        activity.binding.etPincode.setText("999999");
        // The lookup reply is asynchronous, so the toast is awaited, and it leaves the state field
        // as it was.
        assertTrue(waitFor(() -> "Please enter valid PinCode".equals(latestToast())));
        assertEquals("", activity.binding.etState.getText().toString());
    }

    @Test
    public void proceedChecksTheEightFieldsInOrder() {
        // Opened as the cart's address step opens it, with nothing filled in.
        AddNewAddressActivity activity = Robolectric.buildActivity(AddNewAddressActivity.class).setup().get();
        activity.binding.btnProceed.performClick();
        // The PIN code is checked before any other field.
        assertEquals("Please Enter Valid Pin code", latestToast());
        activity.binding.etPincode.setText("110001");
        assertTrue(waitFor(() -> activity.binding.etState.getText().length() > 0));
        // District and state were filled by the lookup and are cleared so that each of the seven
        // later checks fires in turn.
        activity.binding.etDistrict.setText("");
        activity.binding.etState.setText("");
        EditText[] fields = {activity.binding.etName, activity.binding.etNumber, activity.binding.etDetailedAddress,
                activity.binding.etDetailedAddress2, activity.binding.etCity, activity.binding.etDistrict,
                activity.binding.etState};
        String[] values = {"Ravi", "9123456780", "12", "Hill Road", "Delhi", "New Delhi", "DELHI"};
        String[] messages = {"Please Enter Name", "Please Enter Valid Number", "Please Enter Flat / House No.",
                "Please Enter Colony / Street / Locality", "Please Enter City", "Please Enter District",
                "Please Enter State"};
        // Each press names only the first still-empty field, in a fixed order, and keeps the
        // activity open; filling that field moves the check on to the next one.
        for (int i = 0; i < fields.length; i++) {
            activity.binding.btnProceed.performClick();
            assertEquals(messages[i], latestToast());
            assertFalse(activity.isFinishing());
            fields[i].setText(values[i]);
        }
        activity.binding.btnProceed.performClick();
        assertTrue(activity.isFinishing());
        // With no landmark entered, the "Near by" part is left out entirely rather than leaving an
        // empty segment.
        assertEquals("12, Hill Road, Dt-New Delhi, Ct-Delhi, St-DELHI, Pin-110001 !GJ",
                shadowOf(activity).getResultIntent().getStringExtra("ADDRESS"));
    }
}
