/*
 * Tests the brand list, whose content depends on the KEY_COVER_SKIN_MUG preference set before the
 * screen opens: "1" lists cover brands and "2" lists skin brands. Tapping a brand stores its name
 * and the model master list in preferences and opens ModelListingActivity. The offline test uses
 * the network toggle from ShopTestCase to check the retry dialog. Cancel finishes the screen, and
 * Try again after reconnecting loads the list.
 */
package com.myapplication.module.companylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.ShopTestCase;
import com.myapplication.module.companymodellisting.ModelListingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import prefs.PreferenceHelper;

public class CompanyListingActivityTest extends ShopTestCase {
    private CompanyListingActivity openWithFlag(String flag) {
        // The flag must be stored before the build, because the screen reads it while loading.
        PreferenceHelper.putString("KEY_COVER_SKIN_MUG", flag);
        CompanyListingActivity activity = Robolectric.buildActivity(CompanyListingActivity.class).setup().get();
        // binding.e is cast to RecyclerView; the server returns two brands for either flag.
        assertTrue(waitFor(() -> itemCount((RecyclerView) activity.binding.e) == 2));
        return activity;
    }

    @Test
    public void coverBrandsAreListedAndTheTappedOneIsKeptForTheModels() {
        CompanyListingActivity activity = openWithFlag("1");
        // The text ends with the heading, then the brands in server order, Acme then Globex.
        assertTrue(shownText(activity).endsWith(activity.getString(R.string.select_company_for_cover) + "\nAcme\nGlobex\n"));
        ((RecyclerView) activity.binding.e).findViewHolderForAdapterPosition(1).itemView.performClick();
        // Tapping position 1 opens the models; the stored master still contains Acme Two with
        // types 1,2,5, although Globex was tapped.
        assertEquals(ModelListingActivity.class.getName(), startedClass());
        assertEquals("Globex", PreferenceHelper.getString("KEY_SELECTED_COMAPNY_NAME", ""));
        assertTrue(PreferenceHelper.getString("KEY_ALL_MODEL_MASTER", "").contains("\"Acme Two\",\"type\":\"1,2,5\""));
    }

    @Test
    public void skinFlagListsTheSkinBrands() {
        CompanyListingActivity activity = openWithFlag("2");
        assertTrue(shownText(activity).contains(activity.getString(R.string.select_company_for_skin_sticker)));
        // With the skin flag, the stored master has no entry with types 1,2,3.
        assertFalse(PreferenceHelper.getString("KEY_ALL_MODEL_MASTER", "").contains("1,2,3"));
    }

    @Test
    public void offlineTheListWaitsForTryAgainAndCancelCloses() {
        // offline() cuts the network and returns the action that restores it.
        Runnable backOnline = offline();
        PreferenceHelper.putString("KEY_COVER_SKIN_MUG", "1");
        CompanyListingActivity cancelled = Robolectric.buildActivity(CompanyListingActivity.class).setup().get();
        // The offline dialog appears as soon as the screen opens; its negative button finishes the
        // activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnNegative).performClick();
        assertTrue(cancelled.isFinishing());

        CompanyListingActivity activity = Robolectric.buildActivity(CompanyListingActivity.class).setup().get();
        Dialog offline = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.check_connection), ((TextView) offline.findViewById(R.id.tvMessage)).getText().toString());
        // The network is restored before Try again, so the retried fetch succeeds and fills both
        // rows.
        backOnline.run();
        offline.findViewById(R.id.btnPositive).performClick();
        assertTrue(waitFor(() -> itemCount((RecyclerView) activity.binding.e) == 2));
    }
}
