/*
 * Checks the skin category screen for one phone model: its title, its two categories, the share
 * text, and that a tapped category opens the skin list after storing the choice in preferences.
 * Both tests enter through open, which builds the screen from the intent
 * ModelListingActivityTest.modelTapped gives for the first model of the first skin brand.
 */
package com.myapplication.module.skin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.ShopTestCase;
import com.myapplication.module.companymodellisting.ModelListingActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import prefs.PreferenceHelper;

public class SkinFirstListActivityTest extends ShopTestCase {
    /** Through the skin brands and Acme's models, as the user taps Acme One. */
    private static SkinFirstListActivity open() {
        return Robolectric.buildActivity(SkinFirstListActivity.class, ModelListingActivityTest.modelTapped("2", 0, 0)).setup().get();
    }

    @Test
    public void theSkinCategoriesAreListedAndTheTappedOneOpensItsSkins() {
        SkinFirstListActivity activity = open();
        assertEquals("Choose Skin For Acme One", activity.binding.tvCategoryName.getText().toString());
        assertEquals(2, itemCount(activity.binding.rvList));
        activity.binding.rvList.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(SkinSecondListActivity.class.getName(), startedClass());
        // The chosen category is kept as JSON under KEY_SELECTED_READY_SKIN for the next screen;
        // position 1 is the Wood category.
        assertTrue(PreferenceHelper.getString("KEY_SELECTED_READY_SKIN", "").contains("\"name\":\"Wood\""));
    }

    @Test
    public void shareSendsTheModelsSkinLink() {
        SkinFirstListActivity activity = open();
        activity.binding.ivShare.performClick();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The text names the model, quotes the app name from resources and ends with a link whose
        // path carries the model name with spaces encoded as plus signs.
        assertEquals("Get Acme One Skin on the \"" + activity.getString(R.string.app_name)
                + "\". Don't miss out, purchase now at\nhttps://shop.example/Share/SkinDetail/Acme+One",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
