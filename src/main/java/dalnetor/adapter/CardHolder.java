/*
 * Holds one price card row of the type adapter and keeps its binding, so onBindViewHolder can fill
 * the card without looking its views up again. The binding's root must be a CardView.
 */
package dalnetor.adapter;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.databinding.ActivityChooseLanguageBinding;

public final class CardHolder extends RecyclerView.ViewHolder {
    public final ActivityChooseLanguageBinding binding;

    public CardHolder(ActivityChooseLanguageBinding binding) {
        super((CardView) binding.root);
        this.binding = binding;
    }
}
