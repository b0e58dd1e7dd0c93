/*
 * Stand-in for the outside Razorpay checkout SDK, which no registry here serves. Own code written
 * from the app's calls. A billing stand-in that never charges: open() shows no payment page and
 * answers "not paid" by posting onPaymentError to the opening activity on the main looper. Only a
 * test's own call to reportPaymentForTest can make it report a payment.
 */
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {
    /** The code open() reports: no payment was made. */
    public static final int PAYMENT_NOT_MADE = 0;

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
        new Handler(Looper.getMainLooper()).post(() -> listener.onPaymentError(PAYMENT_NOT_MADE,
                "No payment was made: this build has no payment provider."));
    }

    /**
     * For tests only (app code must never call it): reports {@code paymentId} as paid to
     * {@code activity}, posted to the main looper like a real outcome.
     */
    public static void reportPaymentForTest(Activity activity, String paymentId) {
        PaymentResultListener listener = (PaymentResultListener) activity;
        new Handler(Looper.getMainLooper()).post(() -> listener.onPaymentSuccess(paymentId));
    }
}
