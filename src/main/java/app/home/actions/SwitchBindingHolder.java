/*
 * Uses the ActivityTshirtCategoryBinding's root, cast to LinearLayout, as the row view, and keeps
 * the binding so its child views can be reached when the row is bound.
 */
package app.home.actions;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityTshirtCategoryBinding;

public final class SwitchBindingHolder extends RecyclerView.ViewHolder {
    public final ActivityTshirtCategoryBinding binding;

    public SwitchBindingHolder(ActivityTshirtCategoryBinding activityTshirtCategoryBinding) {
        super((LinearLayout) activityTshirtCategoryBinding.root);
        this.binding = activityTshirtCategoryBinding;
    }
}
