/*
 * Keeps an ActivitySearchChildItemBinding, whose root becomes the RecyclerView item view, so
 * search rows bind through it.
 */
package app.accessories;

import androidx.recyclerview.widget.RecyclerView;

import app.cart.databinding.ActivitySearchChildItemBinding;

public final class RootViewHolder extends RecyclerView.ViewHolder {
    public final ActivitySearchChildItemBinding binding;

    public RootViewHolder(ActivitySearchChildItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
