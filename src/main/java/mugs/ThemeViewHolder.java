package mugs;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One mug theme row; its binding's root is the item view.
 */
public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public final ChildMugThemeBinding binding;

    public ThemeViewHolder(ChildMugThemeBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
