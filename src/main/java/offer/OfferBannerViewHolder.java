package offer;

import androidx.recyclerview.widget.RecyclerView;

import bindings.NewModelBinding;

/**
 * Row of the offers list (HomeSectionAdapter mode 2): the offer's banner image.
 */
public final class OfferBannerViewHolder extends RecyclerView.ViewHolder {
    public final NewModelBinding binding;

    public OfferBannerViewHolder(NewModelBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
