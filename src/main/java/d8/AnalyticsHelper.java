package d8;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.myapplication.MyApplication;

/**
 * Gives the screens the app-wide Firebase Analytics instance; they log with
 * {@code getAnalytics().logEvent(name, bundle)}.
 */
public final class AnalyticsHelper {
    private AnalyticsHelper() {
    }

    public static FirebaseAnalytics getAnalytics() {
        return FirebaseAnalytics.getInstance(MyApplication.getAppContext());
    }
}
