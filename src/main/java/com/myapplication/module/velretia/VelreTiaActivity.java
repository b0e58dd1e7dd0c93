/*
 * Shows a three-column grid that switches between wallpaper categories, the images in one, and
 * templates, for the phone model saved in preferences. onCreate builds the binding, starts
 * loadWallpapers, builds a title suffix from the saved product and cover type, and wires three
 * click listeners with codes 0, 1 and 2. loadWallpapers fetches from the server only while the
 * items list is empty and otherwise re-shows it, while loadTemplates swaps in a template adapter
 * built from cached JSON. The state field drives onBackPressed, and coverSuffix is reused in both
 * the title and the analytics screen name.
 */
package com.myapplication.module.velretia;

import android.os.Bundle;
import android.support.v4.media.b_2;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.accessories.MultiViewAdapter;

import base.AccessoryHost;

import app.callback.ActivityCallback;

import collections.CollectionUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.mobile.cover.photo.phonecasemaker.printcover.R;

import prefs.PreferenceHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.helper.NavigationHelper;

import net.idik.lib.cipher.so.CipherClient;

import app.network.NetworkRequests;

import app.cart.ResponseHandler;

import app.velretia.PreparedListHost;
import app.velretia.PreparedWallpaperAdapter;
import app.velretia.VelreTiaClickListener;
import app.velretia.RetryDialogListener;
import app.velretia.TemplateListTypeToken;

import d8.AnalyticsHelper;

import coroutines.dispatch.ViewFinder;

public final class VelreTiaActivity extends AccessoryHost {
    public static final int DEFAULT_RESULT = 0;
    public b_2 binding;
    /**
     * Starts with a space, such as " Skin", so it can be appended directly after the model name or
     * a label; empty until onCreate sets it.
     */
    public String coverSuffix;
    /**
     * Cache of loaded wallpaper entries: while it is empty loadWallpapers asks the server, and
     * once filled it is re-shown without a request. It is final, so the same list object is passed
     * to every adapter built from it.
     */
    public final ArrayList items;
    /**
     * Screen state, 1 on start; onBackPressed reads it to decide whether back leaves the screen.
     */
    public int state;

    public VelreTiaActivity() {
        this.coverSuffix = "";
        this.items = new ArrayList();
        this.state = 1;
    }

    /**
     * Replaces the grid's adapter with templates parsed from the JSON cached under
     * KEY_ALL_TEMPLATE, so no request is made for the list itself. The adapter also gets a preview
     * image URL made of the common domain, "PreviewMockup/", the saved model and ".png"; for model
     * "M1" it ends in "PreviewMockup/M1.png".
     */
    public final void loadTemplates() {
        Type type = new TemplateListTypeToken().getType();
        Object templates = new Gson().fromJson(PreferenceHelper.getString("KEY_ALL_TEMPLATE", ""), type);
        // CollectionUtils.toList turns the parsed Iterable into the List the adapter takes.
        List list = CollectionUtils.toList((Iterable) templates);
        ((RecyclerView) binding.g).setAdapter(new PreparedWallpaperAdapter(CipherClient.getDomainCommon() + "PreviewMockup/"
                + PreferenceHelper.getString("KEY_SELECTED_COMAPNY_MODEL", "") + ".png", list, this,
                new PreparedListHost(this, 23)));
    }

    public final void loadWallpapers() {
        // The connection check comes first; without a connection nothing is loaded and a dialog
        // with retry and cancel is shown instead.
        final boolean networkAvailable = NavigationHelper.isNetworkAvailable(PreferenceHelper.getAppContext());
        if (networkAvailable) {
            // Only fetch from the server when nothing has been loaded yet
            if (this.items.isEmpty()) {
                ((RecyclerView) binding.g).setAdapter(new MultiViewAdapter(new ArrayList(), this, new ActivityCallback(this, 2)));
                NavigationHelper.showLottieDialog(this);
                NavigationHelper.showLoadingDialog();
                // setupAdapter then binds the items list, which is still empty here; the reply is
                // handled by ResponseHandler with code 8.
                this.setupAdapter();
                final NetworkRequests networkRequests = PreferenceHelper.getNetworkRequests();
                final String url = CipherClient.getDomainCommon() + "WallpapersNew/GetAllWallpaper.php";
                NetworkRequests.fetchByPayload(url).observe(this, new ResponseHandler(this, 8));
            } else {
                // Items are already loaded, so they are rebound without a new request.
                this.setupAdapter();
            }
        } else {
            final String string = this.getString(R.string.warning);
            final String string2 = this.getString(R.string.check_connection);
            final String string3 = this.getString(R.string.try_again);
            final String string4 = this.getString(R.string.capital_cancel);
            // The warning, check-connection, try-again and cancel strings fill the dialog, and
            // RetryDialogListener with code 1 is passed as its listener.
            NavigationHelper.showMessageDialog(this, string, string2, string3, string4, new RetryDialogListener(this, 1), false);
        }
    }

    /**
     * Builds a new MultiViewAdapter over the items list each time it is called, with
     * ActivityCallback code 2; it is called both while items is empty and after it has loaded.
     */
    public final void setupAdapter() {
        ((RecyclerView) binding.g).setAdapter(new MultiViewAdapter(this.items, this, new ActivityCallback(this, 2)));
    }

