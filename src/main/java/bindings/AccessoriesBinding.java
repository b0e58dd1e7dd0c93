/*
 * Holds typed references to the views of two layouts so screens can reach them without repeated
 * lookups. The two shorter inflate overloads pass to the three-argument one, which inflates
 * activity_accessories and hands its root to bind. bind looks up each required view by ID, stops
 * at the first one it cannot find with a NullPointerException naming it, and calls the
 * seventeen-argument constructor. bind never calls the nineteen-argument constructor, so a binding
 * made by inflate or bind has only the accessories-grid fields set and the order-summary fields
 * null; a binding from the other constructor is the reverse.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.cover.photo.phonecasemaker.printcover.R;

/**
 * Hand-written binding shared by the accessories grid ({@link #inflate}, layout
 * {@code activity_accessories}: used by the single and the grouped accessories screens) and the
 * order summary sheet of cart step three; each constructor fills the fields of its own layout.
 */
public final class AccessoriesBinding implements ViewBinding {
    /**
     * Root of whichever layout this binding wraps, set by both constructors and returned by
     * getRoot.
     */
    public FrameLayout root;
    /**
     * First field of the accessories-grid group (backImage through thirdSortCheck), set only by
     * the seventeen-argument constructor and so by bind; these fields are null when the cart-three
     * constructor was used.
     */
    public ImageView backImage;
    public TextView titleText;
    public ImageView searchImage;
    public ImageView filterImage;
    public FrameLayout cartFrame;
    public TextView cartCountText;
    public RecyclerView accessoriesRecycler;
    public FrameLayout overlayFrame;
    public LinearLayout sortSheet;
    public TextView sortText;
    public LinearLayout firstOptionLayout;
    public ImageView firstSortCheck;
    public LinearLayout secondOptionLayout;
    public ImageView secondSortCheck;
    public LinearLayout thirdOptionLayout;
    public ImageView thirdSortCheck;
    /**
     * First field of the order-summary group (btnCod through tvTotalItems), set only by the
     * cart-three constructor; a binding from inflate or bind leaves this field and every field
     * below it null.
     */
    public LinearLayout btnCod;
    public LinearLayout btnCheckOut;
    public ImageView ivClose;
    public RecyclerView rvSummaryOrder;
    public TextView tvTotalDiscountOnMrp;
    public TextView tvTotalMrp;
    public TextView tvAddMore;
    public TextView tvDiscount;
    public TextView tvPayableAmount;
    public TextView tvShippingAddress;
    public TextView tvShippingCharge;
    public TextView tvTotalItems;

    /** Views of {@code activity_accessories}. */
    public AccessoriesBinding(FrameLayout root, ImageView backImage, TextView titleText,
            ImageView searchImage, ImageView filterImage, FrameLayout cartFrame, TextView cartCountText,
            RecyclerView accessoriesRecycler, FrameLayout overlayFrame, LinearLayout sortSheet,
            TextView sortText, LinearLayout firstOptionLayout, ImageView firstSortCheck,
            LinearLayout secondOptionLayout, ImageView secondSortCheck, LinearLayout thirdOptionLayout,
            ImageView thirdSortCheck) {
        // Plain copies with no checks: bind has already rejected missing views, but a direct
        // caller can pass null and it is stored as is.
        this.root = root;
        this.backImage = backImage;
        this.titleText = titleText;
        this.searchImage = searchImage;
        this.filterImage = filterImage;
        this.cartFrame = cartFrame;
        this.cartCountText = cartCountText;
        this.accessoriesRecycler = accessoriesRecycler;
        this.overlayFrame = overlayFrame;
        this.sortSheet = sortSheet;
        this.sortText = sortText;
        this.firstOptionLayout = firstOptionLayout;
        this.firstSortCheck = firstSortCheck;
        this.secondOptionLayout = secondOptionLayout;
        this.secondSortCheck = secondSortCheck;
        this.thirdOptionLayout = thirdOptionLayout;
        this.thirdSortCheck = thirdSortCheck;
    }

    /** Views of {@code activity_cart_three}. */
    public AccessoriesBinding(FrameLayout root, LinearLayout btnCod, LinearLayout btnCheckOut,
            FrameLayout rootLayout, ImageView ivClose, ImageView ivWingDash, LinearLayout llOd,
            RecyclerView rvSummaryOrder, TextView textView10, TextView textView3,
            TextView tvTotalDiscountOnMrp, TextView tvTotalMrp, TextView tvAddMore, TextView tvDiscount,
            TextView tvPayableAmount, TextView tvShippingAddress, TextView tvShippingCharge,
            TextView tvTotalItems, int kind) {
        // Stores the root and the twelve order-summary views; the accessories-grid fields stay
        // null on this path.
        this.root = root;
        this.btnCod = btnCod;
        this.btnCheckOut = btnCheckOut;
        this.ivClose = ivClose;
        this.rvSummaryOrder = rvSummaryOrder;
        this.tvTotalDiscountOnMrp = tvTotalDiscountOnMrp;
        this.tvTotalMrp = tvTotalMrp;
        this.tvAddMore = tvAddMore;
        this.tvDiscount = tvDiscount;
        this.tvPayableAmount = tvPayableAmount;
        this.tvShippingAddress = tvShippingAddress;
        this.tvShippingCharge = tvShippingCharge;
        this.tvTotalItems = tvTotalItems;
    }

