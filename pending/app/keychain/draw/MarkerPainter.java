/*
 * Draws a range marker: a normal-colored circle at (position, coordinate), then a selected-colored
 * rounded rectangle covering the RangeShape's start-to-end span on the main axis. The constructor
 * fills shape according to mode, and draw always casts shape to RectF, so it needs an instance
 * built with mode 2. The one RectF is reused and overwritten on every call.
 */
package app.keychain.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.indicator.IndicatorOptions;
import app.indicator.Orientation;
import app.indicator.Shape;
import app.indicator.base.BasePainter;
import app.indicator.marker.RangeShape;

public class MarkerPainter extends BasePainter {

    // A stroke Paint for modes other than 2, a RectF for mode 2
    public final Object shape;

    public MarkerPainter(Paint paint, IndicatorOptions indicatorOptions, int mode) {
        super(paint, indicatorOptions);
        // Mode 1 and the default both build an anti-aliased stroke Paint; only the default copies
        // strokeWidth from the options.
        switch (mode) {
            case 1:
                shape = new Paint();
                ((Paint)shape).setStyle(Paint.Style.STROKE);
                ((Paint)shape).setAntiAlias(true);
                break;
            case 2:
                shape = new RectF();
                break;
            default:
                final Paint shapePaint = new Paint();
                shapePaint.setStyle(Paint.Style.STROKE);
                shapePaint.setAntiAlias(true);
                shapePaint.setStrokeWidth(indicatorOptions.strokeWidth);
                shape = shapePaint;
        }
    }

    public void draw(Canvas canvas, Shape shapeBase, int position, int coordinate) {
        if ((shapeBase instanceof RangeShape)) {
            final RangeShape component = (RangeShape) shapeBase;
            int start = component.start;
            int end = component.end;
            final int radius = ((IndicatorOptions) options).radius;
            final int itemColor = ((IndicatorOptions) options).normalColor;
            final int selectedColor = ((IndicatorOptions) options).selectedColor;

            // The rectangle is 2 * radius thick around the cross-axis center. E.g. horizontal,
            // start 20, end 60, coordinate 30, radius 8 gives left 20, right 60, top 22, bottom
            // 38.
            if (((IndicatorOptions) options).orientation() == Orientation.HORIZONTAL) {
                ((RectF)shape).left = start;
                ((RectF)shape).right = end;
                ((RectF)shape).top = coordinate - radius;
                ((RectF)shape).bottom = coordinate + radius;
            } else {
                ((RectF)shape).left = position - radius;
                ((RectF)shape).right = position + radius;
                ((RectF)shape).top = start;
                ((RectF)shape).bottom = end;
            }
            ((Paint) paint).setColor(itemColor);
            canvas.drawCircle(position, coordinate, radius, (Paint) paint);
            ((Paint) paint).setColor(selectedColor);
            // The corner radius equals half the thickness, so both ends come out as semicircles.
            canvas.drawRoundRect((RectF)shape, radius, radius, (Paint) paint);
        }
    }
}
