/*
 * Carries mockupUrl and points as strings bound by Gson annotations; neither has a default, so a
 * missing key leaves null, and the setters store any value unchecked.
 */
package com.myapplication.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Landscap {
    @Expose
    @SerializedName("mockupUrl")
    private String mockupUrl;

    @Expose
    @SerializedName("points")
    private String points;

    public final String getMockupUrl() {
        return this.mockupUrl;
    }

    public final String getPoints() {
        return this.points;
    }

    public final void setMockupUrl(String str) {
        this.mockupUrl = str;
    }

    public final void setPoints(String str) {
        this.points = str;
    }
}
