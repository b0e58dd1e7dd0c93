/*
 * Opens the keychain editor the way a user reaches it, through the accessories list with the
 * keychain category stored in preferences. It checks the editor's title and frame guideline, then
 * walks Continue through its gates: login first, then a photo, then upload. The final step reads
 * the test backend's cart to confirm that a custom keychain line was added.
 */
package com.myapplication.module.keychain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.myapplication.ShopTestCase;
import com.myapplication.module.accessories.AccessoriesActivity;
import com.myapplication.module.cartnew.CartOneActivity;
import com.myapplication.module.login.LoginRegisterNewActivity;


import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import prefs.PreferenceHelper;

public class KeychainEditorActivityTest extends ShopTestCase {
    /** The editor on the first custom keychain of the accessories' keychain list, as the user opens it. */
    private static KeychainEditorActivity keychainFromAccessories() {
        storeConfigThroughSplash();
        // Both keys are set before the accessories screen is built, so the list it loads is the
        // keychain one.
        PreferenceHelper.putString("KEY_SELECTED_ACCESSORIES_JWELLARY_WALLET", "1");
        PreferenceHelper.putString("KEY_SELECTED_ACCESSORIES_JWELLARY_WALLET_VALUE", "Keychain");
        AccessoriesActivity accessories = Robolectric.buildActivity(AccessoriesActivity.class).setup().get();
        RecyclerView list = (RecyclerView) accessories.binding.accessoriesRecycler;
        // The adapter is attached only after the list loads, so the test waits before laying out
        // and tapping the first row.
        waitFor(() -> list.getAdapter() != null);
        itemCount(list);
        list.getChildAt(0).performClick();
        Intent editor = nextStarted();
        assertEquals(KeychainEditorActivity.class.getName(), editor.getComponent().getClassName());
        return Robolectric.buildActivity(KeychainEditorActivity.class, editor).setup().get();
    }

    @Test
    public void placesAPhotoInTheKeychainFrameAndSaveAddsIt() throws Exception {
        KeychainEditorActivity editor = keychainFromAccessories();
        assertEquals("Heart Keychain", editor.binding.tvName.getText().toString());
        // The left guideline sits at 10% of the width for this keychain's frame.
        assertEquals(0.1f, ((ConstraintLayout.LayoutParams) editor.binding.glVerLeft.getLayoutParams()).guidePercent, 0.001f);
        editor.binding.btnContinue.performClick();
        Intent login = nextStarted();
        assertEquals(LoginRegisterNewActivity.class.getName(), login.getComponent().getClassName());

        // The user is stored as logged in before the login screen's success result is delivered,
        // so the editor resumes as a logged-in user and then stops for the missing photo.
        loggedInAs("9876543210", "Asha Rao");
        shadowOf(editor).receiveResult(login, Activity.RESULT_OK, new Intent().putExtra("MESSAGE", "SUCCESS"));
        assertEquals("Please choose image !", latestToast());

        // A 400x300 picked photo becomes the single child of the editor frame and hides the hint.
        pickPhoto(editor, editor.binding.btnSelectImage, 400, 300);
        assertEquals(1, editor.binding.editorFrame.getChildCount());
        assertFalse(editor.binding.hintView.isShown());
        editor.binding.btnContinue.performClick();

        // Continue now uploads the image and then opens the cart.
        assertEquals(CartOneActivity.class.getName(), startedAfterUpload());
        // The backend.vir property holds the test backend's base URL, and GetCart returns the cart
        // lines for the number.
        JSONObject line = new JSONArray(httpGet(System.getProperty("backend.vir")
                + "WebServices/GetCart.php?Number=9876543210")).getJSONObject(0);
        assertEquals("Keychain_CUST", line.getString("Item"));
        assertEquals("Heart Keychain", line.getString("Model"));
        assertFalse(line.getString("PrintImage").isEmpty());
    }
}
