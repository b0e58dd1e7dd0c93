/*
 * Lists pillow products. onCreate inflates the binding, wires the back button and gives the
 * RecyclerView a vertical LinearLayoutManager before calling loadPillows. loadPillows parses the
 * JSON list stored under KEY_PILLOW_LISTING with Gson and hands it to a MultiTypeAdapter. With no
 * network it shows a warning dialog, backed by an ActivityCallback, instead of the list.
 */
package com.myapplication.module.pillow;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.adapters.MultiTypeAdapter;

import base.AccessoryHost;

import app.callback.ActivityCallback;

import com.google.gson.Gson;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.MyApplication;

import app.core.ClickDispatcher;

import app.cart.databinding.AcrylicFrameFirstBinding;

import app.helper.NavigationHelper;

import java.lang.reflect.Type;
import java.util.List;

import prefs.PreferenceHelper;

import app.pillow.ui.PillowListTypeToken;

public final class PillowActivity extends AccessoryHost {
    public AcrylicFrameFirstBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = AcrylicFrameFirstBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        binding.ivBack.setOnClickListener(new ClickDispatcher(25, this));
        
        RecyclerView recyclerView = binding.recyclerView;
        // Orientation 1 is LinearLayoutManager's vertical constant, and false keeps the item order
        // from being reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        recyclerView.setLayoutManager(layoutManager);

        // Runs after the layout manager is set, so the adapter attached in loadPillows can lay out
        // its items at once.
        loadPillows();
    }

    public final void loadPillows() {
        MyApplication application = MyApplication.instance;
        if (NavigationHelper.isNetworkAvailable(PreferenceHelper.getAppContext())) {
            // The type token keeps the list's generic element type, which a plain class literal
            // would lose at runtime, so Gson knows what to build each element as.
            Type _launchTask = new PillowListTypeToken().getType();
            Gson gson = new Gson();

            // The list is read from stored JSON rather than fetched here; the network check only
            // decides whether the list or the warning dialog is shown.
            String _getPrefs = PreferenceHelper.getString("KEY_PILLOW_LISTING", "");

            List arrOfPillowList = gson.fromJson(_getPrefs, _launchTask);
            
            MultiTypeAdapter pillowEditorAdapter = new MultiTypeAdapter(this, arrOfPillowList, 9);
            binding.recyclerView.setAdapter(pillowEditorAdapter);
        } else {
            NavigationHelper.showMessageDialog(this,
                    getString(R.string.warning),
                    getString(R.string.check_connection),
                    getString(R.string.try_again),
                    getString(R.string.capital_cancel),
                    new ActivityCallback(this, 17), false);
        }
    }
}
