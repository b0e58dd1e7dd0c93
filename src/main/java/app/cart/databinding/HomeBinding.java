/*
 * Serves two unrelated layouts from one class. The first constructor stores an order row's item
 * image, order id, date, tracking id, refund status, and the printed, shipped and delivered icons
 * with their vPrinted, vShipped and vDelivered views. The second stores the payment-cancelled
 * screen's suggestion cards, arrows, labels, back icon and check-out action. Nothing records which
 * constructor built an instance, and the other group's fields stay null, so code must already know
 * the layout before reading a field. There is no inflate or bind; the caller finds every view.
 */
package app.cart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Hand-written binding shared by the my-orders row and the payment-cancelled screen; each
 * constructor fills the fields of its own layout.
 */
public final class HomeBinding implements ViewBinding {
    /**
     * Typed View because the two constructors take different root types, LinearLayout and
     * LinearLayoutCompat.
     */
    public View root;
    /**
     * Fields from here through vShipped are set only by the order-row constructor and stay null
     * otherwise.
     */
    public ImageView imgItem;
    public ImageView ivDelivered;
    public ImageView ivPrinted;
    public ImageView ivShipped;
    public TextView tvDate;
    public TextView tvPrintedLabel;
    public TextView tvRefundedStatus;
    /**
     * A LinearLayout despite its tv prefix.
     */
    public LinearLayout tvTrack;
    public TextView tvTrackingId;
    public TextView txtItemName;
    public TextView txtOrderId;
    public View vDelivered;
    public View vPrinted;
    public View vShipped;
    /**
     * This field and every field after it are set only by the payment-cancelled constructor and
     * stay null otherwise.
     */
    public AppCompatTextView codSuggestion;
    public AppCompatTextView shippingChargeText;
    public AppCompatTextView paymentIssueText;
    public AppCompatImageView arrowCod;
    public AppCompatImageView arrowShipping;
    public AppCompatImageView arrowPaymentIssue;
    public LinearLayout btnCheckOut;
    /**
     * The three cards are LinearLayoutCompat, while btnCheckOut just above is a plain
     * LinearLayout.
     */
    public LinearLayoutCompat cardCOD;
    public LinearLayoutCompat cardPaymentIssue;
    public LinearLayoutCompat cardShipping;
    public ImageView ivBack;
    public ImageView ivBilli;
    public TextView paymentCancelReason;
    public TextView codSuggestion2;
    public TextView shippingSuggestion;
    public TextView paymentIssueSuggestion;
    public TextView payNowLabel;
    public TextView paymentCancelLabel;

    /** Views of {@code activity_my_order_list_child_item}. */
    public HomeBinding(LinearLayout root, ConstraintLayout clTracker, ImageView imgItem,
            ImageView ivDelivered, ImageView ivPlaced, ImageView ivPrinted, ImageView ivShipped,
            TextView tvDate, TextView tvPlaced, TextView tvPrintedLabel, TextView tvRefundedStatus,
            TextView tvTime, LinearLayout tvTrack, TextView tvTrackingId, TextView txtItemName,
            TextView txtOrderId, TextView txtPrice, View vDelivered, View vPrinted, View vShipped) {
        // Stores the order-row views; for an instance built here every payment-cancelled field
        // stays null.
        this.root = root;
        this.imgItem = imgItem;
        this.ivDelivered = ivDelivered;
        this.ivPrinted = ivPrinted;
        this.ivShipped = ivShipped;
        this.tvDate = tvDate;
        this.tvPrintedLabel = tvPrintedLabel;
        this.tvRefundedStatus = tvRefundedStatus;
        this.tvTrack = tvTrack;
        this.tvTrackingId = tvTrackingId;
        this.txtItemName = txtItemName;
        this.txtOrderId = txtOrderId;
        this.vDelivered = vDelivered;
        this.vPrinted = vPrinted;
        this.vShipped = vShipped;
    }

    /** Views of {@code activity_payment_cancelled}. */
    public HomeBinding(LinearLayoutCompat root, AppCompatTextView codSuggestion,
            AppCompatTextView shippingChargeText, AppCompatTextView paymentIssueText,
            AppCompatImageView arrowCod, AppCompatImageView arrowShipping,
            AppCompatImageView arrowPaymentIssue, LinearLayout btnCheckOut, LinearLayoutCompat cardCOD,
            LinearLayoutCompat cardPaymentIssue, LinearLayoutCompat cardShipping, ImageView ivBack,
            ImageView ivBilli, LinearLayout llActionBar, TextView paymentCancelReason,
            TextView codSuggestion2, TextView shippingSuggestion, TextView paymentIssueSuggestion,
            TextView payNowLabel, TextView paymentCancelLabel) {
        // Stores the payment-cancelled views; for an instance built here every order-row field
        // stays null.
        this.root = root;
        this.codSuggestion = codSuggestion;
        this.shippingChargeText = shippingChargeText;
        this.paymentIssueText = paymentIssueText;
        this.arrowCod = arrowCod;
        this.arrowShipping = arrowShipping;
        this.arrowPaymentIssue = arrowPaymentIssue;
        this.btnCheckOut = btnCheckOut;
        this.cardCOD = cardCOD;
        this.cardPaymentIssue = cardPaymentIssue;
        this.cardShipping = cardShipping;
        this.ivBack = ivBack;
        this.ivBilli = ivBilli;
        this.paymentCancelReason = paymentCancelReason;
        this.codSuggestion2 = codSuggestion2;
        this.shippingSuggestion = shippingSuggestion;
        this.paymentIssueSuggestion = paymentIssueSuggestion;
        this.payNowLabel = payNowLabel;
        this.paymentCancelLabel = paymentCancelLabel;
    }

    /**
     * Callers need a cast to reach the concrete root, and the right type depends on which
     * constructor ran. LinearLayoutCompat is not a subclass of LinearLayout, so casting the
     * payment-cancelled root to LinearLayout throws ClassCastException.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
