package app.norvora.adapters;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.g1_2;

import bindings.NewModelBinding;

/**
 * Keeps the new model binding; its root must be a FrameLayout, given the cast.
 */
public final class ItemViewHolder extends g1_2 {
    public final NewModelBinding binding;

    public ItemViewHolder(NewModelBinding newModelBinding) {
        super((FrameLayout) newModelBinding.root);
        this.binding = newModelBinding;
    }
}
