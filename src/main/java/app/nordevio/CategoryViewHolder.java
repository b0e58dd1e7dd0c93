/*
 * Holds the y_2 binding for a wallpaper-category row, and the view returned by i() becomes the
 * row's item view.
 */
package app.nordevio;

import androidx.appcompat.widget.y_2;
import androidx.recyclerview.widget.RecyclerView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final y_2 binding;

    public CategoryViewHolder(y_2 binding) {
        super(binding.i());
        this.binding = binding;
    }
}
