/*
 * Drives the acrylic editor as the user reaches it, by tapping a size on the list opened from the
 * search's UV row "acrylic", and checks how a picked photo moves the layout guidelines. Adding to
 * the cart needs a login, then a photo, then an upload before the cart opens. Back must ask before
 * discarding the design.
 */
package com.myapplication.module.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import androidx.recyclerview.widget.RecyclerView;
import com.myapplication.ShopTestCase;
import com.myapplication.module.cartnew.CartOneActivity;
import com.myapplication.module.login.LoginRegisterNewActivity;


import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import prefs.PreferenceHelper;

public class AcrylicFrameEditorActivityTest extends ShopTestCase {
    /** The editor as the user reaches it: the search's UV row "acrylic", then the size at that place (0 frame, 1 clock). */
    private static AcrylicFrameEditorActivity editorFor(int size) {
        // The size list is built from the intent the search row tap started, so it gets the same
        // extras as in the app.
        AcrylicFrameFirstActivity sizes = Robolectric.buildActivity(AcrylicFrameFirstActivity.class,
                AcrylicFrameFirstActivityTest.searchedUvRowTapped("acrylic")).setup().get();
        RecyclerView list = sizes.binding.recyclerView;
        // The adapter is set only after the sizes load, so the rows are counted only after that.
        assertTrue(waitFor(() -> list.getAdapter() != null));
        itemCount(list);
        // Index 0 is the frame and 1 the clock, as the helper's comment gives.
        list.getChildAt(size).performClick();
        return Robolectric.buildActivity(AcrylicFrameEditorActivity.class, nextStarted()).setup().get();
    }

    /**
     * Reads the guideline's position from its constraint layout params as a fraction of the
     * parent.
     */
    private static float percent(Guideline guideline) {
        return ((ConstraintLayout.LayoutParams) guideline.getLayoutParams()).guidePercent;
    }

    @Test
    public void aTallPhotoTurnsTheFrameToPortraitAndContinueAddsIt() throws Exception {
        AcrylicFrameEditorActivity editor = editorFor(0);
        assertEquals("Acrylic Photo Frame", editor.binding.tvName.getText().toString());
        // Before any photo, the frame's left guideline sits at 0.07.
        assertEquals(0.07f, percent(editor.binding.glVerLeft), 0.001f);
        // Continue while logged out starts login as a plain activity start, read with nextStarted.
        editor.binding.btnContinue.performClick();
        Intent login = nextStarted();
        assertEquals(LoginRegisterNewActivity.class.getName(), login.getComponent().getClassName());

        loggedInAs("9876543210", "Asha Rao");
        shadowOf(editor).receiveResult(login, Activity.RESULT_OK, new Intent().putExtra("MESSAGE", "SUCCESS"));
        // Logged in but without a photo, continue is refused with this toast.
        assertEquals("Please choose image !", latestToast());

        // A 300 by 400 photo is taller than wide, so the left guideline moves from 0.07 to 0.09
        // and the top one reads 0.07.
        pickPhoto(editor, editor.binding.btnSelectImage, 300, 400);
        assertEquals(0.09f, percent(editor.binding.glVerLeft), 0.001f);
        assertEquals(0.07f, percent(editor.binding.glHoriTop), 0.001f);
        // The photo view is added to the editor frame asynchronously, so continue waits until it
        // is there.
        assertTrue(waitFor(() -> editor.binding.editorFrame.getChildCount() == 1));
        editor.binding.btnContinue.performClick();

        assertEquals(CartOneActivity.class.getName(), startedAfterUpload());
        JSONObject line = new JSONArray(httpGet(System.getProperty("backend.vir")
                + "WebServices/GetCart.php?Number=9876543210")).getJSONObject(0);
        assertEquals("UV", line.getString("Item"));
        assertEquals("Acrylic Photo Frame", line.getString("Model"));
        assertEquals("acrylic", new JSONObject(line.getString("TsData")).getString("Category")); // the UV item type of the search row
        // The uploaded print image has to be referenced in the cart line.
        assertFalse(line.getString("PrintImage").isEmpty());
    }

    @Test
    public void aFrameThatDoesNotTurnKeepsLandscapeForATallPhoto() throws Exception {
        AcrylicFrameEditorActivity editor = editorFor(1);
        // Picking through the preview button with the same 300 by 400 photo leaves the clock's
        // left guideline at 0.1.
        pickPhoto(editor, editor.binding.btnPreview, 300, 400);
        assertEquals(0.1f, percent(editor.binding.glVerLeft), 0.001f);
        assertTrue(waitFor(() -> editor.binding.editorFrame.getChildCount() == 1));
    }

    @Test
    public void backAsksBeforeDiscardingTheDesign() {
        AcrylicFrameEditorActivity editor = editorFor(0);
        // Back alone must not finish; only the positive button of the confirm dialog does.
        editor.onBackPressed();
        assertFalse(editor.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        assertTrue(editor.isFinishing());
    }
}
