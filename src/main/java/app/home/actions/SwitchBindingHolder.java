package app.home.actions;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.g1_2;

import layouts.ActivityTshirtCategoryBinding;

/**
 * Holder for an ActivityTshirtCategoryBinding; the cast fails unless its root is LinearLayout.
 */
public final class SwitchBindingHolder extends g1_2 {
    public final ActivityTshirtCategoryBinding binding;

    public SwitchBindingHolder(ActivityTshirtCategoryBinding activityTshirtCategoryBinding) {
        super((LinearLayout) activityTshirtCategoryBinding.root);
        this.binding = activityTshirtCategoryBinding;
    }
}
