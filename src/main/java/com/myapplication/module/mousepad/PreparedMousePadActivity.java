/*
 * Shows two-column grids of mousepad designs loaded from the server. onCreate sets up both grids
 * and calls loadMousepads. When items is empty, loadMousepads shows loading dialogs and requests
 * GetMousePad.php, handing the response to ResponseHandler; otherwise it reattaches the existing
 * items. Without a network connection a message dialog is shown instead. onBackPressed switches
 * from f back to e before it lets the activity close.
 */
package com.myapplication.module.mousepad;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.y_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.MyApplication;


import base.AccessoryHost;

import checks.NullChecks;

import app.callback.ActivityCallback;
import app.callback.WallpaperAdapter;

import app.helper.NavigationHelper;

import java.util.ArrayList;

import net.idik.lib.cipher.so.CipherClient;

import app.core.ClickDispatcher;

import app.cart.ResponseHandler;

import app.network.NetworkRequests;

import prefs.PreferenceHelper;

public final class PreparedMousePadActivity extends AccessoryHost {
    public y_2 binding;
    /**
     * Shared with WallpaperAdapter through setupAdapter. loadMousepads sends a request only while
     * this list is empty and otherwise reuses it.
     */
    public final ArrayList items = new ArrayList();

    /**
     * Builds a fresh WallpaperAdapter over the current items, with ActivityCallback code 0, and
     * attaches it to e.
     */
    public final void setupAdapter() {
        y_2 b = binding;
        if (b == null) {
            NullChecks.throwUninitialized("binding");
            b = null;
        }
        ((RecyclerView) b.e).setAdapter(new WallpaperAdapter(this.items, this, new ActivityCallback(this, 0)));
    }

    public final void loadMousepads() {
        MyApplication app = MyApplication.instance;
        if (NavigationHelper.isNetworkAvailable(PreferenceHelper.getAppContext())) {
            ArrayList arrayList = this.items;
            // Empty-list path: e is shown and f hidden. An adapter over a new empty list is
            // attached and then replaced by setupAdapter, the dialogs are raised, and the fetch
            // starts.
            if (arrayList == null || arrayList.isEmpty()) {
                y_2 b2 = binding;
                if (b2 == null) {
                    NullChecks.throwUninitialized("binding");
                    b2 = null;
                }
                ((RecyclerView) b2.e).setVisibility(View.VISIBLE);
                y_2 b3 = binding;
                if (b3 == null) {
                    NullChecks.throwUninitialized("binding");
                    b3 = null;
                }
                ((RecyclerView) b3.f).setVisibility(View.GONE);
                y_2 b4 = binding;
                if (b4 == null) {
                    NullChecks.throwUninitialized("binding");
                    b4 = null;
                }
                ((RecyclerView) b4.e).setAdapter(new WallpaperAdapter(new ArrayList(), this, new ActivityCallback(this, 0)));
                NavigationHelper.showLottieDialog(this);
                NavigationHelper.showLoadingDialog();
                setupAdapter();
                NetworkRequests requests = PreferenceHelper.getNetworkRequests();
                // The endpoint is the domain from CipherClient.getDomainCommon() plus a fixed
                // path. The result is observed with this activity as owner and dispatched to
                // ResponseHandler case 5.
                String url = CipherClient.getDomainCommon() + "WallpapersNew/GetMousePad.php";
                requests.getClass();
                NetworkRequests.fetchByPayload(url).observe(this, new ResponseHandler(this, 5));
                return;
            }
            // Items are already present, so no request is made and the adapter is simply
            // reattached.
            setupAdapter();
            return;
        }
        // No network: four string resources are resolved and passed to showMessageDialog, together
        // with ActivityCallback code 11 and a final false argument.
        String errorMsg = getString(R.string.warning);
        NullChecks.checkNotNullExpressionValue(errorMsg, "getString(R.string.warning)");
        String errorTitle = getString(R.string.check_connection);
        NullChecks.checkNotNullExpressionValue(errorTitle, "getString(R.string.check_connection)");
        String positiveBtnText = getString(R.string.try_again);
        NullChecks.checkNotNullExpressionValue(positiveBtnText, "getString(R.string.try_again)");
        String nevBtnText = getString(R.string.capital_cancel);
        NullChecks.checkNotNullExpressionValue(nevBtnText, "getString(R.string.capital_cancel)");
        NavigationHelper.showMessageDialog(this, errorMsg, errorTitle, positiveBtnText, nevBtnText, new ActivityCallback(this, 11), false);
    }

    @Override
    public final void onBackPressed() {
        y_2 b = binding;
        y_2 b2 = null;
        if (b == null) {
            NullChecks.throwUninitialized("binding");
            b = null;
        }
        // Back closes the activity only when e is already visible. Otherwise the press shows e and
        // hides f.
        if (((RecyclerView) b.e).getVisibility() == View.VISIBLE) {
            super.onBackPressed();
            return;
        }
        y_2 b3 = binding;
        if (b3 == null) {
            NullChecks.throwUninitialized("binding");
            b3 = null;
        }
        ((RecyclerView) b3.e).setVisibility(View.VISIBLE);
        y_2 b4 = binding;
        if (b4 == null) {
            NullChecks.throwUninitialized("binding");
        } else {
            b2 = b4;
        }
        ((RecyclerView) b2.f).setVisibility(View.GONE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        y_2 b = y_2.m(getLayoutInflater());
        this.binding = b;
        y_2 b2 = null;
        setContentView((FrameLayout) b.b);
        y_2 b3 = binding;
        if (b3 == null) {
            NullChecks.throwUninitialized("binding");
            b3 = null;
        }
        ((TextView) b3.g).setText("Choose Mousepad");
        y_2 b4 = binding;
        if (b4 == null) {
            NullChecks.throwUninitialized("binding");
            b4 = null;
        }
        ((RecyclerView) b4.e).setLayoutManager(new GridLayoutManager(this, 2));
        y_2 b5 = binding;
        if (b5 == null) {
            NullChecks.throwUninitialized("binding");
            b5 = null;
        }
        ((RecyclerView) b5.f).setLayoutManager(new GridLayoutManager(this, 2));
        y_2 b6 = binding;
        if (b6 == null) {
            NullChecks.throwUninitialized("binding");
        } else {
            b2 = b6;
        }
        ((ImageView) b2.c).setOnClickListener(new ClickDispatcher(18, this));
        loadMousepads();
    }
}
