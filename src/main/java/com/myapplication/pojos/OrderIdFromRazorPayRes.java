/*
 * Gson model of the reply to a Razorpay order request. Each field has only a getter, so values
 * arrive solely through deserialization, and @Expose marks them for a Gson set up to honour that
 * annotation.
 */
package com.myapplication.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the Razorpay orders API (POST v1/orders). amounts are in paise. error stays null on
 * success.
 */
public final class OrderIdFromRazorPayRes {
    @Expose
    @SerializedName("id")
    private String id;

    /**
     * A primitive long, so a reply without this key leaves 0 rather than null.
     */
    @Expose
    @SerializedName("amount")
    private long amount;

    /**
     * Accepts both the snake_case key and a camelCase variant. Like amount, it stays 0 when
     * neither key is present.
     */
    @Expose
    @SerializedName(value = "amount_due", alternate = {"amountDue"})
    private long amountDue;

    @Expose
    @SerializedName("currency")
    private String currency;

    @Expose
    @SerializedName("receipt")
    private String receipt;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("error")
    private String error;

    public final String getId() {
        return this.id;
    }

    public final long getAmount() {
        return this.amount;
    }

    public final long getAmountDue() {
        return this.amountDue;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getReceipt() {
        return this.receipt;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getError() {
        return this.error;
    }
}
