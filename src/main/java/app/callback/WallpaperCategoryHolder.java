package app.callback;

import androidx.appcompat.widget.t;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.g1_2;

public final class WallpaperCategoryHolder extends g1_2 {
    public final t binding;

    public WallpaperCategoryHolder(t tVar) {
        // The cast requires the binding's stored view to be a ConstraintLayout.
        super((ConstraintLayout) tVar.b);


        this.binding = tVar;
    }
}
