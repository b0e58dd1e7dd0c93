/*
 * Runs when the swipe animation started by animateTo ends. A non-zero target means the view left
 * the screen, so the dismiss callback fires; either way, the per-frame update listener is then
 * cleared.
 */
package swipe;

import android.animation.Animator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SwipeAnimationEnd extends Lambda implements Function1 {

    public final float owner;
    public final SwipeDismissTouchListener translation;

    public SwipeAnimationEnd(SwipeDismissTouchListener translation, float targetY) {
        super(1);
        this.translation = translation;
        this.owner = targetY;
    }

    @Override
    public final Object invoke(Object it) {
        Animator animator = (Animator)it;
        if (this.owner != 0.0F) {
            this.translation.onDismiss.invoke();
        }

        // Clearing the update listener stops frame reports from reaching this listener once the
        // animation is over.
        this.translation.swipeView.animate().setUpdateListener(null);
        return Unit.INSTANCE;
    }
}
