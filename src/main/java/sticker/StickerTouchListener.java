/*
 * Every event first goes through trackRotation, which keeps pointerTracker's finger ids, start
 * event and gestureStarted flag; onTouch then does the dragging and reporting. A drag step is
 * skipped while gestureStarted is true, so a two-finger rotate does not also move the sticker.
 * activePointerId, lastX and lastY carry the dragging finger from one event to the next. Callbacks
 * are reached only through stickerItem; when it is null the view still moves but nothing is
 * reported.
 */
package sticker;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Touch listener of an image StickerView: one finger drags it, two fingers rotate it (through
 * PointerTracker and RotateGestureListener); a touch brings it to the front and reports down and up
 * to the sticker's callback, which selects it.
 */
public final class StickerTouchListener implements View.OnTouchListener {
    public final Context context;
    public final PointerTracker pointerTracker;
    public boolean rotateEnabled;
    public StickerView stickerItem;
    /**
     * -1 means no finger is dragging; findPointerIndex then returns -1, so moves are ignored until
     * the next DOWN.
     */
    private int activePointerId = -1;
    private float lastX;
    private float lastY;

    public StickerTouchListener(Context context) {
        this.context = context;
        this.pointerTracker = new PointerTracker(new RotateGestureListener(this));
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Runs first so that gestureStarted already reflects this event when the drag below checks
        // it.
        trackRotation(view, event);
        StickerCallback callback = stickerItem != null ? stickerItem.callback : null;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (view.getParent() != null) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (callback != null) {
                    callback.onTouchDown(view);
                }
                view.bringToFront();
                // These are view-local coordinates and are not updated on MOVE, because
                // translating the view carries its local frame along with the finger, so the same
                // reference point stays valid.
                lastX = event.getX();
                lastY = event.getY();
                activePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE: {
                int index = event.findPointerIndex(activePointerId);
                if (index != -1 && !pointerTracker.gestureStarted) {
                    // The step is in the view's own (rotated) frame; map it to the parent's.
                    float[] step = {event.getX(index) - lastX, event.getY(index) - lastY};
                    // mapVectors applies only the view's rotation and scale, not its translation:
                    // with the view rotated 90 degrees, a local step of (10, 0) becomes (0, 10) in
                    // the parent.
                    view.getMatrix().mapVectors(step);
                    view.setTranslationX(view.getTranslationX() + step[0]);
                    view.setTranslationY(view.getTranslationY() + step[1]);
                    if (callback != null) {
                        callback.onTouchMove(view);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                int index = event.getActionIndex();
                if (event.getPointerId(index) == activePointerId) {
                    // The remaining finger takes over the drag: index 1 when the lifted finger was
                    // at index 0, otherwise index 0.
                    int other = index == 0 ? 1 : 0;
                    lastX = event.getX(other);
                    lastY = event.getY(other);
                    activePointerId = event.getPointerId(other);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                if (callback != null) {
                    callback.onTouchUp(view);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /** Feeds the two-finger rotation: starts on the second finger, rotates while both move. */
    private void trackRotation(View view, MotionEvent event) {
        PointerTracker tracker = this.pointerTracker;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Clears any earlier gesture before the first finger is recorded.
                tracker.reset();
                tracker.pointerId1 = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the arrival of a second finger starts the gesture; a third finger does not
                // restart it.
                if (!tracker.gestureStarted && event.getPointerCount() == 2) {
                    tracker.pointerId2 = event.getPointerId(event.getActionIndex());
                    if (event.findPointerIndex(tracker.pointerId1) < 0) {
                        // When the first recorded finger is gone from the event, some pointer
                        // other than the new one is used as the first.
                        tracker.pointerId1 = event.getPointerId(PointerTracker.findOtherPointer(tracker.pointerId2, -1, event));
                    }
                    // The event is copied because the framework reuses the original after
                    // dispatch.
                    tracker.startEvent = MotionEvent.obtain(event);
                    tracker.updateState(event);
                    tracker.listener.onRotateBegin(tracker);
                    tracker.gestureStarted = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (tracker.gestureStarted) {
                    tracker.updateState(event);
                    if (!tracker.invalid) {
                        tracker.listener.onRotate(view, tracker);
                        // onRotateBegin is called again after each onRotate, handing over the span
                        // just reported as a new start.
                        tracker.listener.onRotateBegin(tracker);
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Any finger leaving ends the rotation; with gestureStarted cleared, the remaining
                // finger drags again on the next MOVE.
                tracker.reset();
                break;
            default:
                break;
        }
    }
}
