/*
 * Draws one indicator marker as a circle at centerX, centerY, using marker painters that are all
 * built over one Paint. drawIndicator reads radius, stroke width, scale factor, colors, selected
 * position and animation type from the fill painter's options. It then picks radius, color and
 * paint for the marker whose index is in selectedPosition. The three mutable int fields are read
 * directly on each draw, so they must hold the current marker's values beforehand.
 */
package app.indicator.painting;

public final class IndicatorDrawer {
    public int centerX;
    public int centerY;
    public final painters.AnimatedMarkerPainter colorAnimator;
    public final app.keychain.draw.MarkerPainter fillAnimator;
    public final app.keychain.draw.MarkerPainter fillPainter;
    public final painters.AnimatedMarkerPainter interactiveAnimator;
    public final app.keychain.draw.MarkerPainter lineAnimator;
    public final app.keychain.draw.RoundedMarkerPainter roundedMarkerPainter;
    public final painters.AnimatedMarkerPainter scalePainter;
    public int selectedPosition;
    public final painters.AnimatedMarkerPainter selectedAnimator;
    public final painters.AnimatedMarkerPainter sizeAnimator;
    public final painters.AnimatedMarkerPainter strokePainter;

    public IndicatorDrawer(options.IndicatorOptions indicatorOptions) {
        // One Paint instance is handed to every painter constructed below.
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setStyle(android.graphics.Paint.Style.FILL);
        paint.setAntiAlias(true);
        this.fillPainter = new app.keychain.draw.MarkerPainter(paint, indicatorOptions, 0);
        this.scalePainter = new painters.AnimatedMarkerPainter(paint, indicatorOptions, 0);
        this.strokePainter = new painters.AnimatedMarkerPainter(paint, indicatorOptions, 3);
        this.fillAnimator = new app.keychain.draw.MarkerPainter(paint, indicatorOptions, 2);
        this.interactiveAnimator = new painters.AnimatedMarkerPainter(paint, indicatorOptions, 4);
        this.lineAnimator = new app.keychain.draw.MarkerPainter(paint, indicatorOptions, 1);
        this.roundedMarkerPainter = new app.keychain.draw.RoundedMarkerPainter(paint, indicatorOptions);
        this.sizeAnimator = new painters.AnimatedMarkerPainter(paint, indicatorOptions, 1);
        this.colorAnimator = new painters.AnimatedMarkerPainter(paint, indicatorOptions, 5);
        this.selectedAnimator = new painters.AnimatedMarkerPainter(paint, indicatorOptions, 2);
    }

    public final void drawIndicator(android.graphics.Canvas canvas, boolean z) {
        animation.AnimationType animationType;
        boolean z2;
        if (this.scalePainter != null) {
            app.keychain.draw.MarkerPainter markerPainter = this.fillPainter;
            int i = this.selectedPosition;
            int i2 = this.centerX;
            int i3 = this.centerY;
            options.IndicatorOptions indicatorOptions = (options.IndicatorOptions) markerPainter.options;
            float f = indicatorOptions.radius;
            int i4 = indicatorOptions.strokeWidth;
            float f2 = indicatorOptions.scaleFactor;
            int i5 = indicatorOptions.selectedColor;
            int i6 = indicatorOptions.unselectedColor;
            int i7 = indicatorOptions.selectedPosition;
            animationType = indicatorOptions.getAnimationType();
            // Radius is scaled in two cases: SCALE when z is false, and SCALE_DOWN when z is true.
            // With radius 10 and scaleFactor 1.5, SCALE draws 15 for z false and 10 for z true,
            // while SCALE_DOWN draws 15 for z true.
            if (animationType != animation.AnimationType.SCALE || z) {
                if (animationType == animation.AnimationType.SCALE_DOWN) {
                    z2 = z;
                } else {
                    z2 = false;
                }
                if (z2) {
                    f *= f2;
                }
            } else {
                f *= f2;
            }
            // The drawer's selectedPosition is compared with the options' selected position; any
            // other index gets the unselected color.
            if (i != i7) {
                i5 = i6;
            }
            android.graphics.Paint paint;
            // Under FILL, unselected markers use the stroke paint set to the options' stroke
            // width; every other case uses the fill painter's paint.
            if (animationType == animation.AnimationType.FILL && i != i7) {
                paint = (android.graphics.Paint) markerPainter.strokePaint;
                paint.setStrokeWidth(i4);
            } else {
                paint = (android.graphics.Paint) markerPainter.paint;
            }
            paint.setColor(i5);
            canvas.drawCircle((float) i2, (float) i3, f, paint);
        }
    }
}
