/*
 * Maps a story entry from JSON through Gson, with img, name, q and type held as Strings. q and
 * type default to "", and their setters run NullChecks.checkNotNullParameter. img and name start
 * null, and their setters accept null.
 */
package com.myapplication.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import checks.NullChecks;

public final class Story {


    @Expose
    @SerializedName("img")
    private String img;
    public final String getImg() {
        return img;
    }

    public final String getName() {
        return name;
    }

    public final String getQ() {
        return q;
    }

    public final void setImg(final String img) {
        this.img = img;
    }

    public final void setName(final String name) {
        this.name = name;
    }

    /**
     * Returns "" rather than null when the JSON has no "type" key.
     */
    public final String getType() {
        return type;
    }

    public final void setQ(final String q) {
        NullChecks.checkNotNullParameter(q, "<set-?>");
        this.q = q;
    }

    public final void setType(final String type) {
        NullChecks.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    @Expose
    @SerializedName("q")
    private String q = "";
    @Expose
    @SerializedName("type")
    private String type = "";
    @Expose
    @SerializedName("name")
    private String name;
}
