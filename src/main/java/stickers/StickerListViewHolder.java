package stickers;

import androidx.recyclerview.widget.RecyclerView;

import app.cart.databinding.OffersChildItemBinding;

/** One sticker pack row of the picker: its name and its sticker grid. */
public final class StickerListViewHolder extends RecyclerView.ViewHolder {
    public final OffersChildItemBinding binding;

    public StickerListViewHolder(OffersChildItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
