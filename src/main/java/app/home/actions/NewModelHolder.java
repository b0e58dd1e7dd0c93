/*
 * Uses the NewModelBinding's root, cast to LinearLayout, as the row view, and keeps the binding
 * for filling the row.
 */
package app.home.actions;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import bindings.NewModelBinding;

public final class NewModelHolder extends RecyclerView.ViewHolder {
    public final NewModelBinding binding;

    public NewModelHolder(NewModelBinding newModelBinding) {
        super((LinearLayout) newModelBinding.root);
        this.binding = newModelBinding;
    }
}
