/*
 * Turns the span between two pointers into a view rotation. onRotateBegin records the starting
 * span, and each onRotate adds the angle from that start to the current span onto the view's
 * rotation, but only while the touch listener's rotateEnabled is set.
 */
package sticker;

import android.view.View;

import com.myapplication.pojos.Vector2D;

public final class RotateGestureListener extends OnRotateListener {
    public final Vector2D startVector;

    public final StickerTouchListener touchListener;

    public RotateGestureListener(StickerTouchListener touchListener) {
        this.startVector = new Vector2D();
        this.touchListener = touchListener;
    }

    @Override
    public final void onRotate(View view, PointerTracker pointerTracker) {
        StickerTouchListener onTouchListener = this.touchListener;
        onTouchListener.getClass();
        this.startVector.normalize();
        // Both vectors are normalized in place, which also changes the tracker's shared
        // spanVector; atan2 below depends only on direction.
        pointerTracker.spanVector.normalize();

        if (onTouchListener.rotateEnabled) {
            // Angle between the start span and the current span, in degrees
            double atan2 = Math.atan2(pointerTracker.spanVector.y, pointerTracker.spanVector.x);
            double atan22 = Math.atan2(this.startVector.y, this.startVector.x);
            double pi = 57.29577951308232d;
            float f = (float) ((atan2 - atan22) * pi);
            f = view.getRotation() + f;
            // A single wrap into [-180, 180]: a rotation of 170 plus 25 gives 195, which is stored
            // as -165.
            if (f > 180.0f) {
                f -= 360.0f;
            } else if (f < -180.0f) {
                f += 360.0f;
            }
            view.setRotation(f);
        }


    }

    @Override
    public final void onRotateBegin(PointerTracker pointerTracker) {
        this.startVector.set(pointerTracker.spanVector);
    }
}
