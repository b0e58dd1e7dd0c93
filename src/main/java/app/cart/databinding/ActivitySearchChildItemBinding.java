/*
 * Holds the views of a single search-result card, with front and back images for a model and a
 * thumbnail plus text for name, prices and rating. The constructor stores each view as passed,
 * with no lookup or null check.
 */
package app.cart.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Hand-written binding of {@code activity_search_child_item}: a search result card.
 */
public final class ActivitySearchChildItemBinding implements ViewBinding {
    /**
     * getRoot returns this CardView field. It is public and can be reassigned.
     */
    public CardView root;
    public FrameLayout flModel;
    public ImageView ivModel;
    public ImageView ivModelBack;
    public ImageView ivThumb;
    public ImageView ivThumbBack;
    public TextView tvName;
    public TextView tvOfferPrice;
    public TextView tvPrice;
    public TextView tvRating;
    public TextView tvRatingCount;

    /** Views of {@code activity_search_child_item}. */
    public ActivitySearchChildItemBinding(CardView root, FrameLayout flModel, ImageView ivModel,
            ImageView ivModelBack, ImageView ivThumb, ImageView ivThumbBack, TextView tvName,
            TextView tvOfferPrice, TextView tvPrice, TextView tvRating, TextView tvRatingCount) {
        // Arguments are stored without checks, so a null view becomes a null field.
        this.root = root;
        this.flModel = flModel;
        this.ivModel = ivModel;
        this.ivModelBack = ivModelBack;
        this.ivThumb = ivThumb;
        this.ivThumbBack = ivThumbBack;
        this.tvName = tvName;
        this.tvOfferPrice = tvOfferPrice;
        this.tvPrice = tvPrice;
        this.tvRating = tvRating;
        this.tvRatingCount = tvRatingCount;
    }

    @Override
    public CardView getRoot() {
        // The root is returned as CardView, narrowing the View type that ViewBinding declares.
        return root;
    }
}
