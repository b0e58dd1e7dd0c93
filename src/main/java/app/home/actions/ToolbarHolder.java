/*
 * Passes the view from the binding's h() to RecyclerView as the item view and keeps the binding.
 */
package app.home.actions;

import androidx.appcompat.widget.y_2;
import androidx.recyclerview.widget.RecyclerView;

public final class ToolbarHolder extends RecyclerView.ViewHolder {
    public final y_2 binding;

    public ToolbarHolder(y_2 toolbarBinding) {
        super(toolbarBinding.h());
        this.binding = toolbarBinding;
    }
}
