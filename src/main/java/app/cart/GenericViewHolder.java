/*
 * Keeps a view binding object together with the RecyclerView holder built on its view.
 */
package app.cart;

import androidx.recyclerview.widget.RecyclerView;

public final class GenericViewHolder extends RecyclerView.ViewHolder {
    public final androidx.appcompat.widget.t binding;
    public GenericViewHolder(androidx.appcompat.widget.t viewBinding) {
        super(viewBinding.e());
        this.binding = viewBinding;
    }
}
