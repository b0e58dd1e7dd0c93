/*
 * Drives the resize and rotate handles of an image sticker by writing gesture state into the
 * sticker's own fields. On DOWN it snapshots the starting values: finger position and size for
 * scaling, and screen centre and angle offset for rotation. Each MOVE then works from those
 * snapshots rather than from the previous move, so the result depends only on where the finger is
 * now. Any mode other than 1 takes the rotation path.
 */
package sticker;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Touch listener of an image sticker's corner handles: mode 1 (scale handle) resizes the sticker
 * by the finger's distance from where it went down, mode 2 (rotate handle) turns it around its
 * centre. Both report down, move and up to the sticker's callback.
 */
public final class IconTouchListener implements View.OnTouchListener {
    public final StickerView sticker;
    public final int mode;

    public IconTouchListener(StickerView sticker, int mode) {
        this.sticker = sticker;
        this.mode = mode;
    }

    @Override
    public boolean onTouch(View handle, MotionEvent event) {
        StickerView sticker = this.sticker;
        StickerCallback callback = sticker.callback;
        if (sticker.getParent() != null) {
            // Keeps ancestor views from intercepting the gesture once it has started on the
            // handle.
            sticker.getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (mode == 1) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) sticker.getLayoutParams();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw screen coordinates are used because the handle moves and rotates with
                    // the sticker, so view-local coordinates would shift under the finger.
                    sticker.lastX = (int) event.getRawX();
                    sticker.lastY = (int) event.getRawY();
                    sticker.lastWidth = sticker.getWidth();
                    sticker.lastHeight = sticker.getHeight();
                    if (callback != null) {
                        callback.onScaleDown(sticker);
                    }
                    break;
                case MotionEvent.ACTION_MOVE: {
                    // The finger's step measured along the sticker's own (rotated) axes.
                    float dx = event.getRawX() - sticker.lastX;
                    float dy = event.getRawY() - sticker.lastY;
                    double angle = Math.toRadians(sticker.getRotation());
                    // Projects the finger's step onto the sticker's x axis: at rotation 0 a move
                    // of 30 right and 10 down gives along = 30; at rotation 90 the same move gives
                    // 10.
                    float along = (float) (dx * Math.cos(angle) + dy * Math.sin(angle));
                    // The sticker stays square and grows by twice the projected step; with
                    // lastWidth 200, lastHeight 180 and along 25 the size becomes 250, and it
                    // never drops below three icon sizes (90 when iconSize is 30).
                    int size = Math.max(sticker.iconSize * 3, (int) (Math.max(sticker.lastWidth, sticker.lastHeight) + along * 2));
                    params.width = size;
                    params.height = size;
                    sticker.setLayoutParams(params);
                    sticker.stickerWidth = size;
                    sticker.stickerHeight = size;
                    if (callback != null) {
                        callback.onScaleMove(sticker);
                    }
                    break;
                }
                case MotionEvent.ACTION_UP:
                    if (callback != null) {
                        callback.onScaleUp(sticker);
                    }
                    break;
                default:
                    break;
            }
        } else {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    Rect rect = new Rect();
                    sticker.getGlobalVisibleRect(rect);
                    // The sticker's on-screen centre becomes the pivot, and it is stored so every
                    // MOVE uses the same point.
                    sticker.touchX = rect.exactCenterX();
                    sticker.touchY = rect.exactCenterY();
                    double degrees = Math.toDegrees(Math.atan2(sticker.touchY - event.getRawY(), sticker.touchX - event.getRawX()));
                    // startAngle is the offset between the current rotation and the finger's
                    // angle, so the sticker does not jump: with rotation 10 and a finger angle of
                    // 45 it is -35, and a finger at 60 then gives rotation 25.
                    sticker.startAngle = sticker.getRotation() - degrees;
                    if (callback != null) {
                        callback.onRotateDown(sticker);
                    }
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    double degrees = Math.toDegrees(Math.atan2(sticker.touchY - event.getRawY(), sticker.touchX - event.getRawX()));
                    sticker.setRotation((float) (degrees + sticker.startAngle));
                    if (callback != null) {
                        callback.onRotateMove(sticker);
                    }
                    break;
                }
                case MotionEvent.ACTION_UP:
                    // The final angle is kept in the sticker's rotation field once the gesture
                    // ends.
                    sticker.rotation = sticker.getRotation();
                    if (callback != null) {
                        callback.onRotateUp(sticker);
                    }
                    break;
                default:
                    break;
            }
        }
        // Consuming every event keeps the MOVE and UP events that follow a DOWN coming to this
        // handle.
        return true;
    }
}
