/*
 * Describes one section of a home listing, decoded by Gson from the short keys c, i and p plus
 * click and keywords, with a nested list of P products.
 */
package com.myapplication.pojos.mpnew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class D {

    @Expose
    @SerializedName("c")
    private String title;

    @Expose
    @SerializedName("click")
    private String click;

    @Expose
    @SerializedName("i")
    private String image;

    @Expose
    @SerializedName("keywords")
    private String keywords;

    /**
     * Stays null when the p key is absent; setP stores the given list reference as is.
     */
    @Expose
    @SerializedName("p")
    private List<P> products;

    /**
     * Accessor names follow the JSON keys c, i and p while the fields are named title, image and
     * products, so getC returns the title.
     */
    public final String getC() {
        return this.title;
    }

    public final String getClick() {
        return this.click;
    }

    public final String getI() {
        return this.image;
    }

    public final String getKeywords() {
        return this.keywords;
    }

    public final List<P> getP() {
        return this.products;
    }

    public final void setC(String title) {
        this.title = title;
    }

    public final void setClick(String click) {
        this.click = click;
    }

    public final void setI(String image) {
        this.image = image;
    }

    public final void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public final void setP(List<P> list) {
        this.products = list;
    }
}
