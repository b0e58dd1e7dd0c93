/*
 * Draws indicator markers as filled circles on a Canvas. The mode set at construction chooses
 * which Shape subtype each method accepts and how colors, radii and positions are picked. draw
 * paints a normal-colored circle at (x, y), then a selected-colored circle placed along the axis
 * that the options' orientation selects. drawSegments paints one circle per call, choosing its
 * color, radius or main-axis coordinate by comparing position with the three positions held in the
 * options. When the shape does not match the mode, nothing is drawn.
 */
package app.keychain.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.indicator.IndicatorOptions;
import app.indicator.Orientation;
import app.indicator.Shape;
import app.indicator.base.BasePainter;
import app.indicator.marker.CircleShape;
import app.indicator.marker.LineShape;
import app.indicator.marker.PointShape;
import app.indicator.marker.RadiusShape;
import app.indicator.marker.SegmentShape;

public final class MarkerDrawer extends BasePainter {
    /**
     * Fixed per instance. draw treats 1 as the circle variant and every other value as the point
     * variant. drawSegments recognises 0, 2 and 3 and sends every other value to the line variant.
     */
    public final int mode;

    public MarkerDrawer(Paint paint, IndicatorOptions options, int mode) {
        super(paint, options);
        this.mode = mode;
    }

    public final void draw(Canvas canvas, Shape shape, int x, int y) {
        switch (this.mode) {
            case 1:
                if (shape instanceof CircleShape) {
                    CircleShape circleShape = (CircleShape)shape;
                    IndicatorOptions circleOptions = (IndicatorOptions)this.options;
                    int normalColor = circleOptions.normalColor;
                    int selectedColor = circleOptions.selectedColor;
                    // The base circle uses the options radius while the selected circle uses the
                    // shape's own radius, so the two can differ in size.
                    float radius = (float)circleOptions.radius;
                    ((Paint) this.paint).setColor(normalColor);
                    // The inherited Paint is shared, so its color is set right before each
                    // drawCircle and keeps the last color after the call.
                    canvas.drawCircle((float)x, (float)y, radius, (Paint) this.paint);
                    ((Paint) this.paint).setColor(selectedColor);
                    // On a horizontal indicator coordinate is the x value and crossCoordinate the
                    // y value; vertical swaps them, so the same shape data serves both
                    // orientations.
                    if (circleOptions.orientation() == Orientation.HORIZONTAL) {
                        canvas.drawCircle((float)circleShape.coordinate, (float)circleShape.crossCoordinate, (float)circleShape.radius, (Paint) this.paint);
                    } else {
                        canvas.drawCircle((float)circleShape.crossCoordinate, (float)circleShape.coordinate, (float)circleShape.radius, (Paint) this.paint);
                    }
                }
                break;
            default:
                // Every mode except 1 lands here; a shape that is not a PointShape is skipped
                // without drawing anything.
                if (shape instanceof PointShape) {
                    int coordinate = ((PointShape)shape).coordinate;
                    IndicatorOptions pointOptions = (IndicatorOptions)this.options;
                    int normalColor = pointOptions.normalColor;
                    int selectedColor = pointOptions.selectedColor;
                    int radius = pointOptions.radius;
                    ((Paint) this.paint).setColor(normalColor);
                    canvas.drawCircle((float)x, (float)y, (float)radius, (Paint) this.paint);
                    ((Paint) this.paint).setColor(selectedColor);
                    // Only the main-axis value comes from the shape; the cross-axis value reuses
                    // the caller's y (horizontal) or x (vertical), so the selected dot lines up
                    // with the normal one.
                    if (pointOptions.orientation() == Orientation.HORIZONTAL) {
                        canvas.drawCircle((float)coordinate, (float)y, (float)radius, (Paint) this.paint);
                    } else {
                        canvas.drawCircle((float)x, (float)coordinate, (float)radius, (Paint) this.paint);
                    }
                }
        }
    }

