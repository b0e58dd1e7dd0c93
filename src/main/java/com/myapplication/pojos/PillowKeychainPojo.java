/*
 * Holds eight strings bound to JSON keys by Gson annotations: the five keys Pillow has, plus
 * editorRatio, points and type. Only name starts non-null, as an empty string, and only setName
 * passes its argument to NullChecks.checkNotNullParameter. Every other field starts null, and its
 * setter stores any value. Gson fills the fields by reflection, so parsing bypasses that check.
 */
package com.myapplication.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import checks.NullChecks;

public final class PillowKeychainPojo {
    @Expose
    @SerializedName("mockupUrl")
    private String mockupUrl;

    @Expose
    @SerializedName("name")
    private String name = "";

    @Expose
    @SerializedName("search")
    private String search;

    @Expose
    @SerializedName("price")
    private String price;

    /**
     * editorRatio arrives as a string; any code that uses it as a number has to parse it and
     * handle null or malformed text.
     */
    @Expose
    @SerializedName("editorRatio")
    private String editorRatio;

    /**
     * points is a single string, as in Landscap; this class neither parses nor splits it.
     */
    @Expose
    @SerializedName("points")
    private String points;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("catImg")
    private String catImg;

    public final String getCatImg() {
        return this.catImg;
    }

    public final String getEditorRatio() {
        return this.editorRatio;
    }

    public final String getMockupUrl() {
        return this.mockupUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPoints() {
        return this.points;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getSearch() {
        return this.search;
    }

    public final String getType() {
        return this.type;
    }

    public final void setCatImg(String str) {
        this.catImg = str;
    }

    public final void setEditorRatio(String str) {
        this.editorRatio = str;
    }

    public final void setMockupUrl(String str) {
        this.mockupUrl = str;
    }

    public final void setName(String str) {
        NullChecks.checkNotNullParameter(str, "<set-?>");
        this.name = str;
    }

    public final void setPoints(String str) {
        this.points = str;
    }

    public final void setPrice(String str) {
        this.price = str;
    }

    public final void setSearch(String str) {
        this.search = str;
    }

    public final void setType(String str) {
        this.type = str;
    }
}
