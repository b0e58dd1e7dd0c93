/*
 * Wraps a coupon row's n3_2 binding so PromoAdapter can reach the row's views after the view is
 * recycled.
 */
package app.cart;

import androidx.appcompat.widget.n3_2;
import androidx.recyclerview.widget.RecyclerView;

public final class CouponViewHolder extends RecyclerView.ViewHolder {
    public final n3_2 binding;
    public CouponViewHolder(n3_2 binding) {
        // The view passed to super becomes itemView, which PromoAdapter uses as the click target.
        super(binding.g());
        this.binding = binding;
    }
}
