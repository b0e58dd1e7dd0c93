package analytics.fcm;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.a1_2;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.k4_2;

import events.EventFilters;
import measurement.MeasurementSdk;
import java.util.Objects;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Forwards events to measurement under origin "fcm". Restricted event names are dropped, and so
 * are events whose bundle holds a restricted parameter key.
 */
public final class FcmEventLogger implements AnalyticsListener {
    public static volatile FcmEventLogger instance;
    public final MeasurementSdk appMeasurement;

    public FcmEventLogger(MeasurementSdk measurementSdk) {
        Objects.requireNonNull(measurementSdk);
        this.appMeasurement = measurementSdk;
        new ConcurrentHashMap<>();
    }

    @Override
    public final void logEvent(String str, Bundle bundle) {
        // When origin "fcm" is restricted, no event is logged at all.
        if (EventFilters.restrictedOrigins.contains("fcm")) {
            return;
        }
        boolean allowed = true;
        if (EventFilters.restrictedEvents.contains(str)) {
            allowed = false;
        } else {
            k4_2 params = EventFilters.restrictedParams;
            int size = params.d;
            // bundle must be non-null here. Any one key from restrictedParams is enough to drop
            // the event.
            for (int i = 0; i < size; i++) {
                if (bundle.containsKey((String) params.get(i))) {
                    allowed = false;
                    break;
                }
            }
        }
        if (!allowed) {
            return;
        }
        boolean shouldLog = true;
        // "_cmp" events gain "_cis" set to "fcm_integration". The caller's bundle is modified in
        // place, not copied.
        if ("_cmp".equals(str)) {
            if (EventFilters.restrictedOrigins.contains("fcm")) {
                shouldLog = false;
            } else {
                k4_2 params = EventFilters.restrictedParams;
                int size = params.d;
                for (int i = 0; i < size; i++) {
                    if (bundle.containsKey((String) params.get(i))) {
                        shouldLog = false;
                        break;
                    }
                }
                if (shouldLog) {
                    bundle.putString("_cis", "fcm_integration");
                }
            }
        }
        if (shouldLog) {
            f1_2 client = (f1_2) this.appMeasurement.delegate;
            client.b(new a1_2(client, "fcm", str, bundle, true));
        }
    }
}
