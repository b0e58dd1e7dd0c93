/*
 * Row holder for WallpaperAdapter mode 0; keeps the inflated binding so onBindViewHolder reaches
 * its frames and images without looking them up again.
 */
package app.callback;

import androidx.recyclerview.widget.RecyclerView;

import app.cart.databinding.ChildBackgroundMousepadBinding;

public final class ReadyMadeHolder extends RecyclerView.ViewHolder {
    public final ChildBackgroundMousepadBinding binding;

    public ReadyMadeHolder(ChildBackgroundMousepadBinding childReadyMadeMousepadBinding) {
        super(childReadyMadeMousepadBinding.root);
        this.binding = childReadyMadeMousepadBinding;
    }
}
