/*
 * Drives the phone model list the way a user reaches it, through the brand list for a product
 * flag, and checks its search, the screen a model tap opens and the request-a-model dialog. The
 * private open helper and the public modelTapped both store the flag first, build the brand list,
 * tap a brand and build the model screen from the intent that tap started. Each step must wait for
 * its list to fill before a row is tapped, because findViewHolderForAdapterPosition returns null
 * for rows not laid out yet.
 */
package com.myapplication.module.companymodellisting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.ShopTestCase;
import com.myapplication.module.companylist.CompanyListingActivity;
import com.myapplication.module.skin.SkinFirstListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import dialogs.LottieDialogHolder;

import prefs.PreferenceHelper;

public class ModelListingActivityTest extends ShopTestCase {
    /** Through the brand list for the product flag, as the user taps the brand at that position (0 Acme, 1 Globex). */
    private ModelListingActivity open(String flag, int brand) {
        // The flag has to be stored before the brand list is built; in these tests "1" leads to
        // cover types and "2" to skins.
        PreferenceHelper.putString("KEY_COVER_SKIN_MUG", flag);
        CompanyListingActivity brands = Robolectric.buildActivity(CompanyListingActivity.class).setup().get();
        RecyclerView grid = (RecyclerView) brands.binding.e;
        // The brands arrive asynchronously, so the tap waits until both rows are shown.
        assertTrue(waitFor(() -> itemCount(grid) == 2));
        grid.findViewHolderForAdapterPosition(brand).itemView.performClick();
        // Building the next screen from the intent the tap started carries the same extras a real
        // navigation would.
        return Robolectric.buildActivity(ModelListingActivity.class, nextStarted()).setup().get();
    }

    /**
     * As the user gets there: the config through the splash, the brand list for the product flag, and a tap on the
     * brand and then on the model at those places; the intent that the model tap started.
     */
    public static Intent modelTapped(String flag, int brand, int model) {
        // Unlike open, this helper stores the config through the splash itself, so its caller
        // needs no earlier setup.
        storeConfigThroughSplash();
        PreferenceHelper.putString("KEY_COVER_SKIN_MUG", flag);
        CompanyListingActivity brands = Robolectric.buildActivity(CompanyListingActivity.class).setup().get();
        assertTrue(waitFor(() -> itemCount((RecyclerView) brands.binding.e) == 2));
        ((RecyclerView) brands.binding.e).findViewHolderForAdapterPosition(brand).itemView.performClick();
        ModelListingActivity models = Robolectric.buildActivity(ModelListingActivity.class, nextStarted()).setup().get();
        // The count is thrown away; the call is kept so the rows exist before a holder is looked
        // up by position.
        itemCount((RecyclerView) models.binding.h);
        ((RecyclerView) models.binding.h).findViewHolderForAdapterPosition(model).itemView.performClick();
        return nextStarted();
    }

    private static RecyclerView list(ModelListingActivity activity) {
        return (RecyclerView) activity.binding.h;
    }

    @Test
    public void searchIgnoresCaseAndSpacesAndTheTappedModelOpensItsCoverTypes() {
        ModelListingActivity activity = open("1", 0);
        // Three rows: the two Acme models plus the request footer.
        assertEquals(3, itemCount(list(activity)));
        assertEquals("Acme One\nAcme Two\n" + activity.getString(R.string.request_new_model) + "\n", shownText(list(activity)));
        ((EditText) activity.binding.c).setText("ACME tw o");
        // "ACME tw o" matches "Acme Two" once case and spaces are ignored, leaving two rows: that
        // model and the footer, which stays in the list.
        assertEquals(2, itemCount(list(activity)));
        assertEquals(View.VISIBLE, activity.binding.e.getVisibility());
        activity.binding.e.performClick();
        // The click must empty the search text, bring all three rows back and hide the view again.
        assertEquals("", ((EditText) activity.binding.c).getText().toString());
        assertEquals(3, itemCount(list(activity)));
        assertEquals(View.GONE, activity.binding.e.getVisibility());
        // With the list restored, position 1 is Acme Two again.
        list(activity).findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(CoverTypeListActivity.class.getName(), startedClass());
        assertEquals("Acme Two", PreferenceHelper.getString("KEY_SELECTED_COMAPNY_MODEL", ""));
        // The model's cover types are stored as one comma-separated string.
        assertEquals("1,2,5", PreferenceHelper.getString("KEY_SELECTED_COMAPNY_MODEL_TYPES", ""));
    }

    @Test
    public void skinFlagOpensTheSkinsOfTheModel() {
        // Flag "2" with brand 1 (Globex) should send the first model, Globex X, to the skins list
        // instead of cover types.
        ModelListingActivity activity = open("2", 1);
        itemCount(list(activity));
        list(activity).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(SkinFirstListActivity.class.getName(), startedClass());
        assertEquals("Globex X", PreferenceHelper.getString("KEY_SELECTED_COMAPNY_MODEL", ""));
    }

    @Test
    public void requestNewModelChecksCompanyAndNameThenSendsIt() {
        ModelListingActivity activity = open("1", 0);
        itemCount(list(activity));
        // The click goes to the label inside the footer row, not to the row itself.
        list(activity).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.label).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View submit = dialog.findViewById(R.id.btnSubmit);
        // Submitting with nothing chosen must be refused for the company first, before the name is
        // checked.
        submit.performClick();
        assertEquals("Please select Company name", latestToast());
        View root = dialog.getWindow().getDecorView(); // laid out as on screen, so the spinner shows its row
        // The width is exact and the height at most 1920, so the dialog gets a bounded size like a
        // phone screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        ((Spinner) dialog.findViewById(R.id.spCompany)).setSelection(2);
        // Position 2 of the spinner is the company that ends up sent as "Globex".
        submit.performClick();
        assertEquals("Please enter model name", latestToast());
        ((EditText) dialog.findViewById(R.id.etModelName)).setText("Globex Z");
        Runnable backOnline = offline();
        submit.performClick();
        // While offline the request is refused before any loading dialog opens, and the form stays
        // up so the user can retry.
        assertEquals("No Internet", latestToast());
        assertFalse(LottieDialogHolder.dialogLottie.isShowing());
        assertTrue(dialog.isShowing());
        backOnline.run();
        submit.performClick();
        // Once connectivity is back, the dialog closes only after the request has gone through.
        assertTrue(waitFor(() -> !dialog.isShowing()));
        // The first request the test server recorded for newModel shows the exact company and
        // model fields sent.
        JsonObject sent = server.records("newModel").get(0);
        assertEquals("Globex", sent.get("company").getAsString());
        assertEquals("Globex Z", sent.get("modelName").getAsString());
        assertEquals("Request received", latestToast());
    }
}
