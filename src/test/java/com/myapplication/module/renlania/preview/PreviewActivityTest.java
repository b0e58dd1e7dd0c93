/*
 * Tests the order preview against the backend, checking what each product type shows and what its
 * order puts in the cart. Cover and mug previews are reached by tapping through the picker, editor
 * and cropper. The skin preview is built from the preferences the editor leaves, which this helper
 * sets directly. An order is checked by fetching the cart for one fixed number over HTTP and
 * reading its newest line. That line's marketPlaceData holds the chosen options as a JSON string,
 * which is parsed again. The user logs in with that number before Proceed, so the editor opens the
 * preview rather than the login screen.
 */
package com.myapplication.module.renlania.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.myapplication.ShopTestCase;
import com.myapplication.module.companymodellisting.CoverTypeListActivityTest;
import android.net.Uri;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.myapplication.module.mug.MugSecondActivity;
import com.myapplication.module.mug.MugSecondActivityTest;
import com.myapplication.module.renlania.RenlaNiaActivity;
import com.myapplication.module.velretia.VelreTiaActivity;
import com.yalantis.ucrop.UCropActivity;
import com.myapplication.module.cartnew.CartOneActivity;
import com.myapplication.module.login.LoginRegisterNewActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.preview.handlers.FrequentlyBoughtViewHolder;
import prefs.PreferenceHelper;

public class PreviewActivityTest extends ShopTestCase {
    /**
     * Every test logs in and reads the cart with this number, so all orders here land in one cart.
     */
    private static final String NUMBER = "9000000011";

    /** As the editor leaves it, for the skin flag, which no screen here opens the editor with: the model and its types, the design. */
    private static PreviewActivity openSkin(String modelTypes) throws Exception {
        // A blank 100 by 180 JPEG becomes the design file. The preferences then set skin flag "2",
        // name the model and list its types, and the preview is built with no intent, so these
        // preferences are all it is given.
        File design = new File(RuntimeEnvironment.getApplication().getCacheDir(), "design.jpg");
        try (FileOutputStream out = new FileOutputStream(design)) {
            Bitmap.createBitmap(100, 180, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        PreferenceHelper.putString("KEY_COMPRESSED_FILE_PATH", design.getAbsolutePath());
        PreferenceHelper.putString("KEY_COVER_SKIN_MUG", "2");
        PreferenceHelper.putString("KEY_SELECTED_COMAPNY_MODEL", "Acme One");
        PreferenceHelper.putString("KEY_SELECTED_COMAPNY_MODEL_TYPES", modelTypes);
        return Robolectric.buildActivity(PreviewActivity.class).setup().get();
    }

    private static Uri photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** The editor's Proceed (logged in): the preview it opens, past the pickers it started before. */
    private static PreviewActivity proceed(RenlaNiaActivity editor) {
        editor.binding.btnProceed.performClick();
        Intent[] preview = new Intent[1];
        assertTrue(waitFor(() -> {
            // Drains the editor's started intents, skipping the gallery and crop ones, until the
            // preview's intent appears. The one-element array carries that intent out of the
            // lambda, which cannot assign a local variable.
            for (Intent next; (next = shadowOf(editor).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && PreviewActivity.class.getName().equals(next.getComponent().getClassName())) {
                    preview[0] = next;
                    return true;
                }
            }
            return false;
        }));
        return Robolectric.buildActivity(PreviewActivity.class, preview[0]).setup().get();
    }

    /** The cover preview of Acme One (types 1,2,3) reached by taps: brand, model, the type at that position, the blank tile, a photo, Proceed. */
    private PreviewActivity coverPreview(int type) throws Exception {
        // coverTypeTapped(type) chooses the cover type at that position. The grid must hold three
        // tiles before the blank tile at 0 is tapped.
        VelreTiaActivity picker = Robolectric.buildActivity(VelreTiaActivity.class, CoverTypeListActivityTest.coverTypeTapped(type)).setup().get();
        assertTrue(waitFor(() -> itemCount((RecyclerView) picker.binding.g) == 3));
        ((RecyclerView) picker.binding.g).findViewHolderForAdapterPosition(0).itemView.performClick();
        RenlaNiaActivity editor = Robolectric.buildActivity(RenlaNiaActivity.class, nextStarted()).setup().get();
        // The mockup must load before the photo is picked, and the gallery request is then
        // answered with RESULT_OK and a fresh photo.
        assertTrue(waitFor(() -> editor.binding.ivCover.getDrawable() != null));
        editor.binding.ivAddImageLayout.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo("photo.png")));
        loggedInAs(NUMBER, "Meera Shah");
        return proceed(editor);
    }

