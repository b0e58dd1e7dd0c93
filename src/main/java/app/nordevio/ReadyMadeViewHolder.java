/*
 * Holds the y_2 binding for a ready-made photo row, and the view returned by i() becomes its item
 * view.
 */
package app.nordevio;

import androidx.appcompat.widget.y_2;
import androidx.recyclerview.widget.RecyclerView;

public final class ReadyMadeViewHolder extends RecyclerView.ViewHolder {
    public final y_2 binding;

    public ReadyMadeViewHolder(y_2 binding) {
        super(binding.i());
        this.binding = binding;
    }
}
