package app.adapter.click;

import pager.PagerAdapterBase;

/**
 * Carries a pager adapter reference to the item adapters it is given to.
 */
public final class PagerHolder {
    public final PagerAdapterBase pagerAdapter;

    public PagerHolder(PagerAdapterBase pagerAdapter2)
    {
        this.pagerAdapter = pagerAdapter2;
    }
}
