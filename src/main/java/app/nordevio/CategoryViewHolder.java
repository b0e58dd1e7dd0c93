package app.nordevio;

import androidx.appcompat.widget.y_2;
import androidx.recyclerview.widget.g1_2;

public final class CategoryViewHolder extends g1_2 {
    public final y_2 binding;

    /**
     * Keeps the y_2 binding so the category bind step can reach its views.
     */
    public CategoryViewHolder(y_2 binding) {
        super(binding.i());
        this.binding = binding;
    }
}
