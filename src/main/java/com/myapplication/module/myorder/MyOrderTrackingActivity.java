/*
 * Shows an order-tracking web page. onCreate binds the back button, action bar and WebView by hand
 * and throws a NullPointerException naming the first one missing. It then shows the loading
 * dialogs, installs a PolicyWebViewClient with JavaScript and DOM storage enabled, and loads the
 * URL stored in preferences under KEY_TRACK.
 */
package com.myapplication.module.myorder;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.AccessoryHost;

import com.mobile.cover.photo.phonecasemaker.printcover.R;

import app.core.ClickDispatcher;
import app.core.PolicyWebViewClient;

import app.helper.NavigationHelper;

import app.databinding.ActivityTshirtCategoryBinding;

import prefs.PreferenceHelper;

import coroutines.dispatch.ViewFinder;

public final class MyOrderTrackingActivity extends AccessoryHost {
    /**
     * Assigned only once all three views have been found.
     */
    public ActivityTshirtCategoryBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Binds the layout by hand; the first missing view is reported by its resource name.
        View root = getLayoutInflater().inflate(R.layout.activity_my_order_tracking, null, false);
        // missingId is updated before each lookup, so the first null leaves its own ID for the
        // error at the end; if only the WebView is missing, the message names webView.
        int missingId = R.id.ivBack;
        ImageView backButton = (ImageView) ViewFinder.findChildViewById(root, R.id.ivBack);
        if (backButton != null) {
            missingId = R.id.llActionBar;
            LinearLayout actionBar = (LinearLayout) ViewFinder.findChildViewById(root, R.id.llActionBar);
            if (actionBar != null) {
                missingId = R.id.webView;
                WebView webViewChild = (WebView) ViewFinder.findChildViewById(root, R.id.webView);
                if (webViewChild != null) {
                    binding = new ActivityTshirtCategoryBinding((ConstraintLayout) root, backButton, actionBar,
                            webViewChild, 6);
                    // Content is set here, before findViewById below, because findViewById
                    // searches the activity's attached content view.
                    setContentView((ConstraintLayout) binding.root);

                    ((ImageView) binding.ivBack).setOnClickListener(new ClickDispatcher(23, this));

                    NavigationHelper.showLottieDialog(this);
                    NavigationHelper.showLoadingDialog();
        
                    // Finds the same webView the binding already holds, this time through the
                    // attached content view.
                    WebView webView = findViewById(R.id.webView);
        
                    // The client is installed before loadUrl so that it also handles this first
                    // page load.
                    PolicyWebViewClient client = new PolicyWebViewClient(this, 2);
                    webView.setWebViewClient(client);
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.getSettings().setDomStorageEnabled(true);

                    // The URL is read from preferences under KEY_TRACK; this activity only reads
                    // that key and never writes it.
                    String trackUrl = PreferenceHelper.getString("KEY_TRACK", "");
                    webView.loadUrl(trackUrl);
                    return;
                }
            }
        }
        // Reached whenever any of the three lookups returns null.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
