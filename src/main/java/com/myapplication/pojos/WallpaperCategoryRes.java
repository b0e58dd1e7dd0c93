/*
 * Holds one wallpaper category entry decoded by Gson from a response with short keys, such as c
 * for category, i for images and r for rank. Every String field starts as the empty string and
 * rank starts at 0, so a key missing from the JSON leaves that starting value in place. Each
 * String setter hands its argument to NullChecks.checkNotNullParameter before storing it.
 */
package com.myapplication.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import checks.NullChecks;

public final class WallpaperCategoryRes {
    @Expose
    @SerializedName("c")
    private String category = "";

    /**
     * A single String under key i despite the plural name; this class does no splitting of it.
     */
    @Expose
    @SerializedName("i")
    private String images = "";

    @Expose
    @SerializedName("id")
    private String id = "";

    @Expose
    @SerializedName("price")
    private String price = "";

    @Expose
    @SerializedName("ratingCount")
    private String ratingCount = "";

    @Expose
    @SerializedName("rating")
    private String rating = "";

    @Expose
    @SerializedName("cuttingType")
    private String cuttingType = "";

    /**
     * A primitive int read from key r, so it cannot be null and stays 0 when the key is absent.
     */
    @Expose
    @SerializedName("r")
    private int rank;

    public final String getCategory() {
        return this.category;
    }

    public final String getCuttingType() {
        return this.cuttingType;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImages() {
        return this.images;
    }

    public final String getPrice() {
        return this.price;
    }

    public final int getRank() {
        return this.rank;
    }

    public final String getRating() {
        return this.rating;
    }

    public final String getRatingCount() {
        return this.ratingCount;
    }

    public final void setCategory(String category) {
        NullChecks.checkNotNullParameter(category, "<set-?>");
        this.category = category;
    }

    public final void setCuttingType(String cuttingType) {
        NullChecks.checkNotNullParameter(cuttingType, "<set-?>");
        this.cuttingType = cuttingType;
    }

    public final void setId(String id) {
        NullChecks.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setImages(String images) {
        NullChecks.checkNotNullParameter(images, "<set-?>");
        this.images = images;
    }

    public final void setPrice(String price) {
        NullChecks.checkNotNullParameter(price, "<set-?>");
        this.price = price;
    }

    /**
     * Unlike the String setters, this one has no null check, since an int argument cannot be null.
     */
    public final void setRank(int rank) {
        this.rank = rank;
    }

    public final void setRating(String rating) {
        NullChecks.checkNotNullParameter(rating, "<set-?>");
        this.rating = rating;
    }

    public final void setRatingCount(String ratingCount) {
        NullChecks.checkNotNullParameter(ratingCount, "<set-?>");
        this.ratingCount = ratingCount;
    }
}
