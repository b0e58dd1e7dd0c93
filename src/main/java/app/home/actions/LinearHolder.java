package app.home.actions;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.g1_2;

import common.ItemPagerBinding;

/**
 * Holder for an ItemPagerBinding; its root must be LinearLayout.
 */
public final class LinearHolder extends g1_2 {
    public final ItemPagerBinding binding;

    public LinearHolder(ItemPagerBinding itemPagerBinding) {
        super((LinearLayout) itemPagerBinding.root);
        this.binding = itemPagerBinding;
    }
}
