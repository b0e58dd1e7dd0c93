/*
 * Holds one cart row's views for an adapter's view holder. Every view comes in through the
 * constructor, since the class has no inflate or bind method. The fields are public and not final,
 * so code holding the binding can read or replace them directly.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Hand-written binding of {@code activity_cart_list_child_item}: one cart line with its quantity
 * buttons and the keychain mockup.
 */
public final class CartItemBinding implements ViewBinding {
    public FrameLayout root;
    /**
     * The keychain views and the out-of-stock overlay are held here so the row can show or hide
     * them for each item.
     */
    public ConstraintLayout constrainKeychain;
    public FrameLayout frameOutOfStock;
    public ImageView imgDelete;
    public ImageView imgItem;
    public ImageView imgQtyMinus;
    public ImageView imgQtyPlus;
    public ImageView ivKeychainAdded;
    public ImageView ivKeychainMockupAdded;
    /**
     * Named like a TextView but typed LinearLayout, so it must be handled as a container, not as
     * text.
     */
    public LinearLayout tvRemoveOutOfStock;
    public TextView txtChekeliPrice;
    public TextView txtItemName;
    public TextView txtQty;
    public TextView txtTotal;

    /** Views of {@code activity_cart_list_child_item}. */
    public CartItemBinding(FrameLayout root, ConstraintLayout constrainKeychain, FrameLayout frameOutOfStock,
            ImageView imgDelete, ImageView imgItem, ImageView imgQtyMinus, ImageView imgQtyPlus,
            ImageView ivKeychainAdded, ImageView ivKeychainMockupAdded, LinearLayout llQTY,
            LinearLayout tvRemoveOutOfStock, TextView txtChekeliPrice, TextView txtItemName, TextView txtQty,
            TextView txtTotal) {
        // The arguments are positional and many share a type. Swapping two ImageViews or TextViews
        // at the call site still compiles but binds the wrong views.
        this.root = root;
        this.constrainKeychain = constrainKeychain;
        this.frameOutOfStock = frameOutOfStock;
        this.imgDelete = imgDelete;
        this.imgItem = imgItem;
        this.imgQtyMinus = imgQtyMinus;
        this.imgQtyPlus = imgQtyPlus;
        this.ivKeychainAdded = ivKeychainAdded;
        this.ivKeychainMockupAdded = ivKeychainMockupAdded;
        this.tvRemoveOutOfStock = tvRemoveOutOfStock;
        this.txtChekeliPrice = txtChekeliPrice;
        this.txtItemName = txtItemName;
        this.txtQty = txtQty;
        this.txtTotal = txtTotal;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
