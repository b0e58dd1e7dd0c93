/*
 * Keeps a reference to every required view of the T-shirt detail layout, so screen code reads
 * widgets as fields instead of repeating lookups. All three inflate overloads end in the
 * three-argument one. That one inflates without attaching, adds the result to the parent only when
 * asked, and passes the tree to bind. bind looks up the thirteen ids one after another and throws
 * a NullPointerException naming the first id it cannot find. Only when all thirteen are found does
 * it build the binding, with the root cast to LinearLayout.
 */
package app.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.mobile.cover.photo.phonecasemaker.printcover.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * Hand-written binding of {@code activity_tshirt_detail}: a T-shirt with its image slider,
 * prices, ratings, a description that can be expanded, and add to cart.
 */
public final class ActivityTshirtDetailBinding implements ViewBinding {
    /**
     * The view passed to bind, not a view found by id; getRoot returns this same object.
     */
    public LinearLayout root;
    public ImageView ivBack;
    public ViewPager imageSlider;
    public CircleIndicator indicator;
    public TextView tvTitle;
    public TextView tvShortDes;
    public TextView tvPrice;
    public TextView tvOfferPrice;
    public TextView tvYouSave;
    public TextView tvRating;
    public TextView tvTotalRating;
    public TextView tvDes;
    public TextView tvSeeMore;
    public LinearLayout btnAddToCart;

    /** Views of {@code activity_tshirt_detail}. */
    public ActivityTshirtDetailBinding(LinearLayout root, ImageView ivBack, ViewPager imageSlider,
            CircleIndicator indicator, TextView tvTitle, TextView tvShortDes, TextView tvPrice,
            TextView tvOfferPrice, TextView tvYouSave, TextView tvRating, TextView tvTotalRating,
            TextView tvDes, TextView tvSeeMore, LinearLayout btnAddToCart) {
        // Only stores references and checks nothing, so a binding built here directly, rather than
        // through bind, can carry null fields.
        this.root = root;
        this.ivBack = ivBack;
        this.imageSlider = imageSlider;
        this.indicator = indicator;
        this.tvTitle = tvTitle;
        this.tvShortDes = tvShortDes;
        this.tvPrice = tvPrice;
        this.tvOfferPrice = tvOfferPrice;
        this.tvYouSave = tvYouSave;
        this.tvRating = tvRating;
        this.tvTotalRating = tvTotalRating;
        this.tvDes = tvDes;
        this.tvSeeMore = tvSeeMore;
        this.btnAddToCart = btnAddToCart;
    }

    /**
     * Narrows the View return type of ViewBinding to LinearLayout, so callers get the concrete
     * root without casting.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the root gets no parent layout params and is attached nowhere; the caller
     * must add getRoot to a window or container itself.
     */
    public static ActivityTshirtDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTshirtDetailBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ActivityTshirtDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root rather than
        // parent, and that root is what bind must search and cast; the parent still lets the
        // inflater create matching LayoutParams.
        View view = inflater.inflate(R.layout.activity_tshirt_detail, parent, false);
        // Attaching is done by hand after inflation; passing true with a null parent makes addView
        // throw NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Finds the views of {@code activity_tshirt_detail} under {@code view}. */
    public static ActivityTshirtDetailBinding bind(View view) {
        // findViewById checks view itself and then its descendants and returns the first match, so
        // each id must name one view in this layout.
        ImageView ivBack = view.findViewById(R.id.ivBack);
        if (ivBack == null) {
            // missing only builds the exception; throwing here ends bind at the first absent id,
            // so later ids are neither looked up nor reported.
            throw missing(view, R.id.ivBack);
        }
        ViewPager imageSlider = view.findViewById(R.id.imageSlider);
        if (imageSlider == null) {
            throw missing(view, R.id.imageSlider);
        }
        CircleIndicator indicator = view.findViewById(R.id.indicator);
        if (indicator == null) {
            throw missing(view, R.id.indicator);
        }
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        if (tvTitle == null) {
            throw missing(view, R.id.tvTitle);
        }
        TextView tvShortDes = view.findViewById(R.id.tvShortDes);
        if (tvShortDes == null) {
            throw missing(view, R.id.tvShortDes);
        }
        TextView tvPrice = view.findViewById(R.id.tvPrice);
        if (tvPrice == null) {
            throw missing(view, R.id.tvPrice);
        }
        TextView tvOfferPrice = view.findViewById(R.id.tvOfferPrice);
        if (tvOfferPrice == null) {
            throw missing(view, R.id.tvOfferPrice);
        }
        TextView tvYouSave = view.findViewById(R.id.tvYouSave);
        if (tvYouSave == null) {
            throw missing(view, R.id.tvYouSave);
        }
        TextView tvRating = view.findViewById(R.id.tvRating);
        if (tvRating == null) {
            throw missing(view, R.id.tvRating);
        }
        TextView tvTotalRating = view.findViewById(R.id.tvTotalRating);
        if (tvTotalRating == null) {
            throw missing(view, R.id.tvTotalRating);
        }
        TextView tvDes = view.findViewById(R.id.tvDes);
        if (tvDes == null) {
            throw missing(view, R.id.tvDes);
        }
        TextView tvSeeMore = view.findViewById(R.id.tvSeeMore);
        if (tvSeeMore == null) {
            throw missing(view, R.id.tvSeeMore);
        }
        LinearLayout btnAddToCart = view.findViewById(R.id.btnAddToCart);
        if (btnAddToCart == null) {
            throw missing(view, R.id.btnAddToCart);
        }
        // The cast requires the layout root to be a LinearLayout; any other root type fails here
        // with ClassCastException even after every child was found.
        return new ActivityTshirtDetailBinding((LinearLayout) view, ivBack, imageSlider, indicator, tvTitle,
                tvShortDes, tvPrice, tvOfferPrice, tvYouSave, tvRating, tvTotalRating, tvDes, tvSeeMore,
                btnAddToCart);
    }

    /**
     * Returns rather than throws so each call site can write throw missing(...) and the compiler
     * sees the branch end; getResourceName turns the int id into a package:type/name string for
     * the message.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
