/*
 * Recomputes the cart totals from the adapter's list and saves the cart to preferences. It first
 * zeroes the activity's prices and the promo discount. If the cart is empty, it stores a zero
 * count, shows the empty view and loads recommendations. Otherwise it stores the items as JSON
 * with their count, sums price times quantity, shows that total, and then either reapplies the
 * saved promo or refreshes the free shipping banner. The activity's binding must be set before
 * this runs.
 */
package app.cart;

import android.view.View;

import app.cart.databinding.CartBinding;
import app.helper.AppConstants;
import prefs.PreferenceHelper;
import com.google.gson.Gson;
import com.myapplication.module.cartnew.CartOneActivity;
import com.myapplication.pojos.CartPojo;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class CartTotalsUpdater {
    public final CartOneActivity activity;
    public final ArrayList items;

    public CartTotalsUpdater(CartOneActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * Reads the list from the activity's cartAdapter on each call, and a null adapter counts as an
     * empty cart.
     */
    public final void updateTotals() {
        CartOneActivity cartOneActivity = this.activity;
        // Totals and the promo discount start from 0, so a recompute never adds onto a previous
        // run.
        cartOneActivity.originalPrice = 0;
        cartOneActivity.totalPrice = 0;
        AppConstants.promoDiscount = 0;
        CartListAdapter cartListAdapter = cartOneActivity.cartAdapter;
        ArrayList arrayList = null;
        if (cartListAdapter != null) {
            arrayList = cartListAdapter.items;
        }
        // The empty branch leaves both totals at 0 and returns before any price is shown.
        if (arrayList == null || arrayList.isEmpty()) {
            PreferenceHelper.putString("KEY_CART_COUNT", "0");
            PreferenceHelper.putString("KEY_CART_ITEMS", "");
            CartBinding cartBinding = cartOneActivity.binding;
            if (cartBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            cartBinding.emptyView.setVisibility(View.VISIBLE);
            cartOneActivity.loadRecommendations();
            return;
        }
        Gson gson = new Gson();
        String json = gson.toJson(cartListAdapter != null ? cartListAdapter.items : null);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(adapter?.items)");
        PreferenceHelper.putString("KEY_CART_ITEMS", json);
        // The list is non-empty here, so the stored count is its size as text, for example "3" for
        // three items.
        PreferenceHelper.putString("KEY_CART_COUNT", String.valueOf((cartListAdapter == null || (arrayList = cartListAdapter.items) == null) ? null : Integer.valueOf(arrayList.size())));
        cartOneActivity.originalPrice = 0;
        ArrayList arrayList2 = cartListAdapter == null ? null : cartListAdapter.items;
        if (arrayList2 != null) {
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                CartPojo cartPojo = (CartPojo) it.next();
                // Sums price times quantity in int arithmetic: items priced 100 with quantity 2
                // and 50 with quantity 1 give 250.
                cartOneActivity.originalPrice = (cartPojo.getPrice() * cartPojo.getQuantity()) + cartOneActivity.originalPrice;
            }
        }
        int i10 = cartOneActivity.originalPrice;
        cartOneActivity.totalPrice = i10;
        CartBinding cartOneBinding2 = cartOneActivity.binding;
        if (cartOneBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        cartOneBinding2.totalText.setText(String.valueOf(i10));
        // A non-empty saved promo code is applied again to the new total, since the discount was
        // reset to 0 above. With no code, only the free shipping banner is refreshed.
        if (cartOneActivity.appliedPromo.getPromo().length() > 0) {
            cartOneActivity.applyPromo(cartOneActivity.appliedPromo);
        } else {
            cartOneActivity.updateFreeShippingBanner();
        }
    }
}
