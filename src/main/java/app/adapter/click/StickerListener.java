/*
 * Callbacks the sticker touch handlers fire for the scale, rotate and drag phases. The centre
 * callbacks report whether a drag snapped to the horizontal centre, the vertical centre, both, or
 * neither.
 */
package app.adapter.click;

import android.view.View;

public interface StickerListener {
    void onScaleDown(View staticTextView);

    void onScaleMove(View staticTextView);

    void onScaleUp(View staticTextView);

    void onRotateDown(View staticTextView);

    void onRotateMove(View staticTextView);

    void onRotateUp(View staticTextView);

    void onTouchMove(View staticTextView);

    void onCenterX(View staticTextView);

    void onCenterY(View staticTextView);

    void onCenterXY(View staticTextView);

    void onOtherXY(View staticTextView);
    void onTouchDown(View staticTextView);
    void onTouchUp(View staticTextView);
}
