package sticker;

import android.view.View;

/**
 * Receives the rotate gesture that PointerTracker follows. Both callbacks do nothing unless
 * overridden.
 */
public abstract class OnRotateListener {
    /**
     * The gesture started; pointerTracker.spanVector is the starting span between the pointers.
     */
    public void onRotateBegin(PointerTracker pointerTracker) {
    }

    /**
     * The pointers moved; pointerTracker.spanVector is the current span.
     */
    public void onRotate(View view, PointerTracker pointerTracker) {
    }
}
