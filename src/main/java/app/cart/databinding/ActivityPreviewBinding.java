/*
 * Binds the order-preview screen. The three-argument inflate inflates activity_preview without
 * attaching it, optionally adds it to a parent, and passes it to bind. bind looks up all 28 child
 * views by id in a fixed order and throws on the first one missing. It then hands them with the
 * root to the single constructor, so every field of an instance from bind is non-null. The cover,
 * mug, finish, print, skin-cutting, overlay and order views are all present at once, and the
 * calling screen decides which of them to show.
 */
package app.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.renlania.CustomFrameLayout;

/**
 * Hand-written binding of {@code activity_preview}: the finished cover or mug, the finish, print
 * and cutting choices, the order buttons and the frequently-bought overlay. Each field has the
 * view id of its name.
 */
public final class ActivityPreviewBinding implements ViewBinding {
    /**
     * The root is typed as FrameLayout, and getRoot returns that type, so callers can add overlay
     * children without a cast.
     */
    public FrameLayout root;
    /**
     * This layout and frameRawPhoto and ivCover hold the cover preview. frameMug and its children
     * below hold the mug preview, and both sets are bound together.
     */
    public CustomFrameLayout frame;
    public ImageView frameRawPhoto;
    public ImageView ivCover;
    /**
     * The four guidelines and the two mug images after them belong to the mug frame's layout.
     */
    public CustomFrameLayout frameMug;
    /**
     * The field names are camelCase, but bind reads these guidelines from the snake_case ids
     * gl_ver_left, gl_hori_top, gl_ver_right and gl_hori_bottom.
     */
    public Guideline glVerLeft;
    public Guideline glHoriTop;
    public Guideline glVerRight;
    public Guideline glHoriBottom;
    public ImageView ivUserImgMug;
    public ImageView ivMugMockup;
    /**
     * The three finish choices sit inside llCoverType. The whole group is bound even when the
     * screen hides it.
     */
    public TextView tvGlossy;
    public TextView tvMatte;
    public TextView tvSparkle;
    public LinearLayout llCoverType;
    /**
     * tvNormal and tvEmboss are the print choices, and ivInfo follows them. bind looks them up
     * after llCoverType.
     */
    public TextView tvNormal;
    public TextView tvEmboss;
    public ImageView ivInfo;
    public LinearLayout llSkinType;
    /**
     * tvHalf and tvFull are the cutting choices. llSkinType and llSkinCuttingType are their
     * containers.
     */
    public TextView tvHalf;
    public TextView tvFull;
    public LinearLayout llSkinCuttingType;
    /**
     * This overlay holds ivClose, rvFrequentlyBought and btnPlaceOrdersFrequently. Hiding the
     * overlay does not unbind them.
     */
    public FrameLayout flFrequentlyBought;
    public ImageView ivClose;
    public RecyclerView rvFrequentlyBought;
    public TextView btnPlaceOrdersFrequently;
    /**
     * These are the screen's bottom and back controls. bind looks them up last, so a missing
     * ivBack is reported only after every earlier id was found.
     */
    public ImageView ivBack;
    public TextView btnProceed;
    public TextView btnPlaceOrders;

