/*
 * Holds a model and its type string for Gson, each starting as an empty string that survives when
 * its key is absent from the JSON.
 */
package com.myapplication.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class AvailableCoverTypePojo {
    @Expose
    @SerializedName("model")
    private String model = "";

    @Expose
    @SerializedName("type")
    private String type = "";

    public final String getModel() {
        return this.model;
    }

    public final String getType() {
        return this.type;
    }

    public final void setModel(String str) {
        this.model = str;
    }

    public final void setType(String str) {
        this.type = str;
    }
}
