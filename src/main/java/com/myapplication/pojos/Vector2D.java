package com.myapplication.pojos;

import android.graphics.PointF;

/**
 * A 2-D vector (the span between two fingers) for the sticker rotate gestures.
 */
public final class Vector2D extends PointF {

    public Vector2D() {
        super();
    }

    /** Scales the vector to length 1; a zero vector stays as it is. */
    public final void normalize() {
        float length = (float) Math.sqrt(x * x + y * y);
        if (length != 0.0f) {
            x /= length;
            y /= length;
        }
    }

    /** Signed angle in degrees that turns {@code from} onto {@code to}. */
    public static float getAngle(Vector2D from, Vector2D to) {
        from.normalize();
        to.normalize();
        return (float) ((Math.atan2(to.y, to.x) - Math.atan2(from.y, from.x)) * (180.0 / Math.PI));
    }
}
