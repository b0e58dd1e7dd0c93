package app.cart;

import android.app.Activity;

import app.cart.databinding.CartBinding;
import app.helper.CartActionCallback;

import com.myapplication.module.cartnew.CartOneActivity;

import checks.NullChecks;

/**
 * One class serves two callbacks, picked by kind. In onAction, 0 reloads the cart and any other value
 * clicks the next button.
 */
public final class CartOneActionListener implements CartActionCallback {
    public final int kind;
    public final CartOneActivity activity;

    public CartOneActionListener(CartOneActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // app.helper.CartActionCallback
    public final void onClose() {
        // onClose finishes the activity for every kind, because both branches do the same thing.
        int i = this.kind;
        Activity activity = this.activity;
        switch (i) {
            case 0:
                activity.finish();
                return;
            default:
                activity.finish();
                return;
        }
    }

    @Override // app.helper.CartActionCallback
    public final void onAction() {
        int i = this.kind;
        CartOneActivity cartOneActivity = this.activity;
        switch (i) {
            case 0:
                int zero = CartOneActivity.ZERO_VALUE;
                cartOneActivity.loadCart();
                return;
            default:
                // A null binding ends in an exception rather than a silent no-op.
                CartBinding cartBinding = cartOneActivity.binding;
                if (cartBinding != null) {
                    cartBinding.nextButton.performClick();
                    return;
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
        }
    }
}
