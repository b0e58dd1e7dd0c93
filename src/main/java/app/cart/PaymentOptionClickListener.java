/*
 * Handles taps on the payment-cancelled screen, with one listener instance per control, chosen by
 * its kind. Kind 0 acts as back. Kinds 1 to 3 each fetch a card, an arrow icon and a suggestion
 * text from the activity's binding, pass them to selectPaymentOption and then log a label for that
 * option. Any other kind returns a success result and closes the screen. The binding is read again
 * on each access, so it must be set before any tap.
 */
package app.cart;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.cart.databinding.HomeBinding;
import com.myapplication.module.cartnew.PaymentCancelledActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentOptionClickListener implements View.OnClickListener {
    public final PaymentCancelledActivity activity;
    /**
     * Selects the branch in onClick: 0 is back, 1 is COD, 2 is Shipping, 3 is Payment Issue, and
     * anything else confirms.
     */
    public final int kind;

    /**
     * There is no range check, so any kind outside 0 to 3, negative values included, falls to the
     * default branch.
     */
    public PaymentOptionClickListener(PaymentCancelledActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Each branch returns on its own, and none falls through to the next.
     */
    @Override
    public final void onClick(View view) {
        int i = this.kind;
        PaymentCancelledActivity paymentCancelledActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = PaymentCancelledActivity.DEFAULT_CODE;
                // Throws if the listener was built with a null activity, before any back
                // navigation happens.
                Intrinsics.checkNotNullParameter(paymentCancelledActivity, "this$0");
                paymentCancelledActivity.onBackPressed();
                return;
            case 1:
                int i3 = PaymentCancelledActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(paymentCancelledActivity, "this$0");
                HomeBinding paymentCancelledBinding = paymentCancelledActivity.binding;
                // A binding that is still null throws UninitializedPropertyAccessException naming
                // binding, so the tap fails instead of acting on a missing view.
                if (paymentCancelledBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) paymentCancelledBinding.cardCOD;
                // Each fetched view is checked for null, so a view missing from the binding throws
                // here, before selectPaymentOption is called.
                Intrinsics.checkNotNullExpressionValue((LinearLayoutCompat) linearLayoutCompat, "binding.cardCOD");
                HomeBinding paymentCancelledBinding2 = paymentCancelledActivity.binding;
                if (paymentCancelledBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageView appCompatImageView = (AppCompatImageView) paymentCancelledBinding2.arrowCod;
                Intrinsics.checkNotNullExpressionValue((AppCompatImageView) appCompatImageView, "binding.arrowCod");
                HomeBinding paymentCancelledBinding3 = paymentCancelledActivity.binding;
                if (paymentCancelledBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = paymentCancelledBinding3.codSuggestion2;
                Intrinsics.checkNotNullExpressionValue((TextView) textView, "binding.codSuggestion2");
                // selectPaymentOption receives the card, arrow and suggestion of the same option,
                // and the label is logged only after it returns.
                paymentCancelledActivity.selectPaymentOption(linearLayoutCompat, appCompatImageView, textView);
                // A static call, so the logged label does not depend on this activity instance.
                PaymentCancelledActivity.logPaymentFailScreen("COD");
                return;
            case 2:
                int i4 = PaymentCancelledActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(paymentCancelledActivity, "this$0");
                HomeBinding paymentCancelledBinding4 = paymentCancelledActivity.binding;
                if (paymentCancelledBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The same three-view lookup as the COD branch, taken from the shipping card,
                // arrow and suggestion.
                LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) paymentCancelledBinding4.cardShipping;
                Intrinsics.checkNotNullExpressionValue((LinearLayoutCompat) linearLayoutCompat2, "binding.cardShipping");
                HomeBinding paymentCancelledBinding5 = paymentCancelledActivity.binding;
                if (paymentCancelledBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) paymentCancelledBinding5.arrowShipping;
                Intrinsics.checkNotNullExpressionValue((AppCompatImageView) appCompatImageView2, "binding.arrowShipping");
                HomeBinding paymentCancelledBinding6 = paymentCancelledActivity.binding;
                if (paymentCancelledBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView2 = paymentCancelledBinding6.shippingSuggestion;
                Intrinsics.checkNotNullExpressionValue((TextView) textView2, "binding.shippingSuggestion");
                paymentCancelledActivity.selectPaymentOption(linearLayoutCompat2, appCompatImageView2, textView2);
                // Each branch logs a different label, which lets the log tell which option was
                // tapped.
                PaymentCancelledActivity.logPaymentFailScreen("Shipping");
                return;
            case 3:
                int i5 = PaymentCancelledActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(paymentCancelledActivity, "this$0");
                HomeBinding paymentCancelledBinding7 = paymentCancelledActivity.binding;
                if (paymentCancelledBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The payment issue option follows the same order of lookups: card, then arrow,
                // then suggestion text.
                LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) paymentCancelledBinding7.cardPaymentIssue;
                Intrinsics.checkNotNullExpressionValue((LinearLayoutCompat) linearLayoutCompat3, "binding.cardPaymentIssue");
                HomeBinding paymentCancelledBinding8 = paymentCancelledActivity.binding;
                if (paymentCancelledBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) paymentCancelledBinding8.arrowPaymentIssue;
                Intrinsics.checkNotNullExpressionValue((AppCompatImageView) appCompatImageView3, "binding.arrowPaymentIssue");
                HomeBinding paymentCancelledBinding9 = paymentCancelledActivity.binding;
                if (paymentCancelledBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView3 = (TextView) paymentCancelledBinding9.paymentIssueSuggestion;
                Intrinsics.checkNotNullExpressionValue((TextView) textView3, "binding.paymentIssueSuggestion");
                paymentCancelledActivity.selectPaymentOption(linearLayoutCompat3, appCompatImageView3, textView3);
                PaymentCancelledActivity.logPaymentFailScreen("Payment Issue");
                return;
            // Any unmatched kind, not just 4, ends the screen with a success result.
            default:
                int i6 = PaymentCancelledActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(paymentCancelledActivity, "this$0");
                Intent intent = new Intent();
                intent.putExtra("MESSAGE", "SUCCESS");
                // -1 is Activity.RESULT_OK, and with the MESSAGE extra set to SUCCESS, the calling
                // screen receives it if it started this one for a result.
                paymentCancelledActivity.setResult(-1, intent);
                // finish comes after setResult, since a result set after finishing is not
                // delivered.
                paymentCancelledActivity.finish();
                return;
        }
    }
}
