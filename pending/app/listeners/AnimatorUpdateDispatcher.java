package app.listeners;

import android.animation.ValueAnimator;

import swipe.SwipeDismissTouchListener;

/**
 * Update listener of a swipe-to-dismiss slide (kind 9): each frame reports the view's current
 * offset and the dismiss limit to the listener's onSwipe, as a drag does.
 */
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final SwipeDismissTouchListener owner;

    public AnimatorUpdateDispatcher(int kind, SwipeDismissTouchListener owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        owner.onSwipe.invoke(owner.swipeView.getTranslationY(), owner.translationLimit);
    }
}
