/*
 * Describes an acrylic frame product for Gson with its name, price, category image, auto-rotate
 * flag and two Landscap settings, one under landscap and one under portrait. Both settings start
 * as empty Landscap objects, so they are non-null when the JSON omits either key.
 */
package com.myapplication.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class AcrylicFrameRes {
    /**
     * A primitive, so an absent key leaves it false.
     */
    @Expose @SerializedName("autoRotate") private boolean autoRotate;
    @Expose @SerializedName("catImg") private String catImg;
    @Expose
    @SerializedName("landscap")
    private Landscap landscap = new Landscap();

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Uses the Landscap type too, so both orientations share one shape.
     */
    @Expose
    @SerializedName("portrait")
    private Landscap portrait = new Landscap();
    @Expose @SerializedName("price") private String price;

    public final boolean getAutoRotate() {
        return this.autoRotate;
    }

    public final String getCatImg() {
        return this.catImg;
    }

    public final Landscap getLandscap() {
        return this.landscap;
    }

    public final String getName() {
        return this.name;
    }

    public final Landscap getPortrait() {
        return this.portrait;
    }

    public final String getPrice() {
        return this.price;
    }

    public final void setAutoRotate(boolean autoRotate) {
        this.autoRotate = autoRotate;
    }

    public final void setCatImg(String str) {
        this.catImg = str;
    }

    public final void setLandscap(Landscap landscap) {
        this.landscap = landscap;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setPortrait(Landscap landscap) {
        this.portrait = landscap;
    }

    public final void setPrice(String str) {
        this.price = str;
    }
}
