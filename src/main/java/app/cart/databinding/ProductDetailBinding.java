/*
 * Finds and holds the 29 views of the product detail screen under one FrameLayout root. inflate
 * creates the layout and hands its root to bind. bind looks up each id in turn and throws a
 * NullPointerException naming the first id it cannot find; only then does it call the constructor,
 * so an object built by bind never has a null field. The fields are public and not final, so any
 * caller can replace a view after binding.
 */
package app.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.mobile.cover.photo.phonecasemaker.printcover.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * Hand-written binding of {@code activity_product_detail}: a marketplace product with its image
 * slider, prices, description panel, promo codes, buy / customize / add-to-cart buttons and the
 * out-of-stock panel.
 */
public final class ProductDetailBinding implements ViewBinding {
    /**
     * Typed FrameLayout because bind casts the view it receives to that type.
     */
    public FrameLayout root;
    public ImageView ivBack;
    public FrameLayout framCartNew;
    public TextView tvCartCount;
    /**
     * Bound from id ivShare, not from an id named after the field.
     */
    public ImageView actionButton;
    public NestedScrollView scrollView;
    /**
     * Bound from id imageSlider. The CircleIndicator below is looked up separately, and this class
     * does not attach it to the pager.
     */
    public ViewPager viewPager;
    public CircleIndicator indicator;
    public TextView shortDescText;
    /**
     * offerPriceText, priceText, discountText and saveText read ids tvOfferPrice, tvPrice,
     * tvPerOff and tvYouSave.
     */
    public TextView offerPriceText;
    public TextView priceText;
    public TextView discountText;
    public TextView saveText;
    public TextView ratingText;
    public TextView ratingCountText;
    /**
     * promoContainer reads llPromo and promoRecycler reads rvPromo. bind requires both in the
     * layout whatever the product data.
     */
    public LinearLayout promoContainer;
    public RecyclerView promoRecycler;
    /**
     * expandIcon and collapseIcon read ivOpen and ivClose; detailsPanel reads llDetails.
     */
    public ImageView expandIcon;
    public ImageView collapseIcon;
    public LinearLayout detailsPanel;
    public TextView longDescText;
    public TextView addToCartButton;
    public TextView customizeButton;
    /**
     * buyButton is a LinearLayout, not a TextView like the other two buttons, so it has no setText
     * of its own.
     */
    public LinearLayout buyButton;
    public LinearLayout outOfStockLayout;
    public ImageView outOfStockImage;
    public TextView outOfStockTitle;
    public TextView outOfStockSubtitle;
    /**
     * Bound from id ivBackk, which is separate from ivBack above; both must exist in the layout.
     */
    public ImageView ivBackk;
    public LinearLayout llExploreMore;

