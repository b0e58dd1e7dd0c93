/*
 * Carries a request to add a new device model, with app, company, model name and number as four
 * string fields for Gson. Each stays null until its setter runs, and a Gson without serializeNulls
 * leaves unset fields out of the output.
 */
package com.myapplication.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class AddNewModelReq {
    @Expose @SerializedName("app") private String app;
    @Expose @SerializedName("company") private String company;
    @Expose @SerializedName("modelName") private String modelName;
    @Expose @SerializedName("number") private String number;

    public final String getApp() {
        return this.app;
    }

    public final String getCompany() {
        return this.company;
    }

    public final String getModelName() {
        return this.modelName;
    }

    public final String getNumber() {
        return this.number;
    }

    public final void setApp(String str) {
        this.app = str;
    }

    public final void setCompany(String str) {
        this.company = str;
    }

    public final void setModelName(String str) {
        this.modelName = str;
    }

    public final void setNumber(String str) {
        this.number = str;
    }
}
