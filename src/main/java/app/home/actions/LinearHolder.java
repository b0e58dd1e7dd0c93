/*
 * Uses the ItemPagerBinding's root, cast to LinearLayout, as the row view, and keeps the binding
 * to reach its views.
 */
package app.home.actions;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemPagerBinding;

public final class LinearHolder extends RecyclerView.ViewHolder {
    public final ItemPagerBinding binding;

    public LinearHolder(ItemPagerBinding itemPagerBinding) {
        super((LinearLayout) itemPagerBinding.root);
        this.binding = itemPagerBinding;
    }
}
