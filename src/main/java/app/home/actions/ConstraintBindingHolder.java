package app.home.actions;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.g1_2;

import common.ActivityStickerBinding;

/**
 * Holder for an ActivityStickerBinding; the cast fails unless its root is ConstraintLayout.
 */
public final class ConstraintBindingHolder extends g1_2 {
    public final ActivityStickerBinding binding;

    public ConstraintBindingHolder(ActivityStickerBinding activityStickerBinding) {
        super((ConstraintLayout) activityStickerBinding.root);
        this.binding = activityStickerBinding;
    }
}
