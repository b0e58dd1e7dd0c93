package app.accessories;

import androidx.recyclerview.widget.g1_2;

import app.cart.databinding.OffersChildItemBinding;

/**
 * Holds the offers row binding so the adapter can fill its code and description views.
 */
public final class PromoCodeViewHolder extends g1_2 {

    public final OffersChildItemBinding binding;

    public PromoCodeViewHolder(OffersChildItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
