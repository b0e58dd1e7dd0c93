/*
 * Tests the pillow editor opened on the first pillow from the list. Continue while logged out
 * starts login; once the session is stored and a successful result delivered, the editor asks for
 * a photo. After a photo is picked, it sits in the editor frame and the pick layout hides.
 * Continue then uploads it, opens the cart and stores a Pillow line for Square Pillow with a print
 * image.
 */
package com.myapplication.module.pillow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.myapplication.ShopTestCase;
import com.myapplication.module.cartnew.CartOneActivity;
import com.myapplication.module.login.LoginRegisterNewActivity;


import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

public class PillowEditorActivityTest extends ShopTestCase {
    /** The editor on the first pillow, chosen from the pillow list as the user does. */
    private static PillowEditorActivity squarePillowEditor() {
        storeConfigThroughSplash();
        PillowActivity pillows = Robolectric.buildActivity(PillowActivity.class).setup().get();
        itemCount(pillows.binding.recyclerView);
        pillows.binding.recyclerView.getChildAt(0).performClick();
        return Robolectric.buildActivity(PillowEditorActivity.class, nextStarted()).setup().get();
    }

    @Test
    public void continueLogsInFirstNeedsAPhotoThenAddsThePillow() throws Exception {
        PillowEditorActivity editor = squarePillowEditor();
        assertEquals("Square Pillow", editor.binding.titleText.getText().toString());
        editor.binding.nextButton.performClick();
        Intent login = nextStarted();
        assertEquals(LoginRegisterNewActivity.class.getName(), login.getComponent().getClassName());

        loggedInAs("9876543210", "Asha Rao");
        // With no photo chosen yet, a successful login ends in the toast asking for an image, not
        // in the cart.
        shadowOf(editor).receiveResult(login, Activity.RESULT_OK, new Intent().putExtra("MESSAGE", "SUCCESS"));
        assertEquals("Please choose image !", latestToast());

        pickPhoto(editor, editor.binding.changeImageText, 400, 300);
        assertEquals(1, editor.binding.editorFrame.getChildCount());
        // Once the photo is placed, the pick layout is hidden and only the photo shows.
        assertFalse(editor.binding.pickImageLayout.isShown());
        editor.binding.nextButton.performClick();

        assertEquals(CartOneActivity.class.getName(), startedAfterUpload());
        // The server's cart for the number is read back, and its line at index 0 carries item
        // Pillow, the pillow's name as model and a non-empty print image.
        JSONObject line = new JSONArray(httpGet(System.getProperty("backend.vir")
                + "WebServices/GetCart.php?Number=9876543210")).getJSONObject(0);
        assertEquals("Pillow", line.getString("Item"));
        assertEquals("Square Pillow", line.getString("Model"));
        assertFalse(line.getString("PrintImage").isEmpty());
    }
}
