package com.myapplication.module.cartnew;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.pojos.CartPojo;
import com.myapplication.pojos.Promo;

import net.idik.lib.cipher.so.CipherClient;

import java.util.ArrayList;

import app.accessories.ActivitySearchTextWatcher;
import app.cart.CartClickListener;
import app.cart.CartListAdapter;
import app.cart.CartOneActionListener;
import app.cart.CartOneResultHandler;
import app.cart.CartTotalsUpdater;
import app.cart.CouponAnimationListener;
import app.cart.PromoAdapter;
import app.cart.ResponseHandler;
import app.cart.databinding.CartBinding;
import app.helper.AppConstants;
import app.helper.NavigationHelper;
import app.helper.ObserverCallback;
import app.network.CallHelper;
import base.AccessoryHost;
import d8.AnalyticsHelper;
import prefs.PreferenceHelper;

/**
 * The bag (cart step one): the user's cart lines as the server keeps them, with their stock state,
 * quantity +/−, removal, coupons and a typed promo code, the totals and the free-shipping banner;
 * an empty cart shows recommendations. Proceed goes on to the address step.
 */
public final class CartOneActivity extends AccessoryHost {
    public static final int ZERO_VALUE = 0;

    public CartBinding binding;
    public CartListAdapter cartAdapter;
    public PromoAdapter couponAdapter;
    /** Sum of price × quantity of the lines, before any promo. */
    public int originalPrice;
    /** originalPrice less the applied promo's discount. */
    public int totalPrice;
    /** The applied promo; its code is "" while none is applied. */
    public Promo appliedPromo = new Promo();
    /** Closes the delete sheet; its end hides the sheet's frame. */
    public Animation closeDeleteAnimation;
    private Animation closeCouponAnimation;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = CartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        closeCouponAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out_down);
        closeCouponAnimation.setAnimationListener(new CouponAnimationListener(this, 1));
        closeDeleteAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out_down);
        closeDeleteAnimation.setAnimationListener(new CouponAnimationListener(this, 0));

        binding.rvCart.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvCoupons.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        binding.ivBack.setOnClickListener(new CartClickListener(this, 0));
        binding.applyLabel.setOnClickListener(new CartClickListener(this, 4));
        binding.flCoupon.setOnClickListener(new CartClickListener(this, 5));
        binding.closeCouponButton.setOnClickListener(new CartClickListener(this, 6));
        binding.removePromoButton.setOnClickListener(new CartClickListener(this, 7));
        binding.llApplyCoupon.setOnClickListener(new CartClickListener(this, 8));
        binding.nextButton.setOnClickListener(new CartClickListener(this, 9));
        binding.closeButton.setOnClickListener(new CartClickListener(this, 10));
        binding.etPromoCode.addTextChangedListener(new ActivitySearchTextWatcher(this, 1));

        // A promo left from an earlier visit is not carried over.
        AppConstants.promoDiscount = 0;
        loadCart();
    }

    /**
     * Fetches the user's cart (ResponseHandler 0 logs new lines, caches them, checks their stock
     * and then calls saveCartItems). Offline, a retry dialog (CartOneActionListener 0).
     */
    public final void loadCart() {
        if (!NavigationHelper.isNetworkAvailable(PreferenceHelper.getAppContext())) {
            NavigationHelper.showMessageDialog(this, getString(R.string.warning), getString(R.string.check_connection),
                    getString(R.string.try_again), getString(R.string.capital_cancel), new CartOneActionListener(this, 0), false);
            return;
        }
        NavigationHelper.showLottieDialog(this);
        NavigationHelper.showLoadingDialog();
        MutableLiveData<Object> cart = new MutableLiveData<>();
        String number = PreferenceHelper.getString("KEY_NUMBER", "");
        CallHelper.enqueueInto(cart, 2, PreferenceHelper.getApiClient().getService()
                .getCart(CipherClient.getDomainVir() + "WebServices/GetCart.php?Number=" + Uri.encode(number)));
        cart.observe(this, new ResponseHandler(this, 0));
    }

    /**
     * Shows the cached cart (KEY_CART_ITEMS, stock flags included), each line priced from the
     * config, and recomputes the totals.
     */
    public final void saveCartItems() {
        ArrayList<CartPojo> items = NavigationHelper.getCartItems();
        if (items == null) {
            items = new ArrayList<>();
        }
        for (CartPojo item : items) {
            item.setPrice();
        }
        binding.emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        cartAdapter = new CartListAdapter(this, items);
        cartAdapter.listener = new CartTotalsUpdater(this, items);
        binding.rvCart.setAdapter(cartAdapter);
        cartAdapter.listener.updateTotals();
    }

    /** Fills the empty cart with recommended products (CartOneResultHandler 0). */
    public final void loadRecommendations() {
        if (!NavigationHelper.isNetworkAvailable(PreferenceHelper.getAppContext())) {
            return;
        }
        MutableLiveData<Object> products = new MutableLiveData<>();
        CallHelper.enqueueInto(products, 2, PreferenceHelper.getApiClient().getService()
                .getRecommandationForEmptyCart(CipherClient.getDomainCommon() + "Marketplace/newApis/RecommandationForEmptyCart.php"));
        products.observe(this, new ObserverCallback(0, new CartOneResultHandler(this, 0)));
    }

    public final void dismissLottieDialog() {
        NavigationHelper.dismissLottieDialog();
    }

    public final Animation getCloseCouponAnimation() {
        return closeCouponAnimation;
    }

    /**
     * Applies promo to the current total: a fixed amount, or its percentage of the lines it covers
     * (all lines when its item is empty), at most maxAmount. The discount is kept in
     * AppConstants.promoDiscount, which the summary step subtracts. A promo the cart no longer meets is
     * removed.
     */
    public final void applyPromo(Promo promo) {
        ArrayList<CartPojo> items = NavigationHelper.getCartItems();
        if (!promo.isApplicable(items)) {
            resetPromo();
            return;
        }
        appliedPromo = promo;
        int covered = 0;
        for (CartPojo item : items) {
            if (item.isInStock() && (promo.getItem().length() == 0 || promo.getItem().equals(item.getItem()))) {
                covered += item.getPrice() * item.getQuantity();
            }
        }
        int discount = promo.isFixedAmount() ? promo.getPrecentage() : covered * promo.getPrecentage() / 100;
        if (promo.getMaxAmount() > 0 && discount > promo.getMaxAmount()) {
            discount = promo.getMaxAmount();
        }
        discount = Math.min(discount, originalPrice);
        AppConstants.promoDiscount = discount;
        totalPrice = originalPrice - discount;
        binding.totalText.setText(String.valueOf(totalPrice));
        binding.couponText.setText(promo.getPromo() + " applied: -₹" + discount);
        binding.removePromoButton.setVisibility(View.VISIBLE);
        updateFreeShippingBanner();
    }

    /** Removes the applied promo and shows the total without it. */
    public final void resetPromo() {
        appliedPromo = new Promo();
        AppConstants.promoDiscount = 0;
        totalPrice = originalPrice;
        binding.totalText.setText(String.valueOf(totalPrice));
        binding.couponText.setText(R.string.apply_coupon);
        binding.removePromoButton.setVisibility(View.GONE);
        updateFreeShippingBanner();
    }

    /**
     * While free shipping is on and the total (less the promo) is under KEY_FREE_SHIPPING_VALUE,
     * tells how much more is needed; otherwise the banner is hidden.
     */
    public final void updateFreeShippingBanner() {
        int threshold;
        try {
            threshold = Integer.parseInt(PreferenceHelper.getString("KEY_FREE_SHIPPING_VALUE", "0"));
        } catch (NumberFormatException e) {
            threshold = 0;
        }
        int missing = threshold - totalPrice;
        if (PreferenceHelper.getPreferences().getBoolean("KEY_FREE_SHIPPING", false) && missing > 0) {
            binding.freeShippingText.setText(getString(R.string.free_shipping_1) + " ₹" + missing + " " + getString(R.string.free_shipping_2));
            binding.freeShippingText.setVisibility(View.VISIBLE);
        } else {
            binding.freeShippingText.setVisibility(View.GONE);
        }
    }

    /** Logs the Firebase remove_from_cart event of one line, as add_to_cart is logged. */
    public static void logRemoveFromCart(CartPojo cartPojo) {
        try {
            Bundle item = new Bundle();
            item.putString("item_id", cartPojo.getItem() + "_" + cartPojo.getModelNameWithPostFix());
            item.putString("item_name", cartPojo.getModelNameWithPostFix());
            item.putString("item_category", cartPojo.getItem());
            item.putDouble("price", cartPojo.getPrice());
            item.putLong("quantity", cartPojo.getQuantity());
            Bundle event = new Bundle();
            event.putString("currency", "INR");
            event.putDouble("value", cartPojo.getPrice() * cartPojo.getQuantity());
            event.putParcelableArray("items", new Bundle[]{item});
            AnalyticsHelper.getAnalytics().logEvent("remove_from_cart", event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
