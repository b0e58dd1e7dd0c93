/*
 * Holds one product inside a D section, decoded by Gson from short keys. Every field is a String,
 * including both prices and the stock value, and none has an initializer, so any missing key
 * leaves its field null.
 */
package com.myapplication.pojos.mpnew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class P {
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("n")
    private String name;

    @Expose
    @SerializedName("p")
    private String price;

    /**
     * Key o sits beside p as a second price, and like p it is text, so callers must parse it
     * before comparing or doing arithmetic.
     */
    @Expose
    @SerializedName("o")
    private String originalPrice;

    @Expose
    @SerializedName("i")
    private String image;

    @Expose
    @SerializedName("stock")
    private String stock;

    /**
     * Getter and setter names repeat the JSON keys i, n, o and p instead of the field names image,
     * name, originalPrice and price.
     */
    public final String getI() {
        return this.image;
    }

    public final String getId() {
        return this.id;
    }

    public final String getN() {
        return this.name;
    }

    public final String getO() {
        return this.originalPrice;
    }

    public final String getP() {
        return this.price;
    }

    public final String getStock() {
        return this.stock;
    }

    public final void setI(String image) {
        this.image = image;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setN(String name) {
        this.name = name;
    }

    public final void setO(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public final void setP(String price) {
        this.price = price;
    }

    public final void setStock(String stock) {
        this.stock = stock;
    }
}
