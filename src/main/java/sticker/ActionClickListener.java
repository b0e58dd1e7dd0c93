/*
 * Handles a tap on one of an image sticker's icons, with the behaviour fixed at construction by
 * action. It either mirrors the content image about its vertical axis, forwards a selection to the
 * sticker's callback, or animates the sticker's image out and then detaches the sticker from its
 * parent. After each flip, yRotation holds the same value as the image's rotationY.
 */
package sticker;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

/**
 * Click on an image sticker's icons: 0 flips the image horizontally, 1 (edit) selects the
 * sticker, 2 removes it from the design after its zoom-out animation.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final StickerView sticker;
    public final int action;

    public ActionClickListener(StickerView sticker, int action) {
        this.sticker = sticker;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        StickerView sticker = this.sticker;
        switch (action) {
            case 0:
                // Any rotation other than exactly 0 counts as flipped, so repeated taps alternate
                // between 0 and 180 degrees.
                sticker.yRotation = sticker.contentImage.getRotationY() == 0.0f ? 180.0f : 0.0f;
                sticker.contentImage.setRotationY(sticker.yRotation);
                return;
            case 1:
                if (sticker.callback != null) {
                    sticker.callback.onTouchDown(sticker);
                }
                return;
            default:
                // Every action other than 0 and 1 removes the sticker; the parent is read now,
                // before the animation runs.
                ViewGroup parent = (ViewGroup) sticker.getParent();
                sticker.setBorderVisibility(false);
                sticker.zoomInAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (parent != null) {
                            // The removal is posted to the parent's queue, so it runs after the
                            // animation callback has returned rather than inside it.
                            parent.post(() -> parent.removeView(sticker));
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                sticker.contentImage.startAnimation(sticker.zoomInAnim);
        }
    }
}
