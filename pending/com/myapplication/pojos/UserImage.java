package com.myapplication.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One photo slot of a cover theme ("User_Images" in ThemeMainPojo): its centre x, y and size w, h
 * in template units. Each is null when its key is missing.
 */
public final class UserImage {
    @Expose
    @SerializedName("x")
    private Double x;

    @Expose
    @SerializedName("y")
    private Double y;

    @Expose
    @SerializedName("w")
    private Double w;

    @Expose
    @SerializedName("h")
    private Double h;

    public final Double getX() {
        return this.x;
    }

    public final Double getY() {
        return this.y;
    }

    public final Double getW() {
        return this.w;
    }

    public final Double getH() {
        return this.h;
    }
}
