/*
 * Binds every required view of the cart layout in one pass. These are the cart list with its
 * shipping, coupon and total rows and the next action; an empty-cart block with a second list; and
 * a coupon sheet with promo-code entry and a coupon list. There is also a delete sheet with
 * preview, keychain image, model, two prices and keep and remove actions, plus a Lottie animation
 * view. inflate creates the tree unattached and adds it to the parent only on request. bind then
 * looks up twenty-nine ids and throws on the first one missing.
 */
package app.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mobile.cover.photo.phonecasemaker.printcover.R;

/**
 * Hand-written binding of {@code activity_cart_one}, the bag: cart lines, totals and Proceed, the
 * empty state with recommendations, the coupon sheet with the promo-code field, the remove-item
 * sheet and the Lottie celebration.
 */
public final class CartBinding implements ViewBinding {
    /**
     * Typed FrameLayout to match the cast in bind, so the layout's top view must stay a
     * FrameLayout.
     */
    public FrameLayout root;
    public ImageView ivBack;
    public RecyclerView rvCart;
    /**
     * Bound from R.id.tvFreeShipping; many fields in this class are named differently from their
     * ids.
     */
    public TextView freeShippingText;
    public LinearLayout llApplyCoupon;
    public TextView couponText;
    /**
     * Typed ImageView and bound from R.id.ivRemovePromo; the Button suffix does not make it a
     * Button.
     */
    public ImageView removePromoButton;
    public TextView totalText;
    /**
     * Bound from R.id.btnNext and typed LinearLayout, so any click handling sits on the layout
     * itself.
     */
    public LinearLayout nextButton;
    /**
     * Bound from R.id.llEmptyCart.
     */
    public LinearLayout emptyView;
    /**
     * Bound from R.id.rvRecommended; it is separate from rvCart and rvCoupons, the other two
     * RecyclerViews in this layout.
     */
    public RecyclerView recyclerView;
    public FrameLayout flCoupon;
    public LinearLayout llCouponSheet;
    public ImageView closeCouponButton;
    /**
     * The only EditText in the layout; its field and id names match.
     */
    public EditText etPromoCode;
    /**
     * Bound from R.id.tvApplyCode.
     */
    public TextView applyLabel;
    public TextView tvPromoError;
    public RecyclerView rvCoupons;
    public TextView tvNoCoupons;
    /**
     * flCoupon and flDelete are separate FrameLayouts, each found by its own id, and each is
     * followed in field order by the sheet layout it pairs with by name.
     */
    public FrameLayout flDelete;
    public LinearLayout llDeleteSheet;
    public ImageView previewImage;
    public ConstraintLayout keychainLayout;
    public ImageView keychainImage;
    public TextView modelText;
    /**
     * Bound from R.id.tvDeletePrice; the cart's total row is totalText, not this field.
     */
    public TextView priceText;
    /**
     * Bound from R.id.tvDeleteOriginalPrice.
     */
    public TextView originalPriceText;
    /**
     * Bound from R.id.tvKeep and typed TextView; the Button suffix does not mean a Button
     * subclass.
     */
    public TextView closeButton;
    /**
     * Bound from R.id.tvRemove, also a plain TextView.
     */
    public TextView actionButton;
    /**
     * Bound from R.id.lottieCelebrate; like every other view it is required, so a layout without
     * it fails bind.
     */
    public LottieAnimationView animationView;

