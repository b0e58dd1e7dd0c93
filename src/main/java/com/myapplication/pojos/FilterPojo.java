package com.myapplication.pojos;

import checks.NullChecks;

/**
 * A plain holder for a filter label and its selection state. It has no Gson annotations.
 */
public final class FilterPojo {
    private String filter;
    private boolean isSelected;

    /**
     * The constructor and setFilter run filter through the same NullChecks call.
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
}
