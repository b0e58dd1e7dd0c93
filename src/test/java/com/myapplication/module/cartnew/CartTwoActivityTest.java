/*
 * Drives the cart's address step against the backend. A logged-in user adds an address through the
 * add-address form, and the list grows from one row to two. Tapping a row moves the highlight and
 * stores that row's index in preferences. Continue then hands the chosen address to the summary
 * screen. A second test seeds an out-of-range stored index and checks that the screen resets it.
 * Only the first test stores the config through the splash before the activity opens.
 */
package com.myapplication.module.cartnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.myapplication.ShopTestCase;
import com.myapplication.module.login.AddNewAddressActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import prefs.PreferenceHelper;

public class CartTwoActivityTest extends ShopTestCase {
    /**
     * The same number is the login and the query key used when the test reads this account's
     * addresses from the server.
     */
    private static final String NUMBER = "9876500028";

    /**
     * The cast assumes each row's background is a plain ColorDrawable; any other drawable type
     * would throw ClassCastException here.
     */
    private static int background(View row) {
        return ((ColorDrawable) row.getBackground()).getColor();
    }

    @Test
    public void newAddressIsAddedOnTheServerListedAndChosenThenTheSummaryShipsToIt() {
        storeConfigThroughSplash();
        loggedInAs(NUMBER, "Asha");
        // setup() runs create, start and resume, so the list is bound before the count is read;
        // the account starts with one saved address.
        CartTwoActivity activity = Robolectric.buildActivity(CartTwoActivity.class).setup().get();
        RecyclerView list = activity.binding.rvAddress;
        assertEquals(1, itemCount(list));

        activity.binding.btnAddAddress.performClick();
        ShadowActivity.IntentForResult add = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AddNewAddressActivity.class.getName(), add.intent.getComponent().getClassName());
        // The form is started for a result with this request code; receiveResult below replays the
        // result under the same intent, so the cart matches it to this request.
        assertEquals(1234, add.requestCode);
        AddNewAddressActivity form = Robolectric.buildActivity(AddNewAddressActivity.class, add.intent).setup().get();
        // The pincode goes in first because the form fills the state from it; the wait ensures
        // that lookup finished before the other fields are typed.
        form.binding.etPincode.setText("380001");
        assertTrue(waitFor(() -> form.binding.etState.getText().length() > 0));
        form.binding.etName.setText("Ravi");
        form.binding.etNumber.setText("9000000001");
        form.binding.etDetailedAddress.setText("7");
        form.binding.etDetailedAddress2.setText("Hill Street");
        form.binding.etCity.setText("Ahmedabad");
        form.binding.btnAddAddress.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // Separately built activities do not pass results to each other, so the form's result
        // intent is handed back to the cart by hand.
        shadowOf(activity).receiveResult(add.intent, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        assertTrue(waitFor(() -> itemCount(list) == 2));
        // The saved address reached the server with its two lines joined by a comma and a space.
        assertTrue(httpGet(System.getProperty("backend.vir") + "WebServices/GetDetails.php?Number=" + NUMBER).contains("7, Hill Street"));
        assertTrue(shownText(list).contains("Ravi (9000000001)"));

        // Before any tap the first row carries the selected colour; later checks show unselected
        // rows use the second colour.
        assertEquals(Color.parseColor("#EAFFEA"), background(list.getChildAt(0)));
        list.getChildAt(1).performClick();
        itemCount(list);
        // The choice is stored as a zero-based index in a string, so tapping the second row stores
        // "1".
        assertEquals("1", PreferenceHelper.getString("KEY_LAST_SELCTED_ADDRESS_POSITION", ""));
        assertEquals(Color.parseColor("#EAFFEA"), background(list.getChildAt(1)));
        assertEquals(Color.parseColor("#F6F6F6"), background(list.getChildAt(0)));

        activity.binding.btnContinue.performClick();
        Intent next = nextStarted();
        assertEquals(CartThreeActivity.class.getName(), next.getComponent().getClassName());
        CartThreeActivity summary = Robolectric.buildActivity(CartThreeActivity.class, next).setup().get();
        // The summary puts name and number on one line, the address lines next, and ends with the
        // pin line, as the two checks show.
        assertTrue(summary.binding.tvShippingAddress.getText().toString().startsWith("Ravi (9000000001)\n7, Hill Street"));
        assertTrue(summary.binding.tvShippingAddress.getText().toString().trim().endsWith("Pin-380001"));
    }

    @Test
    public void aStoredChoiceBeyondTheListFallsBackToTheLastAddress() {
        loggedInAs(NUMBER, "Asha");
        // Index 4 lies past a one-address list, whose only valid index is 0, so the screen
        // rewrites the preference to "0", the last row, and highlights that row.
        PreferenceHelper.putString("KEY_LAST_SELCTED_ADDRESS_POSITION", "4");
        CartTwoActivity activity = Robolectric.buildActivity(CartTwoActivity.class).setup().get();
        itemCount(activity.binding.rvAddress);
        assertEquals("0", PreferenceHelper.getString("KEY_LAST_SELCTED_ADDRESS_POSITION", ""));
        assertEquals(Color.parseColor("#EAFFEA"), background(activity.binding.rvAddress.getChildAt(0)));
    }
}