    /**
     * Returns the root given to whichever constructor ran, typed FrameLayout for both layouts.
     */
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent and attachToParent false, so the parent is never touched and the root's
     * layout_* attributes are not resolved against any container.
     */
    public static AccessoriesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AccessoriesBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Both shorter overloads end here; attachToParent decides only whether the new root is added
     * to parent, not how it is inflated.
     */
    public static AccessoriesBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false even when attachToParent is true, because
        // LayoutInflater would otherwise return the parent instead of the layout's own root, and
        // bind needs that root to cast to FrameLayout; attaching is done afterward with addView.
        View view = inflater.inflate(R.layout.activity_accessories, parent, false);
        if (attachToParent) {
            // Passing attachToParent true with a null parent reaches this call and throws a
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    /** Finds the views of {@code activity_accessories} under {@code view}. */
    public static AccessoriesBinding bind(View view) {
        // Lookups run in a fixed order and the first missing ID throws, so a layout lacking
        // several views reports only the earliest one checked, starting with ivBack.
        ImageView backImage = view.findViewById(R.id.ivBack);
        if (backImage == null) {
            throw missing(view, R.id.ivBack);
        }
        TextView titleText = view.findViewById(R.id.tvTitle);
        if (titleText == null) {
            throw missing(view, R.id.tvTitle);
        }
        ImageView searchImage = view.findViewById(R.id.ivSearch);
        if (searchImage == null) {
            throw missing(view, R.id.ivSearch);
        }
        ImageView filterImage = view.findViewById(R.id.ivFilter);
        if (filterImage == null) {
            throw missing(view, R.id.ivFilter);
        }
        FrameLayout cartFrame = view.findViewById(R.id.framCartNew);
        if (cartFrame == null) {
            throw missing(view, R.id.framCartNew);
        }
        TextView cartCountText = view.findViewById(R.id.tvCartCount);
        if (cartCountText == null) {
            throw missing(view, R.id.tvCartCount);
        }
        RecyclerView accessoriesRecycler = view.findViewById(R.id.rvList);
        if (accessoriesRecycler == null) {
            throw missing(view, R.id.rvList);
        }
        FrameLayout overlayFrame = view.findViewById(R.id.flOverlay);
        if (overlayFrame == null) {
            throw missing(view, R.id.flOverlay);
        }
        LinearLayout sortSheet = view.findViewById(R.id.llSortSheet);
        if (sortSheet == null) {
            throw missing(view, R.id.llSortSheet);
        }
        TextView sortText = view.findViewById(R.id.tvSort);
        if (sortText == null) {
            throw missing(view, R.id.tvSort);
        }
        LinearLayout firstOptionLayout = view.findViewById(R.id.llSortFirst);
        if (firstOptionLayout == null) {
            throw missing(view, R.id.llSortFirst);
        }
        ImageView firstSortCheck = view.findViewById(R.id.ivSortFirst);
        if (firstSortCheck == null) {
            throw missing(view, R.id.ivSortFirst);
        }
        LinearLayout secondOptionLayout = view.findViewById(R.id.llSortSecond);
        if (secondOptionLayout == null) {
            throw missing(view, R.id.llSortSecond);
        }
        ImageView secondSortCheck = view.findViewById(R.id.ivSortSecond);
        if (secondSortCheck == null) {
            throw missing(view, R.id.ivSortSecond);
        }
        LinearLayout thirdOptionLayout = view.findViewById(R.id.llSortThird);
        if (thirdOptionLayout == null) {
            throw missing(view, R.id.llSortThird);
        }
        ImageView thirdSortCheck = view.findViewById(R.id.ivSortThird);
        if (thirdSortCheck == null) {
            throw missing(view, R.id.ivSortThird);
        }
        // The cast assumes the root of activity_accessories is a FrameLayout; any other root class
        // makes bind throw ClassCastException after every lookup has passed.
        return new AccessoriesBinding((FrameLayout) view, backImage, titleText, searchImage, filterImage,
                cartFrame, cartCountText, accessoriesRecycler, overlayFrame, sortSheet, sortText,
                firstOptionLayout, firstSortCheck, secondOptionLayout, secondSortCheck, thirdOptionLayout,
                thirdSortCheck);
    }

    /**
     * Returns the exception rather than throwing it, so each check reads throw missing(...) and
     * the compiler sees that bind stops there. getResourceName turns the int ID into its full
     * resource name for the message, and itself throws Resources.NotFoundException if the view's
     * Resources do not know the ID.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
