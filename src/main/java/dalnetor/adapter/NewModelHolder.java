/*
 * Holds the footer row of DalnetorModelAdapter and keeps its binding, so the label can be set and
 * wired on bind. The binding's root must be a FrameLayout.
 */
package dalnetor.adapter;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import bindings.NewModelBinding;

public final class NewModelHolder extends RecyclerView.ViewHolder {
    public final NewModelBinding binding;

    public NewModelHolder(NewModelBinding binding) {
        super((FrameLayout) binding.root);
        this.binding = binding;
    }
}
