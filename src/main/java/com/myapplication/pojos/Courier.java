/*
 * Describes one entry of a named list, with name, subtype, label, url and thumbnail, and is the
 * element type ComonConfigRes uses for its Courier, marketPlace and skinTypes lists. Gson fills it
 * from JSON; name and subtype start as "" while lbl, url and thumb start null.
 */
package com.myapplication.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import checks.NullChecks;

public final class Courier {

    /**
     * An initializer applies only when the JSON omits the key, as Gson builds the object through
     * the no-argument constructor.
     */
    @SerializedName("name")
    @Expose
    private String name = "";
    @SerializedName("subtype")
    @Expose
    private String subtype = "";
    /**
     * Stays null when absent, and its setter accepts null.
     */
    @SerializedName("lbl")
    @Expose
    private String lbl;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("thumb")
    @Expose
    private String thumb;

    public final String getLbl() {
        return this.lbl;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSubtype() {
        return this.subtype;
    }

    public final String getThumb() {
        return this.thumb;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setLbl(String lbl) {
        this.lbl = lbl;
    }

    /**
     * Only name and subtype go through NullChecks here, as the two fields that start non-null.
     */
    public final void setName(String name) {
        NullChecks.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setSubtype(String subtype) {
        NullChecks.checkNotNullParameter(subtype, "<set-?>");
        this.subtype = subtype;
    }

    public final void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
