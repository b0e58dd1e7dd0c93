/*
 * Rotates a view during a two-finger gesture, only while the owning ViewDragListener is active.
 * The rotation is the angle between the focus vector saved when the gesture begins and the current
 * one.
 */
package app.adapter.click;

import android.view.View;

import com.myapplication.pojos.Vector2D;

public final class RotateGestureListener extends TwoFingerGestureListener {
    public final ViewDragListener owner;
    public final Vector2D lastVector = new Vector2D();

    public RotateGestureListener(ViewDragListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onGestureMove(View view, TwoFingerGestureDetector detector) {
        ViewDragListener owner = this.owner;
        owner.getClass();
        Vector2D vector2D = detector.focusDelta;

        float degrees = Vector2D.getAngle(lastVector, vector2D);
        if (owner.active) {
            float newRotation = view.getRotation() + degrees;

            // Wraps the result into -180 to 180. For example, 170 plus 30 gives 200, which is
            // stored as -160.
            if (newRotation > 180.0f) {
                newRotation -= 360.0f;
            } else if (newRotation < -180.0f) {
                newRotation += 360.0f;
            }

            view.setRotation(newRotation);
        }
    }

    @Override
    public final void onGestureBegin(TwoFingerGestureDetector detector) {
        lastVector.set(detector.focusDelta);
    }
}
