/*
 * Applies one of four view-state changes to the SearchActivity behind a SearchAdapter, picked by
 * the action code given at construction; adapter.context must be that activity or the cast throws.
 * Action 0 hides the results list and shows the label, image and clear-text views. Action 1 only
 * calls showResults. Action 2 shows the list, hides the loading animation and scrolls to the top.
 * Any other action hides the list, shows loading and then calls showResults.
 */
package app.accessories;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.myapplication.module.accessories.SearchActivity;

import app.cart.databinding.SearchBinding;
import checks.NullChecks;

public final class SearchRunnable implements Runnable {
    public final int action;
    public final SearchAdapter adapter;

    public SearchRunnable(SearchAdapter adapter, int action) {
        this.action = action;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        int action = this.action;
        SearchAdapter adapter = this.adapter;
        // The action code is fixed at construction, so each instance always performs the same
        // change when run.
        switch (action) {
            case 0: {
                SearchActivity activity = (SearchActivity) adapter.context;
                SearchBinding searchBinding = activity.binding;
                // The binding is re-read and null-checked before each view, so a null binding
                // stops the run at that point, and views already changed keep their new state.
                if (searchBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) searchBinding.resultsList).setVisibility(8);
                SearchBinding searchBinding2 = activity.binding;
                if (searchBinding2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                searchBinding2.labelCons.setVisibility(0);
                SearchBinding searchBinding3 = activity.binding;
                if (searchBinding3 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                searchBinding3.image.setVisibility(0);
                SearchBinding searchBinding4 = activity.binding;
                if (searchBinding4 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                searchBinding4.clearText.setVisibility(0);
                return;
            }
            case 1:
                ((SearchActivity) adapter.context).showResults();
                return;
            case 2: {
                SearchActivity activity = (SearchActivity) adapter.context;
                SearchBinding searchBinding = activity.binding;
                if (searchBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) searchBinding.resultsList).setVisibility(0);
                SearchBinding searchBinding2 = activity.binding;
                if (searchBinding2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LottieAnimationView) searchBinding2.loading).setVisibility(8);
                // Only the scroll sits inside the try: any exception there, including the
                // null-binding check, is printed and swallowed, leaving the list visible and
                // loading hidden.
                try {
                    SearchBinding searchBinding3 = activity.binding;
                    if (searchBinding3 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) searchBinding3.resultsList).scrollToPosition(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default: {
                SearchActivity activity = (SearchActivity) adapter.context;
                SearchBinding searchBinding = activity.binding;
                if (searchBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) searchBinding.resultsList).setVisibility(8);
                SearchBinding searchBinding2 = activity.binding;
                if (searchBinding2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LottieAnimationView) searchBinding2.loading).setVisibility(0);
                // showResults is called after the list is hidden and loading is shown, so both
                // states are already in place when it starts.
                activity.showResults();
                return;
            }
        }
    }
}
