package jewellery;

import androidx.recyclerview.widget.RecyclerView;

import bindings.SingleViewBinding;

/**
 * Row of the customized-jewellery banners (MultiViewAdapter kind 2): the binding's root is the
 * banner ImageView itself, kept as its child too.
 */
public final class JewelleryViewHolder extends RecyclerView.ViewHolder {
    public final SingleViewBinding binding;

    public JewelleryViewHolder(SingleViewBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
