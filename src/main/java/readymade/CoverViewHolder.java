package readymade;

import androidx.recyclerview.widget.g1_2;

import app.cart.databinding.ItemReadymadeCoverBinding;

public final class CoverViewHolder extends g1_2 {

    public final ItemReadymadeCoverBinding binding;

    /**
     * Holds the inflated item binding; its root card becomes the holder's view.
     */
    public CoverViewHolder(ItemReadymadeCoverBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
