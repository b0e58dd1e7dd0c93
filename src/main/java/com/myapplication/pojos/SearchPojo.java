/*
 * Maps one search result from short-keyed JSON through Gson, including nested Pillow and
 * PillowKeychainPojo objects. The fields are declared after the accessors, but their initializers
 * still run in the implicit no-argument constructor. As a result, name, description, model and
 * title default to "", and rating and ratingCount default to "5.0" and "96". Only the setters for
 * those six defaulted fields run NullChecks.checkNotNullParameter; the other setters store null
 * freely.
 */
package com.myapplication.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import checks.NullChecks;

public final class SearchPojo {

    @Expose
    @SerializedName("n")
    private String name = "";
    public final String getD() {
        return description;
    }

    public final String getI() {
        return icon;
    }

    public final String getId() {
        return id;
    }

    public final String getM() {
        return mainImage;
    }

    public final String getModel() {
        return model;
    }

    public final String getN() {
        return name;
    }

    /**
     * getO returns originalPrice and getP returns priceText, both Strings, so a price comparison
     * must parse each one first.
     */
    public final String getO() {
        return originalPrice;
    }

    public final String getP() {
        return priceText;
    }

    public final Pillow getPillow() {
        return pillow;
    }

    public final PillowKeychainPojo getPillowKeychainPojo() {
        return pillowKeychainPojo;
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
        NullChecks.checkNotNullParameter(description, "<set-?>");
        this.description = description;
    }

    public final void setI(final String icon) {
        this.icon = icon;
    }

    public final void setId(final String id) {
        this.id = id;
    }

    public final void setM(final String mainImage) {
        this.mainImage = mainImage;
    }

    public final void setModel(final String model) {
        NullChecks.checkNotNullParameter(model, "<set-?>");
        this.model = model;
    }

    public final void setN(final String name) {
        NullChecks.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setO(final String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public final void setP(final String priceText) {
        this.priceText = priceText;
    }

    public final void setPillow(final Pillow pillow) {
        this.pillow = pillow;
    }

    public final void setPillowKeychainPojo(final PillowKeychainPojo pillowKeychainPojo) {
        this.pillowKeychainPojo = pillowKeychainPojo;
    }

    public final void setR(final String rating) {
        NullChecks.checkNotNullParameter(rating, "<set-?>");
        this.rating = rating;
    }

    public final void setRc(final String ratingCount) {
        NullChecks.checkNotNullParameter(ratingCount, "<set-?>");
        this.ratingCount = ratingCount;
    }

    public final void setT(final String title) {
        NullChecks.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    @Expose
    @SerializedName("d")
    private String description = "";
    /**
     * id, priceText, icon, mainImage and originalPrice have no default and stay null when their
     * keys are missing.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("model")
    private String model = "";
    @Expose
    @SerializedName("p")
    private String priceText;
    @Expose
    @SerializedName("i")
    private String icon;
    @Expose
    @SerializedName("t")
    private String title = "";
    @Expose
    @SerializedName("m")
    private String mainImage;
    @Expose
    @SerializedName("r")
    private String rating = "5.0";
    /**
     * The default "96" is reported for any result whose JSON lacks "rc", so after parsing, a count
     * sent by the server cannot be told apart from this default.
     */
    @Expose
    @SerializedName("rc")
    private String ratingCount = "96";
    @Expose
    @SerializedName("o")
    private String originalPrice;
    /**
     * Gson fills this nested object from the "pillow" key; it stays null when the key is absent,
     * so check getPillow() before using its result.
     */
    @Expose
    @SerializedName("pillow")
    private Pillow pillow;
    @Expose
    @SerializedName("pillowKeychainPojo")
    private PillowKeychainPojo pillowKeychainPojo;
}
