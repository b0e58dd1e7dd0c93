/*
 * Pairs a filter label with a selected flag, and treats two instances as equal only when both the
 * label and the flag match. The label passes through NullChecks both in the constructor and in
 * setFilter, and hashCode combines the same two fields that equals compares.
 */
package com.myapplication.pojos;

import checks.NullChecks;

public final class FilterPojo {
    private String filter;
    private boolean isSelected;

    /**
     * Requires both values at construction; unlike the Gson classes here, it has no no-argument
     * constructor.
     */
    public FilterPojo(String filter, boolean isSelected) {
        NullChecks.checkNotNullParameter(filter, "filter");
        this.filter = filter;
        this.isSelected = isSelected;
    }

    public final String getFilter() {
        return this.filter;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setFilter(String filter) {
        NullChecks.checkNotNullParameter(filter, "<set-?>");
        this.filter = filter;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /** Equal label and state: the t-shirt list finds a ticked size with contains(FilterPojo(size, true)). */
    @Override
    public boolean equals(Object other) {
        return other instanceof FilterPojo && ((FilterPojo) other).isSelected == this.isSelected
                && ((FilterPojo) other).filter.equals(this.filter);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal objects hash alike; for example, label "M"
        // selected gives 31 × 77 + 1 = 2388. Changing the label or flag while an instance is
        // stored in a hash-based set alters its hash.
        return 31 * this.filter.hashCode() + (this.isSelected ? 1 : 0);
    }
}
