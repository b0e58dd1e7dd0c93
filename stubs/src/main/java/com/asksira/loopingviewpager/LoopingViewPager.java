/*
 * Stand-in for the outside library LoopingViewPager (com.asksira), which no registry here serves.
 * Own code written from the app's calls. The app's adapter pads its pages itself: with more than
 * one item it adds a copy of the last item before the first and a copy of the first after the
 * last. This pager starts on the first real page and, whenever it settles on one of those copies,
 * jumps without animation to the real page it copies, so swiping wraps around.
 */
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class LoopingViewPager extends ViewPager {

    public LoopingViewPager(Context context) {
        this(context, null);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_IDLE) wrapAround();
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (isPadded()) setCurrentItem(1, false);
    }

    /** A padded adapter has at least two items plus the two copies; one item is never padded. */
    private boolean isPadded() {
        PagerAdapter adapter = getAdapter();
        return adapter != null && adapter.getCount() > 2;
    }

    private void wrapAround() {
        if (!isPadded()) return;
        int last = getAdapter().getCount() - 1;
        int current = getCurrentItem();
        if (current == 0) {
            setCurrentItem(last - 1, false);
        } else if (current == last) {
            setCurrentItem(1, false);
        }
    }
}