    /** Views of {@code activity_preview}. */
    public ActivityPreviewBinding(FrameLayout root, CustomFrameLayout frame, ImageView frameRawPhoto,
            ImageView ivCover, CustomFrameLayout frameMug, Guideline glVerLeft, Guideline glHoriTop,
            Guideline glVerRight, Guideline glHoriBottom, ImageView ivUserImgMug, ImageView ivMugMockup,
            TextView tvGlossy, TextView tvMatte, TextView tvSparkle, LinearLayout llCoverType,
            TextView tvNormal, TextView tvEmboss, ImageView ivInfo, LinearLayout llSkinType, TextView tvHalf,
            TextView tvFull, LinearLayout llSkinCuttingType, FrameLayout flFrequentlyBought,
            ImageView ivClose, RecyclerView rvFrequentlyBought, TextView btnPlaceOrdersFrequently,
            ImageView ivBack, TextView btnProceed, TextView btnPlaceOrders) {
        // The constructor does no checks of its own, so an instance built by hand can hold null
        // fields that bind would have rejected.
        this.root = root;
        this.frame = frame;
        this.frameRawPhoto = frameRawPhoto;
        this.ivCover = ivCover;
        this.frameMug = frameMug;
        this.glVerLeft = glVerLeft;
        this.glHoriTop = glHoriTop;
        this.glVerRight = glVerRight;
        this.glHoriBottom = glHoriBottom;
        this.ivUserImgMug = ivUserImgMug;
        this.ivMugMockup = ivMugMockup;
        this.tvGlossy = tvGlossy;
        this.tvMatte = tvMatte;
        this.tvSparkle = tvSparkle;
        this.llCoverType = llCoverType;
        this.tvNormal = tvNormal;
        this.tvEmboss = tvEmboss;
        this.ivInfo = ivInfo;
        this.llSkinType = llSkinType;
        this.tvHalf = tvHalf;
        this.tvFull = tvFull;
        this.llSkinCuttingType = llSkinCuttingType;
        this.flFrequentlyBought = flFrequentlyBought;
        this.ivClose = ivClose;
        this.rvFrequentlyBought = rvFrequentlyBought;
        this.btnPlaceOrdersFrequently = btnPlaceOrdersFrequently;
        this.ivBack = ivBack;
        this.btnProceed = btnProceed;
        this.btnPlaceOrders = btnPlaceOrders;
    }

    @Override
    public FrameLayout getRoot() {
        // The root is returned as FrameLayout, narrowing the View type that ViewBinding declares.
        return root;
    }

