/*
 * Holds five strings bound to JSON keys by Gson annotations. Only name has a default, an empty
 * string, and only its setter passes the argument to NullChecks.checkNotNullParameter. mockupUrl,
 * search, price and catImg start null and their setters accept any value. Gson fills the fields by
 * reflection without calling the setters.
 */
package com.myapplication.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import checks.NullChecks;

public final class Pillow {
    @Expose
    @SerializedName("mockupUrl")
    private String mockupUrl;

    @Expose
    @SerializedName("name")
    private String name = "";

    @Expose
    @SerializedName("search")
    private String search;

    /**
     * price is text, so the caller has to parse it before any arithmetic and handle null.
     */
    @Expose
    @SerializedName("price")
    private String price;

    @Expose
    @SerializedName("catImg")
    private String catImg;

    public final String getCatImg() {
        return this.catImg;
    }

    public final String getMockupUrl() {
        return this.mockupUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getSearch() {
        return this.search;
    }

    public final void setCatImg(String str) {
        this.catImg = str;
    }

    public final void setMockupUrl(String str) {
        this.mockupUrl = str;
    }

    public final void setName(String str) {
        NullChecks.checkNotNullParameter(str, "<set-?>");
        this.name = str;
    }

    public final void setPrice(String str) {
        this.price = str;
    }

    public final void setSearch(String str) {
        this.search = str;
    }
}
