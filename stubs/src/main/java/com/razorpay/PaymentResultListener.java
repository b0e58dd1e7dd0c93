/*
 * Stand-in for the outside Razorpay checkout SDK, which no registry here serves. Own code written
 * from the app's calls: the activity that opens a Checkout implements this to hear the outcome.
 */
package com.razorpay;

public interface PaymentResultListener {

    void onPaymentSuccess(String paymentId);

    void onPaymentError(int code, String description);
}