    /** Views of {@code activity_product_detail}. */
    public ProductDetailBinding(FrameLayout root, ImageView ivBack, FrameLayout framCartNew,
            TextView tvCartCount, ImageView actionButton, NestedScrollView scrollView, ViewPager viewPager,
            CircleIndicator indicator, TextView shortDescText, TextView offerPriceText, TextView priceText,
            TextView discountText, TextView saveText, TextView ratingText, TextView ratingCountText,
            LinearLayout promoContainer, RecyclerView promoRecycler, ImageView expandIcon,
            ImageView collapseIcon, LinearLayout detailsPanel, TextView longDescText,
            TextView addToCartButton, TextView customizeButton, LinearLayout buyButton,
            LinearLayout outOfStockLayout, ImageView outOfStockImage, TextView outOfStockTitle,
            TextView outOfStockSubtitle, ImageView ivBackk, LinearLayout llExploreMore) {
        // Stores each argument as given with no null check; only bind guarantees that every view
        // is present.
        this.root = root;
        this.ivBack = ivBack;
        this.framCartNew = framCartNew;
        this.tvCartCount = tvCartCount;
        this.actionButton = actionButton;
        this.scrollView = scrollView;
        this.viewPager = viewPager;
        this.indicator = indicator;
        this.shortDescText = shortDescText;
        this.offerPriceText = offerPriceText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.saveText = saveText;
        this.ratingText = ratingText;
        this.ratingCountText = ratingCountText;
        this.promoContainer = promoContainer;
        this.promoRecycler = promoRecycler;
        this.expandIcon = expandIcon;
        this.collapseIcon = collapseIcon;
        this.detailsPanel = detailsPanel;
        this.longDescText = longDescText;
        this.addToCartButton = addToCartButton;
        this.customizeButton = customizeButton;
        this.buyButton = buyButton;
        this.outOfStockLayout = outOfStockLayout;
        this.outOfStockImage = outOfStockImage;
        this.outOfStockTitle = outOfStockTitle;
        this.outOfStockSubtitle = outOfStockSubtitle;
        this.ivBackk = ivBackk;
        // Last assignment. A new view needs a field, a parameter, an assignment here, a lookup in
        // bind and an argument in the final call, all in the same position.
        this.llExploreMore = llExploreMore;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the inflater has no container to build params for, so the layout_ attributes
     * on the root are dropped.
     */
    public static ProductDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params here; the view is not attached.
     */
    public static ProductDetailBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ProductDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always passes false here and attaches below instead. That way the inflater returns the
        // new root rather than parent, and bind needs the new root.
        View view = inflater.inflate(R.layout.activity_product_detail, parent, false);
        // When attaching, parent must be non-null or addView throws NullPointerException. bind
        // runs after attaching, so a failed lookup throws with the view already added to parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Finds the views of {@code activity_product_detail} under {@code view}. */
    public static ProductDetailBinding bind(View view) {
        // Each lookup searches view and its descendants depth first. If an id appears twice, only
        // the first match found is bound.
        ImageView ivBack = view.findViewById(R.id.ivBack);
        if (ivBack == null) {
            // The throw ends bind at once, so the lookups after the first missing view never run.
            throw missing(view, R.id.ivBack);
        }
        FrameLayout framCartNew = view.findViewById(R.id.framCartNew);
        if (framCartNew == null) {
            throw missing(view, R.id.framCartNew);
        }
        TextView tvCartCount = view.findViewById(R.id.tvCartCount);
        if (tvCartCount == null) {
            throw missing(view, R.id.tvCartCount);
        }
        // The field name and the id differ here, so searching the layout file for the field name
        // will not find this view.
        ImageView actionButton = view.findViewById(R.id.ivShare);
        if (actionButton == null) {
            throw missing(view, R.id.ivShare);
        }
        NestedScrollView scrollView = view.findViewById(R.id.nsvProductDetail);
        if (scrollView == null) {
            throw missing(view, R.id.nsvProductDetail);
        }
        ViewPager viewPager = view.findViewById(R.id.imageSlider);
        if (viewPager == null) {
            throw missing(view, R.id.imageSlider);
        }
        CircleIndicator indicator = view.findViewById(R.id.indicator);
        if (indicator == null) {
            throw missing(view, R.id.indicator);
        }
        // shortDescText reads tvShortDes, while longDescText further down reads tvDes.
        TextView shortDescText = view.findViewById(R.id.tvShortDes);
        if (shortDescText == null) {
            throw missing(view, R.id.tvShortDes);
        }
        TextView offerPriceText = view.findViewById(R.id.tvOfferPrice);
        if (offerPriceText == null) {
            throw missing(view, R.id.tvOfferPrice);
        }
        TextView priceText = view.findViewById(R.id.tvPrice);
        if (priceText == null) {
            throw missing(view, R.id.tvPrice);
        }
        TextView discountText = view.findViewById(R.id.tvPerOff);
        if (discountText == null) {
            throw missing(view, R.id.tvPerOff);
        }
        TextView saveText = view.findViewById(R.id.tvYouSave);
        if (saveText == null) {
            throw missing(view, R.id.tvYouSave);
        }
        // Assigning to the declared type casts the found view. A view of another type under this
        // id throws ClassCastException instead of the missing-view exception.
        TextView ratingText = view.findViewById(R.id.tvRating);
        if (ratingText == null) {
            throw missing(view, R.id.tvRating);
        }
        TextView ratingCountText = view.findViewById(R.id.tvTotalRating);
        if (ratingCountText == null) {
            throw missing(view, R.id.tvTotalRating);
        }
        LinearLayout promoContainer = view.findViewById(R.id.llPromo);
        if (promoContainer == null) {
            throw missing(view, R.id.llPromo);
        }
        RecyclerView promoRecycler = view.findViewById(R.id.rvPromo);
        if (promoRecycler == null) {
            throw missing(view, R.id.rvPromo);
        }
        ImageView expandIcon = view.findViewById(R.id.ivOpen);
        if (expandIcon == null) {
            throw missing(view, R.id.ivOpen);
        }
        ImageView collapseIcon = view.findViewById(R.id.ivClose);
        if (collapseIcon == null) {
            throw missing(view, R.id.ivClose);
        }
        LinearLayout detailsPanel = view.findViewById(R.id.llDetails);
        if (detailsPanel == null) {
            throw missing(view, R.id.llDetails);
        }
        TextView longDescText = view.findViewById(R.id.tvDes);
        if (longDescText == null) {
            throw missing(view, R.id.tvDes);
        }
        // The three action buttons are looked up in the order add to cart, customize, buy now,
        // which matches the constructor's parameter order.
        TextView addToCartButton = view.findViewById(R.id.btnAddToCart);
        if (addToCartButton == null) {
            throw missing(view, R.id.btnAddToCart);
        }
        TextView customizeButton = view.findViewById(R.id.btnCustomize);
        if (customizeButton == null) {
            throw missing(view, R.id.btnCustomize);
        }
        LinearLayout buyButton = view.findViewById(R.id.btnBuyNow);
        if (buyButton == null) {
            throw missing(view, R.id.btnBuyNow);
        }
        // bind checks each of the four out-of-stock views, so they must be in the layout even when
        // the product is in stock.
        LinearLayout outOfStockLayout = view.findViewById(R.id.llOutOfStock);
        if (outOfStockLayout == null) {
            throw missing(view, R.id.llOutOfStock);
        }
        ImageView outOfStockImage = view.findViewById(R.id.ivOutOfStock);
        if (outOfStockImage == null) {
            throw missing(view, R.id.ivOutOfStock);
        }
        TextView outOfStockTitle = view.findViewById(R.id.tvOutOfStockTitle);
        if (outOfStockTitle == null) {
            throw missing(view, R.id.tvOutOfStockTitle);
        }
        TextView outOfStockSubtitle = view.findViewById(R.id.tvOutOfStockSubtitle);
        if (outOfStockSubtitle == null) {
            throw missing(view, R.id.tvOutOfStockSubtitle);
        }
        ImageView ivBackk = view.findViewById(R.id.ivBackk);
        if (ivBackk == null) {
            throw missing(view, R.id.ivBackk);
        }
        LinearLayout llExploreMore = view.findViewById(R.id.llExploreMore);
        if (llExploreMore == null) {
            throw missing(view, R.id.llExploreMore);
        }
        // Casts the root to FrameLayout and passes the views by position. Many parameters share a
        // type, so a swapped pair still compiles but binds the wrong views.
        return new ProductDetailBinding((FrameLayout) view, ivBack, framCartNew, tvCartCount, actionButton,
                scrollView, viewPager, indicator, shortDescText, offerPriceText, priceText, discountText,
                saveText, ratingText, ratingCountText, promoContainer, promoRecycler, expandIcon,
                collapseIcon, detailsPanel, longDescText, addToCartButton, customizeButton, buyButton,
                outOfStockLayout, outOfStockImage, outOfStockTitle, outOfStockSubtitle, ivBackk,
                llExploreMore);
    }

    /**
     * Returns the exception rather than throwing it, so each caller writes throw and the compiler
     * sees that the branch ends. getResourceName gives the full name in package:type/entry form,
     * such as package:id/ivBack.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
