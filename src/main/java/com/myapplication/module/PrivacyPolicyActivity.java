/*
 * Shows a policy page in a full-screen WebView. onCreate inflates the layout and looks up the back
 * button, action bar, header and WebView in turn, and throws a NullPointerException naming the
 * first one that is missing. Once all four are found, it sets the content view and takes the
 * address from the "link" extra when extras are present. It then sets the header text and
 * back-button listener, opens the loading dialogs and loads the address with a PolicyWebViewClient
 * attached.
 */
package com.myapplication.module;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.t;

import com.mobile.cover.photo.phonecasemaker.printcover.R;

import base.AccessoryHost;

import checks.NullChecks;

import app.helper.NavigationHelper;

import app.core.ClickDispatcher;
import app.core.PolicyWebViewClient;

import coroutines.dispatch.ViewFinder;

public final class PrivacyPolicyActivity extends AccessoryHost {
    /**
     * Assigned in onCreate only after all four views are found. The null checks below end the call
     * with an exception if it is still unset.
     */
    public t binding;
    /**
     * Default address, kept when the launching intent carries no extras.
     */
    public String url = "http://policy.example/docs/PrivacyPolicy.html";

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 and flag 1024 are the platform's no-title and full-screen values, and the
        // title feature must be requested before setContentView.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);

        View view = getLayoutInflater().inflate(R.layout.activity_privacy_policy, null, false);
        // ID of the view currently looked up, reported if it is missing from the layout
        int missingId = R.id.ivBack;
        ImageView ivBack = (ImageView) ViewFinder.findChildViewById(view, R.id.ivBack);
        if (ivBack != null) {
            // missingId is advanced before each lookup, so at the final throw it holds the ID of
            // the lookup that returned null. For example, a missing action bar gives a message
            // naming R.id.llActionBar.
            missingId = R.id.llActionBar;
            LinearLayout llActionBar = (LinearLayout) ViewFinder.findChildViewById(view, R.id.llActionBar);
            if (llActionBar != null) {
                missingId = R.id.tvHeader;
                TextView tvHeader = (TextView) ViewFinder.findChildViewById(view, R.id.tvHeader);
                if (tvHeader != null) {
                    missingId = R.id.webView;
                    WebView policyWebView = (WebView) ViewFinder.findChildViewById(view, R.id.webView);
                    if (policyWebView != null) {
                        setContentView((this.binding = new t((LinearLayout) view, ivBack, llActionBar, tvHeader,
                                policyWebView, 7)).e());
                        Bundle bundle2 = getIntent().getExtras();
                        if (bundle2 != null) {
                            bundle2.getString("title");
                            // If extras exist but have no "link" key, String.valueOf turns the
                            // null into the text "null", which replaces the default address.
                            this.url = String.valueOf(bundle2.getString("link"));
                        }
                        t activityPrivacyPolicyBinding = this.binding;
                        if (activityPrivacyPolicyBinding == null) {
                            NullChecks.throwUninitializedPropertyAccessException("binding");
                            // throw null runs only if the helper returns, so the code after it
                            // never sees a null binding.
                            throw null;
                        }
                        ((TextView) activityPrivacyPolicyBinding.d_3)
                                .setText(getResources().getString(R.string.privacy_policy));
                        t activityPrivacyPolicyBinding2 = this.binding;
                        if (activityPrivacyPolicyBinding2 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ImageView) activityPrivacyPolicyBinding2.e).setOnClickListener(new ClickDispatcher(7, this));

                        NavigationHelper.showLottieDialog(this);
                        NavigationHelper.showLoadingDialog();
                        // Found again from the content view set above, so this lookup must stay
                        // after setContentView.
                        WebView webView = (WebView) findViewById(R.id.webView);
                        webView.setWebViewClient(new PolicyWebViewClient(this, 1));
                        webView.loadUrl(this.url);
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
