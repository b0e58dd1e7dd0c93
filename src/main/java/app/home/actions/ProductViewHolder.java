package app.home.actions;

import androidx.appcompat.widget.t;
import androidx.recyclerview.widget.g1_2;

/**
 * Holds the product binding; the item view comes from its e().
 */
public final class ProductViewHolder extends g1_2 {
    public final t binding;

    public ProductViewHolder(t productBinding) {
        super(productBinding.e());
        this.binding = productBinding;
    }
}
