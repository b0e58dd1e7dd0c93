/*
 * Checks the cover-type list opened for a tapped model, with the intent built through
 * ModelListingActivityTest.modelTapped. The model's own types come first, and extra types follow
 * with a coming-soon badge. Tapping a type either stores its id, name and price and opens the
 * designer, or, for the ready-made type, opens that model's ready-made covers. coverTypeTapped is
 * a public helper that other tests use to get the intent started by a type tapped on Acme One.
 * Share sends a text with the model's link.
 */
package com.myapplication.module.companymodellisting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.ShopTestCase;
import com.myapplication.module.readymadecover.ReadymadeCasesActivity;
import com.myapplication.module.velretia.VelreTiaActivity;

import app.norvora.adapters.CoverTypeViewHolder;

import org.junit.Test;
import org.robolectric.Robolectric;

import prefs.PreferenceHelper;

public class CoverTypeListActivityTest extends ShopTestCase {
    /** Through the cover brands and Acme's models, as the user taps Acme Two (types 1,2,5). */
    private CoverTypeListActivity open() {
        // The arguments follow ModelListingActivityTest.modelTapped; with these, the model reached
        // is Acme Two.
        return Robolectric.buildActivity(CoverTypeListActivity.class, ModelListingActivityTest.modelTapped("1", 0, 1)).setup().get();
    }

    /** Acme One's cover types reached by taps (see {@link ModelListingActivityTest#modelTapped}), then a tap on the type at that place; the intent it started. */
    public static Intent coverTypeTapped(int type) {
        CoverTypeListActivity types = Robolectric.buildActivity(CoverTypeListActivity.class,
                ModelListingActivityTest.modelTapped("1", 0, 0)).setup().get();
        // The count is discarded; the call comes before the lookup, which returns null for a
        // position without a bound holder.
        itemCount(types.binding.rvList);
        // The parameter is an adapter position, not a cover-type id.
        types.binding.rvList.findViewHolderForAdapterPosition(type).itemView.performClick();
        return nextStarted();
    }

    private static int comingSoon(RecyclerView list, int position) {
        // The cast assumes a CoverTypeViewHolder is bound at every position.
        return ((CoverTypeViewHolder) list.findViewHolderForAdapterPosition(position)).binding.comingSoonImage.getVisibility();
    }

    @Test
    public void modelTypesThenComingSoonOnesAndTheTappedTypeIsKeptForTheDesigner() {
        CoverTypeListActivity activity = open();
        RecyclerView list = activity.binding.rvList;
        assertEquals("Acme Two", activity.binding.tvCategoryName.getText().toString());
        // Four rows: Acme Two's three types, then one coming-soon type after them, so only
        // position 3 shows the badge.
        assertEquals(4, itemCount(list));
        assertEquals(View.GONE, comingSoon(list, 0));
        assertEquals(View.GONE, comingSoon(list, 1));
        assertEquals(View.GONE, comingSoon(list, 2));
        assertEquals(View.VISIBLE, comingSoon(list, 3));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Position 1 is type 2; its id, name and price are stored as strings for the designer.
        assertEquals(VelreTiaActivity.class.getName(), startedClass());
        assertEquals("2", PreferenceHelper.getString("KEY_SELECTED_COVER_TYPE", ""));
        assertEquals("MCSS", PreferenceHelper.getString("KEY_SELECTED_COVER_TYPE_NAME", ""));
        assertEquals("249", PreferenceHelper.getString("KEY_SELECTED_COVER_TYPE_PRICE", ""));
    }

    @Test
    public void theReadyMadeTypeOpensTheModelsReadyMadeCovers() {
        CoverTypeListActivity activity = open();
        RecyclerView list = activity.binding.rvList;
        itemCount(list);
        // Position 2, the third of types 1,2,5, is the ready-made type and opens a list of covers
        // instead of the designer.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent opened = nextStarted();
        assertEquals(ReadymadeCasesActivity.class.getName(), opened.getComponent().getClassName());
        ReadymadeCasesActivity covers = Robolectric.buildActivity(ReadymadeCasesActivity.class, opened).setup().get();
        // The title carries the model name, and the covers arrive later, hence the wait.
        assertEquals("Acme Two", covers.binding.titleText.getText().toString());
        assertTrue(waitFor(() -> itemCount(covers.binding.recyclerView) > 0));
    }

    @Test
    public void shareSendsTheModelLink() {
        CoverTypeListActivity activity = open();
        activity.binding.ivShare.performClick();
        // Share starts a chooser; the send intent itself is its EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // In the link, the model name's space is encoded as a plus.
        assertEquals("Get Acme Two Cover on the \"" + activity.getString(R.string.app_name)
                + "\". Don't miss out, purchase now at\nhttps://shop.example/Share/CoverDetail/Acme+Two",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
