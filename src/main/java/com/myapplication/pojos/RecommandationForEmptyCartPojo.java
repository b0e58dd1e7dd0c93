/*
 * Maps a recommendation record whose JSON uses short keys such as "n", "i" and "p" onto
 * descriptively named fields through Gson's @SerializedName. The accessors are named after the
 * JSON keys rather than the fields, so getD returns description and getO returns offerPrice. No
 * field has a default and no setter checks for null, so every value is null until JSON or a setter
 * supplies it.
 */
package com.myapplication.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class RecommandationForEmptyCartPojo {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("n")
    private String name;
    @Expose
    @SerializedName("i")
    private String image;
    @Expose
    @SerializedName("d")
    private String description;
    @Expose
    @SerializedName("t")
    private String title;
    @Expose
    @SerializedName("r")
    private String rating;
    @Expose
    @SerializedName("rc")
    private String ratingCount;
    /**
     * Price and offer price are both kept as text, so comparing them or computing a discount needs
     * parsing first.
     */
    @Expose
    @SerializedName("p")
    private String price;
    @Expose
    @SerializedName("o")
    private String offerPrice;

    /**
     * Each accessor pair follows its key letters: getD/setD for "d", getRc/setRc for "rc", and so
     * on through getT/setT for "t".
     */
    public final String getD() {
        return description;
    }

    public final String getI() {
        return image;
    }

    public final String getId() {
        return id;
    }

    public final String getN() {
        return name;
    }

    public final String getO() {
        return offerPrice;
    }

    public final String getP() {
        return price;
    }

    public final String getR() {
        return rating;
    }

    public final String getRc() {
        return ratingCount;
    }

    public final String getT() {
        return title;
    }

    public final void setD(final String description) {
        this.description = description;
    }

    public final void setI(final String image) {
        this.image = image;
    }

    public final void setId(final String id) {
        this.id = id;
    }

    public final void setN(final String name) {
        this.name = name;
    }

    public final void setO(final String offerPrice) {
        this.offerPrice = offerPrice;
    }

    public final void setP(final String price) {
        this.price = price;
    }

    public final void setR(final String rating) {
        this.rating = rating;
    }

    public final void setRc(final String ratingCount) {
        this.ratingCount = ratingCount;
    }

    public final void setT(final String title) {
        this.title = title;
    }
}