    @Override
    public final void onBackPressed() {
        // From a category's images (state 2) or the templates (state 3), back re-clicks the
        // Customize tab (binding.c), which returns to the categories. From the categories (state
        // 1) back leaves.
        switch (this.state - 1) {
            // The switch is on state - 1, so the starting state 1 gives case 0 and reaches
            // default, as does any value other than 2 or 3; state 3 gives case 2.
            default: {
                super.onBackPressed();
                return;
            }
            case 2: {
                ((TextView) binding.c).performClick();
                return;
            }
            case 1: {
                ((TextView) binding.c).performClick();
                return;
            }
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // No title bar and full screen, requested before the content view is set.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        View view = getLayoutInflater().inflate(R.layout.activity_prepared_mobile_list, null, false);
        // id holds the view being looked up, for the error message if it is missing
        int id = R.id.btnCustomize;
        // Seven views are looked up in order, each setting id first, so the exception names the
        // first one missing; all seven go into the binding.
        TextView btnCustomize = (TextView) ViewFinder.findChildViewById(view, R.id.btnCustomize);
        if (btnCustomize != null) {
            id = R.id.btnTemplate;
            TextView btnTemplate = (TextView) ViewFinder.findChildViewById(view, R.id.btnTemplate);
            if (btnTemplate != null) {
                id = R.id.ivBack;
                ImageView ivBack = (ImageView) ViewFinder.findChildViewById(view, R.id.ivBack);
                if (ivBack != null) {
                    id = R.id.llActionBar;
                    LinearLayout llActionBar = (LinearLayout) ViewFinder.findChildViewById(view, R.id.llActionBar);
                    if (llActionBar != null) {
                        id = R.id.recycler_view;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recycler_view);
                        if (recyclerView != null) {
                            id = R.id.segment_button_view;
                            CardView segmentButtonView = (CardView) ViewFinder.findChildViewById(view,
                                    R.id.segment_button_view);
                            if (segmentButtonView != null) {
                                id = R.id.tvTitle;
                                TextView tvTitle = (TextView) ViewFinder.findChildViewById(view, R.id.tvTitle);
                                if (tvTitle != null) {
                                    this.binding = new b_2((ConstraintLayout) view, btnCustomize, btnTemplate, ivBack,
                                            llActionBar, recyclerView, segmentButtonView, tvTitle, 4);
                                    setContentView((ConstraintLayout) binding.b);
                                    ((RecyclerView) binding.g).setLayoutManager(new GridLayoutManager(this, 3));
                                    NavigationHelper.showLottieDialog(this);
                                    // Loading starts before the title is built, so coverSuffix and
                                    // the title are set while the request may already be running.
                                    this.loadWallpapers();
                                    String coverSuffix;
                                    // KEY_COVER_SKIN_MUG defaults to "1", so a missing key is
                                    // handled like "1": the suffix then follows
                                    // KEY_SELECTED_COVER_TYPE, where "1" to "4" give Hard, Soft,
                                    // Soft Black or Glass Cover and anything else gives " Cover".
                                    // A value of "2" gives " Skin", and any other value gives "
                                    // Mug".
                                    if ("1".equals(PreferenceHelper.getString("KEY_COVER_SKIN_MUG", "1"))) {
                                        if ("1".equals(PreferenceHelper.getString("KEY_SELECTED_COVER_TYPE", ""))) {
                                            coverSuffix = " Hard Cover";
                                        } else if ("2".equals(PreferenceHelper.getString("KEY_SELECTED_COVER_TYPE", ""))) {
                                            coverSuffix = " Soft Cover";
                                        } else if ("3".equals(PreferenceHelper.getString("KEY_SELECTED_COVER_TYPE", ""))) {
                                            coverSuffix = " Soft Black Cover";
                                        } else if ("4".equals(PreferenceHelper.getString("KEY_SELECTED_COVER_TYPE", ""))) {
                                            coverSuffix = " Glass Cover";
                                        } else {
                                            coverSuffix = " Cover";
                                        }
                                    } else if ("2".equals(PreferenceHelper.getString("KEY_COVER_SKIN_MUG", "1"))) {
                                        coverSuffix = " Skin";
                                    } else {
                                        coverSuffix = " Mug";
                                    }
                                    // Kept in the field so onResume can reuse it; for example,
                                    // cover type "3" with model "M1" titles the screen "M1 Soft
                                    // Black Cover".
                                    this.coverSuffix = coverSuffix;
                                    ((TextView) binding.i).setText(PreferenceHelper.getString("KEY_SELECTED_COMAPNY_MODEL", "") + this.coverSuffix);
                                    ((TextView) binding.c).setOnClickListener(new VelreTiaClickListener(this, 0));
                                    ((TextView) binding.d).setOnClickListener(new VelreTiaClickListener(this, 1));
                                    ((ImageView) binding.e).setOnClickListener(new VelreTiaClickListener(this, 2));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        // Everything runs inside one try, so any exception, from analytics or from super.onResume,
        // is caught and dropped without logging.
        try {
            // Collection is switched off around super.onResume and back on afterwards, then a
            // screen_view event is logged by hand.
            final FirebaseAnalytics analytics = AnalyticsHelper.getAnalytics();
            analytics.setAnalyticsCollectionEnabled(false);
            super.onResume();
            analytics.setAnalyticsCollectionEnabled(true);
            final Bundle bundle = new Bundle();
            // The label has no trailing space because coverSuffix starts with one, giving for
            // example "Select Wallpaper For Skin".
            final String string = "Select Wallpaper For" + this.coverSuffix;
            bundle.putString("screen_name", string);
            analytics.logEvent("screen_view", bundle);
        }
        catch (Exception ex) {}
    }

}
