/*
 * Keeps a page indicator in step with a banner pager. On each page selection it reads the owner's
 * row at position and selects page modulo the size of that row's list. The scroll callbacks do
 * nothing.
 */
package app.home.actions;

import app.cart.HomeSectionAdapter;
import com.myapplication.pojos.mpnew.D;
import com.myapplication.pojos.mpnew.HomeMpDataRowsRe;
import com.rd.PageIndicatorView;

import bindings.ActivityStickerBinding;
import androidx.viewpager.widget.ViewPager;
import checks.NullChecks;

import java.util.List;

public final class HomeBannerPageListener implements ViewPager.OnPageChangeListener {
    public final ActivityStickerBinding binding;
    public final HomeSectionAdapter owner;
    public final int position;

    public HomeBannerPageListener(ActivityStickerBinding activityStickerBinding, HomeSectionAdapter homeSectionAdapter, int position) {
        this.binding = activityStickerBinding;
        this.owner = homeSectionAdapter;
        this.position = position;
    }

    @Override
    public final void onPageSelected(int page) {
        PageIndicatorView pageIndicatorView = (PageIndicatorView) this.binding.indicatorView;
        List<D> d = ((HomeMpDataRowsRe) this.owner.items.get(this.position)).getD();
        NullChecks.checkNotNull(d);
        // The modulo maps a page index past the end of the list back onto it; for example, page 9
        // with 4 entries selects 1. An empty list makes the % throw ArithmeticException.
        pageIndicatorView.setSelection(page % d.size());
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int page, float offset, int offsetPixels) {
    }
}
