/*
 * Responds to a dialog action by calling the activity's showUpdateDialog with the package name and
 * opening that package's store page. It first tries the market scheme. If no app can handle that,
 * it opens the web store page instead. onClose does nothing.
 */
package app.splash;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.helper.CartActionCallback;

import com.myapplication.module.splash.SplashActivity;

public final class MarketLinkClickHandler implements CartActionCallback {
    public final String packageName;
    public final SplashActivity activity;

    public MarketLinkClickHandler(SplashActivity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public final void onClose() {
    }

    @Override
    public final void onAction() {
        int defaultInt = SplashActivity.DEFAULT_INT;
        SplashActivity splashActivity = this.activity;
        String str = this.packageName;
        splashActivity.showUpdateDialog(str);
        splashActivity.getClass();
        Uri marketUri = Uri.parse("market://details?id=" + str);
        Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);

        // NO_HISTORY drops the store screen from the back stack once the user leaves it, and
        // NEW_DOCUMENT with MULTIPLE_TASK opens it in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            splashActivity.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + str);
            // The fallback intent has no flags, and an ActivityNotFoundException thrown here is
            // not caught.
            splashActivity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }
}
