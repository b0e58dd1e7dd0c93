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
import com.myapplication.module.companylist.CompanyListingActivity;
import com.myapplication.module.velretia.VelreTiaActivity;

import app.norvora.adapters.CoverTypeViewHolder;

import org.junit.Test;
import org.robolectric.Robolectric;

import prefs.PreferenceHelper;

public class CoverTypeListActivityTest extends ShopTestCase {
    /** Through the cover brands and Acme's models, as the user taps Acme Two (types 1,2,5). */
    private CoverTypeListActivity open() {
        storeConfigThroughSplash();
        PreferenceHelper.putString("KEY_COVER_SKIN_MUG", "1");
        CompanyListingActivity brands = Robolectric.buildActivity(CompanyListingActivity.class).setup().get();
        assertTrue(waitFor(() -> itemCount((RecyclerView) brands.binding.e) == 2));
        ((RecyclerView) brands.binding.e).findViewHolderForAdapterPosition(0).itemView.performClick();
        ModelListingActivity models = Robolectric.buildActivity(ModelListingActivity.class, nextStarted()).setup().get();
        itemCount((RecyclerView) models.binding.h);
        ((RecyclerView) models.binding.h).findViewHolderForAdapterPosition(1).itemView.performClick();
        return Robolectric.buildActivity(CoverTypeListActivity.class, nextStarted()).setup().get();
    }

    private static int comingSoon(RecyclerView list, int position) {
        return ((CoverTypeViewHolder) list.findViewHolderForAdapterPosition(position)).binding.comingSoonImage.getVisibility();
    }

    @Test
    public void modelTypesThenComingSoonOnesAndTheTappedTypeIsKeptForTheDesigner() {
        CoverTypeListActivity activity = open();
        RecyclerView list = activity.binding.rvList;
        assertEquals("Acme Two", activity.binding.tvCategoryName.getText().toString());
        assertEquals(4, itemCount(list));
        assertEquals(View.GONE, comingSoon(list, 0));
        assertEquals(View.GONE, comingSoon(list, 1));
        assertEquals(View.GONE, comingSoon(list, 2));
        assertEquals(View.VISIBLE, comingSoon(list, 3));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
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
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent opened = nextStarted();
        assertEquals(ReadymadeCasesActivity.class.getName(), opened.getComponent().getClassName());
        ReadymadeCasesActivity covers = Robolectric.buildActivity(ReadymadeCasesActivity.class, opened).setup().get();
        assertEquals("Acme Two", covers.binding.titleText.getText().toString());
        assertTrue(waitFor(() -> itemCount(covers.binding.recyclerView) > 0));
    }

    @Test
    public void shareSendsTheModelLink() {
        CoverTypeListActivity activity = open();
        activity.binding.ivShare.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Get Acme Two Cover on the \"" + activity.getString(R.string.app_name)
                + "\". Don't miss out, purchase now at\nhttps://shop.example/Share/CoverDetail/Acme+Two",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
