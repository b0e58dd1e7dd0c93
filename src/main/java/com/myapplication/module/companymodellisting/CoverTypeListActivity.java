/*
 * Shows the cover types available for the selected phone model as a vertical list. onCreate
 * inflates the layout, confirms that the header, back and share icons, list and title views exist,
 * and wires the two icons to CoverTypeClickListener with codes 0 and 1. It fills the title with
 * the stored model name. It then reads a JSON array of CoverTypeCofig entries and a
 * comma-separated string of the model's type numbers from preferences. From these it builds an
 * ordered list of type keys, which it passes to MixedItemAdapter together with the parsed configs
 * and the raw type strings.
 */
package com.myapplication.module.companymodellisting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.AccessoryHost;

import app.cart.databinding.ActivityCoverTypesBinding;

import checks.NullChecks;

import collections.CollectionUtils;

import com.google.gson.Gson;
import com.myapplication.pojos.CoverTypeCofig;


import app.norvora.adapters.CoverTypeClickListener;
import app.norvora.adapters.CoverTypeConfigListToken;
import app.norvora.adapters.MixedItemAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import prefs.PreferenceHelper;

import text.StringUtils;

import coroutines.dispatch.ViewFinder;

@SuppressLint("SetTextI18n")
public final class CoverTypeListActivity extends AccessoryHost {
    public static final int DEFAULT_FLAG = 0;

    public ActivityCoverTypesBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Feature 1 is Window.FEATURE_NO_TITLE and flag 1024 is FLAG_FULLSCREEN, given as both
        // value and mask. The feature request has to come before setContentView, or Android
        // throws.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        View view = getLayoutInflater().inflate(com.mobile.cover.photo.phonecasemaker.printcover.R.layout.activity_cover_types, null, false);

        // Look the required views up in order; the first one missing is reported
        int missingId = com.mobile.cover.photo.phonecasemaker.printcover.R.id.clHeader;
        ImageView ivBack = null;
        ImageView ivShare = null;
        RecyclerView rvList = null;
        TextView tvCategoryName = null;
        if ((LinearLayout) ViewFinder.findChildView(view, com.mobile.cover.photo.phonecasemaker.printcover.R.id.clHeader) != null) {
            missingId = com.mobile.cover.photo.phonecasemaker.printcover.R.id.ivBack;
            ivBack = (ImageView) ViewFinder.findChildView(view, com.mobile.cover.photo.phonecasemaker.printcover.R.id.ivBack);
            if (ivBack != null) {
                missingId = com.mobile.cover.photo.phonecasemaker.printcover.R.id.ivShare;
                ivShare = (ImageView) ViewFinder.findChildView(view, com.mobile.cover.photo.phonecasemaker.printcover.R.id.ivShare);
                if (ivShare != null) {
                    missingId = com.mobile.cover.photo.phonecasemaker.printcover.R.id.rvList;
                    rvList = (RecyclerView) ViewFinder.findChildView(view, com.mobile.cover.photo.phonecasemaker.printcover.R.id.rvList);
                    if (rvList != null) {
                        missingId = com.mobile.cover.photo.phonecasemaker.printcover.R.id.tvCategoryName;
                        tvCategoryName = (TextView) ViewFinder.findChildView(view, com.mobile.cover.photo.phonecasemaker.printcover.R.id.tvCategoryName);
                    }
                }
            }
        }
        // tvCategoryName is looked up only when every earlier view was found, so this single test
        // covers all of them, and missingId still holds the ID whose lookup failed.
        if (tvCategoryName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        this.binding = new ActivityCoverTypesBinding((LinearLayout) view, ivBack, ivShare, rvList, tvCategoryName, 0);
        setContentView((LinearLayout) view);

        ActivityCoverTypesBinding activityCoverTypesBinding = this.binding;
        if (activityCoverTypesBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        activityCoverTypesBinding.ivBack.setOnClickListener(new CoverTypeClickListener(this, 0));

        ActivityCoverTypesBinding activityCoverTypesBinding2 = this.binding;
        if (activityCoverTypesBinding2 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        activityCoverTypesBinding2.ivShare.setOnClickListener(new CoverTypeClickListener(this, 1));

        ActivityCoverTypesBinding activityCoverTypesBinding3 = this.binding;
        if (activityCoverTypesBinding3 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        activityCoverTypesBinding3.rvList.setLayoutManager(new LinearLayoutManager(this, 1, false));

        ActivityCoverTypesBinding activityCoverTypesBinding4 = this.binding;
        if (activityCoverTypesBinding4 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        activityCoverTypesBinding4.tvCategoryName.setText(PreferenceHelper.getString("KEY_SELECTED_COMAPNY_MODEL", ""));

        // Gson returns null for an empty string, so an unset KEY_COVER_TYPE reaches the later
        // checkNotNull on this list as null.
        final List list = (List) new Gson().fromJson(PreferenceHelper.getString("KEY_COVER_TYPE", ""), new CoverTypeConfigListToken().getType());
        // Each entry here is later passed to Integer.parseInt, so a non-numeric piece of the
        // stored string makes the loop throw NumberFormatException.
        final List listCoverTypes = CollectionUtils.toList(StringUtils.split(PreferenceHelper.getString("KEY_SELECTED_COMAPNY_MODEL_TYPES", ""), new String[]{","}));

        ArrayList arrayList = new ArrayList();
        Iterator it = listCoverTypes.iterator();
        // index is used only to detect int overflow of the position counter; it never selects an
        // element.
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                // Reached once the selected types are exhausted. Config types not already
                // collected are then appended in config order. For example, selected "1,5,6,7"
                // gives "1","5", and config types "2","5","7" then make it "1","5","2","7".
                NullChecks.checkNotNull(list, "arrCoverTypeCofig");
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    String type = ((CoverTypeCofig) it2.next()).getType();
                    if (!arrayList.contains(type)) {
                        arrayList.add(type);
                    }
                }
                ActivityCoverTypesBinding activityCoverTypesBinding5 = this.binding;
                if (activityCoverTypesBinding5 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // The adapter receives the merged key list, the full config list and the
                // unfiltered selected-type strings, so it can still see 6 and values above 6.
                MixedItemAdapter mixedItemAdapter = new MixedItemAdapter(this, arrayList, list, listCoverTypes);
                activityCoverTypesBinding5.rvList.setAdapter(mixedItemAdapter);
                return;
            }
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            String str = (String) it.next();
            // Types 5 and 6 are listed once as "5"; types above 6 are left out here
            if ((Integer.parseInt(str) == 5 || Integer.parseInt(str) == 6) && !arrayList.contains("5")) {
                arrayList.add("5");
            } else if (Integer.parseInt(str) < 5) {
                arrayList.add(str);
            }
            index = nextIndex;
        }
    }
}
