/*
 * A TextView that paints its own text along a straight line centred in the view, in one of four
 * directions. onMeasure stores the text's pixel bounds in textBounds. It sizes the view from those
 * bounds, swapping the width and height results for the two vertical directions. onDraw then
 * builds a path from the same bounds and draws the text along it without calling super.onDraw.
 */
package com.myapplication.module.companymodellisting;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.mobile.cover.photo.phonecasemaker.printcover.R;

public class VerticalTextView extends AppCompatTextView {
    /**
     * Set from the layout attribute or through setDirection. Only 0 to 3 match a branch in
     * onMeasure and onDraw.
     */
    public int direction;
    /**
     * Filled in onMeasure and read by both measure helpers and by onDraw, so drawing uses the
     * bounds from the latest measure pass.
     */
    public final Rect textBounds;

    public VerticalTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.textBounds = new Rect();
        int[] attrs = R.styleable.VerticalTextView;
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, attrs);
        // Reads the first attribute of the VerticalTextView styleable, defaulting to 0, which is
        // the downward direction.
        this.direction = typedArray.getInt(0, 0);
        typedArray.recycle();
        requestLayout();
        invalidate();
    }

    /**
     * 1073741824 is MeasureSpec.EXACTLY, so a fixed size wins. Integer.MIN_VALUE is AT_MOST, which
     * caps the text width plus horizontal padding at the given size, and UNSPECIFIED returns the
     * desired width unchanged. For example, text 120 px wide with 8 px padding on each side under
     * AT_MOST 100 gives min(136, 100) = 100.
     */
    public final int measureWidth(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == 1073741824) {
            return size;
        }
        int desired = this.textBounds.width() + this.getPaddingLeft() + this.getPaddingRight();
        return mode == Integer.MIN_VALUE ? Math.min(desired, size) : desired;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.save();
        Path path = new Path();

        // 0 runs the text downwards, 1 upwards, 2 left to right, 3 right to left
        if (direction == 0) {
            // In a 40×200 view with text 150 wide and 20 tall, the path runs at x = (40−20)>>1 =
            // 10 from y = (200−150)>>1 = 25 down to (200+150)>>1 = 175.
            path.moveTo((getWidth() - this.textBounds.height()) >> 1, (getHeight() - this.textBounds.width()) >> 1);
            path.lineTo((getWidth() - this.textBounds.height()) >> 1, (getHeight() + this.textBounds.width()) >> 1);
        } else if (direction == 1) {
            path.moveTo((getWidth() + this.textBounds.height()) >> 1, (getHeight() + this.textBounds.width()) >> 1);
            path.lineTo((getWidth() + this.textBounds.height()) >> 1, (getHeight() - this.textBounds.width()) >> 1);
        } else if (direction == 2) {
            path.moveTo((getWidth() - this.textBounds.width()) >> 1, (getHeight() + this.textBounds.height()) >> 1);
            path.lineTo((getWidth() + this.textBounds.width()) >> 1, (getHeight() + this.textBounds.height()) >> 1);
        } else if (direction == 3) {
            path.moveTo((getWidth() + this.textBounds.width()) >> 1, (getHeight() - this.textBounds.height()) >> 1);
            path.lineTo((getWidth() - this.textBounds.width()) >> 1, (getHeight() - this.textBounds.height()) >> 1);
        }

        // Because super.onDraw is skipped, the paint is given the current text colour here before
        // drawing the text on the path.
        getPaint().setColor(getCurrentTextColor());
        canvas.drawTextOnPath(getText().toString(), path, 0, 0, getPaint());
        canvas.restore();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.getPaint().getTextBounds(this.getText().toString(), 0, this.getText().length(), this.textBounds);

        boolean isStraightDirection =
                this.direction == 2 || this.direction == 3;

        if (isStraightDirection) {
            this.setMeasuredDimension(this.measureWidth(widthMeasureSpec), this.measureHeight(heightMeasureSpec));
        } else if (this.direction == 0 || this.direction == 1) {
            // For the vertical directions the width spec is fed to measureHeight and the height
            // spec to measureWidth. The view is therefore as wide as the text is tall, and as tall
            // as the text is wide.
            this.setMeasuredDimension(this.measureHeight(widthMeasureSpec), this.measureWidth(heightMeasureSpec));
        }
    }

    public void setDirection(int direction) {
        this.direction = direction;
        // Direction changes which bounds go to width and height, so a new layout pass is needed,
        // not just a redraw.
        requestLayout();
        invalidate();
    }

    public final int measureHeight(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == 1073741824) {
            return size;
        }
        int desired = this.textBounds.height() + this.getPaddingTop() + this.getPaddingBottom();
        return mode == Integer.MIN_VALUE ? Math.min(desired, size) : desired;
    }
}
