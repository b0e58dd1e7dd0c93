/*
 * Tests the Nordevio editor opened from the designs screen, either through tile 0 with the user's
 * own photo or through an image of a design category. With an own photo, add to cart first starts
 * login and then, after a successful result, asks for an image. Once a photo is picked, the editor
 * uploads it, opens the cart and stores a CUSTOM_Nordevio line with a print image, which My Orders
 * names after payment. With a design, the picker is hidden and the image is placed with no user
 * input.
 */
package com.myapplication.module.nordevio;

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
import com.myapplication.module.myorder.MyOrderActivity;
import com.mobile.cover.photo.phonecasemaker.printcover.R;


import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

public class NordeVioEditorActivityTest extends ShopTestCase {
    /** The editor opened from the designs screen: tile 0 (your own photo) or an image of the first category. */
    private static NordeVioEditorActivity editorFrom(boolean design) {
        PreparedNordevioActivity designs = Robolectric.buildActivity(PreparedNordevioActivity.class).setup().get();
        RecyclerView categories = (RecyclerView) designs.binding.e;
        assertTrue(waitFor(() -> categories.getAdapter().getItemCount() == 3));
        itemCount(categories);
        if (design) {
            categories.getChildAt(1).performClick();
            RecyclerView images = (RecyclerView) designs.binding.f;
            itemCount(images);
            images.getChildAt(1).performClick();
        } else {
            categories.getChildAt(0).performClick();
        }
        return Robolectric.buildActivity(NordeVioEditorActivity.class, nextStarted()).setup().get();
    }

    @Test
    public void yourOwnPhotoIsAddedAfterLogin() throws Exception {
        NordeVioEditorActivity editor = editorFrom(false);
        assertEquals("Customized Nordevio", editor.binding.tsEditorLbl.getText().toString());
        editor.binding.brnAddToCart.performClick();
        Intent login = nextStarted();
        assertEquals(LoginRegisterNewActivity.class.getName(), login.getComponent().getClassName());

        loggedInAs("9876543210", "Asha Rao");
        // The session is stored before the result is delivered, so the editor handles RESULT_OK
        // with MESSAGE SUCCESS as a logged-in user and, with no photo yet, shows the toast.
        shadowOf(editor).receiveResult(login, Activity.RESULT_OK, new Intent().putExtra("MESSAGE", "SUCCESS"));
        assertEquals("Please choose image !", latestToast());

        pickPhoto(editor, editor.binding.llChooseImg, 400, 300);
        // After the pick, the zoomable frame holds exactly one child, the placed photo.
        assertEquals(1, editor.binding.frameZomableImage.getChildCount());
        editor.binding.brnAddToCart.performClick();

        assertEquals(CartOneActivity.class.getName(), startedAfterUpload());
        // The cart is read back from the server to check what was stored: the item code, the model
        // name and a non-empty print image.
        JSONObject line = new JSONArray(httpGet(System.getProperty("backend.vir")
                + "WebServices/GetCart.php?Number=9876543210")).getJSONObject(0);
        assertEquals("CUSTOM_Nordevio", line.getString("Item"));
        assertEquals("Customized Nordevio", line.getString("Model"));
        assertFalse(line.getString("PrintImage").isEmpty());

        paidFor("9876543210"); // My Orders names the one pop socket bought, with no Nordevio add-on
        RecyclerView orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get().findViewById(R.id.rvMyOrder);
        assertTrue(waitFor(() -> orders.getAdapter() != null));
        // Only the first line of the list's shown text is compared, the title of the single order.
        assertEquals("Customized Nordevio (1 pcs)", shownText(orders).split("\n")[0]);
    }

    @Test
    public void aDesignIsPlacedWithoutThePicker() {
        NordeVioEditorActivity editor = editorFrom(true);
        assertFalse(editor.binding.brnSelectImage.isShown());
        // The design image is placed without user input but not at once, so the frame's one child
        // is awaited.
        assertTrue(waitFor(() -> editor.binding.frameZomableImage.getChildCount() == 1));
    }
}
