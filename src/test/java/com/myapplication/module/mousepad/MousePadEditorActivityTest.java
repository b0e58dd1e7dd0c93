/*
 * Reaches the mousepad editor from the designs screen, either with a ready design from the first
 * category or with the own-photo tile. With a design, the design is placed on its own and Next
 * asks for login, then uploads and adds a custom mousepad line to the test backend's cart. With
 * the own-photo tile, a change-image hint shows and Next demands an image even when the user is
 * logged in.
 */
package com.myapplication.module.mousepad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.myapplication.ShopTestCase;
import com.myapplication.module.cartnew.CartOneActivity;
import com.myapplication.module.login.LoginRegisterNewActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

public class MousePadEditorActivityTest extends ShopTestCase {
    /** The editor opened from the designs screen: tile 0 (your own photo) or an image of the first category. */
    private static MousePadEditorActivity editorFrom(boolean design) {
        PreparedMousePadActivity designs = Robolectric.buildActivity(PreparedMousePadActivity.class).setup().get();
        RecyclerView categories = (RecyclerView) designs.binding.e;
        // The category list loads asynchronously and holds three entries once ready.
        assertTrue(waitFor(() -> categories.getAdapter().getItemCount() == 3));
        itemCount(categories);
        // Tile 1 of the categories opens its images, and image 1 starts the editor; tile 0 starts
        // the editor for the user's own photo.
        if (design) {
            categories.getChildAt(1).performClick();
            RecyclerView images = (RecyclerView) designs.binding.f;
            itemCount(images);
            images.getChildAt(1).performClick();
        } else {
            categories.getChildAt(0).performClick();
        }
        return Robolectric.buildActivity(MousePadEditorActivity.class, nextStarted()).setup().get();
    }

    @Test
    public void aDesignIsPlacedAndNextLogsInAndAddsTheMousepad() throws Exception {
        MousePadEditorActivity editor = editorFrom(true);
        assertEquals("Customized Mousepad", editor.binding.titleText.getText().toString());
        // With a design the change-image hint is hidden, and the design appears in the frame as
        // its only child once it loads.
        assertFalse(editor.binding.changeImageText.isShown());
        assertTrue(waitFor(() -> editor.binding.editorFrame.getChildCount() == 1));
        editor.binding.nextButton.performClick();
        Intent login = nextStarted();
        assertEquals(LoginRegisterNewActivity.class.getName(), login.getComponent().getClassName());

        loggedInAs("9876543210", "Asha Rao");
        // After the login result, the editor goes on to upload and open the cart without another
        // press of Next.
        shadowOf(editor).receiveResult(login, Activity.RESULT_OK, new Intent().putExtra("MESSAGE", "SUCCESS"));
        assertEquals(CartOneActivity.class.getName(), startedAfterUpload());
        JSONObject line = new JSONArray(httpGet(System.getProperty("backend.vir")
                + "WebServices/GetCart.php?Number=9876543210")).getJSONObject(0);
        assertEquals("CUSTOM_mousepad", line.getString("Item"));
        assertEquals("Customized Mousepad", line.getString("Model"));
        assertFalse(line.getString("PrintImage").isEmpty());
    }

    @Test
    public void yourOwnPhotoMustBeChosenFirst() {
        MousePadEditorActivity editor = editorFrom(false);
        assertTrue(editor.binding.changeImageText.isShown());
        loggedInAs("9876543210", "Asha Rao");
        // Already logged in, Next skips login and stops at the missing photo.
        editor.binding.nextButton.performClick();
        assertEquals("Please choose image !", latestToast());
    }
}
