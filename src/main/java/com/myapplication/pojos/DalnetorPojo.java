package com.myapplication.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One Dalnetor (screen glass) model of a company, from GetDalnetorGlass.php. type and id are comma
 * lists that line up: type "1,2" with id "501,502" gives product 502 for type 2.
 */
public final class DalnetorPojo {
    @Expose
    @SerializedName("model")
    private String model;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("id")
    private String id;

    public final String getModel() {
        return this.model;
    }

    public final void setModel(String model) {
        this.model = model;
    }

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }
}
