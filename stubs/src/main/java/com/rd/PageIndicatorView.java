/*
 * Stand-in for the outside library PageIndicatorView (com.rd), which no registry here serves.
 * Own code written from the app's calls: one dot per page, the selected one drawn darker.
 */
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    private int count;
    private int selection;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    /**
     * The library reads piv_ attributes such as piv_radius, piv_count and the colours from XML.
     * Here attrs reach only View: the radius is fixed at 3dp, the gap at 6dp, and the colours at
     * dark and light grey.
     */
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        gap = 6 * density;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = Math.max(0, count);
        if (selection >= this.count) selection = 0;
        requestLayout();
        invalidate();
    }

    public int getSelection() {
        return selection;
    }

    /** Marks dot {@code position}; a position outside 0..count-1 is clamped into it. */
    public void setSelection(int position) {
        selection = count == 0 ? 0 : Math.max(0, Math.min(position, count - 1));
        invalidate();
    }

    /** Follows {@code pager}: takes its page count and marks the page it settles on. */
    public void setViewPager(ViewPager pager) {
        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) setCount(adapter.getCount());
        setSelection(pager.getCurrentItem());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (count > 0) setSelection(position % count);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float dots = count == 0 ? 0 : count * 2 * radius + (count - 1) * gap;
        int w = (int) Math.ceil(dots) + getPaddingLeft() + getPaddingRight();
        int h = (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count == 0) return;
        float dots = count * 2 * radius + (count - 1) * gap;
        int innerW = getWidth() - getPaddingLeft() - getPaddingRight();
        int innerH = getHeight() - getPaddingTop() - getPaddingBottom();
        float x = getPaddingLeft() + (innerW - dots) / 2 + radius;
        float y = getPaddingTop() + innerH / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + gap;
        }
    }
}
