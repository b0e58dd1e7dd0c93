/*
 * Full-screen list of custom jewellery entries. onCreate inflates the layout, confirms the header,
 * back icon, list and title views exist, wires the back icon to ClickDispatcher code 13, and then
 * calls loadJewelleryItems. When the network is reported available, that method parses the JSON
 * list stored under KEY_CUSTOM_JWELLARY and shows it through a MultiViewAdapter. Otherwise it
 * opens a warning dialog with try-again and cancel buttons, whose outcome goes to ActivityCallback
 * code 6.
 */
package com.myapplication.module.customizedjwellary;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.accessories.MultiViewAdapter;

import base.AccessoryHost;

import app.cart.databinding.AcrylicFrameFirstBinding;

import app.callback.ActivityCallback;

import checks.NullChecks;

import app.core.ClickDispatcher;

import com.google.gson.Gson;
import com.myapplication.MyApplication;

import app.helper.NavigationHelper;

import java.util.List;

import jewellery.CustomJewelleryListToken;

import prefs.PreferenceHelper;

import coroutines.dispatch.ViewFinder;

public final class CustomJwellaryItemList extends AccessoryHost {

    public AcrylicFrameFirstBinding binding;
    public MultiViewAdapter adapter;


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 is FEATURE_NO_TITLE and flag 1024 is FLAG_FULLSCREEN. The feature must be
        // requested before setContentView.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        View view = getLayoutInflater().inflate(com.mobile.cover.photo.phonecasemaker.printcover.R.layout.activity_custom_item_list, null, false);

        // Look the required views up in order; the first one missing is reported
        int missingId = com.mobile.cover.photo.phonecasemaker.printcover.R.id.clHeader;
        ImageView ivBack = null;
        RecyclerView rvItems = null;
        TextView tvCategoryName = null;
        if ((LinearLayout) ViewFinder.findChildView(view, com.mobile.cover.photo.phonecasemaker.printcover.R.id.clHeader) != null) {
            missingId = com.mobile.cover.photo.phonecasemaker.printcover.R.id.ivBack;
            ivBack = (ImageView) ViewFinder.findChildView(view, com.mobile.cover.photo.phonecasemaker.printcover.R.id.ivBack);
            if (ivBack != null) {
                missingId = com.mobile.cover.photo.phonecasemaker.printcover.R.id.rvViewHomeButtons;
                rvItems = (RecyclerView) ViewFinder.findChildView(view, com.mobile.cover.photo.phonecasemaker.printcover.R.id.rvViewHomeButtons);
                if (rvItems != null) {
                    missingId = com.mobile.cover.photo.phonecasemaker.printcover.R.id.tvCategoryName;
                    tvCategoryName = (TextView) ViewFinder.findChildView(view, com.mobile.cover.photo.phonecasemaker.printcover.R.id.tvCategoryName);
                }
            }
        }
        // tvCategoryName is only looked up after every earlier view was found, so its being null
        // covers all of them, and missingId names the failed lookup.
        if (tvCategoryName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        binding = new AcrylicFrameFirstBinding((LinearLayout) view, ivBack, rvItems, tvCategoryName, 1);
        setContentView((LinearLayout) view);

        AcrylicFrameFirstBinding currentBinding = binding;
        if (currentBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        currentBinding.ivBack.setOnClickListener(new ClickDispatcher(13, this));
        // One banner per row.
        currentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadJewelleryItems();
    }

    /**
     * Public and callable more than once. Each successful call parses the stored JSON again,
     * builds a fresh adapter, replaces the adapter field and sets it on the list. It depends on
     * binding having been assigned in onCreate first.
     */
    public final void loadJewelleryItems() {
        MyApplication app = MyApplication.instance;
        // The connectivity test comes before the preference read. Without a network the stored
        // list is not shown, even if it is already saved.
        if (NavigationHelper.isNetworkAvailable(PreferenceHelper.getAppContext())) {
            // Gson returns null for an empty string, so an unset KEY_CUSTOM_JWELLARY reaches the
            // checkNotNull below as null.
            List list = (List) new Gson().fromJson(PreferenceHelper.getString("KEY_CUSTOM_JWELLARY", ""), new CustomJewelleryListToken().getType());
            NullChecks.checkNotNull(list, "arrCustomJewRes");
            // Kept in a field so other code in the activity can reach the current adapter after
            // this method returns.
            adapter = new MultiViewAdapter(this, list, 2);

            AcrylicFrameFirstBinding binding = this.binding;
            if (binding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }

            // Each banner's tap is wired by the adapter itself (ItemClickListener 11 opens the
            // accessories of that kind), so no listener is set here.
            binding.recyclerView.setAdapter(adapter);
        } else {
            String string = getString(com.mobile.cover.photo.phonecasemaker.printcover.R.string.warning);
            NullChecks.checkNotNull(string, "getString(R.string.warning)");
            String string2 = getString(com.mobile.cover.photo.phonecasemaker.printcover.R.string.check_connection);
            NullChecks.checkNotNull(string2, "getString(R.string.check_connection)");
            String string3 = getString(com.mobile.cover.photo.phonecasemaker.printcover.R.string.try_again);
            NullChecks.checkNotNull(string3, "getString(R.string.try_again)");
            String string4 = getString(com.mobile.cover.photo.phonecasemaker.printcover.R.string.capital_cancel);
            NullChecks.checkNotNull(string4, "getString(R.string.capital_cancel)");

            // Title, message and both button labels are fetched and null-checked first. The
            // dialog's result is handled by ActivityCallback with code 6.
            NavigationHelper.showMessageDialog(
                    this,
                    string,
                    string2,
                    string3,
                    string4,
                    new ActivityCallback(this, 6),
                    false
            );
        }
    }

}
