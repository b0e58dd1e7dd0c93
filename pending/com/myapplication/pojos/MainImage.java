package com.myapplication.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One mockup image of a cover theme ("Main_Images" in ThemeMainPojo): the file name under
 * Themes/mockup/.
 */
public final class MainImage {
    @Expose
    @SerializedName("name")
    private String name;

    public final String getName() {
        return this.name;
    }
}