    /** Views of {@code activity_cart_one}. */
    public CartBinding(FrameLayout root, ImageView ivBack, RecyclerView rvCart, TextView freeShippingText,
            LinearLayout llApplyCoupon, TextView couponText, ImageView removePromoButton, TextView totalText,
            LinearLayout nextButton, LinearLayout emptyView, RecyclerView recyclerView, FrameLayout flCoupon,
            LinearLayout llCouponSheet, ImageView closeCouponButton, EditText etPromoCode,
            TextView applyLabel, TextView tvPromoError, RecyclerView rvCoupons, TextView tvNoCoupons,
            FrameLayout flDelete, LinearLayout llDeleteSheet, ImageView previewImage,
            ConstraintLayout keychainLayout, ImageView keychainImage, TextView modelText, TextView priceText,
            TextView originalPriceText, TextView closeButton, TextView actionButton,
            LottieAnimationView animationView) {
        // Stores each argument in the field of the same name without checks; only bind guarantees
        // non-null values.
        this.root = root;
        this.ivBack = ivBack;
        this.rvCart = rvCart;
        this.freeShippingText = freeShippingText;
        this.llApplyCoupon = llApplyCoupon;
        this.couponText = couponText;
        this.removePromoButton = removePromoButton;
        this.totalText = totalText;
        this.nextButton = nextButton;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.flCoupon = flCoupon;
        this.llCouponSheet = llCouponSheet;
        this.closeCouponButton = closeCouponButton;
        this.etPromoCode = etPromoCode;
        this.applyLabel = applyLabel;
        this.tvPromoError = tvPromoError;
        this.rvCoupons = rvCoupons;
        this.tvNoCoupons = tvNoCoupons;
        this.flDelete = flDelete;
        this.llDeleteSheet = llDeleteSheet;
        this.previewImage = previewImage;
        this.keychainLayout = keychainLayout;
        this.keychainImage = keychainImage;
        this.modelText = modelText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.animationView = animationView;
    }

