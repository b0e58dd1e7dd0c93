/*
 * Shows the user's order list. onCreate inflates the layout and binds each required view by hand,
 * throwing a NullPointerException that names the first view it cannot find. Once every view is
 * bound, it sets the content, attaches a click handler and calls loadOrders. loadOrders either
 * shows the loading dialogs and observes the orders request through a ResponseHandler, or, with no
 * network, shows a warning dialog whose callback is an ActivityCallback built with this activity.
 */
package com.myapplication.module.myorder;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.y_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import base.AccessoryHost;

import app.callback.ActivityCallback;

import app.cart.ResponseHandler;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.MyApplication;

import app.core.ClickDispatcher;

import app.cart.databinding.OffersChildItemBinding;

import app.helper.NavigationHelper;

import app.network.NetworkRequests;

import prefs.PreferenceHelper;

import coroutines.dispatch.ViewFinder;

public final class MyOrderActivity extends AccessoryHost {
    /**
     * Assigned only after every view lookup in onCreate succeeds, so it stays null if onCreate
     * throws.
     */
    public y_2 binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Binds the layout by hand; the first missing view is reported by its resource name.
        View root = getLayoutInflater().inflate(R.layout.activity_my_order, null, false);
        // missingId always holds the ID of the lookup in progress, so whichever lookup fails
        // leaves its own ID for the error at the end; for example, if ivBack and llActionBar are
        // found but llEmpty is not, the message names llEmpty.
        int missingId = R.id.ivBack;
        ImageView backButton = (ImageView) ViewFinder.findChildViewById(root, R.id.ivBack);
        // Labeled block: a failed rvMyOrder or tvHeader lookup leaves it by break, and the earlier
        // null checks fall out of the nested ifs, so all of them reach the same error code after
        // the block.
        bindViews: {
            if (backButton != null) {
                missingId = R.id.llActionBar;
                LinearLayout actionBar = (LinearLayout) ViewFinder.findChildViewById(root, R.id.llActionBar);
                if (actionBar != null) {
                    missingId = R.id.llEmpty;
                    View emptyView = ViewFinder.findChildViewById(root, R.id.llEmpty);
                    if (emptyView != null) {
                        // The empty-state icon and text are searched inside emptyView rather than
                        // root, so their failures use a separate ID variable and are reported
                        // through emptyView's resources.
                        int missingEmptyId = R.id.ivEmptyBag;
                        ImageView emptyIcon = (ImageView) ViewFinder.findChildViewById(emptyView, R.id.ivEmptyBag);
                        if (emptyIcon != null) {
                            missingEmptyId = R.id.tvNoRecord;
                            TextView noRecordText = (TextView) ViewFinder.findChildViewById(emptyView, R.id.tvNoRecord);
                            if (noRecordText != null) {
                                // Groups the empty-state layout with its icon and text; the cast
                                // requires llEmpty to be a LinearLayout in the layout file.
                                OffersChildItemBinding emptyBinding =
                                        new OffersChildItemBinding((LinearLayout) emptyView, emptyIcon, noRecordText, 1);
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(root, R.id.rvMyOrder);
                                if (recyclerView != null) {
                                    TextView headerText = (TextView) ViewFinder.findChildViewById(root, R.id.tvHeader);
                                    if (headerText != null) {
                                        binding = new y_2((ConstraintLayout) root, backButton, actionBar, emptyBinding,
                                                recyclerView, headerText, 5);
                                        setContentView(binding.i());

                                        ((ImageView) binding.c).setOnClickListener(new ClickDispatcher(22, this));
                                        // Loading starts only after the content view and click
                                        // handler are in place, and the return skips the error
                                        // code below.
                                        loadOrders();
                                        return;
                                    }
                                    // Unlike the earlier IDs, which are set before their lookups,
                                    // this one and rvMyOrder's are set only after the lookup has
                                    // failed.
                                    missingId = R.id.tvHeader;
                                    break bindViews;
                                }
                                missingId = R.id.rvMyOrder;
                                break bindViews;
                            }
                        }
                        // Reached only when emptyView exists but ivEmptyBag or tvNoRecord is
                        // missing inside it.
                        String resourceName = emptyView.getResources().getResourceName(missingEmptyId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
            }
        }
        // Reached when ivBack, llActionBar or llEmpty is missing, or by break when rvMyOrder or
        // tvHeader is missing.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Checks connectivity against the application context before anything else, so the orders
     * request is issued only while a network is available; both branches end by showing a dialog.
     */
    public final void loadOrders() {
        MyApplication application = MyApplication.instance;
        if (NavigationHelper.isNetworkAvailable(PreferenceHelper.getAppContext())) {
            // Both loading dialogs are shown before the request is observed.
            NavigationHelper.showLottieDialog(this);
            NavigationHelper.showLoadingDialog();

            PreferenceHelper.getPreferences();
            
            // The activity is passed as the owner of the observation, and the ResponseHandler
            // built with it receives the orders result.
            NetworkRequests.getOrders().observe(this, new ResponseHandler(this, 6));
        } else {
            // Offline path: the dialog shows warning and connection text with try-again and cancel
            // buttons, and an ActivityCallback built with this activity is passed as its callback.
            NavigationHelper.showMessageDialog(this,
                    getString(R.string.warning),
                    getString(R.string.check_connection),
                    getString(R.string.try_again),
                    getString(R.string.capital_cancel),
                    new ActivityCallback(this, 15), false);
        }
    }
}
