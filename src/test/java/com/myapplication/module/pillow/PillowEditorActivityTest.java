package com.myapplication.module.pillow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.myapplication.ShopTestCase;
import com.myapplication.module.cartnew.CartOneActivity;
import com.myapplication.module.login.LoginRegisterNewActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PillowEditorActivityTest extends ShopTestCase {
    /** The editor on the first pillow, chosen from the pillow list as the user does. */
    private static PillowEditorActivity squarePillowEditor() {
        storeConfigThroughSplash();
        PillowActivity pillows = Robolectric.buildActivity(PillowActivity.class).setup().get();
        itemCount(pillows.binding.recyclerView);
        pillows.binding.recyclerView.getChildAt(0).performClick();
        return Robolectric.buildActivity(PillowEditorActivity.class, nextStarted()).setup().get();
    }

    /** Answers the image picker that the tap opened with a photo. */
    private static void pickPhoto(Activity editor, View button) throws Exception {
        button.performClick();
        Intent picker = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File file = new File(editor.getCacheDir(), "photo.png");
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** The screen started once the photo is compressed, captured and uploaded (slower than one waitFor on a busy machine). */
    private static String startedAfterUpload() {
        Intent[] next = new Intent[1];
        for (int i = 0; i < 3 && next[0] == null; i++) {
            waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        }
        return next[0] == null ? null : next[0].getComponent().getClassName();
    }

    @Test
    public void continueLogsInFirstNeedsAPhotoThenAddsThePillow() throws Exception {
        PillowEditorActivity editor = squarePillowEditor();
        assertEquals("Square Pillow", editor.binding.titleText.getText().toString());
        editor.binding.nextButton.performClick();
        Intent login = nextStarted();
        assertEquals(LoginRegisterNewActivity.class.getName(), login.getComponent().getClassName());

        loggedInAs("9876543210", "Asha Rao");
        shadowOf(editor).receiveResult(login, Activity.RESULT_OK, new Intent().putExtra("MESSAGE", "SUCCESS"));
        assertEquals("Please choose image !", latestToast());

        pickPhoto(editor, editor.binding.changeImageText);
        assertEquals(1, editor.binding.editorFrame.getChildCount());
        assertFalse(editor.binding.pickImageLayout.isShown());
        editor.binding.nextButton.performClick();

        assertEquals(CartOneActivity.class.getName(), startedAfterUpload());
        JSONObject line = new JSONArray(httpGet(System.getProperty("backend.vir")
                + "WebServices/GetCart.php?Number=9876543210")).getJSONObject(0);
        assertEquals("Pillow", line.getString("Item"));
        assertEquals("Square Pillow", line.getString("Model"));
        assertFalse(line.getString("PrintImage").isEmpty());
    }
}
