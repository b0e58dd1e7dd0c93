/*
 * Handles touches on a sticker's handles, and the mode decides what a drag does. Mode 0 resizes
 * the sticker symmetrically about its centre. Any other mode rotates the handle's parent about its
 * on-screen centre. Each gesture stores its starting state in fields of the TextStickerView on
 * ACTION_DOWN, and each ACTION_MOVE measures the finger against that snapshot rather than against
 * the previous event. The sticker's editorCallback, when set, is told of the down, move and up of
 * every gesture, and every event is consumed.
 */
package app.adapter.click;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public final class HandleTouchListener implements View.OnTouchListener {

    public final int mode;
    /**
     * The sticker this listener updates; the view passed to onTouch is used only to reach its
     * parent.
     */
    public final TextStickerView view;

    public HandleTouchListener(TextStickerView initial, int mode) {
        this.mode = mode;
        this.view = initial;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (mode) {
            case 0:
                // This parent is asked below not to intercept, so ancestors keep delivering the
                // rest of the gesture to the handle.
                TextStickerView stickerView = (TextStickerView) view.getParent();

                // Raw coordinates stay fixed to the screen while the handle moves with the
                // sticker, so deltas against downRawX/downRawY are not disturbed by the resize
                // itself.
                int x = (int) motionEvent.getRawX();
                int y = (int) motionEvent.getRawY();

                // These params are edited in place and reapplied with setLayoutParams, which
                // requires the sticker to sit in a RelativeLayout.
                RelativeLayout.LayoutParams parms = (RelativeLayout.LayoutParams) this.view.getLayoutParams();

                int action = motionEvent.getAction();

                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        if (stickerView != null) {
                            stickerView.requestDisallowInterceptTouchEvent(true);
                        }
                        if (this.view.editorCallback != null) {
                            this.view.editorCallback.onScaleDown(this.view);
                        }
                        this.view.invalidate();
                        // Snapshot of finger position, size and margins; every move is computed
                        // from these, not from the previous move.
                        this.view.downRawX = x;
                        this.view.downRawY = y;
                        this.view.downWidth = this.view.getWidth();
                        this.view.downHeight = this.view.getHeight();
                        this.view.downLeftMargin = parms.leftMargin;
                        this.view.downTopMargin = parms.topMargin;
                        break;

                    case MotionEvent.ACTION_MOVE:
                        if (stickerView != null) {
                            stickerView.requestDisallowInterceptTouchEvent(true);
                        }
                        if (this.view.editorCallback != null) {
                            this.view.editorCallback.onScaleMove(this.view);
                        }
                        // Drag direction in degrees, normalised to [0, 360) so it can be compared
                        // with the view's rotation.
                        float angle = (float) Math.toDegrees(Math.atan2(y - this.view.downRawY, x - this.view.downRawX));
                        if (angle < 0) {
                            angle += 360;
                        }
                        // x and y are reused, first as the drag vector from the down point and
                        // then as its length projected onto the sticker's rotated axes.
                        x -= this.view.downRawX;
                        y -= this.view.downRawY;
                        double distNew = Math.sqrt((x * x) + (y * y));
                        // Projecting onto axes turned by getRotation() grows the sticker along its
                        // own width and height. At rotation 90, a 10 px drag straight down (angle
                        // 90) gives x = 10 and y = 0, which widens it by 20.
                        x = (int) (distNew * Math.cos(Math.toRadians(angle - this.view.getRotation())));
                        // The same drag length is used for the y projection.
                        y = (int) (distNew * Math.sin(Math.toRadians(angle - this.view.getRotation())));
                        // Size grows by twice the projection while the margin moves back by one,
                        // keeping the centre fixed. With downWidth 200 and x = 10, the width
                        // becomes 220 and leftMargin shifts 10 px left.
                        int w = x * 2 + this.view.downWidth;
                        int h = y * 2 + this.view.downHeight;
                        // Each axis is applied only while it stays above minSize, so shrinking
                        // past the limit freezes that axis without blocking the other.
                        if (w > this.view.minSize) {
                            parms.width = w;
                            parms.leftMargin = this.view.downLeftMargin - x;
                        }
                        if (h > this.view.minSize) {
                            parms.height = h;
                            parms.topMargin = this.view.downTopMargin - y;
                        }
                        this.view.setLayoutParams(parms);
                        // While bgDrawable is not the string "0", the stored sticker size follows
                        // the handle live; otherwise it is stored only on ACTION_UP.
                        if (!this.view.bgDrawable.equals("0")) {
                            this.view.stickerWidth = this.view.getLayoutParams().width;
                            this.view.stickerHeight = this.view.getLayoutParams().height;
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        this.view.stickerWidth = this.view.getLayoutParams().width;
                        this.view.stickerHeight = this.view.getLayoutParams().height;
                        if (this.view.editorCallback != null) {
                            this.view.editorCallback.onScaleUp(this.view);
                        }
                        break;
                }
                // Runs for every resize event whatever its action, switching off the shader on
                // both text layers.
                this.view.setFlippedShadowShader(false);
                this.view.setRealTextShader(false);
                break;
            default:
                // Rotation mode: the handle's parent is the view that turns.
                stickerView = (TextStickerView) view.getParent();
                int action1 = motionEvent.getAction();
                switch (action1) {
                    case MotionEvent.ACTION_DOWN:
                        if (stickerView != null) {
                            stickerView.requestDisallowInterceptTouchEvent(true);
                        }
                        if (this.view.editorCallback != null) {
                            this.view.editorCallback.onRotateDown(this.view);
                        }
                        // The pivot is the centre of the parent's global visible rectangle, fixed
                        // for the rest of the gesture.
                        Rect viewRect = new Rect();
                        ((View) view.getParent()).getGlobalVisibleRect(viewRect);

                        this.view.touchStartX = viewRect.exactCenterX();
                        this.view.touchStartY = viewRect.exactCenterY();

                        this.view.downRotation = ((View) view.getParent()).getRotation();

                        double radians = Math.atan2(this.view.touchStartY - motionEvent.getRawY(), this.view.touchStartX - motionEvent.getRawX());
                        double degree = radians * 180.0 / Math.PI;

                        // This offset makes the first move reproduce downRotation. With the pivot
                        // at (100,100) and the finger at (0,100), atan2 gives 0 degrees, so a
                        // starting rotation of 30 yields rotationAngle 30.
                        this.view.rotationAngle = this.view.downRotation - degree;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (stickerView != null) {
                            stickerView.requestDisallowInterceptTouchEvent(true);
                        }
                        if (this.view.editorCallback != null) {
                            this.view.editorCallback.onRotateMove(this.view);
                        }
                        double radiansAB = Math.atan2(this.view.touchStartY - motionEvent.getRawY(), this.view.touchStartX - motionEvent.getRawX());

                        double degreeAB = radiansAB * 180.0 / Math.PI;
                        // Continuing that example, moving the finger to (0,0) gives 45 degrees, so
                        // the parent turns to 75.
                        float rotate = (float) (degreeAB + this.view.rotationAngle);
                        ((View) view.getParent()).setRotation(rotate);
                        ((View) view.getParent()).invalidate();
                        ((View) view.getParent()).requestLayout();

                        // The raw angle is applied first, then replaced by a snapped copy. A value
                        // within 5 degrees of plus or minus 90, 0 or 180 becomes that exact angle
                        // with the same sign, so 87 becomes 90 and -3 becomes -0.
                        float r = rotate;
                        float diff90 = Math.abs(90.0f - Math.abs(r));
                        if (diff90 <= 5) {
                            r = r > 0 ? 90.0f : -90.0f;
                        }
                        float diff0 = Math.abs(0.f - Math.abs(r));
                        if (diff0 <= 5) {
                            r = r > 0 ? 0.0f : -0.0f;
                        }
                        float diff180 = Math.abs(180.0f - Math.abs(r));
                        if (diff180 <= 5) {
                            r = r > 0 ? 180.0f : -180.0f;
                        }

                        ((View) view.getParent()).setRotation(r);

                        break;
                    case MotionEvent.ACTION_UP:
                        if (this.view.editorCallback != null) {
                            this.view.editorCallback.onRotateUp(this.view);
                        }
                        break;
                }
                break;
        }
        // Every event is consumed so the handle keeps receiving the whole gesture.
        return true;
    }
}
