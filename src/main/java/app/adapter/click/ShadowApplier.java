/*
 * Runnable that stores a shadow radius, offsets and color. When run, it applies them to a
 * sticker's real text view. A radius of 0 makes the paint drop its shadow layer.
 */
package app.adapter.click;

public final class ShadowApplier implements Runnable {
    public final TextStickerView target;
    public final float radius;
    public final float dx;
    public final float dy;
    public final int color;

    public ShadowApplier(TextStickerView target, float radius, float dx, float dy, int color) {
        this.target = target;
        this.radius = radius;
        this.dx = dx;
        this.dy = dy;
        this.color = color;
    }

    @Override
    public final void run() {
        TextStickerView target = this.target;
        // Apply shadow to the "real" text view
        target.realText.setShadowLayer(this.radius, this.dx, this.dy, this.color);

        // Force re-draw
        target.realText.invalidate();
    }
}
