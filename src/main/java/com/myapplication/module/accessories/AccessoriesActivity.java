/*
 * Lists accessories in a two-column grid for the category stored in preferences. onCreate binds
 * the layout, prepares the slide-down close animation and wires click listeners on the header, the
 * sort options and the overlay. It then calls loadAccessories, which fetches one of three remote
 * lists, or shows a connection dialog when offline. onResume shows the cart badge only for a
 * logged-in user with stored cart items. onBackPressed plays the close animation on the sort sheet
 * when the overlay frame is visible.
 */
package com.myapplication.module.accessories;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.MyApplication;

import app.accessories.AccessoriesClickListener;
import app.accessories.AccessoriesDataObserver;
import app.accessories.HideFrameAnimationListener;
import app.accessories.MultiViewAdapter;

import app.callback.ActivityCallback;

import app.helper.NavigationHelper;

import app.network.NetworkRequests;

import prefs.PreferenceHelper;


import base.AccessoryHost;

import bindings.AccessoriesBinding;

import checks.NullChecks;

public final class AccessoriesActivity extends AccessoryHost {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Assigned in onCreate before any listener is registered. onBackPressed checks it for null,
     * while onResume and loadAccessories use it directly.
     */
    public AccessoriesBinding binding;

    /**
     * Loaded from R.anim.slide_out_down in onCreate and read through getCloseAnimation, which
     * throws instead of returning null while it is unset.
     */
    public Animation closeAnimation;
    /**
     * Read through getAccessoriesAdapter, which throws instead of returning null while this is
     * unset.
     */
    public MultiViewAdapter accessoriesAdapter;

    @Override
    public final void onBackPressed() {
        // The superclass call runs first. The sort sheet animation then starts only when the
        // overlay visibility is 0 (VISIBLE).
        super.onBackPressed();
        if (this.binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (((FrameLayout) this.binding.overlayFrame).getVisibility() == 0) {
            if (this.binding == null) {
                NullChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) this.binding.sortSheet).startAnimation(getCloseAnimation());
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(1);
        // Feature 1 and flag 1024 are the platform's no-title and full-screen values, requested
        // before setContentView.
        getWindow().setFlags(1024, 1024);
        setContentView((this.binding = AccessoriesBinding.inflate(getLayoutInflater())).getRoot());
        Animation animationLoadAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out_down);
        NullChecks.checkNotNullExpressionValue(animationLoadAnimation, "loadAnimation(this, R.anim.slide_out_down)");
        this.closeAnimation = animationLoadAnimation;
        // The listener is attached once here, so every later start of this animation, as in
        // onBackPressed, reports to it.
        getCloseAnimation().setAnimationListener(new HideFrameAnimationListener(this, 0));
        ((FrameLayout) this.binding.cartFrame).setOnClickListener(new AccessoriesClickListener(this, 0));
        // Listener 2 goes back and 1 opens search.
        ((ImageView) this.binding.backImage).setOnClickListener(new AccessoriesClickListener(this, 2));
        ((ImageView) this.binding.searchImage).setOnClickListener(new AccessoriesClickListener(this, 1));
        ((ImageView) this.binding.filterImage).setOnClickListener(new AccessoriesClickListener(this, 3));
        ((TextView) this.binding.sortText).setOnClickListener(new AccessoriesClickListener(this, 4));
        ((FrameLayout) this.binding.overlayFrame).setOnClickListener(new AccessoriesClickListener(this, 5));
        ((LinearLayout) this.binding.firstOptionLayout).setOnClickListener(new AccessoriesClickListener(this, 6));
        ((LinearLayout) this.binding.secondOptionLayout).setOnClickListener(new AccessoriesClickListener(this, 7));
        ((LinearLayout) this.binding.thirdOptionLayout).setOnClickListener(new AccessoriesClickListener(this, 8));
        ((RecyclerView) this.binding.accessoriesRecycler).setLayoutManager(new GridLayoutManager(this, 2));
        // Runs last, so the title text and the observers find the binding already set.
        loadAccessories();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Both conditions must hold. A logged-out user, or a logged-in one with an empty
        // KEY_CART_ITEMS string, leaves the cart frame at visibility 8 (GONE).
        if (PreferenceHelper.getPreferences().getBoolean("IS_LOGGED_IN_NEW", false)) {
            if (PreferenceHelper.getString("KEY_CART_ITEMS", "").length() > 0) {
                ((FrameLayout) this.binding.cartFrame).setVisibility(0);
                ((TextView) this.binding.cartCountText).setText(PreferenceHelper.getString("KEY_CART_COUNT", "0"));
                return;
            }
            ((FrameLayout) this.binding.cartFrame).setVisibility(8);
            return;
        }
        ((FrameLayout) this.binding.cartFrame).setVisibility(8);
    }

