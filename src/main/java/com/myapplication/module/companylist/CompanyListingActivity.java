/*
 * Shows a company list screen for the product type stored under KEY_COVER_SKIN_MUG: "1", which is
 * also the default, "2", or any other value. onCreate sets the binding, picks a string from that
 * value, starts loadModelList and wires the back view. onResume logs a screen_view analytics event
 * whose name ends in Cover, Skin or Mug. loadModelList requests the list from a path chosen by the
 * same preference when a network is available, and otherwise shows a warning dialog.
 */
package com.myapplication.module.companylist;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.y_2;

import prefs.PreferenceHelper;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.MyApplication;


import base.AccessoryHost;

import app.callback.ActivityCallback;

import app.helper.NavigationHelper;

import app.core.ClickDispatcher;

import app.network.NetworkRequests;

import app.cart.ResponseHandler;

import d8.AnalyticsHelper;

import checks.NullChecks;

public final class CompanyListingActivity extends AccessoryHost {

    /**
     * Set once in onCreate before any other use; each later read is guarded by NullChecks.
     */
    public y_2 binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        y_2 viewBinding = y_2.k(getLayoutInflater());
        this.binding = viewBinding;
        y_2 backBinding = null;
        setContentView(viewBinding.i());
        // Value "1" sets the cover string and "2" sets the skin-sticker string; any other value
        // leaves the layout's own text in place.
        if (NullChecks.areEqual(PreferenceHelper.getString("KEY_COVER_SKIN_MUG", "1"), "1")) {
            y_2 coverBinding = this.binding;
            if (coverBinding == null) {
                NullChecks.throwUninitializedPropertyAccessException("binding");
                coverBinding = null;
            }
            ((TextView) coverBinding.f).setText(getString(R.string.select_company_for_cover));
        } else if (NullChecks.areEqual(PreferenceHelper.getString("KEY_COVER_SKIN_MUG", "1"), "2")) {
            y_2 skinBinding = this.binding;
            if (skinBinding == null) {
                NullChecks.throwUninitializedPropertyAccessException("binding");
                skinBinding = null;
            }
            ((TextView) skinBinding.f).setText(getString(R.string.select_company_for_skin_sticker));
        }
        // Started only after the content view is set, so the loading dialogs it opens belong to a
        // visible activity.
        loadModelList();
        y_2 currentBinding = this.binding;
        if (currentBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
        } else {
            backBinding = currentBinding;
        }
        ((ImageView) backBinding.c).setOnClickListener(new ClickDispatcher(10, this));
    }

    @Override
    public final void onResume() {
        // The try also covers super.onResume(), so any exception raised there or by the analytics
        // calls is swallowed.
        try {
            // For example, a stored "2" gives " Skin" and the event name "Company Listing Skin",
            // while any value other than "1" or "2" gives " Mug".
            String str = NullChecks.areEqual(PreferenceHelper.getString("KEY_COVER_SKIN_MUG", "1"), "1") ? " Cover" : NullChecks.areEqual(PreferenceHelper.getString("KEY_COVER_SKIN_MUG", "1"), "2") ? " Skin" : " Mug";
            FirebaseAnalytics analytics = AnalyticsHelper.getAnalytics();
            // Collection is off while super.onResume() runs and is switched back on before the
            // manual screen_view event is logged.
            analytics.setAnalyticsCollectionEnabled(false);
            super.onResume();
            analytics.setAnalyticsCollectionEnabled(true);
            // Logs the screen view under the selected product type
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", "Company Listing" + str);
            analytics.logEvent("screen_view", bundle);
        } catch (Exception unused) {
        }
    }

    public final void loadModelList() {
        MyApplication app = MyApplication.instance;
        // Offline, the request is skipped and the warning dialog below is shown instead.
        if (NavigationHelper.isNetworkAvailable(PreferenceHelper.getAppContext())) {
            NavigationHelper.showLottieDialog(this);
            NavigationHelper.showLoadingDialog();
            NetworkRequests requests = PreferenceHelper.getNetworkRequests();
            // For "1" the path is StockManagment/AllModelList2023.php and for "2" it is
            // MobileBackSkin/AllModelList2023.php; any other value gives an empty path.
            String str = NullChecks.areEqual(PreferenceHelper.getString("KEY_COVER_SKIN_MUG", "1"), "1") ? "StockManagment/AllModelList2023.php" : NullChecks.areEqual(PreferenceHelper.getString("KEY_COVER_SKIN_MUG", "1"), "2") ? "MobileBackSkin/AllModelList2023.php" : "";
            requests.getClass();
            // The result is observed with this activity as owner and handled by ResponseHandler
            // with index 2.
            NetworkRequests.fetchCommonData(str).observe(this, new ResponseHandler(this, 2));
            return;
        }
        String string = getString(R.string.warning);
        NullChecks.checkNotNullExpressionValue(string, "getString(R.string.warning)");
        String string2 = getString(R.string.check_connection);
        NullChecks.checkNotNullExpressionValue(string2, "getString(R.string.check_connection)");
        String string3 = getString(R.string.try_again);
        NullChecks.checkNotNullExpressionValue(string3, "getString(R.string.try_again)");
        String string4 = getString(R.string.capital_cancel);
        NullChecks.checkNotNullExpressionValue(string4, "getString(R.string.capital_cancel)");
        // The dialog shows the warning title, the check-connection message, and try-again and
        // cancel labels; its result goes to ActivityCallback with index 4.
        NavigationHelper.showMessageDialog(this, string, string2, string3, string4, new ActivityCallback(this, 4), false);
    }
}
