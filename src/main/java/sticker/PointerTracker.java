/*
 * Keeps the per-gesture state for a two-finger rotation: the two tracked pointer ids, owned copies
 * of the start event and the latest event, and the span vector from the first pointer to the
 * second. updateState may run only after startEvent and both ids are set. It refreshes the copy,
 * the span and the summed pressures, or flags the stream as invalid. reset recycles both copies
 * and clears the ids and flags before the next gesture.
 */
package sticker;

import android.util.Log;
import android.view.MotionEvent;

import com.myapplication.pojos.Vector2D;

public final class PointerTracker {
    public float previousPressure;
    public MotionEvent previousEvent;
    public boolean active;
    /**
     * Reused across events and zeroed at the start of every updateState, so it reads (0,0)
     * whenever a tracked pointer is missing.
     */
    public final Vector2D spanVector;
    public final OnRotateListener listener;
    public float currentPressure;
    public boolean invalid;
    public MotionEvent startEvent;
    /**
     * Pointer ids, not indices; reset sets both to -1.
     */
    public int pointerId1;
    public int pointerId2;
    public boolean gestureStarted;

    public PointerTracker(RotateGestureListener rotateDetector) {
        this.spanVector = new Vector2D();
        this.listener = rotateDetector;
    }

    public final void reset() {
        if (this.startEvent != null) {
            this.startEvent.recycle();
            this.startEvent = null;
        }

        if (this.previousEvent != null) {
            this.previousEvent.recycle();
            this.previousEvent = null;
        }

    this.gestureStarted = false;
    this.pointerId1 = -1;
    this.pointerId2 = -1;
    this.invalid = false;
    }

    /**
     * first is looked up as a pointer id, while second is compared directly as an index. Returns
     * the lowest index matching neither: three pointers with first at index 0 and second 1 give 2,
     * and -1 comes back when no index is left.
     */
    public static int findOtherPointer(int first, int second, MotionEvent event) {
        int numberOfPointers = event.getPointerCount();
        int firstIndex = event.findPointerIndex(first);
        for (int i = 0; i < numberOfPointers; i++) {
            if (i != second && i != firstIndex) {
                return i;
            }
        }
        return -1;
    }
    public final void updateState(MotionEvent event) {
        if (this.previousEvent != null) {
            this.previousEvent.recycle();
        }
        // obtain makes a copy that this tracker owns, which is why the old copy is recycled first
        // and reset recycles it again.
        this.previousEvent = MotionEvent.obtain(event);
        this.spanVector.set(0.0f, 0.0f);
        MotionEvent startEvent = this.startEvent;
        int firstIndex = startEvent.findPointerIndex(this.pointerId1);
        int secondIndex = startEvent.findPointerIndex(this.pointerId2);
        int newFirstIndex = event.findPointerIndex(this.pointerId1);
        int newSecondIndex = event.findPointerIndex(this.pointerId2);
        if (firstIndex >= 0 && secondIndex >= 0 && newFirstIndex >= 0 && newSecondIndex >= 0) {
            startEvent.getX(firstIndex);
            startEvent.getY(firstIndex);
            startEvent.getX(secondIndex);
            startEvent.getY(secondIndex);
            float newX = event.getX(newFirstIndex);
            float newY = event.getY(newFirstIndex);
            // Vector from the first pointer to the second one
            this.spanVector.set(event.getX(newSecondIndex) - newX, event.getY(newSecondIndex) - newY);
            event.getEventTime();
            startEvent.getEventTime();
            float pressure = event.getPressure(newFirstIndex);
            this.currentPressure = event.getPressure(newSecondIndex) + pressure;
            float startPressure = startEvent.getPressure(firstIndex);
            this.previousPressure = startEvent.getPressure(secondIndex) + startPressure;
        }
        else {
            this.invalid = true;
            Log.e("ScaleGestureDetector", "Invalid MotionEvent stream detected.", (Throwable)new Throwable());
            if (this.gestureStarted) {
                this.listener.getClass();
            }
        }
    }
}
