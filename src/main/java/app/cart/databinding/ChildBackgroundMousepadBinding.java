/*
 * Holds the views of one mousepad background tile: a ConstraintLayout root, the ready-made and
 * your-photo frames, and three image views. There is no inflate or bind here, so the caller finds
 * each view and passes it in.
 */
package app.cart.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Hand-written binding of {@code child_background_mousepad}: a ready-made or your-photo mousepad
 * tile. The trailing int names the layout.
 */
public final class ChildBackgroundMousepadBinding implements ViewBinding {
    public ConstraintLayout root;
    public FrameLayout frameReadyMadePhoto;
    public CardView frameYourPhoto;
    public ImageView ivBackPng;
    public ImageView ivPhoneFrame;
    public ImageView ivWallpaper;

    /** Views of {@code child_background_mousepad}. */
    public ChildBackgroundMousepadBinding(ConstraintLayout root, FrameLayout frameReadyMadePhoto,
            CardView frameYourPhoto, ImageView ivBackPng, ImageView ivPhoneFrame, ImageView ivWallpaper,
            int kind) {
        // Stores each view as passed with no null checks, so whether a field is set depends
        // entirely on the caller's lookups.
        this.root = root;
        this.frameReadyMadePhoto = frameReadyMadePhoto;
        this.frameYourPhoto = frameYourPhoto;
        this.ivBackPng = ivBackPng;
        this.ivPhoneFrame = ivPhoneFrame;
        this.ivWallpaper = ivWallpaper;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
