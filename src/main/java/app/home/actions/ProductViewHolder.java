/*
 * HomeAdapter builds it for product rows. The view from the binding's e() becomes itemView, and
 * the binding is kept for filling the row.
 */
package app.home.actions;

import androidx.appcompat.widget.t;
import androidx.recyclerview.widget.RecyclerView;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final t binding;

    public ProductViewHolder(t productBinding) {
        super(productBinding.e());
        this.binding = productBinding;
    }
}
