package app.animation;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

import viewcompat.ViewAnimatorCompat;
import viewcompat.ViewAnimatorListener;

/**
 * Utility class to manage multiple view animators at once.
 */
public final class ViewAnimatorSet {
    /** List of all animators. */
    public final ArrayList animators = new ArrayList();
    /** Indicates whether animators are running. */
    public boolean started;
    /** Delay to set to animators. It is not applied if delay < 0, so the animators keep their own
     * delays.
     */
    public long delay = -1;
    /** Interpolator to set to animators. It is not applied if this value is null, so the animators
     * keep their own interpolators.
     */
    public Interpolator interpolator;
    /** When set, {@link #updateListener} is attached to every animator on start. */
    public ViewAnimatorListener listener;
    /** Listener attached to each animator while {@link #listener} is set. */
    public final ViewAnimatorSetListener updateListener = new ViewAnimatorSetListener(this);

    /**
     * Starts all animators. Does nothing if they were already started.
     */
    public final void start() {
        // Repeated calls are no-ops until cancel() clears started, so delay, interpolator and
        // listener changes only take effect on the next start after a cancel.
        if (started) {
            return;
        }

        // The list is raw, so any element that is not a ViewAnimatorCompat throws
        // ClassCastException here.
        for (final ViewAnimatorCompat animator : (ArrayList<ViewAnimatorCompat>) animators) {
            if (delay >= 0) {
                animator.setDelay(delay);
            }
            if (interpolator != null) {
                // The view is held by reference and may already be gone. Then the interpolator and
                // the start are both skipped for that animator.
                final View view = (View) animator.viewRef.get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }
            if (listener != null) {
                animator.setListener(updateListener);
            }

            final View v = (View) animator.viewRef.get();
            if (v != null) {
                v.animate().start();
            }
        }

        // This is set even when the list is empty or every view is gone.
        started = true;
    }

    /**
     * Cancels all animators if they were started.
     */
    public final void cancel() {
        if (!started) {
            return;
        }

        for (final ViewAnimatorCompat animator : (ArrayList<ViewAnimatorCompat>) animators) {
            animator.cancel();
        }
        // This lets a later start() run again.
        started = false;
    }

}
