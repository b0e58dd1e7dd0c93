/*
 * Describes one cover option with a type code, display name, price, offer price and image, parsed
 * by Gson as elements of the coverPrice list in ComonConfigRes. All five fields start as "" and
 * each setter passes its argument to NullChecks.checkNotNullParameter before storing, so
 * application code sets no nulls; only a JSON null written by Gson can make a getter return null.
 */
package com.myapplication.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import checks.NullChecks;

public final class CoverTypeCofig {
    @SerializedName("type")
    @Expose
    private String type = "";
    @SerializedName("typeName")
    @Expose
    private String typeName = "";
    /**
     * Price and offer price are text; any comparison or arithmetic must parse them, and "" must be
     * handled because it is the starting value.
     */
    @SerializedName("price")
    @Expose
    private String price = "";
    @SerializedName("offerPrice")
    @Expose
    private String offerPrice = "";
    @SerializedName("img")
    @Expose
    private String img = "";

    /**
     * Returns "" when the key was absent.
     */
    public final String getImg() {
        return this.img;
    }

    public final String getOfferPrice() {
        return this.offerPrice;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getType() {
        return this.type;
    }

    public final String getTypeName() {
        return this.typeName;
    }

    public final void setImg(String img) {
        NullChecks.checkNotNullParameter(img, "<set-?>");
        this.img = img;
    }

    public final void setOfferPrice(String offerPrice) {
        NullChecks.checkNotNullParameter(offerPrice, "<set-?>");
        this.offerPrice = offerPrice;
    }

    public final void setPrice(String price) {
        NullChecks.checkNotNullParameter(price, "<set-?>");
        this.price = price;
    }

    public final void setType(String type) {
        NullChecks.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public final void setTypeName(String typeName) {
        NullChecks.checkNotNullParameter(typeName, "<set-?>");
        this.typeName = typeName;
    }
}
