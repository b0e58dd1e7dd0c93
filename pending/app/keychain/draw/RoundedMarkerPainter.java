/*
 * Handles RectShape inputs in place of RangeShape, passing mode 2 so the inherited shape is a
 * RectF. It draws the same circle-plus-rounded-rectangle pair, taking the rectangle's thickness
 * from the shape's height.
 */
package app.keychain.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.indicator.IndicatorOptions;
import app.indicator.Orientation;
import app.indicator.Shape;
import app.indicator.marker.RectShape;

public final class RoundedMarkerPainter extends MarkerPainter {
    public RoundedMarkerPainter(Paint paint, IndicatorOptions indicatorOptions) {
        super(paint, indicatorOptions, 2);
    }

    @Override
    public void draw(Canvas canvas, Shape shapeBase, int position, int coordinate) {
        if (!(shapeBase instanceof RectShape)) {
            return;
        }

        final RectShape component = (RectShape) shapeBase;
        final int left = component.start;
        final int right = component.end;
        // Integer division: a height of 11 gives 5, so the rectangle is 10 thick, one less than an
        // odd height.
        final int radius = component.height / 2;
        // The options radius, not the shape height, sets both the circle radius and the corner
        // radius, so corners need not match half the thickness.
        final int itemWidth = ((IndicatorOptions) options).radius;
        final int itemColor = ((IndicatorOptions) options).normalColor;
        final int selectedColor = ((IndicatorOptions) options).selectedColor;

        if (((IndicatorOptions) options).orientation() == Orientation.HORIZONTAL) {
            ((RectF)shape).left = left;
            ((RectF)shape).right = right;
            ((RectF)shape).top = coordinate - radius;
            ((RectF)shape).bottom = coordinate + radius;
        } else {
            ((RectF)shape).left = position - radius;
            ((RectF)shape).right = position + radius;
            ((RectF)shape).top = left;
            ((RectF)shape).bottom = right;
        }
        ((Paint) paint).setColor(itemColor);
        canvas.drawCircle(position, coordinate, itemWidth, (Paint) paint);
        ((Paint) paint).setColor(selectedColor);
        canvas.drawRoundRect((RectF)shape, itemWidth, itemWidth, (Paint) paint);
    }
}
