/*
 * Holds seven request values as Strings that start empty, and each setter passes its value to
 * NullChecks.checkNotNullParameter before storing it. The fields carry no Gson annotations, so a
 * reflection-based serializer such as Gson would use the upper-case field names as written for its
 * keys. Renaming a field would therefore change the output.
 */
package com.myapplication.pojos;

import checks.NullChecks;

public final class PaytmChecksumReq {
    private String MID = "";
    private String ORDER_ID = "";
    private String CUST_ID = "";
    private String INDUSTRY_TYPE_ID = "";
    private String CHANNEL_ID = "";
    /**
     * The transaction amount is kept as text, so its formatting, such as decimal places, is left
     * to whoever sets it; nothing here checks that it is numeric.
     */
    private String TXN_AMOUNT = "";
    private String WEBSITE = "";

    public final String getCHANNEL_ID() {
        return this.CHANNEL_ID;
    }

    public final String getCUST_ID() {
        return this.CUST_ID;
    }

    public final String getINDUSTRY_TYPE_ID() {
        return this.INDUSTRY_TYPE_ID;
    }

    public final String getMID() {
        return this.MID;
    }

    public final String getORDER_ID() {
        return this.ORDER_ID;
    }

    public final String getTXN_AMOUNT() {
        return this.TXN_AMOUNT;
    }

    public final String getWEBSITE() {
        return this.WEBSITE;
    }

    public final void setCHANNEL_ID(String str) {
        NullChecks.checkNotNullParameter(str, "<set-?>");
        this.CHANNEL_ID = str;
    }

    public final void setCUST_ID(String str) {
        NullChecks.checkNotNullParameter(str, "<set-?>");
        this.CUST_ID = str;
    }

    public final void setINDUSTRY_TYPE_ID(String str) {
        NullChecks.checkNotNullParameter(str, "<set-?>");
        this.INDUSTRY_TYPE_ID = str;
    }

    public final void setMID(String str) {
        NullChecks.checkNotNullParameter(str, "<set-?>");
        this.MID = str;
    }

    public final void setORDER_ID(String str) {
        NullChecks.checkNotNullParameter(str, "<set-?>");
        this.ORDER_ID = str;
    }

    public final void setTXN_AMOUNT(String str) {
        NullChecks.checkNotNullParameter(str, "<set-?>");
        this.TXN_AMOUNT = str;
    }

    public final void setWEBSITE(String str) {
        NullChecks.checkNotNullParameter(str, "<set-?>");
        this.WEBSITE = str;
    }
}
