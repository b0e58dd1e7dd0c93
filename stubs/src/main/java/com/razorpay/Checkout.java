/*
 * Stand-in for the outside Razorpay checkout SDK, which no registry here serves. Own code written
 * from the app's calls. A billing stand-in that never charges: open() shows no payment page and
 * answers "not paid" by posting onPaymentError to the opening activity on the main looper. Only a
 * test's own call to reportPaymentForTest can make it report a payment; that call first tells the
 * backend stand-in (the razorpay.host setting) to capture the order the activity opened, as the
 * shop's server-side capture would, since the app itself calls no shop endpoint after paying.
 */
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

public class Checkout {
    /** The code open() reports: no payment was made. */
    public static final int PAYMENT_NOT_MADE = 0;

    /** The Razorpay order id that each activity last opened a checkout for. */
    private static final Map<Activity, String> openedOrders = new WeakHashMap<>();

    private String keyId;

    /** Nothing to load ahead: there is no payment page. */
    public static void preload(Context context) {
    }

    /** Nothing to clear: no user data is kept. */
    public static void clearUserData(Context context) {
    }

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    /** Charges nothing; the activity (a PaymentResultListener) hears onPaymentError soon after. */
    public void open(Activity activity, JSONObject options) {
        if (!(activity instanceof PaymentResultListener)) return;
        PaymentResultListener listener = (PaymentResultListener) activity;
        openedOrders.put(activity, options.optString("order_id", ""));
        new Handler(Looper.getMainLooper()).post(() -> listener.onPaymentError(PAYMENT_NOT_MADE,
                "No payment was made: this build has no payment provider."));
    }

    /**
     * For tests only (app code must never call it): reports {@code paymentId} as paid to
     * {@code activity}, posted to the main looper like a real outcome. The order that the activity
     * opened is captured first: POST {razorpay.host}v1/orders/{order_id}/capture (skipped when the
     * setting is not set, so no real host is ever called).
     */
    public static void reportPaymentForTest(Activity activity, String paymentId) {
        String orderId = openedOrders.remove(activity);
        String host = System.getProperty("razorpay.host");
        if (orderId != null && !orderId.isEmpty() && host != null) {
            try {
                HttpURLConnection capture = (HttpURLConnection) new URL(host + "v1/orders/" + orderId + "/capture").openConnection();
                capture.setRequestMethod("POST");
                capture.getInputStream().close();
            } catch (Exception e) {
                throw new IllegalStateException("capture of " + orderId + " failed", e);
            }
        }
        PaymentResultListener listener = (PaymentResultListener) activity;
        new Handler(Looper.getMainLooper()).post(() -> listener.onPaymentSuccess(paymentId));
    }
}
