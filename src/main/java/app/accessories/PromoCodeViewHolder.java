/*
 * Keeps the promo code row's binding so its text views can be reached; the binding's root becomes
 * the holder's item view.
 */
package app.accessories;

import androidx.recyclerview.widget.RecyclerView;

import app.cart.databinding.OffersChildItemBinding;

public final class PromoCodeViewHolder extends RecyclerView.ViewHolder {

    public final OffersChildItemBinding binding;

    public PromoCodeViewHolder(OffersChildItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
