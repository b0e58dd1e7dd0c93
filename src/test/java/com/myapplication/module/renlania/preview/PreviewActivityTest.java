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
    private static final String NUMBER = "9000000011";

    /** As the editor leaves it: the product flag, the model and its types, the captured design. */
    private static PreviewActivity open(String flag, String modelTypes) throws Exception {
        File design = new File(RuntimeEnvironment.getApplication().getCacheDir(), "design.jpg");
        try (FileOutputStream out = new FileOutputStream(design)) {
            Bitmap.createBitmap(100, 180, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        PreferenceHelper.putString("KEY_COMPRESSED_FILE_PATH", design.getAbsolutePath());
        PreferenceHelper.putString("KEY_COVER_SKIN_MUG", flag);
        PreferenceHelper.putString("KEY_SELECTED_COMAPNY_MODEL", "Acme One");
        PreferenceHelper.putString("KEY_SELECTED_COMAPNY_MODEL_TYPES", modelTypes);
        return Robolectric.buildActivity(PreviewActivity.class).setup().get();
    }

    private JsonArray cart() {
        return new JsonParser().parse(httpGet(System.getProperty("backend.vir") + "WebServices/GetCart.php?Number=" + NUMBER)).getAsJsonArray();
    }

    private static JsonObject lastLine(JsonArray cart) {
        return cart.get(cart.size() - 1).getAsJsonObject();
    }

    @Test
    public void coverOrderWithEmbossIsPlacedThenAFrequentlyBoughtItemIsAddedAndTheCartOpens() throws Exception {
        PreferenceHelper.putString("KEY_SELECTED_COVER_TYPE_NAME", "MCSS");
        PreferenceHelper.putString("KEY_SELECTED_COVER_TYPE_PRICE", "249");
        PreferenceHelper.putString("KEY_IS_EMBOSS", "1");
        PreviewActivity activity = open("1", "1,2,3");
        assertEquals(View.VISIBLE, activity.binding.llCoverType.getVisibility());
        assertEquals(View.GONE, activity.binding.llSkinType.getVisibility());
        activity.binding.tvEmboss.performClick();

        activity.binding.btnPlaceOrders.performClick();
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginRegisterNewActivity.class.getName(), login.intent.getComponent().getClassName());
        loggedInAs(NUMBER, "Meera Shah");
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, new Intent().putExtra("MESSAGE", "SUCCESS"));
        assertTrue(waitFor(() -> activity.binding.flFrequentlyBought.getVisibility() == View.VISIBLE));
        JsonObject order = lastLine(cart());
        assertEquals("MCSS", order.get("Item").getAsString());
        assertEquals("Acme One", order.get("Model").getAsString());
        JsonObject options = new JsonParser().parse(order.get("marketPlaceData").getAsString()).getAsJsonObject();
        assertEquals("2", options.get("coverPrintType").getAsString());
        assertEquals("249", options.get("offerprice").getAsString());

        assertEquals(2, itemCount(activity.binding.rvFrequentlyBought));
        ((FrequentlyBoughtViewHolder) activity.binding.rvFrequentlyBought.findViewHolderForAdapterPosition(0)).binding.llAddCart.performClick();
        assertTrue(waitFor(() -> "Added to cart !".equals(latestToast())));
        assertEquals(2, cart().size());
        activity.binding.btnPlaceOrdersFrequently.performClick();
        assertEquals(CartOneActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void skinFinishAndCutAreOrderedAndAMissingCutIsToldOf() throws Exception {
        loggedInAs(NUMBER, "Meera Shah");
        PreviewActivity fullOnly = open("2", "2");
        fullOnly.binding.tvHalf.performClick();
        assertEquals("Only Back Cut Currently not available for Acme One", latestToast());

        PreviewActivity activity = open("2", "1");
        assertEquals(View.GONE, activity.binding.llCoverType.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.llSkinCuttingType.getVisibility());
        activity.binding.tvFull.performClick();
        assertEquals("Full Body Cut Currently not available for Acme One", latestToast());
        activity.binding.tvMatte.performClick();
        activity.binding.btnProceed.performClick();
        assertTrue(waitFor(() -> activity.binding.flFrequentlyBought.getVisibility() == View.VISIBLE));
        JsonObject order = lastLine(cart());
        assertEquals("C_Skin", order.get("Item").getAsString());
        JsonObject options = new JsonParser().parse(order.get("marketPlaceData").getAsString()).getAsJsonObject();
        assertEquals(activity.binding.tvMatte.getText().toString(), options.get("selectedVariation").getAsString());
        assertEquals("1", options.get("cuttingType").getAsString());
    }

    @Test
    public void mugFlagShowsTheMugAndItsOrderGoesToTheCart() throws Exception {
        loggedInAs(NUMBER, "Meera Shah");
        PreferenceHelper.putString("KEY_PILLOW_EDITOR_POJO", "{\"mockupUrl\":\"mug_white.png\",\"name\":\"White Mug\",\"price\":\"299\","
                + "\"editorRatio\":\"2:1\",\"points\":\"100,120,500,380\",\"type\":\"1\",\"catImg\":\"mug_white_cat.png\"}");
        PreviewActivity activity = open("3", "");
        assertEquals(View.VISIBLE, activity.binding.frameMug.getVisibility());
        assertEquals(View.GONE, activity.binding.frame.getVisibility());
        assertTrue(waitFor(() -> activity.binding.ivMugMockup.getDrawable() != null));
        activity.binding.btnProceed.performClick();
        assertTrue(waitFor(activity::isFinishing));
        assertEquals(CartOneActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        JsonObject order = lastLine(cart());
        assertEquals("Mug", order.get("Item").getAsString());
        JsonObject mug = new JsonParser().parse(order.get("marketPlaceData").getAsString()).getAsJsonObject();
        assertEquals("White Mug", mug.get("name").getAsString());
        assertEquals("", mug.get("mockupUrl").getAsString());
    }
}
