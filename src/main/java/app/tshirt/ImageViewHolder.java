package app.tshirt;

import android.widget.ImageView;

import androidx.recyclerview.widget.g1_2;

import layoutbinding.ItemTshirtCategoryChildBinding;

/**
 * Holds the category image binding. Its root must itself be an ImageView or the cast throws.
 */
public final class ImageViewHolder extends g1_2 {

   public final ItemTshirtCategoryChildBinding binding;

   public ImageViewHolder( ItemTshirtCategoryChildBinding binding) {
      super((ImageView) binding.root);
      this.binding = binding;
   }
}
