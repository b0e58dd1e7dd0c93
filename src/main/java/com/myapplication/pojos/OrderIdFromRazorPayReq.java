/*
 * Builds the body of an order request, whose fields Gson serializes under the keys amount,
 * currency, receipt, notes and payment_capture. Every field gets a value at construction. The
 * setters for the three object fields pass their argument to NullChecks.checkNotNullParameter
 * first, while the two primitive setters store any number.
 */
package com.myapplication.pojos;

import prefs.PreferenceHelper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import checks.NullChecks;

public final class OrderIdFromRazorPayReq {

    @Expose
    @SerializedName("amount")
    private long amount = 5000;

    @Expose
    @SerializedName("currency")
    private String currency = "INR";

    /**
     * The receipt is built once, when the object is created, from the stored "KEY_NUMBER"
     * preference, the letter O and the current time in milliseconds: a stored "X" at millis 123
     * gives "XO123". Later changes to the preference do not reach an existing object.
     */
    @Expose
    @SerializedName("receipt")
    private String receipt = PreferenceHelper.getString("KEY_NUMBER", "") + "O" + System.currentTimeMillis();

    @Expose
    @SerializedName("notes")
    private RPNotes notes = new RPNotes();

    @Expose
    @SerializedName("payment_capture")
    private int paymentCapture = 1;

    public final long getAmount() {
        return this.amount;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final RPNotes getNotes() {
        return this.notes;
    }

    public final int getPaymentCapture() {
        return this.paymentCapture;
    }

    public final String getReceipt() {
        return this.receipt;
    }

    public final void setAmount(long amount) {
        this.amount = amount;
    }

    public final void setCurrency(String str) {
        NullChecks.checkNotNullParameter(str, "<set-?>");
        this.currency = str;
    }

    public final void setNotes(RPNotes notes) {
        NullChecks.checkNotNullParameter(notes, "<set-?>");
        this.notes = notes;
    }

    public final void setPaymentCapture(int paymentCapture) {
        this.paymentCapture = paymentCapture;
    }

    public final void setReceipt(String str) {
        NullChecks.checkNotNullParameter(str, "<set-?>");
        this.receipt = str;
    }
}
