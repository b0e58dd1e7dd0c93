/*
 * Wraps an l3_2 binding in a RecyclerView holder. Its a field, cast to FrameLayout, is the item
 * view, and the binding is kept for later use.
 */
package app.tshirt;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.l3_2;

public final class FrameViewHolder extends RecyclerView.ViewHolder {

   public final l3_2 binding;

   public FrameViewHolder( l3_2 binding) {
      super((FrameLayout) binding.a);
      this.binding = binding;
   }
}
