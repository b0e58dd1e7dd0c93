package app.cart;

import android.widget.ImageView;

import app.helper.CartActionCallback;

/**
 * Replays a click on one view of the cart item: kind 0 taps the minus icon, 1 the plus icon, and
 * anything else the delete icon, so those views' own listeners do the work. onClose does nothing.
 */
public final class ViewHolderClickAction implements CartActionCallback {
    public final ItemViewHolder holder;
    public final int kind;

    public ViewHolderClickAction(ItemViewHolder itemViewHolder, int i10) {
        this.kind = i10;
        this.holder = itemViewHolder;
    }

    @Override // app.helper.CartActionCallback
    public final void onClose() {
    }

    @Override // app.helper.CartActionCallback
    public final void onAction() {
        switch (this.kind) {
            case 0:
                ((ImageView) this.holder.binding.imgQtyMinus).performClick();
                return;
            case 1:
                ((ImageView) this.holder.binding.imgQtyPlus).performClick();
                return;
            default:
                this.holder.binding.imgDelete.performClick();
                return;
        }
    }
}
