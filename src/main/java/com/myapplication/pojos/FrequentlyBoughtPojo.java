/*
 * Holds one item's data for Gson to read from or write to JSON. Each of the ten fields is bound by
 * @SerializedName to a key of the same spelling, and @Expose keeps it in play when the Gson
 * instance excludes unannotated fields. Gson reads and writes the fields by reflection, so the
 * getters and setters serve only app code. No field has a default, so a key missing from the JSON
 * leaves that field null.
 */
package com.myapplication.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class FrequentlyBoughtPojo {
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("img")
    private String img;

    @Expose
    @SerializedName("imgPre")
    private String imgPre;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Prices, ratings and counts are kept as strings, so any arithmetic needs the caller to parse
     * them and to handle null or non-numeric text.
     */
    @Expose
    @SerializedName("offerprice")
    private String offerprice;

    @Expose
    @SerializedName("price")
    private String price;

    @Expose
    @SerializedName("ratingCount")
    private String ratingCount;

    @Expose
    @SerializedName("rating")
    private String rating;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("isAdded")
    private String isAdded;

    public final String getId() {
        return this.id;
    }

    public final String getImg() {
        return this.img;
    }

    public final String getImgPre() {
        return this.imgPre;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOfferprice() {
        return this.offerprice;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getRating() {
        return this.rating;
    }

    public final String getRatingCount() {
        return this.ratingCount;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * The getter and setter are named isAdded and setAdded, but the value they carry is a String,
     * not a boolean.
     */
    public final String isAdded() {
        return this.isAdded;
    }

    public final void setAdded(String str) {
        this.isAdded = str;
    }

    public final void setId(String str) {
        this.id = str;
    }

    public final void setImg(String str) {
        this.img = str;
    }

    public final void setImgPre(String str) {
        this.imgPre = str;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setOfferprice(String str) {
        this.offerprice = str;
    }

    public final void setPrice(String str) {
        this.price = str;
    }

    public final void setRating(String str) {
        this.rating = str;
    }

    public final void setRatingCount(String str) {
        this.ratingCount = str;
    }

    public final void setType(String str) {
        this.type = str;
    }
}
