package analytics.fcm;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.internal.zzd;

import java.util.Objects;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Forwards events to measurement under origin "fcm". Restricted event names are dropped, and so
 * are events whose bundle holds a restricted parameter key. The restricted origin, event and
 * parameter lists are the analytics connector's own (zzd in firebase-measurement-connector).
 */
public final class FcmEventLogger implements AnalyticsListener {
    public static volatile FcmEventLogger instance;
    public final AppMeasurementSdk appMeasurement;

    public FcmEventLogger(AppMeasurementSdk measurementSdk) {
        Objects.requireNonNull(measurementSdk);
        this.appMeasurement = measurementSdk;
        new ConcurrentHashMap<>();
    }

    @Override
    public final void logEvent(String str, Bundle bundle) {
        // When origin "fcm" is restricted, no event is logged at all.
        if (!zzd.zzdj("fcm")) {
            return;
        }
        // A restricted event name, or any one restricted parameter key in the bundle, drops the
        // event.
        if (!zzd.zza(str, bundle)) {
            return;
        }
        // "_cmp" events gain "_cis" set to "fcm_integration". The caller's bundle is modified in
        // place, not copied. Other events pass unchanged.
        if (zzd.zzb("fcm", str, bundle)) {
            this.appMeasurement.logEvent("fcm", str, bundle);
        }
    }
}
