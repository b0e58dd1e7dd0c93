/*
 * Screen that lists stickers. onCreate inflates the layout and confirms the back icon, top bar and
 * main list exist. It then raises loading dialogs and subscribes to the stickers request from
 * NetworkRequests, with results going to ResponseHandler code 4. Last, it wires the back icon to
 * ClickDispatcher code 12.
 */
package com.myapplication.module.renlania.sticker;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import base.AccessoryHost;

import checks.NullChecks;

import app.core.ClickDispatcher;

import app.helper.NavigationHelper;

import bindings.ActivityStickerBinding;

import app.network.NetworkRequests;

import app.cart.ResponseHandler;

import prefs.PreferenceHelper;


import coroutines.dispatch.ViewFinder;

public final class StickerActivity extends AccessoryHost {
    public ActivityStickerBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        View view = getLayoutInflater().inflate(com.mobile.cover.photo.phonecasemaker.printcover.R.layout.activity_sticker, null, false);

        // Look the required views up in order; the first one missing is reported
        int missingId = com.mobile.cover.photo.phonecasemaker.printcover.R.id.ivBack;
        ImageView ivBack = (ImageView) ViewFinder.findChildView(view, com.mobile.cover.photo.phonecasemaker.printcover.R.id.ivBack);
        LinearLayout llTop = null;
        RecyclerView rvStickerMain = null;
        if (ivBack != null) {
            missingId = com.mobile.cover.photo.phonecasemaker.printcover.R.id.llTop;
            llTop = (LinearLayout) ViewFinder.findChildView(view, com.mobile.cover.photo.phonecasemaker.printcover.R.id.llTop);
            if (llTop != null) {
                missingId = com.mobile.cover.photo.phonecasemaker.printcover.R.id.rvStickerMain;
                rvStickerMain = (RecyclerView) ViewFinder.findChildView(view, com.mobile.cover.photo.phonecasemaker.printcover.R.id.rvStickerMain);
            }
        }
        // rvStickerMain is looked up only after the back icon and top bar were found, so this one
        // test covers all three views, with missingId naming the one that failed.
        if (rvStickerMain == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ActivityStickerBinding act = new ActivityStickerBinding((LinearLayout) view, ivBack, llTop, rvStickerMain, 7);
        binding = act;
        setContentView(act.getRoot());

        // The loading dialogs are raised before the request is started, so they appear while the
        // stickers are fetched.
        NavigationHelper.showLottieDialog(this);
        NavigationHelper.showLoadingDialog();
        PreferenceHelper.getNetworkRequests();
        // The activity is passed as the owner of the observation, and each result is handed to
        // ResponseHandler with code 4.
        NetworkRequests.getStickers().observe(this, new ResponseHandler(this, 4));


        ActivityStickerBinding activityStickerBinding = binding;
        if (activityStickerBinding != null) {
            ((ImageView) activityStickerBinding.ivBack).setOnClickListener(new ClickDispatcher(12, this));
        } else {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
    }

}