    public static ActivityPreviewBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent drops the root element's layout_* attributes.
        return inflate(inflater, null, false);
    }

    public static ActivityPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ActivityPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always given false here. With true, it would return the parent, and bind
        // would search the parent and cast it to FrameLayout.
        View view = inflater.inflate(R.layout.activity_preview, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Finds the views of {@code activity_preview} under {@code view}. */
    public static ActivityPreviewBinding bind(View view) {
        // Each lookup searches the whole tree under view, and the first match wins. If an id
        // appears twice, the first one in traversal order is bound.
        CustomFrameLayout frame = view.findViewById(R.id.frame);
        if (frame == null) {
            throw missing(view, R.id.frame);
        }
        ImageView frameRawPhoto = view.findViewById(R.id.frameRawPhoto);
        if (frameRawPhoto == null) {
            throw missing(view, R.id.frameRawPhoto);
        }
        ImageView ivCover = view.findViewById(R.id.ivCover);
        if (ivCover == null) {
            throw missing(view, R.id.ivCover);
        }
        CustomFrameLayout frameMug = view.findViewById(R.id.frameMug);
        if (frameMug == null) {
            throw missing(view, R.id.frameMug);
        }
        Guideline glVerLeft = view.findViewById(R.id.gl_ver_left);
        if (glVerLeft == null) {
            throw missing(view, R.id.gl_ver_left);
        }
        Guideline glHoriTop = view.findViewById(R.id.gl_hori_top);
        if (glHoriTop == null) {
            throw missing(view, R.id.gl_hori_top);
        }
        Guideline glVerRight = view.findViewById(R.id.gl_ver_right);
        if (glVerRight == null) {
            throw missing(view, R.id.gl_ver_right);
        }
        Guideline glHoriBottom = view.findViewById(R.id.gl_hori_bottom);
        if (glHoriBottom == null) {
            throw missing(view, R.id.gl_hori_bottom);
        }
        ImageView ivUserImgMug = view.findViewById(R.id.ivUserImgMug);
        if (ivUserImgMug == null) {
            throw missing(view, R.id.ivUserImgMug);
        }
        ImageView ivMugMockup = view.findViewById(R.id.ivMugMockup);
        if (ivMugMockup == null) {
            throw missing(view, R.id.ivMugMockup);
        }
        TextView tvGlossy = view.findViewById(R.id.tvGlossy);
        if (tvGlossy == null) {
            throw missing(view, R.id.tvGlossy);
        }
        TextView tvMatte = view.findViewById(R.id.tvMatte);
        if (tvMatte == null) {
            throw missing(view, R.id.tvMatte);
        }
        TextView tvSparkle = view.findViewById(R.id.tvSparkle);
        if (tvSparkle == null) {
            throw missing(view, R.id.tvSparkle);
        }
        LinearLayout llCoverType = view.findViewById(R.id.llCoverType);
        if (llCoverType == null) {
            throw missing(view, R.id.llCoverType);
        }
        TextView tvNormal = view.findViewById(R.id.tvNormal);
        if (tvNormal == null) {
            throw missing(view, R.id.tvNormal);
        }
        TextView tvEmboss = view.findViewById(R.id.tvEmboss);
        if (tvEmboss == null) {
            throw missing(view, R.id.tvEmboss);
        }
        ImageView ivInfo = view.findViewById(R.id.ivInfo);
        if (ivInfo == null) {
            throw missing(view, R.id.ivInfo);
        }
        LinearLayout llSkinType = view.findViewById(R.id.llSkinType);
        if (llSkinType == null) {
            throw missing(view, R.id.llSkinType);
        }
        TextView tvHalf = view.findViewById(R.id.tvHalf);
        if (tvHalf == null) {
            throw missing(view, R.id.tvHalf);
        }
        TextView tvFull = view.findViewById(R.id.tvFull);
        if (tvFull == null) {
            throw missing(view, R.id.tvFull);
        }
        LinearLayout llSkinCuttingType = view.findViewById(R.id.llSkinCuttingType);
        if (llSkinCuttingType == null) {
            throw missing(view, R.id.llSkinCuttingType);
        }
        FrameLayout flFrequentlyBought = view.findViewById(R.id.flFrequentlyBought);
        if (flFrequentlyBought == null) {
            throw missing(view, R.id.flFrequentlyBought);
        }
        ImageView ivClose = view.findViewById(R.id.ivClose);
        if (ivClose == null) {
            throw missing(view, R.id.ivClose);
        }
        RecyclerView rvFrequentlyBought = view.findViewById(R.id.rvFrequentlyBought);
        if (rvFrequentlyBought == null) {
            throw missing(view, R.id.rvFrequentlyBought);
        }
        TextView btnPlaceOrdersFrequently = view.findViewById(R.id.btnPlaceOrdersFrequently);
        if (btnPlaceOrdersFrequently == null) {
            throw missing(view, R.id.btnPlaceOrdersFrequently);
        }
        ImageView ivBack = view.findViewById(R.id.ivBack);
        if (ivBack == null) {
            throw missing(view, R.id.ivBack);
        }
        TextView btnProceed = view.findViewById(R.id.btnProceed);
        if (btnProceed == null) {
            throw missing(view, R.id.btnProceed);
        }
        TextView btnPlaceOrders = view.findViewById(R.id.btnPlaceOrders);
        if (btnPlaceOrders == null) {
            throw missing(view, R.id.btnPlaceOrders);
        }
        // The inflated root must be a FrameLayout, or this cast throws a ClassCastException.
        return new ActivityPreviewBinding((FrameLayout) view, frame, frameRawPhoto, ivCover, frameMug,
                glVerLeft, glHoriTop, glVerRight, glHoriBottom, ivUserImgMug, ivMugMockup, tvGlossy, tvMatte,
                tvSparkle, llCoverType, tvNormal, tvEmboss, ivInfo, llSkinType, tvHalf, tvFull,
                llSkinCuttingType, flFrequentlyBought, ivClose, rvFrequentlyBought, btnPlaceOrdersFrequently,
                ivBack, btnProceed, btnPlaceOrders);
    }

    /**
     * Returning the exception lets each check read "throw missing(...)". The message uses the full
     * resource name of the id, ending for example in id/frame.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
