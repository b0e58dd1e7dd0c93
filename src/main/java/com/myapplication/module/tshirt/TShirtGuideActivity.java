/*
 * Shows a full-screen page without a title bar that loads, in a WebView, the address stored under
 * the "KEY_TSHIRT_GUIDE" preference. onCreate binds the three required views, wires ivBack, shows
 * the lottie and loading dialogs, and sets the WebView client before loading the address.
 */
package com.myapplication.module.tshirt;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import prefs.PreferenceHelper;

import com.mobile.cover.photo.phonecasemaker.printcover.R;

import base.AccessoryHost;

import bindings.FrameBinding;

import checks.NullChecks;

import app.helper.NavigationHelper;

import app.ui.DialogClickListener;

import app.core.PolicyWebViewClient;

import coroutines.dispatch.ViewFinder;

public final class TShirtGuideActivity extends AccessoryHost {
   public static final int GUIDE_NO_FLAG = 0;
   public FrameBinding binding;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // FEATURE_NO_TITLE has to be requested before any content view is set, so this comes before
      // setContentView.
      this.requestWindowFeature(1);
      // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, passed as both flag and mask so only
      // that bit changes.
      this.getWindow().setFlags(1024, 1024);
      View rootView = this.getLayoutInflater().inflate(R.layout.activity_tshirt_guide, null, false);
      // Each required view is looked up in turn; the first missing one is reported below.
      int missingId = R.id.ivBack;
      ImageView ivBack = (ImageView)ViewFinder.findChildViewById(rootView, R.id.ivBack);
      if(ivBack != null) {
         missingId = R.id.llActionBar;
         LinearLayout llActionBar = (LinearLayout)ViewFinder.findChildViewById(rootView, R.id.llActionBar);
         if(llActionBar != null) {
            missingId = R.id.webView;
            WebView webView = (WebView)ViewFinder.findChildViewById(rootView, R.id.webView);
            if(webView != null) {
               this.binding = new FrameBinding((LinearLayout)rootView, ivBack, llActionBar, webView, 8);
               this.setContentView(this.binding.getRoot());
               FrameBinding currentBinding = this.binding;
               // binding was assigned just above, so this guard cannot fire here.
               if(currentBinding == null) {
                  NullChecks.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               ((ImageView)currentBinding.ivBack).setOnClickListener(new DialogClickListener(1, this));
               // Both dialogs are shown before the client is attached and the page starts loading.
               NavigationHelper.showLottieDialog(this);
               NavigationHelper.showLoadingDialog();
               // This is the same WebView held in the binding, looked up again after
               // setContentView.
               WebView guideWebView = (WebView)this.findViewById(R.id.webView);
               guideWebView.setWebViewClient(new PolicyWebViewClient(this, 3));
               guideWebView.loadUrl(PreferenceHelper.getString("KEY_TSHIRT_GUIDE", ""));
               return;
            }
         }
      }

      // missingId names the first view that was not found, which gives a readable error instead of
      // a later cast failure.
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
