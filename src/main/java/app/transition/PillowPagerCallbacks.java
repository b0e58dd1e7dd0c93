/*
 * Adapts ViewPager page-change events to three optional Kotlin functions, so callers can pass
 * lambdas instead of implementing the listener. Each event forwards its arguments unchanged to its
 * function, and a null function makes that event a no-op.
 */
package app.transition;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.viewpager.widget.ViewPager;

public final class PillowPagerCallbacks implements ViewPager.OnPageChangeListener {

    /**
     * Receives the position, offset fraction and offset pixels from onPageScrolled. The
     * constructor takes it first, then the selection and scroll-state functions.
     */
    public final Function3<Integer, Float, Integer, Unit> pager;
    public final Function1<Integer, Unit> pageSelectedListener;
    public final Function1<Integer, Unit> pageScrollStateListener;

    public PillowPagerCallbacks(Function3<Integer, Float, Integer, Unit> pager, Function1<Integer, Unit> pageSelectedListener, Function1<Integer, Unit> pageScrollStateListener) {
        this.pager=pager;
        this.pageSelectedListener=pageSelectedListener;
        this.pageScrollStateListener=pageScrollStateListener;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // The state value is passed through exactly as ViewPager reports it.
        Function1<Integer, Unit> function1 = this.pageScrollStateListener;
        if (function1 != null) {
            function1.invoke(state);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        Function1<Integer, Unit> function1 = this.pageSelectedListener;
        if (function1 != null) {
            function1.invoke(position);
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Function3<Integer, Float, Integer, Unit> function3 = this.pager;
        if (function3 != null) {
            function3.invoke(position, positionOffset, positionOffsetPixels);
        }
    }
}