    /** The mug preview reached by taps: the first mug type, its first theme category and theme, the theme's photo slot, Proceed. */
    private PreviewActivity mugPreview() throws Exception {
        // Follows the editor test's mug path: tapping the first theme starts the editor, and its
        // one template slot is filled through the gallery and uCrop.
        MugSecondActivity themes = MugSecondActivityTest.themesOfTheFirstCategory();
        itemCount(themes.binding.recyclerView);
        themes.binding.recyclerView.getChildAt(0).performClick();
        RenlaNiaActivity editor = Robolectric.buildActivity(RenlaNiaActivity.class, nextStarted()).setup().get();
        assertTrue(waitFor(() -> editor.binding.imageContainer.getChildCount() == 1));
        ((ViewGroup) editor.binding.imageContainer.getChildAt(0)).getChildAt(0).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo("slot.png")));
        ShadowActivity.IntentForResult crop = shadowOf(editor).getNextStartedActivityForResult();
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        shadowOf(editor).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        loggedInAs(NUMBER, "Meera Shah");
        return proceed(editor);
    }

    private JsonArray cart() {
        // Asks the backend whose base URL is the backend.vir system property for this number's
        // cart, and parses the body as a JSON array of lines.
        return new JsonParser().parse(httpGet(System.getProperty("backend.vir") + "WebServices/GetCart.php?Number=" + NUMBER)).getAsJsonArray();
    }

    private static JsonObject lastLine(JsonArray cart) {
        // Takes the last element as the newest line. On an empty cart, get(-1) throws.
        return cart.get(cart.size() - 1).getAsJsonObject();
    }

    @Test
    public void coverOrderWithEmbossIsPlacedThenAFrequentlyBoughtItemIsAddedAndTheCartOpens() throws Exception {
        PreviewActivity activity = coverPreview(1); // MCSS, a soft cover with the emboss choice
        // A cover shows the cover-type row and hides the skin row, and the emboss option is
        // visible for this soft cover.
        assertEquals(View.VISIBLE, activity.binding.llCoverType.getVisibility());
        assertEquals(View.GONE, activity.binding.llSkinType.getVisibility());
        assertTrue(activity.binding.tvEmboss.isShown());
        activity.binding.tvEmboss.performClick();

        activity.binding.btnPlaceOrders.performClick();
        // Placing the order brings up the frequently-bought panel, and the new cart line names the
        // item and the model.
        assertTrue(waitFor(() -> activity.binding.flFrequentlyBought.getVisibility() == View.VISIBLE));
        JsonObject order = lastLine(cart());
        assertEquals("MCSS", order.get("Item").getAsString());
        assertEquals("Acme One", order.get("Model").getAsString());
        JsonObject options = new JsonParser().parse(order.get("marketPlaceData").getAsString()).getAsJsonObject();
        // After the emboss tap, the options must hold coverPrintType 2 and offer price 249.
        assertEquals("2", options.get("coverPrintType").getAsString());
        assertEquals("249", options.get("offerprice").getAsString());

        assertEquals(3, itemCount(activity.binding.rvFrequentlyBought)); // the two for every model, then Acme One's cover
        ((FrequentlyBoughtViewHolder) activity.binding.rvFrequentlyBought.findViewHolderForAdapterPosition(0)).binding.llAddCart.performClick();
        assertTrue(waitFor(() -> "Added to cart !".equals(latestToast())));
        // The cart must then hold exactly two lines, the cover and the added item, so it must have
        // been empty for this number before the test.
        assertEquals(2, cart().size());
        activity.binding.btnPlaceOrdersFrequently.performClick();
        // The frequently-bought Proceed opens the cart and finishes the preview.
        assertEquals(CartOneActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void skinFinishAndCutAreOrderedAndAMissingCutIsToldOf() throws Exception {
        // With only type 2 listed for the model, the half cut is refused with a toast naming the
        // missing cut; with only type 1 listed, the full cut is refused.
        PreviewActivity fullOnly = openSkin("2");
        fullOnly.binding.tvHalf.performClick();
        assertEquals("Only Back Cut Currently not available for Acme One", latestToast());

        PreviewActivity activity = openSkin("1");
        assertEquals(View.GONE, activity.binding.llCoverType.getVisibility());
        // A skin preview hides the cover-type row and shows the cutting row.
        assertEquals(View.VISIBLE, activity.binding.llSkinCuttingType.getVisibility());
        activity.binding.tvFull.performClick();
        assertEquals("Full Body Cut Currently not available for Acme One", latestToast());
        assertTrue(activity.binding.tvMatte.isShown());
        activity.binding.tvMatte.performClick();
        // Without a login, Proceed starts the login screen. A successful login result resumes the
        // order, which ends on the frequently-bought panel.
        activity.binding.btnProceed.performClick();
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginRegisterNewActivity.class.getName(), login.intent.getComponent().getClassName());
        loggedInAs(NUMBER, "Meera Shah");
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, new Intent().putExtra("MESSAGE", "SUCCESS"));
        assertTrue(waitFor(() -> activity.binding.flFrequentlyBought.getVisibility() == View.VISIBLE));
        JsonObject order = lastLine(cart());
        assertEquals("C_Skin", order.get("Item").getAsString());
        JsonObject options = new JsonParser().parse(order.get("marketPlaceData").getAsString()).getAsJsonObject();
        // The order stores the matte finish's shown label as selectedVariation and cut type 1.
        assertEquals(activity.binding.tvMatte.getText().toString(), options.get("selectedVariation").getAsString());
        assertEquals("1", options.get("cuttingType").getAsString());
    }

    @Test
    public void mugFlagShowsTheMugAndItsOrderGoesToTheCart() throws Exception {
        PreviewActivity activity = mugPreview();
        // A mug preview shows the mug frame in place of the usual one and loads a mug mockup
        // image.
        assertEquals(View.VISIBLE, activity.binding.frameMug.getVisibility());
        assertEquals(View.GONE, activity.binding.frame.getVisibility());
        assertTrue(waitFor(() -> activity.binding.ivMugMockup.getDrawable() != null));
        activity.binding.btnProceed.performClick();
        // For a mug, Proceed adds the order, opens the cart and finishes the preview.
        assertTrue(waitFor(activity::isFinishing));
        assertEquals(CartOneActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        JsonObject order = lastLine(cart());
        // The line names the item Mug and the mug type as its model, with that name repeated in
        // the options.
        assertEquals("Mug", order.get("Item").getAsString());
        assertEquals("White Mug", order.get("Model").getAsString());
        JsonObject mug = new JsonParser().parse(order.get("marketPlaceData").getAsString()).getAsJsonObject();
        assertEquals("White Mug", mug.get("name").getAsString());
        assertEquals("", mug.get("mockupUrl").getAsString());
    }
}
