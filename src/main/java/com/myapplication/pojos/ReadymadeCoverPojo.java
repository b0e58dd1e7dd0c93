/*
 * Maps one ready-made cover record from JSON through Gson. Every value, prices, stock and rating
 * included, is kept as a String that callers must parse. Four fields have non-null defaults that
 * survive a missing JSON key, and only their setters run NullChecks.checkNotNullParameter. The
 * remaining fields start null, and their setters accept null.
 */
package com.myapplication.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import checks.NullChecks;

public final class ReadymadeCoverPojo {


    /**
     * Has no initializer, so id stays null when the JSON omits it; callers comparing ids need a
     * null check first.
     */
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("company")
    private String company;
    @Expose
    @SerializedName("model")
    private String model;
    @Expose
    @SerializedName("img")
    private String img;
    @Expose
    @SerializedName("similar")
    private String similar;
    /**
     * The price is text, for instance "499". Arithmetic needs a parse such as Integer.parseInt,
     * which throws NumberFormatException for text like "499.00" or for null.
     */
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("type")
    private String type;
    /**
     * The default "5.0" applies whenever the JSON lacks a rating key, just as "1" does for
     * ratingCount, duplicatePrice and serverType.
     */
    @Expose
    @SerializedName("rating")
    private String rating = "5.0";
    @Expose
    @SerializedName("ratingCount")
    private String ratingCount = "1";
    @Expose
    @SerializedName("stock")
    private String stock;
    @Expose
    @SerializedName("duplicatePrice")
    private String duplicatePrice = "1";
    @Expose
    @SerializedName("serverType")
    private String serverType = "1";

    public final String getCompany() {
        return company;
    }

    public final String getDuplicatePrice() {
        return duplicatePrice;
    }

    public final String getId() {
        return id;
    }

    public final String getImg() {
        return img;
    }

    public final String getModel() {
        return model;
    }

    public final String getPrice() {
        return price;
    }

    public final String getRating() {
        return rating;
    }

    public final String getRatingCount() {
        return ratingCount;
    }

    public final String getServerType() {
        return serverType;
    }

    public final String getSimilar() {
        return similar;
    }

    public final String getStock() {
        return stock;
    }

    public final String getType() {
        return type;
    }

    /**
     * Setters for fields without a default assign directly, so a null argument is stored as given.
     */
    public final void setCompany(final String company) {
        this.company = company;
    }

    public final void setDuplicatePrice(final String duplicatePrice) {
        NullChecks.checkNotNullParameter(duplicatePrice, "<set-?>");
        this.duplicatePrice = duplicatePrice;
    }

    public final void setId(final String id) {
        this.id = id;
    }

    public final void setImg(final String img) {
        this.img = img;
    }

    public final void setModel(final String model) {
        this.model = model;
    }

    public final void setPrice(final String price) {
        this.price = price;
    }

    public final void setRating(final String rating) {
        NullChecks.checkNotNullParameter(rating, "<set-?>");
        this.rating = rating;
    }

    public final void setRatingCount(final String ratingCount) {
        NullChecks.checkNotNullParameter(ratingCount, "<set-?>");
        this.ratingCount = ratingCount;
    }

    public final void setServerType(final String serverType) {
        NullChecks.checkNotNullParameter(serverType, "<set-?>");
        this.serverType = serverType;
    }

    public final void setSimilar(final String similar) {
        this.similar = similar;
    }

    public final void setStock(final String stock) {
        this.stock = stock;
    }

    public final void setType(final String type) {
        this.type = type;
    }
}
