package com.myapplication.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One kind of customized jewellery from the config ("customizedJwellary"): its name, which is also
 * the type the accessories list is fetched by, and its banner image file name.
 */
public final class CustomizedJwellaryRes {
    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("url")
    private String url;

    public final String getName() {
        return this.name;
    }

    public final String getUrl() {
        return this.url;
    }
}
