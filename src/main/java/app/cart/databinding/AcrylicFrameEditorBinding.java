/*
 * Holds direct references to the views of one of several screens, so that callers can reach them
 * as fields instead of looking each one up. Each of the three constructors fills only the fields
 * of its own layout, and every other field stays null. Only the editor layout has a lookup path.
 * The inflate overloads all end in the three-argument one, which inflates the layout, may attach
 * it, and hands the view to bind. bind looks up each required id, throws on the first one that is
 * absent, and passes what it found to the first constructor. The other two layouts are built by
 * callers that already hold their views.
 */
package app.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.renlania.CustomFrameLayout;

/**
 * Hand-written binding shared by the photo editors and the contact screen; each constructor
 * fills the fields of its own layout: the acrylic-frame / keychain editor ({@link #inflate},
 * layout {@code activity_acrylic_frame_editor}), the T-shirt (2) and Nordevio (1) editors, and
 * the contact-us screen (no int).
 */
public final class AcrylicFrameEditorBinding implements ViewBinding {
    /**
     * Every constructor sets this field, and getRoot returns it unchanged. Its type is View so
     * that both a ConstraintLayout root and a LinearLayout root fit. The field is public and
     * non-final, so reassigning it changes what getRoot reports.
     */
    public View root;
    public ImageView ivBack;
    public TextView tvName;
    /**
     * bind fills this from id flCapture, not from an id that matches the field name.
     */
    public CustomFrameLayout captureFrame;
    public ImageView ivMockup;
    /**
     * bind fills this from id flEditor.
     */
    public CustomFrameLayout editorFrame;
    public ImageView ivUserImage;
    /**
     * bind fills this from id llHint.
     */
    public LinearLayout hintView;
    /**
     * The editor constructor and the T-shirt/Nordevio constructor both set the four guidelines.
     * bind reads them from the snake_case ids gl_ver_left, gl_hori_top, gl_ver_right and
     * gl_hori_bottom.
     */
    public Guideline glVerLeft;
    public Guideline glHoriTop;
    public Guideline glVerRight;
    public Guideline glHoriBottom;
    public TextView btnSelectImage;
    public TextView btnPreview;
    public TextView btnContinue;
    /**
     * This field and the ones up to tvAddPhoto are set only by the second constructor. bind never
     * fills them, so they are null on a binding obtained from inflate.
     */
    public LinearLayout brnAddToCart;
    public TextView brnSelectImage;
    public CustomFrameLayout framMain;
    public CustomFrameLayout frameZomableImage;
    public ImageView ivAddPhoto;
    public ImageView ivBackground;
    public LinearLayout llChooseImg;
    public TextView tsEditorLbl;
    public TextView tvAddPhoto;
    /**
     * This field and the rest below are set only by the contact-screen constructor, so they are
     * null for both editor layouts.
     */
    public LinearLayout btnRaiseTicket;
    public LinearLayout llEmail;
    public LinearLayout llInsta;
    public LinearLayout llPhone;
    public LinearLayout llTelegram;
    public LinearLayout llWA;
    public TextView tvEmail;
    public TextView tvInsta;
    public TextView tvNo;
    public TextView tvTelegram;
    public TextView tvwa;

    /** Views of {@code activity_acrylic_frame_editor}. */
    public AcrylicFrameEditorBinding(ConstraintLayout root, ImageView ivBack, TextView tvName,
            CustomFrameLayout captureFrame, ImageView ivMockup, CustomFrameLayout editorFrame,
            ImageView ivUserImage, LinearLayout hintView, Guideline glVerLeft, Guideline glHoriTop,
            Guideline glVerRight, Guideline glHoriBottom, TextView btnSelectImage, TextView btnPreview,
            TextView btnContinue) {
        // All fields outside this parameter list stay null, including brnAddToCart, framMain and
        // every contact view. Code that handles a binding from inflate must not touch them.
        this.root = root;
        this.ivBack = ivBack;
        this.tvName = tvName;
        this.captureFrame = captureFrame;
        this.ivMockup = ivMockup;
        this.editorFrame = editorFrame;
        this.ivUserImage = ivUserImage;
        this.hintView = hintView;
        this.glVerLeft = glVerLeft;
        this.glHoriTop = glHoriTop;
        this.glVerRight = glVerRight;
        this.glHoriBottom = glHoriBottom;
        this.btnSelectImage = btnSelectImage;
        this.btnPreview = btnPreview;
        this.btnContinue = btnContinue;
    }

