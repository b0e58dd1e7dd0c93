package scroll;

import androidx.viewpager.widget.PagerAdapter;

import com.myapplication.module.homenew.AutoScrollViewPager;

import java.util.TimerTask;

/**
 * One tick of an AutoScrollViewPager's timer: on the pager's own thread it moves to the next page,
 * from the last one back to the first.
 */
public final class ScrollTask extends TimerTask {
    public final int kind;
    public final AutoScrollViewPager pager;

    public ScrollTask(int kind, AutoScrollViewPager pager) {
        this.kind = kind;
        this.pager = pager;
    }

    @Override
    public void run() {
        pager.post(new Runnable() {
            @Override
            public void run() {
                PagerAdapter adapter = pager.getAdapter();
                if (adapter == null || adapter.getCount() == 0) {
                    return;
                }
                pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getCount(), true);
            }
        });
    }
}
