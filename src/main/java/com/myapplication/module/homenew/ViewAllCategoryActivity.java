/*
 * Shows a full-screen list of categories read as JSON from the KEY_CATEGORY_VIEW_ALL preference.
 * onCreate checks four required views in order and throws with the name of the first one missing.
 * Once all four exist, it sets the content, wires the back button and parses the stored list with
 * Gson. It then drops entries whose click value is "viewall" and hands the rest, in stored order,
 * to a MultiTypeAdapter. Any failure while parsing or filtering is caught, and the list is left
 * with no adapter.
 */
package com.myapplication.module.homenew;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.home.actions.ItemListType;

import com.google.gson.Gson;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.pojos.mpnew.D;

import base.AccessoryHost;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.cart.databinding.AcrylicFrameFirstBinding;

import app.core.ClickDispatcher;

import ui.adapters.MultiTypeAdapter;

import coroutines.dispatch.ViewFinder;

import prefs.PreferenceHelper;

public final class ViewAllCategoryActivity extends AccessoryHost {
    public static final int DEFAULT_INDEX;
    public AcrylicFrameFirstBinding binding;

    static {
        DEFAULT_INDEX = 0;
    }
    
    public ViewAllCategoryActivity() {
        super();
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View view = getLayoutInflater().inflate(R.layout.activity_view_all_category, null, false);
        // Id of the view currently looked up, reported if it is missing
        int missingId = R.id.clHeader;
        // clHeader is only checked for presence; it is not passed to the binding.
        if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.clHeader) != null) {
            missingId = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(view, R.id.ivBack);
            if (ivBack != null) {
                missingId = R.id.rvCategory;
                RecyclerView rvCategory = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rvCategory);
                if (rvCategory != null) {
                    missingId = R.id.tvCategoryName;
                    TextView tvCategoryName = (TextView) ViewFinder.findChildViewById(view, R.id.tvCategoryName);
                    if (tvCategoryName != null) {
                        LinearLayout root = (LinearLayout) view;
                        binding = new AcrylicFrameFirstBinding(root, ivBack, rvCategory, tvCategoryName, 6);
                        setContentView(root);
                        binding.ivBack.setOnClickListener(new ClickDispatcher(16, this));
                        try {
                            // ItemListType supplies the generic list type for Gson. Each element
                            // is later cast to D, so an element of any other type fails with
                            // ClassCastException inside this try.
                            Type type = new ItemListType().getType();
                            // When the preference is unset, Gson receives the empty default and
                            // returns null. The loop then throws NullPointerException, and the
                            // catch below leaves the RecyclerView empty.
                            List categories = (List) new Gson().fromJson(
                                    PreferenceHelper.getString("KEY_CATEGORY_VIEW_ALL", ""), type);
                            // Every stored category except the "view all" entry itself
                            ArrayList filtered = new ArrayList<>();
                            // For example, stored entries with click values "product", "viewall"
                            // and null give a filtered list holding the first and the third.
                            for (Object category : categories) {
                                // Objects.equals is null-safe, so entries with no link are kept.
                                if (!Objects.equals(((D) category).getClick(), "viewall")) {
                                    filtered.add(category);
                                }
                            }
                            binding.recyclerView.setAdapter(new MultiTypeAdapter(this, filtered, 7));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
