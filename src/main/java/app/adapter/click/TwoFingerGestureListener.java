package app.adapter.click;

import android.view.View;

/**
 * Receives the two-finger gesture that TwoFingerGestureDetector tracks for ViewDragListener. Both
 * callbacks do nothing unless overridden.
 */
public abstract class TwoFingerGestureListener {
    /**
     * A second finger went down; detector.focusDelta holds the starting vector between the two.
     */
    public void onGestureBegin(TwoFingerGestureDetector detector) {
    }

    /**
     * The two fingers moved; detector.focusDelta holds the current vector between them.
     */
    public void onGestureMove(View view, TwoFingerGestureDetector detector) {
    }
}
