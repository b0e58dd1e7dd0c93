/*
 * Handles a list delivered to the cart screen, as a Kotlin Function1 whose invoke forwards to
 * handleResult. Kind 0 shows the empty cart state and fills the recycler with a
 * HomeSectionAdapter. Any other kind checks the entered promo code against the returned promos. It
 * applies the code only if the code exists and Promo.isApplicable accepts the current cart items.
 * Both kinds read the activity's binding, so they must run only after that binding has been set.
 */
package app.cart;

import android.app.Dialog;
import android.view.View;

import com.myapplication.module.cartnew.CartOneActivity;
import com.myapplication.pojos.Promo;

import app.cart.databinding.CartBinding;
import dialogs.LottieDialogHolder;
import app.helper.NavigationHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;

public final class CartOneResultHandler extends Lambda implements Function1 {
    public final int kind;
    public final CartOneActivity activity;


    public CartOneResultHandler(CartOneActivity activity, int i) {
        super(1);
        this.kind = i;
        this.activity = activity;
    }

    /**
     * Every binding access either finds it set or throws Kotlin's uninitialized-property
     * exception; this method never runs with a null binding.
     */
    public final void handleResult(List list) {
        final CartOneActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                // Dismissing the shared loading dialog is wrapped in a try block, so a dialog that
                // was never created only prints a stack trace and the empty view is still shown.
                try {
                    Dialog dialog = LottieDialogHolder.dialogLottie;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogLottie");
                        throw null;
                    }
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                CartBinding cartBinding = activity.binding;
                if (cartBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                cartBinding.emptyView.setVisibility(View.VISIBLE);
                // A null list gives a null adapter, which leaves the recycler empty while the
                // empty view stays visible.
                HomeSectionAdapter homeAdapter = list != null ? new HomeSectionAdapter(activity, list, 0) : null;
                CartBinding cartBinding2 = activity.binding;
                if (cartBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                cartBinding2.recyclerView.setAdapter(homeAdapter);
                return;
            default:
                // The loading dialog is closed first, so every outcome below, including an error,
                // leaves the screen usable.
                activity.dismissLottieDialog();
                // A null or empty promo list means no code can match, so the invalid message is
                // shown at once.
                if (list == null || list.isEmpty()) {
                    CartBinding cartBinding3 = activity.binding;
                    if (cartBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    cartBinding3.tvPromoError.setText("Promo code is invalid. Please try another code");
                    return;
                }
                Promo promo = new Promo();
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // Codes are compared trimmed and lower-cased, so " Save10 " matches "save10"; the
                // loop does not stop at a match, so with duplicate codes the last one wins.
                Iterator it = list.iterator();
                boolean z = false;
                while (it.hasNext()) {
                    Promo promo2 = (Promo) it.next();
                    String promo3 = promo2.getPromo().toLowerCase();
                    CartBinding loopBinding = activity.binding;
                    if (loopBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (Intrinsics.areEqual(StringsKt.trim(promo3).toString(), StringsKt.trim(loopBinding.etPromoCode.getText().toString().toLowerCase()).toString())) {
                        promo = promo2;
                        z = true;
                    }
                }
                // An unknown code and a known code the cart does not qualify for show two
                // different messages.
                if (!z) {
                    CartBinding cartBinding4 = activity.binding;
                    if (cartBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    cartBinding4.tvPromoError.setText("Promo code is invalid. Please try another code");
                    return;
                } else if (promo.isApplicable(NavigationHelper.getCartItems())) {
                    CartBinding cartBinding5 = activity.binding;
                    if (cartBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    cartBinding5.llCouponSheet.startAnimation(activity.getCloseCouponAnimation());
                    CartBinding cartBinding6 = activity.binding;
                    if (cartBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    cartBinding6.animationView.setVisibility(View.VISIBLE);
                    CartBinding cartBinding7 = activity.binding;
                    if (cartBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    cartBinding7.animationView.playAnimation();
                    CartBinding cartBinding8 = activity.binding;
                    if (cartBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Old listeners are cleared before a new one is added, so applying a code
                    // again does not stack callbacks on the celebration animation.
                    cartBinding8.animationView.removeAllAnimatorListeners();
                    cartBinding8.animationView.addAnimatorListener(new CartAnimatorListener(activity, 1));
                    // The promo is applied right away and does not wait for the animation to end.
                    activity.applyPromo(promo);
                    return;
                } else {
                    CartBinding cartBinding9 = activity.binding;
                    if (cartBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    cartBinding9.tvPromoError.setText("Promo code not Applicable");
                    return;
                }
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                handleResult((List) obj);
                return unit;
            default:
                handleResult((List) obj);
                return unit;
        }
    }
}
