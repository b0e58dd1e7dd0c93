/*
 * Wraps one home row: a view type from key vt and the list of D sections from key d, both decoded
 * by Gson.
 */
package com.myapplication.pojos.mpnew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class HomeMpDataRowsRe {

    /**
     * Starts at 2, so a row whose JSON lacks vt reports view type 2 from getVt.
     */
    @Expose
    @SerializedName("vt")
    private int viewType=2;

    @Expose
    @SerializedName("d")
    private List<D> sections;

    public final List<D> getD() {
        return this.sections;
    }

    public final int getVt() {
        return this.viewType;
    }

    public final void setD(List<D> list) {
        this.sections = list;
    }

    public final void setVt(int viewType) {
        this.viewType = viewType;
    }
}
