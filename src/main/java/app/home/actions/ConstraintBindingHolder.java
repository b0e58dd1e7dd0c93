/*
 * Uses the ActivityStickerBinding's root, cast to ConstraintLayout, as the row view, and keeps the
 * binding so an adapter can reach its child views when binding.
 */
package app.home.actions;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ActivityStickerBinding;

public final class ConstraintBindingHolder extends RecyclerView.ViewHolder {
    public final ActivityStickerBinding binding;

    public ConstraintBindingHolder(ActivityStickerBinding activityStickerBinding) {
        super((ConstraintLayout) activityStickerBinding.root);
        this.binding = activityStickerBinding;
    }
}
