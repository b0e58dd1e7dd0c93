package app.editor;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.g1_2;

import e2.ItemLayoutBinding;

/**
 * Keeps the item binding. Its root FrameLayout is the holder's item view.
 */
public final class BindingViewHolder extends g1_2 {
    public final ItemLayoutBinding binding;

    public BindingViewHolder(ItemLayoutBinding binding) {
        super((FrameLayout) binding.root);
        this.binding = binding;
    }
}
