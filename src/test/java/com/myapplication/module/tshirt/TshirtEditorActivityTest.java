/*
 * Drives the custom T-shirt editor from the collar choice under design-your-own, through login,
 * size choice and photo pick, to upload and the cart. collarShirtEditor builds the editor from the
 * intent the category dialog started, and chooseSize picks a size in the latest size dialog and
 * confirms it. Add-to-cart will not go on until a photo is placed. The uploaded cart line carries
 * the size in its model name and has non-empty print and preview images.
 */
package com.myapplication.module.tshirt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.ShopTestCase;
import com.myapplication.module.cartnew.CartOneActivity;
import com.myapplication.module.login.LoginRegisterNewActivity;


import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class TshirtEditorActivityTest extends ShopTestCase {
    /** The editor on a white collar shirt, chosen under "design your own" as the user does. */
    private static TshirtEditorActivity collarShirtEditor() {
        storeConfigThroughSplash();
        TshirtCategoryActivity categories = Robolectric.buildActivity(TshirtCategoryActivity.class).setup().get();
        RecyclerView rows = categories.binding.rvCategories;
        assertTrue(waitFor(() -> rows.getAdapter() != null));
        itemCount(rows);
        rows.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llCollar).performClick();
        return Robolectric.buildActivity(TshirtEditorActivity.class, nextStarted()).setup().get();
    }

    private static void chooseSize(String size) {
        Dialog sizes = ShadowDialog.getLatestDialog();
        RecyclerView options = sizes.findViewById(R.id.rvOptions);
        // Each row's label is compared with the wanted size and every match is clicked; Done is
        // pressed even when nothing matched.
        for (int i = 0; i < itemCount(options); i++) {
            View label = options.getChildAt(i).findViewById(R.id.tvSize);
            if (((android.widget.TextView) label).getText().toString().equals(size)) {
                label.performClick();
            }
        }
        sizes.findViewById(R.id.btnDone).performClick();
    }

    @Test
    public void addToCartLogsInAsksTheSizeNeedsAPhotoThenUploadsTheDesign() throws Exception {
        TshirtEditorActivity editor = collarShirtEditor();
        editor.binding.brnAddToCart.performClick();
        Intent login = nextStarted();
        assertEquals(LoginRegisterNewActivity.class.getName(), login.getComponent().getClassName());

        loggedInAs("9876543210", "Asha Rao");
        shadowOf(editor).receiveResult(login, Activity.RESULT_OK, new Intent().putExtra("MESSAGE", "SUCCESS"));
        chooseSize("M");
        // A size is chosen but no photo is placed, so the editor refuses with a toast instead of
        // uploading.
        assertEquals("Please choose image !", latestToast());

        // The picker is answered with a 400 by 300 image; the editor adds it as the single
        // zoomable child and hides the choose-image prompt.
        pickPhoto(editor, editor.binding.brnSelectImage, 400, 300);
        assertEquals(1, editor.binding.frameZomableImage.getChildCount());
        assertFalse(editor.binding.llChooseImg.isShown());
        editor.binding.brnAddToCart.performClick();
        chooseSize("L");

        assertEquals(CartOneActivity.class.getName(), startedAfterUpload());
        JSONObject line = new JSONArray(httpGet(System.getProperty("backend.vir")
                + "WebServices/GetCart.php?Number=9876543210")).getJSONObject(0);
        assertEquals("TS_CUST", line.getString("Item"));
        // The model name combines collar, colour and the size from the second dialog, L, not the M
        // picked first; the price is the collar price, 449.
        assertEquals("Customized Collar White Tshirt (Size : L)", line.getString("Model"));
        assertEquals("449", new JSONObject(line.getString("TsData")).getString("price"));
        assertFalse(line.getString("PrintImage").isEmpty());
        assertFalse(line.getString("PreviewImage").isEmpty());
    }
}
