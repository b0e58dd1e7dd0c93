/*
 * Takes the SingleViewBinding's root as a LinearLayout for the row view and keeps the binding for
 * later access to its views.
 */
package app.home.actions;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import bindings.SingleViewBinding;

public final class CourierLinearHolder extends RecyclerView.ViewHolder {
    public final SingleViewBinding binding;

    public CourierLinearHolder(SingleViewBinding singleViewBinding) {
        super((LinearLayout) singleViewBinding.root);
        this.binding = singleViewBinding;
    }
}