    public final void drawSegments(Canvas canvas, Shape shape, int position, int x, int y) {
        switch (this.mode) {
            case 0:
                if (shape instanceof SegmentShape) {
                    SegmentShape segmentShape = (SegmentShape)shape;
                    IndicatorOptions segmentOptions = (IndicatorOptions)this.options;
                    float radius = (float)segmentOptions.radius;
                    int currentColor = segmentOptions.selectedColor;
                    int firstPosition = segmentOptions.firstPosition;
                    int secondPosition = segmentOptions.secondPosition;
                    int thirdPosition = segmentOptions.thirdPosition;
                    // When not reversed, firstPosition takes firstColor and thirdPosition takes
                    // secondColor; when reversed, secondPosition takes firstColor and
                    // firstPosition takes secondColor; any other position keeps selectedColor.
                    // E.g. not reversed with firstPosition 2 and thirdPosition 3: position 2 gives
                    // firstColor, 3 gives secondColor, 0 gives selectedColor. A position equal to
                    // both checked values takes the first branch.
                    if (segmentOptions.reversed) {
                        if (position == secondPosition) {
                            currentColor = segmentShape.firstColor;
                        } else if (position == firstPosition) {
                            currentColor = segmentShape.secondColor;
                        }
                    } else if (position == firstPosition) {
                        currentColor = segmentShape.firstColor;
                    } else if (position == thirdPosition) {
                        currentColor = segmentShape.secondColor;
                    }

                    ((Paint) this.paint).setColor(currentColor);
                    canvas.drawCircle((float)x, (float)y, radius, (Paint) this.paint);
                }
                break;
            // Modes 2 and 3 run the same steps as mode 0, except that the matched position also
            // swaps the options radius for firstRadius or secondRadius, so color and size change
            // together.
            case 2:
                if (shape instanceof RadiusShape) {
                    RadiusShape radiusShape = (RadiusShape)shape;
                    IndicatorOptions radiusOptions = (IndicatorOptions)this.options;
                    float radius = (float)radiusOptions.radius;
                    int currentColor = radiusOptions.selectedColor;
                    int firstPosition = radiusOptions.firstPosition;
                    int secondPosition = radiusOptions.secondPosition;
                    int thirdPosition = radiusOptions.thirdPosition;
                    if (radiusOptions.reversed) {
                        if (position == secondPosition) {
                            radius = (float)radiusShape.firstRadius;
                            currentColor = radiusShape.firstColor;
                        } else if (position == firstPosition) {
                            radius = (float)radiusShape.secondRadius;
                            currentColor = radiusShape.secondColor;
                        }
                    } else if (position == firstPosition) {
                        radius = (float)radiusShape.firstRadius;
                        currentColor = radiusShape.firstColor;
                    } else if (position == thirdPosition) {
                        radius = (float)radiusShape.secondRadius;
                        currentColor = radiusShape.secondColor;
                    }

                    ((Paint) this.paint).setColor(currentColor);
                    canvas.drawCircle((float)x, (float)y, radius, (Paint) this.paint);
                }
                break;
            // Same selection as mode 2; editing one of these two cases leaves the other unchanged.
            case 3:
                if (shape instanceof RadiusShape) {
                    RadiusShape radiusShape = (RadiusShape)shape;
                    IndicatorOptions radiusOptions = (IndicatorOptions)this.options;
                    float radius = (float)radiusOptions.radius;
                    int currentColor = radiusOptions.selectedColor;
                    int firstPosition = radiusOptions.firstPosition;
                    int secondPosition = radiusOptions.secondPosition;
                    int thirdPosition = radiusOptions.thirdPosition;
                    if (radiusOptions.reversed) {
                        if (position == secondPosition) {
                            radius = (float)radiusShape.firstRadius;
                            currentColor = radiusShape.firstColor;
                        } else if (position == firstPosition) {
                            radius = (float)radiusShape.secondRadius;
                            currentColor = radiusShape.secondColor;
                        }
                    } else if (position == firstPosition) {
                        radius = (float)radiusShape.firstRadius;
                        currentColor = radiusShape.firstColor;
                    } else if (position == thirdPosition) {
                        radius = (float)radiusShape.secondRadius;
                        currentColor = radiusShape.secondColor;
                    }

                    ((Paint) this.paint).setColor(currentColor);
                    canvas.drawCircle((float)x, (float)y, radius, (Paint) this.paint);
                }
                break;
            // Line variant: only color and the main-axis coordinate vary, and the radius is always
            // the options radius.
            default:
                if (shape instanceof LineShape) {
                    LineShape lineShape = (LineShape)shape;
                    IndicatorOptions lineOptions = (IndicatorOptions)this.options;
                    int currentColor = lineOptions.selectedColor;
                    int normalColor = lineOptions.normalColor;
                    int radius = lineOptions.radius;
                    int firstPosition = lineOptions.firstPosition;
                    int secondPosition = lineOptions.secondPosition;
                    int thirdPosition = lineOptions.thirdPosition;
                    // Starts as firstCoordinate and becomes secondCoordinate only when position
                    // equals firstPosition and that position is not the selected one.
                    int coordinate = lineShape.firstCoordinate;
                    // The selected position (secondPosition when reversed, thirdPosition
                    // otherwise) keeps selectedColor at firstCoordinate, and every other position
                    // gets normalColor. E.g. not reversed with firstPosition 1 and thirdPosition
                    // 2: position 2 draws selectedColor at firstCoordinate, 1 draws normalColor at
                    // secondCoordinate, 0 draws normalColor at firstCoordinate.
                    if (lineOptions.reversed) {
                        if (position != secondPosition) {
                            if (position == firstPosition) {
                                coordinate = lineShape.secondCoordinate;
                            }

                            currentColor = normalColor;
                        }
                    } else if (position != thirdPosition) {
                        if (position == firstPosition) {
                            coordinate = lineShape.secondCoordinate;
                        }

                        currentColor = normalColor;
                    }

                    ((Paint) this.paint).setColor(currentColor);
                    // The main-axis value comes from the shape and the cross-axis value from the
                    // caller's y or x.
                    if (lineOptions.orientation() == Orientation.HORIZONTAL) {
                        canvas.drawCircle((float)coordinate, (float)y, (float)radius, (Paint) this.paint);
                    } else {
                        canvas.drawCircle((float)x, (float)coordinate, (float)radius, (Paint) this.paint);
                    }
                }
        }
    }
}
