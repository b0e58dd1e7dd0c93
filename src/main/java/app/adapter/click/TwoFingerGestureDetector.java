/*
 * Tracks two pointers across touch events and, for each new event, measures the vector between
 * them and their combined pressure. The detector owns copies of the previous and current
 * MotionEvent, obtained with MotionEvent.obtain and recycled by calculate or reset. calculate
 * needs previousEvent and both pointer ids to be set beforehand. reset returns everything to the
 * idle state.
 */
package app.adapter.click;

import android.graphics.PointF;
import android.util.Log;
import android.view.MotionEvent;

import com.myapplication.pojos.Vector2D;

public final class TwoFingerGestureDetector {

    public final TwoFingerGestureListener listener;

    public int pointerId1;

    public int pointerId2;

    /**
     * Holds the offset from the first pointer to the second in the latest event; it is cleared to
     * zero on every calculate.
     */
    public final Vector2D focusDelta = new Vector2D();
    public boolean invalidGesture;
    public MotionEvent previousEvent;
    public MotionEvent currentEvent;
    public float pressure;
    public float previousPressure;
    public boolean inProgress;
    public boolean quickScaleActive;

    public TwoFingerGestureDetector(TwoFingerGestureListener gestureListener) {
        this.listener = gestureListener;
    }


    // Returns the first pointer index that is neither the excluded index nor the given pointer id's index, or -1.
    public static int findNewPointerIndex(int i, int i2, MotionEvent motionEvent) {
        int pointerCount = motionEvent.getPointerCount();
        int findPointerIndex = motionEvent.findPointerIndex(i);
        for (int i3 = 0; i3 < pointerCount; i3++) {
            if (i3 != i2 && i3 != findPointerIndex) {
                return i3;
            }
        }
        return -1;
    }

    public final void reset() {
        MotionEvent previous = this.previousEvent;
        if (previous != null) {
            previous.recycle();
            this.previousEvent = null;
        }
        MotionEvent current = this.currentEvent;
        if (current != null) {
            current.recycle();
            this.currentEvent = null;
        }
        this.inProgress = false;
        this.pointerId1 = -1;
        this.pointerId2 = -1;
        this.invalidGesture = false;
    }

    public final void calculate(MotionEvent motionEvent) {
        MotionEvent current = this.currentEvent;
        if (current != null) {
            // The old copy is recycled before it is replaced, because obtained events come from a
            // pool and must be returned to it.
            current.recycle();
        }
        this.currentEvent = MotionEvent.obtain(motionEvent);
        PointF pointF = this.focusDelta;
        pointF.set(0.0f, 0.0f);
        MotionEvent previous = this.previousEvent;
        // previousEvent is read without a null check, so calling calculate before it is set throws
        // NullPointerException.
        int findPointerIndex = previous.findPointerIndex(this.pointerId1);
        int findPointerIndex2 = previous.findPointerIndex(this.pointerId2);
        int findPointerIndex3 = motionEvent.findPointerIndex(this.pointerId1);
        int findPointerIndex4 = motionEvent.findPointerIndex(this.pointerId2);
        // If either pointer is missing from either event, the gesture is flagged invalid and
        // focusDelta stays zero.
        if (findPointerIndex < 0 || findPointerIndex2 < 0 || findPointerIndex3 < 0 || findPointerIndex4 < 0) {
            this.invalidGesture = true;
            Log.e("ScaleGestureDetector", "Invalid MotionEvent stream detected.", new Throwable());
            if (this.inProgress) {
                this.listener.getClass();
            }
        } else {
            previous.getX(findPointerIndex);
            previous.getY(findPointerIndex);
            previous.getX(findPointerIndex2);
            previous.getY(findPointerIndex2);
            float x3 = motionEvent.getX(findPointerIndex3);
            float y3 = motionEvent.getY(findPointerIndex3);
            // Pointer 1 at (100, 200) and pointer 2 at (160, 280) give a focusDelta of (60, 80).
            pointF.set(motionEvent.getX(findPointerIndex4) - x3, motionEvent.getY(findPointerIndex4) - y3);
            motionEvent.getEventTime();
            previous.getEventTime();
            this.pressure = motionEvent.getPressure(findPointerIndex3) + motionEvent.getPressure(findPointerIndex4);
            this.previousPressure = previous.getPressure(findPointerIndex) + previous.getPressure(findPointerIndex2);
        }
    }
}
