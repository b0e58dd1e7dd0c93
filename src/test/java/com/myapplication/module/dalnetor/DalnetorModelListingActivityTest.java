/*
 * Drives the Dalnetor model list reached by tapping Acme on the glass brand list, and checks that
 * the search ignores case and spaces, that the clear control restores the list, and that a model
 * tap opens its glass types with the chosen model stored as JSON.
 */
package com.myapplication.module.dalnetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.myapplication.ShopTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import prefs.PreferenceHelper;

public class DalnetorModelListingActivityTest extends ShopTestCase {
    /** Through the glass brand list, as the user taps Acme. */
    private static DalnetorModelListingActivity open() {
        // The brand screen is built fresh for each call, and the model screen is built from the
        // intent its tap started.
        DalnetorCompanyListingActivity brands = Robolectric.buildActivity(DalnetorCompanyListingActivity.class).setup().get();
        assertTrue(waitFor(() -> itemCount((RecyclerView) brands.binding.e) == 2));
        ((RecyclerView) brands.binding.e).findViewHolderForAdapterPosition(0).itemView.performClick();
        return Robolectric.buildActivity(DalnetorModelListingActivity.class, nextStarted()).setup().get();
    }

    @Test
    public void searchFiltersTheModelsAndTheTappedOneOpensItsGlassTypes() {
        DalnetorModelListingActivity activity = open();
        RecyclerView list = (RecyclerView) activity.binding.h;
        EditText search = (EditText) activity.binding.c;
        assertEquals(2, itemCount(list)); // the model and the request footer
        // "GLOBEX" matches none of Acme's models, so only the footer row is left.
        search.setText("GLOBEX");
        assertEquals(1, itemCount(list));
        assertEquals(View.VISIBLE, activity.binding.e.getVisibility());
        // "acme o ne" still matches Acme One once case and spaces are ignored, so both rows come
        // back.
        search.setText("acme o ne");
        assertEquals(2, itemCount(list));
        // The click must empty the search field and hide the view while leaving both rows.
        activity.binding.e.performClick();
        assertEquals("", search.getText().toString());
        assertEquals(View.GONE, activity.binding.e.getVisibility());
        assertEquals(2, itemCount(list));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(DalnetorTypeListingActivity.class.getName(), startedClass());
        // The chosen model is stored as JSON text, so the check looks for its model field inside
        // that string.
        assertTrue(PreferenceHelper.getString("KEY_SELECTED_COMAPNY_MODEL_FOR_DALNETOR", "").contains("\"model\":\"Acme One\""));
    }
}
