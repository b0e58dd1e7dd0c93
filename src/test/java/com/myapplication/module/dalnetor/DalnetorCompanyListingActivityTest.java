/*
 * Checks the brand list for screen glass: its title comes from a string resource, its two brands
 * load asynchronously, and tapping Acme opens the Dalnetor model list with the brand name and the
 * whole model master JSON stored in preferences.
 */
package com.myapplication.module.dalnetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.ShopTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import prefs.PreferenceHelper;

public class DalnetorCompanyListingActivityTest extends ShopTestCase {
    @Test
    public void glassBrandsAreListedAndTheTappedOneOpensItsModels() {
        DalnetorCompanyListingActivity activity = Robolectric.buildActivity(DalnetorCompanyListingActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.binding.e;
        assertEquals(activity.getString(R.string.select_company_for_dalnetor), ((TextView) activity.binding.f).getText().toString());
        // The brands load asynchronously, so rows are read only after both are there.
        assertTrue(waitFor(() -> itemCount(list) == 2));
        assertEquals("Acme\nGlobex\n", shownText(list));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(DalnetorModelListingActivity.class.getName(), startedClass());
        assertEquals("Acme", PreferenceHelper.getString("KEY_SELECTED_COMAPNY_NAME", ""));
        // The stored master holds Acme's product ids together as the single string "501,502".
        assertTrue(PreferenceHelper.getString("KEY_ALL_MODEL_MASTER", "").contains("\"id\":\"501,502\""));
    }
}
