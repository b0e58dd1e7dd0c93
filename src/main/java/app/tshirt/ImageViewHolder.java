/*
 * Holder for the category image rows built in TshirtAdapter mode 0. The binding's root ImageView
 * is the item view, and binding.image receives the Glide load.
 */
package app.tshirt;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import layoutbinding.ItemTshirtCategoryChildBinding;

public final class ImageViewHolder extends RecyclerView.ViewHolder {

   public final ItemTshirtCategoryChildBinding binding;

   public ImageViewHolder( ItemTshirtCategoryChildBinding binding) {
      super((ImageView) binding.root);
      this.binding = binding;
   }
}
