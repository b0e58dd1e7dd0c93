/*
 * Handles taps on the search screen's tag lists: mode 0 for keyword tags taken from
 * searchKeywords, and any other mode for recent searches taken from recentSearches. A tap copies
 * the tag's text into searchInput and posts a SearchActionRunnable to run the search. In the
 * recent-search mode, a cross tap removes that tag from the container and from recentSearches and
 * saves the shorter list to preferences.
 */
package app.accessories;

import android.view.View;
import android.widget.EditText;

import co.lujun.androidtagview.TagContainerLayout;

import checks.NullChecks;
import collections.CollectionUtils;
import com.myapplication.module.accessories.SearchActivity;
import app.cart.databinding.SearchBinding;
import prefs.PreferenceHelper;
import tags.TagActionListener;

public final class SearchHistoryListener implements TagActionListener {
    /**
     * 0 selects keyword behavior; any other value selects recent-search behavior, which includes
     * removal on a cross click.
     */
    public final int mode;
    public final SearchActivity activity;

    public SearchHistoryListener(SearchActivity searchActivity, int i) {
        this.mode = i;
        this.activity = searchActivity;
    }

    @Override // tags.TagActionListener
    public final void onTagLongClick() {
    }

    @Override // tags.TagActionListener
    public final void onTagCrossClick(int i) {
        if (this.mode != 0) {
            SearchActivity searchActivity = this.activity;
            SearchBinding searchBinding = searchActivity.binding;
            if (searchBinding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            } else if (i < ((TagContainerLayout) searchBinding.recentTags).getChildCount()) {
                SearchBinding searchBinding2 = searchActivity.binding;
                if (searchBinding2 != null) {
                    TagContainerLayout tagContainerLayout = (TagContainerLayout) searchBinding2.recentTags;
                    // A negative position passes the child count check and is caught here with a
                    // RuntimeException.
                    if (i < 0 || i >= tagContainerLayout.i0.size()) {
                        throw new RuntimeException("Illegal position!");
                    }
                    tagContainerLayout.i0.remove(i);
                    tagContainerLayout.removeViewAt(i);
                    // Entries from i onward are re-tagged with their new positions: removing
                    // position 1 of four moves the old positions 2 and 3 to tags 1 and 2.
                    int size = tagContainerLayout.i0.size();
                    int position = i;
                    while (position < size) {
                        ((View) tagContainerLayout.i0.get(position)).setTag(Integer.valueOf(position));
                        position++;
                    }
                    tagContainerLayout.postInvalidate();
                    searchActivity.recentSearches.remove(i);
                    // The whole list is saved again as one string joined with ", ", which replaces
                    // the previous KEY_RECENT_SEARCH value.
                    PreferenceHelper.putString("KEY_RECENT_SEARCH", CollectionUtils.joinToString(searchActivity.recentSearches, ", "));
                    return;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            }
        }
    }

    @Override // tags.TagActionListener
    public final void onTagClick(int i) {
        int i2 = this.mode;
        SearchActivity searchActivity = this.activity;
        switch (i2) {
            case 0:
                SearchBinding searchBinding = searchActivity.binding;
                if (searchBinding != null) {
                    ((EditText) searchBinding.searchInput).setText((CharSequence) searchActivity.searchKeywords.get(i));
                    SearchBinding searchBinding2 = searchActivity.binding;
                    if (searchBinding2 != null) {
                        EditText editText = (EditText) searchBinding2.searchInput;
                        editText.setSelection(editText.length());
                        SearchBinding searchBinding3 = searchActivity.binding;
                        if (searchBinding3 != null) {
                            ((EditText) searchBinding3.searchInput).post(new SearchActionRunnable(searchActivity, 1));
                            return;
                        }
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            default:
                SearchBinding searchBinding4 = searchActivity.binding;
                if (searchBinding4 != null) {
                    ((EditText) searchBinding4.searchInput).setText((CharSequence) searchActivity.recentSearches.get(i));
                    SearchBinding searchBinding5 = searchActivity.binding;
                    if (searchBinding5 != null) {
                        EditText editText2 = (EditText) searchBinding5.searchInput;
                        editText2.setSelection(editText2.length());
                        SearchBinding searchBinding6 = searchActivity.binding;
                        if (searchBinding6 != null) {
                            ((EditText) searchBinding6.searchInput).post(new SearchActionRunnable(searchActivity, 2));
                            return;
                        }
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
        }
    }
}
