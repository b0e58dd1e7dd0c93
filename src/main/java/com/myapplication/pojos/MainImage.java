package com.myapplication.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A template's main (overlay) image, served under C:Themes/mockup/<name>. */
public final class MainImage {
    @Expose
    @SerializedName(value = "name", alternate = {"Name"})
    private String name;

    public final String getName() {
        return this.name;
    }
}
