package paging;

import androidx.viewpager.widget.ViewPager;

import com.myapplication.module.homenew.AutoScrollViewPager;

/**
 * Pauses an AutoScrollViewPager's timer while the user drags a page and starts it again once the
 * pager settles, so a swipe is not followed at once by an automatic move.
 */
public final class AutoScrollListener implements ViewPager.OnPageChangeListener {
    public final AutoScrollViewPager pager;
    public final int kind;

    public AutoScrollListener(AutoScrollViewPager pager, int kind) {
        this.pager = pager;
        this.kind = kind;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            if (pager.autoScrollTimer != null) {
                pager.autoScrollTimer.cancel();
                pager.autoScrollTimer = null;
            }
        } else if (state == ViewPager.SCROLL_STATE_IDLE && pager.autoScrollTimer == null) {
            pager.startAutoScroll();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }
}
