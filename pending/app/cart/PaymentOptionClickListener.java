package app.cart;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import databinding.PaymentCancelledBinding;
import com.myapplication.module.cartnew.PaymentCancelledActivity;
import eb.a_2;

/**
 * Handles taps on the payment-cancelled screen. Kind 0 goes back, kinds 1 to 3 select a payment
 * option, and any other value closes the screen with a success result.
 */
public final class PaymentOptionClickListener implements View.OnClickListener {
    public final PaymentCancelledActivity activity;
    public final int kind;

    public PaymentOptionClickListener(PaymentCancelledActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        PaymentCancelledActivity paymentCancelledActivity = this.activity;
        // Each option case reads binding three times. If binding is still null, the tap ends in an
        // exception instead of selecting anything, so attach these listeners only after the
        // binding field is assigned.
        switch (i) {
            case 0:
                int i2 = PaymentCancelledActivity.DEFAULT_CODE;
                a_2.s(paymentCancelledActivity, "this$0");
                // Going through the activity's back handling rather than calling finish directly
                // lets any back-press override still run.
                paymentCancelledActivity.onBackPressed();
                return;
            case 1:
                int i3 = PaymentCancelledActivity.DEFAULT_CODE;
                a_2.s(paymentCancelledActivity, "this$0");
                PaymentCancelledBinding paymentCancelledBinding = paymentCancelledActivity.binding;
                if (paymentCancelledBinding == null) {
                    a_2.Y("binding");
                    throw null;
                }
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) paymentCancelledBinding.cardCOD;
                a_2.r((LinearLayoutCompat) linearLayoutCompat, "binding.cardCOD");
                PaymentCancelledBinding paymentCancelledBinding2 = paymentCancelledActivity.binding;
                if (paymentCancelledBinding2 == null) {
                    a_2.Y("binding");
                    throw null;
                }
                AppCompatImageView appCompatImageView = (AppCompatImageView) paymentCancelledBinding2.appCompatImageView;
                a_2.r((AppCompatImageView) appCompatImageView, "binding.appCompatImageView");
                PaymentCancelledBinding paymentCancelledBinding3 = paymentCancelledActivity.binding;
                if (paymentCancelledBinding3 == null) {
                    a_2.Y("binding");
                    throw null;
                }
                TextView textView = paymentCancelledBinding3.tv1;
                a_2.r((TextView) textView, "binding.tv1");
                // The card, icon and label passed together must all belong to the same option, COD
                // here. Mixing them across options would highlight mismatched views.
                paymentCancelledActivity.selectPaymentOption(linearLayoutCompat, appCompatImageView, textView);
                // The label is passed to logPaymentFailScreen exactly as written, as are
                // "Shipping" and "Payment Issue" below.
                PaymentCancelledActivity.logPaymentFailScreen("COD");
                return;
            case 2:
                int i4 = PaymentCancelledActivity.DEFAULT_CODE;
                a_2.s(paymentCancelledActivity, "this$0");
                PaymentCancelledBinding paymentCancelledBinding4 = paymentCancelledActivity.binding;
                if (paymentCancelledBinding4 == null) {
                    a_2.Y("binding");
                    throw null;
                }
                LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) paymentCancelledBinding4.cardShipping;
                a_2.r((LinearLayoutCompat) linearLayoutCompat2, "binding.cardShipping");
                PaymentCancelledBinding paymentCancelledBinding5 = paymentCancelledActivity.binding;
                if (paymentCancelledBinding5 == null) {
                    a_2.Y("binding");
                    throw null;
                }
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) paymentCancelledBinding5.appCompatImageView2;
                a_2.r((AppCompatImageView) appCompatImageView2, "binding.appCompatImageView2");
                PaymentCancelledBinding paymentCancelledBinding6 = paymentCancelledActivity.binding;
                if (paymentCancelledBinding6 == null) {
                    a_2.Y("binding");
                    throw null;
                }
                TextView textView2 = paymentCancelledBinding6.tv2;
                a_2.r((TextView) textView2, "binding.tv2");
                paymentCancelledActivity.selectPaymentOption(linearLayoutCompat2, appCompatImageView2, textView2);
                PaymentCancelledActivity.logPaymentFailScreen("Shipping");
                return;
            case 3:
                int i5 = PaymentCancelledActivity.DEFAULT_CODE;
                a_2.s(paymentCancelledActivity, "this$0");
                PaymentCancelledBinding paymentCancelledBinding7 = paymentCancelledActivity.binding;
                if (paymentCancelledBinding7 == null) {
                    a_2.Y("binding");
                    throw null;
                }
                LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) paymentCancelledBinding7.cardPaymentIssue;
                a_2.r((LinearLayoutCompat) linearLayoutCompat3, "binding.cardPaymentIssue");
                PaymentCancelledBinding paymentCancelledBinding8 = paymentCancelledActivity.binding;
                if (paymentCancelledBinding8 == null) {
                    a_2.Y("binding");
                    throw null;
                }
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) paymentCancelledBinding8.appCompatImageView3;
                a_2.r((AppCompatImageView) appCompatImageView3, "binding.appCompatImageView3");
                PaymentCancelledBinding paymentCancelledBinding9 = paymentCancelledActivity.binding;
                if (paymentCancelledBinding9 == null) {
                    a_2.Y("binding");
                    throw null;
                }
                TextView textView3 = (TextView) paymentCancelledBinding9.tv3;
                a_2.r((TextView) textView3, "binding.tv3");
                paymentCancelledActivity.selectPaymentOption(linearLayoutCompat3, appCompatImageView3, textView3);
                PaymentCancelledActivity.logPaymentFailScreen("Payment Issue");
                return;
            // Any kind outside 0 to 3 lands here. It hands RESULT_OK (-1) with MESSAGE set to
            // SUCCESS back to the caller and finishes the activity.
            default:
                int i6 = PaymentCancelledActivity.DEFAULT_CODE;
                a_2.s(paymentCancelledActivity, "this$0");
                Intent intent = new Intent();
                intent.putExtra("MESSAGE", "SUCCESS");
                paymentCancelledActivity.setResult(-1, intent);
                paymentCancelledActivity.finish();
                return;
        }
    }
}
