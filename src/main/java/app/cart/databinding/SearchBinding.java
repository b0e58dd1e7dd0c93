/*
 * Holds direct references to the views of two unrelated layouts: a search screen built through
 * inflate and bind, and a card filled by the second constructor, whose caller finds the views
 * itself. Both share one field set, so an instance made by either constructor leaves the other
 * layout's fields null, and only root is set in both cases. The inflate overloads all end in the
 * three-argument form, which inflates activity_search and hands the tree to bind. Bind looks up
 * each required id, fails fast with a NullPointerException naming the first id it cannot find, and
 * only then builds the instance.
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

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mobile.cover.photo.phonecasemaker.printcover.R;

import co.lujun.androidtagview.TagContainerLayout;

/**
 * Hand-written binding shared by the search screen ({@link #inflate}, layout
 * {@code activity_search}) and the frequently-bought card of the preview screen.
 */
public final class SearchBinding implements ViewBinding {
    /**
     * Typed as View because the search layout's root is a LinearLayout while the card's root is a
     * CardView; getRoot returns it unchanged.
     */
    public View root;
    public ImageView ivBack;
    public EditText searchInput;
    public ImageView clearText;
    public ImageView ivVoice;
    public LinearLayout historyLayout;
    public TagContainerLayout keywordTags;
    public TagContainerLayout recentTags;
    public FrameLayout resultsLayout;
    public RecyclerView resultsList;
    public LottieAnimationView loading;
    public ImageView image;
    public TextView labelCons;
    public ConstraintLayout constrainKeychain;
    public ImageView ivCart;
    public ImageView ivKeychainAdded;
    public ImageView ivRight;
    public ImageView ivThumb;
    public LinearLayout llAddCart;
    public TextView tvAdd;
    public TextView tvName;
    public TextView tvOfferPrice;
    public TextView tvPrice;
    public TextView tvRating;
    public TextView tvRatingCount;

    /** Views of {@code activity_search}. */
    public SearchBinding(LinearLayout root, ImageView ivBack, EditText searchInput, ImageView clearText,
            ImageView ivVoice, LinearLayout historyLayout, TagContainerLayout keywordTags,
            TagContainerLayout recentTags, FrameLayout resultsLayout, RecyclerView resultsList,
            LottieAnimationView loading, ImageView image, TextView labelCons) {
        // Only the search fields are set here; constrainKeychain through tvRatingCount stay null,
        // so card code must not use a binding made this way.
        this.root = root;
        this.ivBack = ivBack;
        this.searchInput = searchInput;
        this.clearText = clearText;
        this.ivVoice = ivVoice;
        this.historyLayout = historyLayout;
        this.keywordTags = keywordTags;
        this.recentTags = recentTags;
        this.resultsLayout = resultsLayout;
        this.resultsList = resultsList;
        this.loading = loading;
        this.image = image;
        this.labelCons = labelCons;
    }

    /** Views of {@code activity_preview_frequently_bought_child_item}. */
    public SearchBinding(CardView root, ConstraintLayout constrainKeychain, ImageView ivCart,
            ImageView ivKeychainAdded, ImageView ivKeychainMockupAdded, ImageView ivRight, ImageView ivThumb,
            LinearLayout llAddCart, TextView tvAdd, TextView tvName, TextView tvOfferPrice, TextView tvPrice,
            TextView tvRating, TextView tvRatingCount) {
        // The search fields from ivBack through labelCons stay null on this path, so search code
        // must not use a binding made by this constructor.
        this.root = root;
        this.constrainKeychain = constrainKeychain;
        this.ivCart = ivCart;
        this.ivKeychainAdded = ivKeychainAdded;
        this.ivRight = ivRight;
        this.ivThumb = ivThumb;
        this.llAddCart = llAddCart;
        this.tvAdd = tvAdd;
        this.tvName = tvName;
        this.tvOfferPrice = tvOfferPrice;
        this.tvPrice = tvPrice;
        this.tvRating = tvRating;
        this.tvRatingCount = tvRatingCount;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SearchBinding inflate(LayoutInflater inflater) {
        // Passing null as parent means the root's layout_ attributes are not turned into layout
        // params, so the container it is later added to decides its size.
        return inflate(inflater, null, false);
    }

    public static SearchBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static SearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the returned view is the layout
        // root itself and can be cast in bind; with true, inflate would return the parent instead.
        View view = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; the root is added as the
            // parent's last child.
            parent.addView(view);
        }
        return bind(view);
    }

    /** Finds the views of {@code activity_search} under {@code view}. */
    public static SearchBinding bind(View view) {
        // Each view is looked up by id in view and its descendants, in this fixed order; the first
        // one not found ends binding with the exception from missing, so later ids are not
        // checked. For example, a tree lacking both etSearch and ivClear reports only etSearch.
        ImageView ivBack = view.findViewById(R.id.ivBack);
        if (ivBack == null) {
            throw missing(view, R.id.ivBack);
        }
        // Field names here do not follow the ids (etSearch becomes searchInput, ivClear becomes
        // clearText), so check the id, not the field name, when editing the layout.
        EditText searchInput = view.findViewById(R.id.etSearch);
        if (searchInput == null) {
            throw missing(view, R.id.etSearch);
        }
        ImageView clearText = view.findViewById(R.id.ivClear);
        if (clearText == null) {
            throw missing(view, R.id.ivClear);
        }
        ImageView ivVoice = view.findViewById(R.id.ivVoice);
        if (ivVoice == null) {
            throw missing(view, R.id.ivVoice);
        }
        LinearLayout historyLayout = view.findViewById(R.id.llHistory);
        if (historyLayout == null) {
            throw missing(view, R.id.llHistory);
        }
        TagContainerLayout keywordTags = view.findViewById(R.id.tagKeywords);
        if (keywordTags == null) {
            throw missing(view, R.id.tagKeywords);
        }
        TagContainerLayout recentTags = view.findViewById(R.id.tagRecent);
        if (recentTags == null) {
            throw missing(view, R.id.tagRecent);
        }
        FrameLayout resultsLayout = view.findViewById(R.id.flResults);
        if (resultsLayout == null) {
            throw missing(view, R.id.flResults);
        }
        RecyclerView resultsList = view.findViewById(R.id.rvResults);
        if (resultsList == null) {
            throw missing(view, R.id.rvResults);
        }
        LottieAnimationView loading = view.findViewById(R.id.lottieLoading);
        if (loading == null) {
            throw missing(view, R.id.lottieLoading);
        }
        ImageView image = view.findViewById(R.id.ivNoResult);
        if (image == null) {
            throw missing(view, R.id.ivNoResult);
        }
        TextView labelCons = view.findViewById(R.id.tvNoResult);
        if (labelCons == null) {
            throw missing(view, R.id.tvNoResult);
        }
        // The cast requires view itself to be a LinearLayout, as the root of activity_search; any
        // other root type throws ClassCastException after all lookups have succeeded.
        return new SearchBinding((LinearLayout) view, ivBack, searchInput, clearText, ivVoice, historyLayout,
                keywordTags, recentTags, resultsLayout, resultsList, loading, image, labelCons);
    }

    /**
     * Returns rather than throws, so each call site can write throw missing(...) and the compiler
     * sees that branch end; the message shows the id's full resource name, read from view's
     * resources.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
