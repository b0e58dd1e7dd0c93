/*
 * Shows the companies for Dalnetor in a two-column grid. onCreate binds the layout, sets the
 * title, starts loadModelMaster and wires the back icon. With a network, loadModelMaster shows
 * progress and observes a LiveData request for DataUploadAdmin/GetDalnetorGlass.php through a
 * ResultCallback; onModelMasterSaved then fills the grid from NavigationHelper.getAllModelNames.
 * Without a network it shows a warning dialog with try-again and cancel choices instead.
 */
package com.myapplication.module.dalnetor;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.y_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.cover.photo.phonecasemaker.printcover.R;

import app.network.NetworkRequests;

import app.callback.ActivityCallback;

import app.callback2.ResultCallback;

import prefs.PreferenceHelper;

import base.AccessoryHost;

import app.helper.NavigationHelper;
import app.helper.ObserverCallback;

import app.ui.DialogClickListener;

import ui.adapters.MultiTypeAdapter;

public final class DalnetorCompanyListingActivity extends AccessoryHost {
    public static final int defaultCode = 0;
    /**
     * View binding created in onCreate; its e, f and c fields are cast to the grid, title and back
     * icon, so it must be set before onModelMasterSaved runs.
     */
    public y_2 binding;

    // Fills the list with the loaded companies in two columns and hides the progress
    public static final void onModelMasterSaved(DalnetorCompanyListingActivity activity) {
        // Static and given the activity, so a callback can fill the grid without holding an
        // instance method; the names are read at call time, after the request has stored them.
        MultiTypeAdapter adapter = new MultiTypeAdapter(NavigationHelper.getAllModelNames(), activity, 12);
        ((RecyclerView) activity.binding.e).setLayoutManager(new GridLayoutManager(activity, 2));
        ((RecyclerView) activity.binding.e).setAdapter(adapter);
        NavigationHelper.dismissLottieDialog();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 is Window.FEATURE_NO_TITLE and flag 1024 is FLAG_FULLSCREEN; both are applied
        // before setContentView, as requestWindowFeature must be.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        y_2 inflate = y_2.k(getLayoutInflater());
        binding = inflate;
        setContentView(inflate.i());
        ((TextView) binding.f).setText(getString(R.string.select_company_for_dalnetor));
        // Runs after setContentView so the progress dialog and later grid have a content view to
        // attach to.
        loadModelMaster();
        ((ImageView) binding.c).setOnClickListener(new DialogClickListener(3, this));
    }

    public final void loadModelMaster() {
        if (NavigationHelper.isNetworkAvailable(PreferenceHelper.getAppContext())) {
            // The progress is shown before the request starts and is hidden again by
            // onModelMasterSaved.
            NavigationHelper.showLottieDialog(this);
            NavigationHelper.showLoadingDialog();
            PreferenceHelper.getNetworkRequests();
            // The path is relative; NetworkRequests resolves it against its own base.
            androidx.lifecycle.LiveData commonData = NetworkRequests.fetchCommonData("DataUploadAdmin/GetDalnetorGlass.php");
            ResultCallback resultCallback = new ResultCallback(10, this);
            // Observing with the activity as owner ties delivery to its lifecycle, so results stop
            // arriving once it is destroyed.
            commonData.observe(this, new ObserverCallback(13, resultCallback));
            return;
        }
        String string = getString(R.string.warning);
        String string2 = getString(R.string.check_connection);
        String string3 = getString(R.string.try_again);
        String string4 = getString(R.string.capital_cancel);
        // The retry and cancel choices are handled by the ActivityCallback built from this
        // activity.
        NavigationHelper.showMessageDialog(this, string, string2, string3, string4, new ActivityCallback(this, 21), false);
    }
}
