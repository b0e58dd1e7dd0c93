/*
 * Holds the views of a ready-made cover's detail page. The single constructor stores each passed
 * view in the field of the same name and performs no lookup or null check, so the caller that
 * finds the views decides whether any field may be null. No inflate or bind method exists here.
 */
package app.cart.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

/**
 * Hand-written binding of {@code activity_readymade_cover_detail}: a ready-made cover with its
 * image slider, prices, description and the add-to-cart / buy-now buttons.
 */
public final class ActivityReadymadeCoverDetailBinding implements ViewBinding {
    /**
     * getRoot returns this field as a LinearLayout. The field is public and non-final, so
     * reassigning it changes what getRoot returns.
     */
    public LinearLayout root;
    public TextView btnAddToCart;
    public LinearLayout btnBuyNow;
    public FrameLayout framCartNew;
    /**
     * The pager and the CircleIndicator after it are separate fields. Linking the indicator to the
     * pager is left to the caller.
     */
    public ViewPager imageSlider;
    public CircleIndicator indicator;
    public ImageView ivBack;
    public ImageView ivClose;
    public ImageView ivOpen;
    public LinearLayout llDes;
    public NestedScrollView scrollView;
    /**
     * This cart badge count sits apart from the add-to-cart button fields.
     */
    public TextView tvCartCount;
    public TextView tvDes;
    public TextView tvOfferPrice;
    public TextView tvPerOff;
    public TextView tvPrice;
    public TextView tvRating;
    public TextView tvShortDes;
    public TextView tvTitle;
    public TextView tvTotalRating;
    public TextView tvYouSave;

    /** Views of {@code activity_readymade_cover_detail}. */
    public ActivityReadymadeCoverDetailBinding(LinearLayout root, TextView btnAddToCart,
            LinearLayout btnBuyNow, FrameLayout framCartNew, ViewPager imageSlider, CircleIndicator indicator,
            ImageView ivBack, ImageView ivClose, ImageView ivOpen, LinearLayout llDes,
            NestedScrollView scrollView, TextView tvCartCount, TextView tvDes, TextView tvOfferPrice,
            TextView tvPerOff, TextView tvPrice, TextView tvRating, TextView tvShortDes, TextView tvTitle,
            TextView tvTotalRating, TextView tvYouSave) {
        // Each argument is stored as given, and no argument is checked for null.
        this.root = root;
        this.btnAddToCart = btnAddToCart;
        this.btnBuyNow = btnBuyNow;
        this.framCartNew = framCartNew;
        this.imageSlider = imageSlider;
        this.indicator = indicator;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivOpen = ivOpen;
        this.llDes = llDes;
        this.scrollView = scrollView;
        this.tvCartCount = tvCartCount;
        this.tvDes = tvDes;
        this.tvOfferPrice = tvOfferPrice;
        this.tvPerOff = tvPerOff;
        this.tvPrice = tvPrice;
        this.tvRating = tvRating;
        this.tvShortDes = tvShortDes;
        this.tvTitle = tvTitle;
        this.tvTotalRating = tvTotalRating;
        this.tvYouSave = tvYouSave;
    }

    @Override
    public LinearLayout getRoot() {
        // The root is returned as LinearLayout rather than View.
        return root;
    }
}
