/*
 * Holds one wallpaper-category row binding for WallpaperAdapter mode 1; its item view comes from
 * that binding cast to ConstraintLayout.
 */
package app.callback;

import androidx.appcompat.widget.t;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class WallpaperCategoryHolder extends RecyclerView.ViewHolder {
    public final t binding;

    public WallpaperCategoryHolder(t tVar) {
        super((ConstraintLayout) tVar.b);


        this.binding = tVar;
    }
}