    /** Views of {@code activity_tshirt_editor} (2) or {@code activity_nordevio_editor} (1). */
    public AcrylicFrameEditorBinding(LinearLayout root, LinearLayout brnAddToCart, TextView brnSelectImage,
            CustomFrameLayout framMain, CustomFrameLayout frameZomableImage, Guideline glHoriBottom,
            Guideline glHoriTop, Guideline glVerLeft, Guideline glVerRight, ImageView ivAddPhoto,
            ImageView ivBack, ImageView ivBackground, ImageView ivMockup, LinearLayout llChooseImg,
            TextView tsEditorLbl, TextView tvAddPhoto, int kind) {
        // tvName, captureFrame, editorFrame, ivUserImage, hintView and the three editor buttons
        // stay null here, so shared handlers must check which layout they have.
        this.root = root;
        this.brnAddToCart = brnAddToCart;
        this.brnSelectImage = brnSelectImage;
        this.framMain = framMain;
        this.frameZomableImage = frameZomableImage;
        this.glHoriBottom = glHoriBottom;
        this.glHoriTop = glHoriTop;
        this.glVerLeft = glVerLeft;
        this.glVerRight = glVerRight;
        this.ivAddPhoto = ivAddPhoto;
        this.ivBack = ivBack;
        this.ivBackground = ivBackground;
        this.ivMockup = ivMockup;
        this.llChooseImg = llChooseImg;
        this.tsEditorLbl = tsEditorLbl;
        this.tvAddPhoto = tvAddPhoto;
    }

    /** Views of {@code activity_contact_us}. */
    public AcrylicFrameEditorBinding(LinearLayout root, LinearLayout btnRaiseTicket, ImageView ivBack,
            LinearLayout linearLayout2, LinearLayout llEmail, LinearLayout llInsta, LinearLayout llPhone,
            LinearLayout llTelegram, LinearLayout llWA, TextView textView3, TextView tvEmail,
            TextView tvInsta, TextView tvNo, TextView tvTelegram, TextView tvTime, TextView tvwa) {
        // Only root and ivBack overlap with the editor fields. ivMockup, the guidelines and every
        // editor view stay null.
        this.root = root;
        this.btnRaiseTicket = btnRaiseTicket;
        this.ivBack = ivBack;
        this.llEmail = llEmail;
        this.llInsta = llInsta;
        this.llPhone = llPhone;
        this.llTelegram = llTelegram;
        this.llWA = llWA;
        this.tvEmail = tvEmail;
        this.tvInsta = tvInsta;
        this.tvNo = tvNo;
        this.tvTelegram = tvTelegram;
        this.tvwa = tvwa;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static AcrylicFrameEditorBinding inflate(LayoutInflater inflater) {
        // With no parent, LayoutInflater ignores the layout_* attributes on the layout's root
        // element.
        return inflate(inflater, null, false);
    }

    public static AcrylicFrameEditorBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static AcrylicFrameEditorBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The attach flag passed to the inflater is always false. With true, LayoutInflater would
        // return the parent instead of the inflated view, and bind would then search the wrong
        // tree and cast the parent.
        View view = inflater.inflate(R.layout.activity_acrylic_frame_editor, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Finds the views of {@code activity_acrylic_frame_editor} under {@code view}. */
    public static AcrylicFrameEditorBinding bind(View view) {
        // findViewById searches this view and all its descendants. The checks run in layout order,
        // and the first absent id throws, so later ids are never looked up.
        ImageView ivBack = view.findViewById(R.id.ivBack);
        if (ivBack == null) {
            throw missing(view, R.id.ivBack);
        }
        TextView tvName = view.findViewById(R.id.tvName);
        if (tvName == null) {
            throw missing(view, R.id.tvName);
        }
        CustomFrameLayout captureFrame = view.findViewById(R.id.flCapture);
        if (captureFrame == null) {
            throw missing(view, R.id.flCapture);
        }
        ImageView ivMockup = view.findViewById(R.id.ivMockup);
        if (ivMockup == null) {
            throw missing(view, R.id.ivMockup);
        }
        CustomFrameLayout editorFrame = view.findViewById(R.id.flEditor);
        if (editorFrame == null) {
            throw missing(view, R.id.flEditor);
        }
        ImageView ivUserImage = view.findViewById(R.id.ivUserImage);
        if (ivUserImage == null) {
            throw missing(view, R.id.ivUserImage);
        }
        LinearLayout hintView = view.findViewById(R.id.llHint);
        if (hintView == null) {
            throw missing(view, R.id.llHint);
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
        TextView btnSelectImage = view.findViewById(R.id.btnSelectImage);
        if (btnSelectImage == null) {
            throw missing(view, R.id.btnSelectImage);
        }
        TextView btnPreview = view.findViewById(R.id.btnPreview);
        if (btnPreview == null) {
            throw missing(view, R.id.btnPreview);
        }
        TextView btnContinue = view.findViewById(R.id.btnContinue);
        if (btnContinue == null) {
            throw missing(view, R.id.btnContinue);
        }
        // The inflated root must be a ConstraintLayout. Any other root type fails this cast with a
        // ClassCastException.
        return new AcrylicFrameEditorBinding((ConstraintLayout) view, ivBack, tvName, captureFrame, ivMockup,
                editorFrame, ivUserImage, hintView, glVerLeft, glHoriTop, glVerRight, glHoriBottom,
                btnSelectImage, btnPreview, btnContinue);
    }

    /**
     * The exception is returned rather than thrown, so call sites write "throw missing(...)" and
     * the compiler knows the branch ends there. getResourceName gives the full package:id/entry
     * name, for example one ending in id/ivBack.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
