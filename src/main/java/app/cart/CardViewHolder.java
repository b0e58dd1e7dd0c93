/*
 * Keeps a binding for one RecyclerView row; the constructor casts one binding field to CardView
 * and passes it up as the row's item view.
 */
package app.cart;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final androidx.appcompat.widget.t binding;

    public CardViewHolder(androidx.appcompat.widget.t cardBinding) {
        super((CardView) cardBinding.b);
        this.binding = cardBinding;
    }
}
