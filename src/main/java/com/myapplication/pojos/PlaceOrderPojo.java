/*
 * Holds the three strings msg, orderid and status that Gson reads from JSON. None has a default,
 * so a missing key leaves null. status stays text, so any check on it is a string comparison made
 * by the caller.
 */
package com.myapplication.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PlaceOrderPojo {
    @Expose
    @SerializedName("msg")
    private String msg;

    @Expose
    @SerializedName("orderid")
    private String orderid;

    @Expose
    @SerializedName("status")
    private String status;

    public final String getMsg() {
        return this.msg;
    }

    public final String getOrderid() {
        return this.orderid;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setMsg(String str) {
        this.msg = str;
    }

    public final void setOrderid(String str) {
        this.orderid = str;
    }

    public final void setStatus(String str) {
        this.status = str;
    }
}
