/*
 * Holds the ItemPagerBinding for one filter row. The binding's root, cast to LinearLayout, becomes
 * the item view that RecyclerView recycles.
 */
package app.tshirt;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemPagerBinding;

public final class FilterViewHolder extends RecyclerView.ViewHolder {

   public final ItemPagerBinding binding;

   public FilterViewHolder( ItemPagerBinding binding) {
      super((LinearLayout) binding.root);
      this.binding = binding;
   }
}
