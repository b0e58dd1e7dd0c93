/*
 * Lets the user drag a view vertically, then either snaps it back or slides it off screen when the
 * finger lifts. A down event inside the view's hit rectangle starts dragging and records the start
 * Y. Each move sets translationY to the finger's offset from that start and reports the offset and
 * the limit through onSwipe. Up or cancel picks a target from the current offset and animates
 * there. The swiping flag and downY are shared between events, and only a down event sets them, so
 * moves only take effect after a down.
 */
package swipe;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;

import app.animation.SimpleAnimatorListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.imageviewer.SwipeViewMoveReference;
import app.imageviewer.ViewerAction;

import app.listeners.AnimatorUpdateDispatcher;

public final class SwipeDismissTouchListener implements View.OnTouchListener {

    public final View swipeView;
    public final int translationLimit;
    public final Function0 onDismiss;
    public final Function2 onSwipe;
    public final Function0 canDismiss;
    public boolean swiping;
    public float downY;

    public SwipeDismissTouchListener(ViewGroup swipeView, ViewerAction onDismiss, SwipeViewMoveReference onSwipe, ViewerAction canDismiss) {
        this.swipeView = (View)swipeView;
        this.onDismiss = (Function0)onDismiss;
        this.onSwipe = (Function2)onSwipe;
        this.canDismiss = (Function0)canDismiss;
        // This is a quarter of the view's height, read once here. If the view has not been laid
        // out yet, getHeight is 0, so the limit is 0 and any non-zero drag passes it.
        this.translationLimit = this.swipeView.getHeight() / 4;
    }

    /**
     * Animates to the given offset over 200 ms, speeding up as it goes. The dispatcher receives
     * every frame, and SwipeAnimationEnd handles the finish.
     */
    public final void animateTo(float translationY) {
        ViewPropertyAnimator animator = this.swipeView.animate().translationY(translationY).setDuration(200L).setInterpolator(new AccelerateInterpolator()).setUpdateListener(new AnimatorUpdateDispatcher(9, this));
        SwipeAnimationEnd endAction = new SwipeAnimationEnd(this, translationY);
        animator.setListener(new SimpleAnimatorListener(endAction, null, 3)).start();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The action codes are MotionEvent constants: 0 down, 1 up, 2 move, 3 cancel.
        switch(event.getAction()) {
            case 0:
                Rect hitRect = new Rect();
                if (this.swipeView != null) {
                    this.swipeView.getHitRect(hitRect);
                }

                if (hitRect.contains((int)event.getX(), (int)event.getY())) {
                    this.swiping = true;
                }

                // downY is recorded even when the touch missed the view. In that case swiping
                // stays false, so later moves are ignored.
                this.downY = event.getY();
                break;
            case 1:
            case 3:
                if (this.swiping) {
                    this.swiping = false;
                    int viewHeight = v.getHeight();
                    float targetY;
                    // An offset past the limit in either direction sends the view out by a full
                    // height. For example, with height 800 and limit 200, a translation of -250
                    // gives a target of -800. A translation of 150 gives a target of 0, which
                    // snaps the view back.
                    if (this.swipeView.getTranslationY() < (float)(-this.translationLimit)) {
                        targetY = (float)(-viewHeight);
                    } else if (this.swipeView.getTranslationY() > (float)this.translationLimit) {
                        targetY = (float)viewHeight;
                    } else {
                        targetY = 0.0F;
                    }

                    // If the target is off screen and canDismiss returns false, onDismiss runs at
                    // once with no animation. Every other case animates to the target.
                    if (targetY != 0.0F && !(Boolean)this.canDismiss.invoke()) {
                        this.onDismiss.invoke();
                    } else {
                        this.animateTo(targetY);
                    }
                }

                return true;
            case 2:
                if (this.swiping) {
                    float translateY = event.getY() - this.downY;
                    this.swipeView.setTranslationY(translateY);
                    this.onSwipe.invoke(translateY, this.translationLimit);
                }

                return true;
            default:
                return false;
        }

        // Only the down case reaches this line. Returning true consumes the down, so the rest of
        // the gesture keeps arriving here.
        return true;
    }

}
