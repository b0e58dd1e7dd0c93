/*
 * Holds a single PagerAdapter reference in a public final field.
 */
package app.adapter.click;

import androidx.viewpager.widget.PagerAdapter;

public final class PagerHolder {
    public final PagerAdapter pagerAdapter;

    public PagerHolder(PagerAdapter pagerAdapter2)
    {
        this.pagerAdapter = pagerAdapter2;
    }
}
