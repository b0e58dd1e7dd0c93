/*
 * Holds a CartOneActivity reference for code that needs the cart screen.
 */
package app.cart;

import com.myapplication.module.cartnew.CartOneActivity;

public final class CartOneHolder {
    public final CartOneActivity activity;

    public CartOneHolder(CartOneActivity cartOneActivity) {
        this.activity = cartOneActivity;
    }
}