    public final MultiViewAdapter getAccessoriesAdapter() {
        MultiViewAdapter multiViewAdapter = this.accessoriesAdapter;
        if (multiViewAdapter != null) {
            return multiViewAdapter;
        }
        NullChecks.throwUninitializedPropertyAccessException("accessoriesAdapter");
        // throw null runs only if the helper returns, and it still ends the call with a
        // NullPointerException, so callers never receive null.
        throw null;
    }

    public final Animation getCloseAnimation() {
        Animation animation = this.closeAnimation;
        if (animation != null) {
            return animation;
        }
        NullChecks.throwUninitializedPropertyAccessException("closeAnimation");
        throw null;
    }


    public final void loadAccessories() {
        MyApplication application = MyApplication.instance;
        // Offline, no request starts. Instead the warning, connection, retry and cancel strings
        // are each checked non-null and passed to showMessageDialog with an ActivityCallback.
        if (NavigationHelper.isNetworkAvailable(PreferenceHelper.getAppContext())) {
            // The dialogs open before the category check, so they are shown even when no branch
            // below matches.
            NavigationHelper.showLottieDialog(this);
            NavigationHelper.showLoadingDialog();
            // The selected category decides which list is fetched
            if (NullChecks.areEqual(PreferenceHelper.getString("KEY_SELECTED_ACCESSORIES_JWELLARY_WALLET", ""), "2")) {
                AccessoriesBinding accessoriesBinding = this.binding;
                TextView textView = (TextView) accessoriesBinding.titleText;
                String strM = PreferenceHelper.getString("KEY_SELECTED_ACCESSORIES_JWELLARY_WALLET_VALUE", "");
                textView.setText(strM);
                NetworkRequests networkRequestsP = PreferenceHelper.getNetworkRequests();
                String strM2 = PreferenceHelper.getString("KEY_SELECTED_ACCESSORIES_JWELLARY_WALLET_VALUE", "");
                // getClass() only forces a NullPointerException if getNetworkRequests returned
                // null. fetchFromUrl itself is called statically.
                networkRequestsP.getClass();
                // The result is observed with this activity as owner. Each branch passes its own
                // AccessoriesDataObserver variant (0, 1 or 2) to handle it.
                NetworkRequests.fetchFromUrl("Jwellary/GetCustomizedJwellary.php?type=".concat(strM2)).observe(this, new AccessoriesDataObserver(this, 0));
                return;
            }
            if (NullChecks.areEqual(PreferenceHelper.getString("KEY_SELECTED_ACCESSORIES_JWELLARY_WALLET", ""), "1")) {
                AccessoriesBinding accessoriesBinding2 = this.binding;
                TextView textView2 = (TextView) accessoriesBinding2.titleText;
                String strM3 = PreferenceHelper.getString("KEY_SELECTED_ACCESSORIES_JWELLARY_WALLET_VALUE", "");
                textView2.setText(strM3);
                NetworkRequests networkRequestsP2 = PreferenceHelper.getNetworkRequests();
                String strM4 = PreferenceHelper.getString("KEY_SELECTED_ACCESSORIES_JWELLARY_WALLET_VALUE", "");
                networkRequestsP2.getClass();
                NetworkRequests.fetchFromUrl("Marketplace/newApis/GetViewAllItem.php?type=".concat(strM4)).observe(this, new AccessoriesDataObserver(this, 1));
                return;
            }
            if (NullChecks.areEqual(PreferenceHelper.getString("KEY_SELECTED_ACCESSORIES_JWELLARY_WALLET", ""), "3")) {
                AccessoriesBinding accessoriesBinding3 = this.binding;
                TextView textView3 = (TextView) accessoriesBinding3.titleText;
                String strM5 = PreferenceHelper.getString("KEY_SELECTED_ACCESSORIES_JWELLARY_WALLET_VALUE", "");
                textView3.setText(strM5);
                NetworkRequests networkRequestsP3 = PreferenceHelper.getNetworkRequests();
                networkRequestsP3.getClass();
                // No type parameter is added for wallets, though the title still shows the stored
                // value.
                NetworkRequests.fetchFromUrl("Jwellary/GetCustomizedWallet.php").observe(this, new AccessoriesDataObserver(this, 2));
                return;
            }
            // Any other category value, including an unset one, returns here without starting a
            // request.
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
        NavigationHelper.showMessageDialog(this, string, string2, string3, string4, new ActivityCallback(this, 0), false);
    }
}
