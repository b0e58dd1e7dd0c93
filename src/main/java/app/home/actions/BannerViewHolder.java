/*
 * Recycler view holder whose item view is the row binding's root, keeping the binding for access
 * to its views.
 */
package app.home.actions;

public final class BannerViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final app.cart.databinding.RowBinding binding;

    public BannerViewHolder(app.cart.databinding.RowBinding rowBinding) {
        super(rowBinding.root);
        this.binding = rowBinding;
    }
}
