/*
 * Shows a vertical list of skin entries for the phone model saved in preferences, in a full-screen
 * window with no title bar. onCreate inflates the layout, checks that each required child view
 * exists, wraps them in a binding, then wires the back and share icons and fills the list from
 * JSON cached under KEY_SKIN_LISTING. Both the header text and the list data come from
 * preferences, so they need to be saved before this screen starts.
 */
package com.myapplication.module.skin;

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

import com.google.gson.Gson;
import com.mobile.cover.photo.phonecasemaker.printcover.R;

import prefs.PreferenceHelper;

import java.lang.reflect.Type;
import java.util.List;

import ui.adapters.MultiTypeAdapter;

import app.ui.ActionClickListener;
import app.ui.CourierListTypeToken;

import coroutines.dispatch.ViewFinder;

/**
 * Silences the lint warning for passing a concatenated string to setText, which the header title
 * below does.
 */
@SuppressLint("SetTextI18n")
public final class SkinFirstListActivity extends AccessoryHost {
    public static final int DEFAULT_RESULT = 0;
    public ActivityCoverTypesBinding binding;

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 is Window.FEATURE_NO_TITLE; window features have to be requested before
        // setContentView, which is why this runs before the layout is attached.
        requestWindowFeature(1);
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, given as both value and mask so only
        // that bit changes.
        getWindow().setFlags(1024, 1024);
        View view = getLayoutInflater().inflate(R.layout.activity_skin_first_list, null, false);
        // id holds the view being looked up, for the error message if it is missing
        int id = R.id.clHeader;
        // Lookups run in a fixed order and stop at the first null, so the exception names the
        // first missing view; clHeader is only checked and not kept in the binding.
        if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.clHeader) != null) {
            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(view, R.id.ivBack);
            if (ivBack != null) {
                id = R.id.ivShare;
                ImageView ivShare = (ImageView) ViewFinder.findChildViewById(view, R.id.ivShare);
                if (ivShare != null) {
                    id = R.id.rvList;
                    RecyclerView rvList = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rvList);
                    if (rvList != null) {
                        id = R.id.tvCategoryName;
                        TextView tvCategoryName = (TextView) ViewFinder.findChildViewById(view, R.id.tvCategoryName);
                        if (tvCategoryName != null) {
                            LinearLayout layout = (LinearLayout) view;
                            this.binding = new ActivityCoverTypesBinding(layout, ivBack, ivShare, rvList, tvCategoryName, 1);
                            setContentView(layout);
                            binding.ivBack.setOnClickListener(new ActionClickListener(this, 0));
                            binding.ivShare.setOnClickListener(new ActionClickListener(this, 1));
                            // Orientation 1 is RecyclerView.VERTICAL, and false means the list is
                            // not reversed.
                            binding.rvList.setLayoutManager(new LinearLayoutManager(this, 1, false));
                            Type type = new CourierListTypeToken().getType();
                            // Gson returns null, not an empty list, when the saved string is
                            // empty.
                            final List list = (List) new Gson().fromJson(PreferenceHelper.getString("KEY_SKIN_LISTING", ""), type);
                            // With model "M1" saved the header reads "Choose Skin For M1"; with
                            // nothing saved it reads "Choose Skin For ".
                            binding.tvCategoryName.setText("Choose Skin For ".concat(PreferenceHelper.getString("KEY_SELECTED_COMAPNY_MODEL", "")));
                            binding.rvList.setAdapter(new MultiTypeAdapter(this, list, 11));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; getResourceName turns the id into its
        // resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
