/*
 * Adapts androidx Transition lifecycle events to five optional Kotlin functions, one per event.
 * Each override reads its function field and invokes it with the transition when set; a null field
 * means that event is ignored. The isReverse overloads drop the flag and reuse the single-argument
 * handlers, so start and end reach the same functions either way.
 */
package app.transition;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.transition.Transition;

public final class PillowTransitionCallbacks implements Transition.TransitionListener {
    public final Function1<Transition, Unit> startListener;
    public final Function1<Transition, Unit> cancelListener;
    public final Function1<Transition, Unit> pauseListener;
    public final Function1<Transition, Unit> resumeListener;
    public final Function1<Transition, Unit> endListener;

    /**
     * Parameter order is start, cancel, pause, resume, end, which differs from the order of the
     * overrides below. Swapping two arguments changes which events fire them.
     */
    public PillowTransitionCallbacks(Function1<Transition, Unit> startListener, Function1<Transition, Unit> cancelListener, Function1<Transition, Unit> pauseListener, Function1<Transition, Unit> resumeListener, Function1<Transition, Unit> endListener) {
        this.startListener=startListener;
        this.cancelListener=cancelListener;
        this.pauseListener=pauseListener;
        this.resumeListener=resumeListener;
        this.endListener=endListener;
    }

    // Same as the isReverse overloads that Transition.TransitionListener gains in transition 1.5;
    // transition 1.2 never calls it.
    public final void onTransitionStart(Transition transition, boolean isReverse) {
        onTransitionStart(transition);
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        Function1<Transition, Unit> function1 = this.pauseListener;
        if (function1 != null) {
            function1.invoke(transition);
        }
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        Function1<Transition, Unit> function1 = this.startListener;
        if (function1 != null) {
            function1.invoke(transition);
        }
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        Function1<Transition, Unit> function1 = this.resumeListener;
        if (function1 != null) {
            function1.invoke(transition);
        }
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        Function1<Transition, Unit> function1 = this.endListener;
        if (function1 != null) {
            function1.invoke(transition);
        }
    }

    // See onTransitionStart(Transition, boolean).
    public final void onTransitionEnd(Transition transition, boolean isReverse) {
        // isReverse is ignored, so a reversed end calls the same endListener as a forward one.
        onTransitionEnd(transition);
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        Function1<Transition, Unit> function1 = this.cancelListener;
        if (function1 != null) {
            function1.invoke(transition);
        }
    }
}
