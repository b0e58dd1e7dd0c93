/*
 * Carries the four values of a deep link (company, id, model and type) as Gson fills them from
 * JSON. Company, model and type start as "" and have NullChecks-guarded setters, whereas id starts
 * null and its setter accepts anything.
 */
package com.myapplication.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import checks.NullChecks;

public final class DeepLinkPojoRes {
    @SerializedName("company")
    @Expose
    private String company = "";
    /**
     * Unlike the other three fields, id has no initializer, so getId returns null when the JSON
     * omits it.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("model")
    @Expose
    private String model = "";
    @SerializedName("type")
    @Expose
    private String type = "";

    public final String getCompany() {
        return this.company;
    }

    public final String getId() {
        return this.id;
    }

    public final String getModel() {
        return this.model;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * The three checked setters are those whose fields start non-null.
     */
    public final void setCompany(String company) {
        NullChecks.checkNotNullParameter(company, "<set-?>");
        this.company = company;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setModel(String model) {
        NullChecks.checkNotNullParameter(model, "<set-?>");
        this.model = model;
    }

    public final void setType(String type) {
        NullChecks.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }
}
