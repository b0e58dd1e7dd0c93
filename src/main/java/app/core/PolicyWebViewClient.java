package app.core;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.helper.NavigationHelper;

/**
 * WebView client of the page screens (1 the policy pages, 2 the courier tracking page): links open
 * in the same view, and the loader those screens show closes once the page has loaded.
 */
public final class PolicyWebViewClient extends WebViewClient {
    public final Activity activity;
    public final int kind;

    public PolicyWebViewClient(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        NavigationHelper.dismissLottieDialog();
    }
}
