package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.functions.Function1;

/**
 * Animator listener built from two optional actions, each given the animator: one when the
 * animation ends, one when it starts. kind only tells the callers apart.
 */
public final class SimpleAnimatorListener extends AnimatorListenerAdapter {
    public final Function1 onEnd;
    public final Function1 onStart;
    public final int kind;

    public SimpleAnimatorListener(Function1 onEnd, Function1 onStart, int kind) {
        this.onEnd = onEnd;
        this.onStart = onStart;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (onEnd != null) {
            onEnd.invoke(animation);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (onStart != null) {
            onStart.invoke(animation);
        }
    }
}
