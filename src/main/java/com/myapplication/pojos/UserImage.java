package com.myapplication.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One photo slot of a template: its centre (x, y) and size (w, h) in template units (1000 x 1800
 * for covers, 2400 x 1050 for mugs).
 */
public final class UserImage {
    @Expose
    @SerializedName("id")
    private String id;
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

    public final String getId() {
        return this.id;
    }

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
