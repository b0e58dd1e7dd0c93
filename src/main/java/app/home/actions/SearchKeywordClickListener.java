/*
 * Opens SearchActivity from the owning adapter's context, with the chosen keyword in the
 * "searchKeyword" extra. The dismiss and page-change callbacks do nothing.
 */
package app.home.actions;

import android.content.Intent;

import app.cart.HomeSectionAdapter;
import com.myapplication.module.accessories.SearchActivity;

import tags.TagActionListener;

public final class SearchKeywordClickListener implements TagActionListener {
    public final String[] keywords;
    public final HomeSectionAdapter owner;

    public SearchKeywordClickListener(HomeSectionAdapter homeSectionAdapter, String[] keywords) {
        this.owner = homeSectionAdapter;
        this.keywords = keywords;
    }

    @Override
    public final void onItemSelected(int index) {
        // index must lie within keywords; otherwise the array read throws before any Intent is
        // built.
        String str = this.keywords[index];
        HomeSectionAdapter homeSectionAdapter = this.owner;
        // The Intent carries no new-task flag, so the owner's context must be able to start
        // activities directly, as an Activity can.
        Intent intent = new Intent(homeSectionAdapter.context, SearchActivity.class);
        intent.putExtra("searchKeyword", str);
        homeSectionAdapter.context.startActivity(intent);
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onPageChanged(int index) {
    }
}
