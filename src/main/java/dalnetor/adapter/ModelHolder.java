/*
 * Row holder for one model in the model list. It keeps the binding built by DalnetorModelAdapter
 * and gives its FrameLayout root to RecyclerView.
 */
package dalnetor.adapter;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ActivityStickerBinding;

public final class ModelHolder extends RecyclerView.ViewHolder {
    public final ActivityStickerBinding binding;

    public ModelHolder(ActivityStickerBinding binding) {
        super(selectRoot(binding));
        this.binding = binding;
    }

    private static FrameLayout selectRoot(ActivityStickerBinding binding){

        FrameLayout root;
        // Every binding type, 6 included, ends with the binding's root cast to FrameLayout.
        switch (binding.type){
            case 6:
                root = (FrameLayout) binding.root;
            default:
                root = (FrameLayout) binding.root;
        }
        return root;
    }
}