    /**
     * Returns the root that bind cast to FrameLayout, so callers keep the concrete type.
     */
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Same as inflate(inflater, null, false): no parent params and nothing attached.
     */
    public static CartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CartBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static CartBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout root rather than parent; that
        // root is what bind casts to FrameLayout.
        View view = inflater.inflate(R.layout.activity_cart_one, parent, false);
        // Attaching after inflation keeps the returned view the same in both cases; a true flag
        // needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Finds the views of {@code activity_cart_one} under {@code view}. */
    public static CartBinding bind(View view) {
        // Each of the twenty-nine lookups aborts bind at the first missing id; no partly filled
        // binding is ever returned.
        ImageView ivBack = view.findViewById(R.id.ivBack);
        if (ivBack == null) {
            throw missing(view, R.id.ivBack);
        }
        RecyclerView rvCart = view.findViewById(R.id.rvCart);
        if (rvCart == null) {
            throw missing(view, R.id.rvCart);
        }
        // The id appears twice in each block, once in findViewById and once in missing; when
        // renaming one, change both, or the message names a different view than the one searched.
        TextView freeShippingText = view.findViewById(R.id.tvFreeShipping);
        if (freeShippingText == null) {
            throw missing(view, R.id.tvFreeShipping);
        }
        LinearLayout llApplyCoupon = view.findViewById(R.id.llApplyCoupon);
        if (llApplyCoupon == null) {
            throw missing(view, R.id.llApplyCoupon);
        }
        TextView couponText = view.findViewById(R.id.tvCouponText);
        if (couponText == null) {
            throw missing(view, R.id.tvCouponText);
        }
        ImageView removePromoButton = view.findViewById(R.id.ivRemovePromo);
        if (removePromoButton == null) {
            throw missing(view, R.id.ivRemovePromo);
        }
        TextView totalText = view.findViewById(R.id.tvTotal);
        if (totalText == null) {
            throw missing(view, R.id.tvTotal);
        }
        LinearLayout nextButton = view.findViewById(R.id.btnNext);
        if (nextButton == null) {
            throw missing(view, R.id.btnNext);
        }
        LinearLayout emptyView = view.findViewById(R.id.llEmptyCart);
        if (emptyView == null) {
            throw missing(view, R.id.llEmptyCart);
        }
        RecyclerView recyclerView = view.findViewById(R.id.rvRecommended);
        if (recyclerView == null) {
            throw missing(view, R.id.rvRecommended);
        }
        FrameLayout flCoupon = view.findViewById(R.id.flCoupon);
        if (flCoupon == null) {
            throw missing(view, R.id.flCoupon);
        }
        LinearLayout llCouponSheet = view.findViewById(R.id.llCouponSheet);
        if (llCouponSheet == null) {
            throw missing(view, R.id.llCouponSheet);
        }
        ImageView closeCouponButton = view.findViewById(R.id.ivCloseCoupon);
        if (closeCouponButton == null) {
            throw missing(view, R.id.ivCloseCoupon);
        }
        EditText etPromoCode = view.findViewById(R.id.etPromoCode);
        if (etPromoCode == null) {
            throw missing(view, R.id.etPromoCode);
        }
        TextView applyLabel = view.findViewById(R.id.tvApplyCode);
        if (applyLabel == null) {
            throw missing(view, R.id.tvApplyCode);
        }
        TextView tvPromoError = view.findViewById(R.id.tvPromoError);
        if (tvPromoError == null) {
            throw missing(view, R.id.tvPromoError);
        }
        RecyclerView rvCoupons = view.findViewById(R.id.rvCoupons);
        if (rvCoupons == null) {
            throw missing(view, R.id.rvCoupons);
        }
        TextView tvNoCoupons = view.findViewById(R.id.tvNoCoupons);
        if (tvNoCoupons == null) {
            throw missing(view, R.id.tvNoCoupons);
        }
        FrameLayout flDelete = view.findViewById(R.id.flDelete);
        if (flDelete == null) {
            throw missing(view, R.id.flDelete);
        }
        LinearLayout llDeleteSheet = view.findViewById(R.id.llDeleteSheet);
        if (llDeleteSheet == null) {
            throw missing(view, R.id.llDeleteSheet);
        }
        ImageView previewImage = view.findViewById(R.id.ivPreview);
        if (previewImage == null) {
            throw missing(view, R.id.ivPreview);
        }
        ConstraintLayout keychainLayout = view.findViewById(R.id.clKeychain);
        if (keychainLayout == null) {
            throw missing(view, R.id.clKeychain);
        }
        ImageView keychainImage = view.findViewById(R.id.ivKeychain);
        if (keychainImage == null) {
            throw missing(view, R.id.ivKeychain);
        }
        TextView modelText = view.findViewById(R.id.tvModel);
        if (modelText == null) {
            throw missing(view, R.id.tvModel);
        }
        TextView priceText = view.findViewById(R.id.tvDeletePrice);
        if (priceText == null) {
            throw missing(view, R.id.tvDeletePrice);
        }
        TextView originalPriceText = view.findViewById(R.id.tvDeleteOriginalPrice);
        if (originalPriceText == null) {
            throw missing(view, R.id.tvDeleteOriginalPrice);
        }
        TextView closeButton = view.findViewById(R.id.tvKeep);
        if (closeButton == null) {
            throw missing(view, R.id.tvKeep);
        }
        TextView actionButton = view.findViewById(R.id.tvRemove);
        if (actionButton == null) {
            throw missing(view, R.id.tvRemove);
        }
        LottieAnimationView animationView = view.findViewById(R.id.lottieCelebrate);
        if (animationView == null) {
            throw missing(view, R.id.lottieCelebrate);
        }
        // Thirty arguments in constructor order; many neighbours share a type, so a swap, for
        // instance of priceText and originalPriceText, compiles and binds the wrong widget.
        return new CartBinding((FrameLayout) view, ivBack, rvCart, freeShippingText, llApplyCoupon,
                couponText, removePromoButton, totalText, nextButton, emptyView, recyclerView, flCoupon,
                llCouponSheet, closeCouponButton, etPromoCode, applyLabel, tvPromoError, rvCoupons,
                tvNoCoupons, flDelete, llDeleteSheet, previewImage, keychainLayout, keychainImage, modelText,
                priceText, originalPriceText, closeButton, actionButton, animationView);
    }

    /**
     * The message uses the resource name of id, so it reports the id searched rather than the
     * field name.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
