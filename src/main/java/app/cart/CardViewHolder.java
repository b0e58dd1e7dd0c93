package app.cart;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.g1_2;

public final class CardViewHolder extends g1_2 {
    public final androidx.appcompat.widget.t binding;

    public CardViewHolder(androidx.appcompat.widget.t cardBinding) {
        // The root is cast to CardView, and construction throws ClassCastException otherwise.
        super((CardView) cardBinding.b);
        this.binding = cardBinding;
    }
}
