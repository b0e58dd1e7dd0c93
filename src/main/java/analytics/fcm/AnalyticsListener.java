package analytics.fcm;

import android.os.Bundle;

/**
 * Receives analytics events by name with their parameters (FcmEventLogger).
 */
public interface AnalyticsListener {
    void logEvent(String name, Bundle params);
}
