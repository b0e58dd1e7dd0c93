/*
 * Holds a ProductDetailActivity together with a raw, untyped list, so both can be passed along as
 * one value with final fields.
 */
package app.accessories;

import com.myapplication.module.accessories.ProductDetailActivity;

import java.util.ArrayList;

public final class ProductDetailParams {

    public final ProductDetailActivity activity;

    public final ArrayList list;

    public ProductDetailParams(ProductDetailActivity activity, ArrayList list) {
        this.activity = activity;
        this.list = list;
    }
}
