/*
 * Holds the views of two card layouts in one class. Each constructor fills only its own group of
 * public fields, so the other group stays null, and a caller must read the group that matches the
 * constructor that was used. Only root and getRoot are shared by both groups. The class does no
 * lookups of its own; callers pass in views they have already found.
 */
package app.cart.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Hand-written binding shared by the T-shirt list card and the ready-made cover card; each
 * constructor fills the fields of its own layout.
 */
public final class ItemReadymadeCoverBinding implements ViewBinding {
    public CardView root;
    /**
     * These fields are set only by the list-card constructor; they stay null when the cover-card
     * constructor built this object.
     */
    public FrameLayout outOfStockFrame;
    public ImageView thumbView;
    public TextView offerPriceView;
    public TextView originalPriceView;
    public TextView ratingView;
    public TextView titleView;
    public TextView totalRatingView;
    /**
     * These fields are set only by the cover-card constructor; they stay null after the list-card
     * constructor.
     */
    public ImageView ivThumb;
    public TextView tvOff;
    public TextView tvOfferPrice;
    public TextView tvOriginalPrice;
    public FrameLayout tvOutOfStock;
    public TextView tvRating;
    public TextView tvTitle;
    public TextView tvTotalRating;

    /** Views of {@code item_view_tshirt_list_child}. */
    public ItemReadymadeCoverBinding(CardView root, FrameLayout outOfStockFrame, ImageView thumbView,
            TextView offerPriceView, TextView originalPriceView, TextView tvOutOfStock, TextView ratingView,
            TextView titleView, TextView totalRatingView) {
        this.root = root;
        this.outOfStockFrame = outOfStockFrame;
        this.thumbView = thumbView;
        this.offerPriceView = offerPriceView;
        this.originalPriceView = originalPriceView;
        this.ratingView = ratingView;
        this.titleView = titleView;
        this.totalRatingView = totalRatingView;
    }

    /** Views of {@code item_view_readymade_cover}. */
    public ItemReadymadeCoverBinding(CardView root, ImageView ivThumb, TextView tvOff, TextView tvOfferPrice,
            TextView tvOriginalPrice, FrameLayout tvOutOfStock, TextView tvRating, TextView tvTitle,
            TextView tvTotalRating) {
        this.root = root;
        this.ivThumb = ivThumb;
        this.tvOff = tvOff;
        this.tvOfferPrice = tvOfferPrice;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvOutOfStock = tvOutOfStock;
        this.tvRating = tvRating;
        this.tvTitle = tvTitle;
        this.tvTotalRating = tvTotalRating;
    }

    /**
     * Both constructors set root, so this returns the card root whichever layout the object holds.
     */
    @Override
    public CardView getRoot() {
        return root;
    }
}
