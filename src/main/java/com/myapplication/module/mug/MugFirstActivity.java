/*
 * Lists mug types read from the KEY_MUG_LISTING JSON in preferences. onCreate sets the title, the
 * back-button handler and a vertical layout on the recycler, then calls loadMugTypes. That method
 * deserializes the list with Gson and hands it to MultiTypeAdapter, or shows a connection-error
 * dialog when no network is available.
 */
package com.myapplication.module.mug;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.MyApplication;

import base.AccessoryHost;

import checks.NullChecks;

import app.callback.ActivityCallback;

import app.helper.NavigationHelper;

import app.cart.databinding.AcrylicFrameFirstBinding;

import app.core.ClickDispatcher;

import prefs.PreferenceHelper;

import app.accessories.PillowKeychainListTypeToken;

import ui.adapters.MultiTypeAdapter;

import java.lang.reflect.Type;
import java.util.List;

public final class MugFirstActivity extends AccessoryHost {
    public AcrylicFrameFirstBinding binding;

    /**
     * The network check only decides between showing the list and showing the error dialog. The
     * data itself comes from preferences, not from a request.
     */
    public final void loadMugTypes() {
        MyApplication app = MyApplication.instance;
        if (NavigationHelper.isNetworkAvailable(PreferenceHelper.getAppContext())) {
            Type type = new PillowKeychainListTypeToken().getType();
            // Gson returns null for an empty string. An absent KEY_MUG_LISTING (default "")
            // therefore yields a null list, which reaches checkNotNullExpressionValue before the
            // adapter is built.
            List list = (List) new Gson().fromJson(PreferenceHelper.getString("KEY_MUG_LISTING", ""), type);
            AcrylicFrameFirstBinding acrylicFrameFirstBinding2 = this.binding;
            if (acrylicFrameFirstBinding2 == null) {
                NullChecks.throwUninitialized("binding");
                acrylicFrameFirstBinding2 = null;
            }
            NullChecks.checkNotNullExpressionValue(list, "arrOfPillowList");
            acrylicFrameFirstBinding2.recyclerView.setAdapter(new MultiTypeAdapter(this, list, 8));
            return;
        }
        String string2 = getString(R.string.warning);
        NullChecks.checkNotNullExpressionValue(string2, "getString(R.string.warning)");
        String string3 = getString(R.string.check_connection);
        NullChecks.checkNotNullExpressionValue(string3, "getString(R.string.check_connection)");
        String string4 = getString(R.string.try_again);
        NullChecks.checkNotNullExpressionValue(string4, "getString(R.string.try_again)");
        String string5 = getString(R.string.capital_cancel);
        NullChecks.checkNotNullExpressionValue(string5, "getString(R.string.capital_cancel)");
        // The dialog gets ActivityCallback code 12 and a final false argument, the same shape used
        // on the mousepad screen.
        NavigationHelper.showMessageDialog(this, string2, string3, string4, string5, new ActivityCallback(this, 12), false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        AcrylicFrameFirstBinding inflate = AcrylicFrameFirstBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        AcrylicFrameFirstBinding acrylicFrameFirstBinding = null;
        setContentView(inflate.root);
        AcrylicFrameFirstBinding acrylicFrameFirstBinding2 = this.binding;
        if (acrylicFrameFirstBinding2 == null) {
            NullChecks.throwUninitialized("binding");
            acrylicFrameFirstBinding2 = null;
        }
        acrylicFrameFirstBinding2.titleText.setText("Select Mug Type");
        AcrylicFrameFirstBinding acrylicFrameFirstBinding3 = this.binding;
        if (acrylicFrameFirstBinding3 == null) {
            NullChecks.throwUninitialized("binding");
            acrylicFrameFirstBinding3 = null;
        }
        acrylicFrameFirstBinding3.ivBack.setOnClickListener(new ClickDispatcher(19, this));
        AcrylicFrameFirstBinding acrylicFrameFirstBinding4 = this.binding;
        if (acrylicFrameFirstBinding4 == null) {
            NullChecks.throwUninitialized("binding");
        } else {
            acrylicFrameFirstBinding = acrylicFrameFirstBinding4;
        }
        // 1 is LinearLayoutManager.VERTICAL, not reversed. It is set before loadMugTypes attaches
        // the adapter.
        acrylicFrameFirstBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        loadMugTypes();
    }
}
