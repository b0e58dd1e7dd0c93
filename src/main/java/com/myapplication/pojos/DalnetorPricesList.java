package com.myapplication.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One glass type and its prices from the config ("dalnetorPrice"). img may hold several file
 * names joined by ",". The values arrive as strings.
 */
public final class DalnetorPricesList {
    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("img")
    private String img;

    @Expose
    @SerializedName("price")
    private String price;

    @Expose
    @SerializedName("offerPrice")
    private String offerPrice;

    @Expose
    @SerializedName("desc")
    private String desc;

    public final String getType() {
        return this.type;
    }

    public final String getName() {
        return this.name;
    }

    public final String getImg() {
        return this.img;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getOfferPrice() {
        return this.offerPrice;
    }

    public final String getDesc() {
        return this.desc;
    }
}
