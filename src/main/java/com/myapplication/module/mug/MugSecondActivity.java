/*
 * Shows a list of mug themes built from two JSON values stored in preferences. onCreate inflates
 * activity_mug_second by hand and throws if any required child view is missing. It then wires the
 * back button and a vertical list, and calls loadMugThemes. That method parses
 * KEY_PILLOW_EDITOR_POJO into a PillowKeychainPojo and KEY_MUG_THEME into a list, splits the
 * pojo's points on commas, and gives these plus its mockup URL to ThemeAdapter. When offline, a
 * connection-error dialog is shown instead.
 */
package com.myapplication.module.mug;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.MyApplication;
import com.myapplication.pojos.PillowKeychainPojo;

import base.AccessoryHost;

import bindings.ActivityStickerBinding;

import checks.NullChecks;

import app.renlania.PillowKeychainTypeToken;
import mugs.MugThemeTypeToken;
import mugs.ThemeAdapter;

import app.helper.NavigationHelper;

import java.util.List;

import app.core.ClickDispatcher;

import text.StringUtils;

import coroutines.dispatch.ViewFinder;

import app.callback.ActivityCallback;

import prefs.PreferenceHelper;

public final class MugSecondActivity extends AccessoryHost {
    public ActivityStickerBinding binding;

    public final void loadMugThemes() {
        MyApplication app = MyApplication.instance;
        ActivityStickerBinding activityStickerBinding = null;
        if (!NavigationHelper.isNetworkAvailable(PreferenceHelper.getAppContext())) {
            String string2 = getString(R.string.warning);
            NullChecks.checkNotNullExpressionValue(string2, "getString(R.string.warning)");
            String string3 = getString(R.string.check_connection);
            NullChecks.checkNotNullExpressionValue(string3, "getString(R.string.check_connection)");
            String string4 = getString(R.string.try_again);
            NullChecks.checkNotNullExpressionValue(string4, "getString(R.string.try_again)");
            String string5 = getString(R.string.capital_cancel);
            NullChecks.checkNotNullExpressionValue(string5, "getString(R.string.capital_cancel)");
            NavigationHelper.showMessageDialog(this, string2, string3, string4, string5, new ActivityCallback(this, 13), false);
            return;
        }
        // Both preference values default to "". Gson returns null for that, and the null goes to
        // checkNotNullExpressionValue before the cast.
        Object fromJson = new Gson().fromJson(PreferenceHelper.getString("KEY_PILLOW_EDITOR_POJO", ""), new PillowKeychainTypeToken().getType());
        NullChecks.checkNotNullExpressionValue(fromJson, "Gson().fromJson(\n       \u2026   type\n                )");
        PillowKeychainPojo pillowKeychainPojo = (PillowKeychainPojo) fromJson;
        Object fromJson2 = new Gson().fromJson(PreferenceHelper.getString("KEY_MUG_THEME", ""), new MugThemeTypeToken().getType());
        NullChecks.checkNotNullExpressionValue(fromJson2, "Gson().fromJson(\n       \u2026  typee\n                )");
        List list2 = (List) fromJson2;
        // points must be non-null. It is split on commas, so "10,20,30" gives ["10", "20", "30"],
        // and the pieces go to ThemeAdapter as strings.
        String points = pillowKeychainPojo.getPoints();
        NullChecks.checkNotNull(points);
        List split = StringUtils.split(points, new String[]{","});
        ActivityStickerBinding activityStickerBinding2 = this.binding;
        if (activityStickerBinding2 == null) {
            NullChecks.throwUninitialized("binding");
        } else {
            activityStickerBinding = activityStickerBinding2;
        }
        ((RecyclerView) activityStickerBinding.recyclerView).setAdapter(new ThemeAdapter(this, list2, split, String.valueOf(pillowKeychainPojo.getMockupUrl())));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        View view = getLayoutInflater().inflate(R.layout.activity_mug_second, null, false);
        // missingId is advanced before each lookup, so the exception below names the first view
        // that was not found. For example, if ivBack is found but linearLayout2 is not, the
        // message ends with the linearLayout2 resource name.
        int missingId = R.id.ivBack;
        ImageView backButton = (ImageView) ViewFinder.findChildViewById(view, R.id.ivBack);
        if (backButton != null) {
            missingId = R.id.linearLayout2;
            LinearLayout header = (LinearLayout) ViewFinder.findChildViewById(view, R.id.linearLayout2);
            if (header != null) {
                missingId = R.id.rvMug;
                RecyclerView mugList = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rvMug);
                if (mugList != null) {
                    // All three views were found, so the binding is built from the root
                    // FrameLayout and those views.
                    ActivityStickerBinding inflate = new ActivityStickerBinding((FrameLayout) view, backButton, header, mugList, 6);
                    this.binding = inflate;
                    FrameLayout root;
                    // Both switch arms pick the same root, so setContentView always receives the
                    // inflated FrameLayout.
                    switch (6) {
                        case 6:
                            root = (FrameLayout) inflate.root;
                            break;
                        default:
                            root = (FrameLayout) inflate.root;
                            break;
                    }
                    setContentView(root);
                    ActivityStickerBinding activityStickerBinding2 = this.binding;
                    if (activityStickerBinding2 == null) {
                        NullChecks.throwUninitialized("binding");
                        activityStickerBinding2 = null;
                    }
                    ((ImageView) activityStickerBinding2.backButton).setOnClickListener(new ClickDispatcher(20, this));
                    ActivityStickerBinding activityStickerBinding3 = this.binding;
                    if (activityStickerBinding3 == null) {
                        NullChecks.throwUninitialized("binding");
                        activityStickerBinding3 = null;
                    }
                    ((RecyclerView) activityStickerBinding3.recyclerView).setLayoutManager(new LinearLayoutManager(this, 1, false));
                    loadMugThemes();
                    return;
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns missingId into its full
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
