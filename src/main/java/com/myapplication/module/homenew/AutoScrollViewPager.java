/*
 * Extends ViewPager with a java.util.Timer that runs a ScrollTask every autoScrollDelay
 * milliseconds, including before the first run, while auto-scroll is enabled. Every start cancels
 * the running timer first, so a pager holds at most one timer. Disabling the pager or detaching it
 * from its window cancels the timer and clears the field, and reattaching starts it again.
 */
package com.myapplication.module.homenew;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import scroll.ScrollTask;

import java.util.Timer;

import paging.AutoScrollListener;

public class AutoScrollViewPager extends ViewPager {
    public Timer autoScrollTimer;
    public boolean autoScrollEnabled = false;
    /**
     * The same value serves as both the initial delay and the period. A change made through
     * setAutoScrollDelay takes effect only at the next startAutoScroll.
     */
    public long autoScrollDelay = 3000;

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOffscreenPageLimit(2);

        addOnPageChangeListener(new AutoScrollListener(this, 1));
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (autoScrollEnabled) {
            startAutoScroll();
        }
    }

    public void setAutoScrollDelay(long delayMillis) {
        this.autoScrollDelay = delayMillis;
    }

    public void setAutoScrollEnabled(boolean enable) {
        this.autoScrollEnabled = enable;
        if (enable) {
            startAutoScroll();
        } else if (autoScrollTimer != null) {
            autoScrollTimer.cancel();
            autoScrollTimer = null;
        }
    }

    public final void startAutoScroll() {
        if (!autoScrollEnabled) return;

        if (autoScrollTimer != null) {
            autoScrollTimer.cancel();
            autoScrollTimer = null;
        }

        autoScrollTimer = new Timer();
        // Timer runs the task on its own background thread, not on the UI thread.
        autoScrollTimer.scheduleAtFixedRate(new ScrollTask(1, this), autoScrollDelay, autoScrollDelay);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // startAutoScroll still returns early when auto-scroll is disabled, so attaching never
        // starts a timer the caller has turned off.
        if (autoScrollTimer == null) {
            startAutoScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (autoScrollTimer != null) {
            autoScrollTimer.cancel();
            autoScrollTimer = null;
        }
        super.onDetachedFromWindow();
    }
}
