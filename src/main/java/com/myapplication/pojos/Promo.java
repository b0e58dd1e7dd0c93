/*
 * Carries one promotion read from JSON through Gson and decides, in isApplicable, whether it
 * applies to a cart of CartPojo entries. The @SerializedName keys map JSON names onto the fields.
 * Gson builds the object through the no-argument constructor, so the initializers supply the
 * defaults whenever a key is missing. isApplicable reads item, minAmount, minQty and promo; the
 * other fields only pass through their getters and setters. The String setters run
 * NullChecks.checkNotNullParameter before assigning, while the int and boolean setters assign
 * directly.
 */
package com.myapplication.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import checks.NullChecks;

import java.util.ArrayList;
import java.util.List;

public final class Promo {

    @Expose
    @SerializedName("promo")
    private String promo = "";
    @Expose
    @SerializedName("desc")
    private String desc = "";
    @Expose
    @SerializedName("offername")
    private String offername = "";
    /**
     * An empty string makes the promo cart-wide in isApplicable. Any other value limits the totals
     * to cart entries whose getItem() matches it through NullChecks.areEqual.
     */
    @Expose
    @SerializedName("item")
    private String item = "";
    /**
     * Lower bound on the counted units, where each entry adds getQuantity() plus getKeychain().
     * The default of 0 lets any count pass.
     */
    @Expose
    @SerializedName("minQty")
    private int minQty;
    @Expose
    @SerializedName("precentage")
    private int precentage;
    /**
     * Lower bound on the summed value of the counted entries. The test is strict less-than, so a
     * total equal to minAmount passes.
     */
    @Expose
    @SerializedName("minAmount")
    private int minAmount;
    @Expose
    @SerializedName("maxAmount")
    private int maxAmount;
    @Expose
    @SerializedName("freeshipping")
    private boolean freeshipping;
    @Expose
    @SerializedName("recommand")
    private String recommand = "";
    @Expose
    @SerializedName("isFixedAmount")
    private boolean isFixedAmount;

    public final String getDesc() {
        return desc;
    }

    public final boolean getFreeshipping() {
        return freeshipping;
    }

    public final String getItem() {
        return item;
    }

    public final int getMaxAmount() {
        return maxAmount;
    }

    public final int getMinAmount() {
        return minAmount;
    }

    public final int getMinQty() {
        return minQty;
    }

    public final String getOffername() {
        return offername;
    }

    public final int getPrecentage() {
        return precentage;
    }

    public final String getPromo() {
        return promo;
    }

    public final String getRecommand() {
        return recommand;
    }

    /**
     * Filters the cart, then sums value and units, and returns true only when value is at least
     * minAmount, units are at least minQty and promo is non-empty. Example with item empty,
     * minAmount 500 and minQty 2: an in-stock entry with price 200, quantity 2, keychain 1 and
     * priceKeychain 50 gives 200*2 + 1*50 = 450, so the result is false even though units reach 2
     * + 1 = 3. An out-of-stock entry adds nothing to either total.
     */
    public final boolean isApplicable(final List<CartPojo> cartList) {
        try {
            // A null item field would throw here and reach the catch, giving false.
            if (item.length() == 0) {
                // A null or empty cart never qualifies, even when minAmount and minQty are 0.
                if (!(cartList != null && !cartList.isEmpty())) {
                    return false;
                }
                // Out-of-stock entries are left out of both the value total and the unit total.
                ArrayList<CartPojo> arr = new ArrayList<>();
                for (CartPojo cartItem : cartList) {
                    if (cartItem.isInStock()) {
                        arr.add(cartItem);
                    }
                }
                int totalIteam = 0;
                for (CartPojo cartItem : arr) {
                    totalIteam = totalIteam + cartItem.getPrice() * cartItem.getQuantity() + cartItem.getKeychain() * cartItem.getPriceKeychain();
                }

                // The value check runs first, so a cart that fails it returns false before any
                // units are counted.
                if (totalIteam < minAmount) {
                    return false;
                }
                ArrayList<CartPojo> arr2 = new ArrayList<>();
                for (CartPojo cartItem : cartList) {
                    if (cartItem.isInStock()) {
                        arr2.add(cartItem);
                    }
                }
                int totalIteamcount = 0;
                for (CartPojo cartItem : arr2) {
                    totalIteamcount = totalIteamcount + cartItem.getQuantity() + cartItem.getKeychain();
                }
                // True only when units reach minQty and a promo code is present. An empty promo
                // string makes the promo inapplicable whatever the cart holds.
                return !(totalIteamcount < minQty || !(promo.length() > 0));
            } else {
                if (!(cartList != null && !cartList.isEmpty())) {
                    return false;
                }
                // Only in-stock cart entries for this promo's item count
                ArrayList<CartPojo> arr = new ArrayList<>();
                for (CartPojo cartItem : cartList) {
                    if (cartItem.isInStock() && NullChecks.areEqual(cartItem.getItem(), item)) {
                        arr.add(cartItem);
                    }
                }
                int totalIteam = 0;
                for (CartPojo cartItem : arr) {
                    totalIteam = totalIteam + cartItem.getPrice() * cartItem.getQuantity() + cartItem.getKeychain() * cartItem.getPriceKeychain();
                }

                if (totalIteam < minAmount) {
                    return false;
                }
                ArrayList<CartPojo> arr2 = new ArrayList<>();
                for (CartPojo cartItem : cartList) {
                    if (cartItem.isInStock() && NullChecks.areEqual(cartItem.getItem(), item)) {
                        arr2.add(cartItem);
                    }
                }
                int totalIteamcount = 0;
                for (CartPojo cartItem : arr2) {
                    totalIteamcount = totalIteamcount + cartItem.getQuantity() + cartItem.getKeychain();
                }
                if (totalIteamcount < minQty) {
                    return false;
                }
                // As in the cart-wide branch, an empty promo code rejects the promo after both
                // totals have passed.
                return (promo.length() > 0);
            }
        } catch (Exception e) {
            // Any exception, such as one from a null entry in cartList, is reported as not
            // applicable instead of propagating.
            return false;
        }
    }

    public final boolean isFixedAmount() {
        return isFixedAmount;
    }

    public final void setDesc(final String desc) {
        NullChecks.checkNotNullParameter(desc, "<set-?>");
        this.desc = desc;
    }

    public final void setFixedAmount(final boolean isFixedAmount) {
        this.isFixedAmount = isFixedAmount;
    }

    public final void setFreeshipping(final boolean freeshipping) {
        this.freeshipping = freeshipping;
    }

    public final void setItem(final String item) {
        NullChecks.checkNotNullParameter(item, "<set-?>");
        this.item = item;
    }

    public final void setMaxAmount(final int maxAmount) {
        this.maxAmount = maxAmount;
    }

    public final void setMinAmount(final int minAmount) {
        this.minAmount = minAmount;
    }

    public final void setMinQty(final int minQty) {
        this.minQty = minQty;
    }

    public final void setOffername(final String offername) {
        NullChecks.checkNotNullParameter(offername, "<set-?>");
        this.offername = offername;
    }

    public final void setPrecentage(final int precentage) {
        this.precentage = precentage;
    }

    public final void setPromo(final String promo) {
        NullChecks.checkNotNullParameter(promo, "<set-?>");
        this.promo = promo;
    }

    public final void setRecommand(final String recommand) {
        NullChecks.checkNotNullParameter(recommand, "<set-?>");
        this.recommand = recommand;
    }
}
