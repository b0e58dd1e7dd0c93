/*
 * Maps a JSON object with a name and an integer stickers count through Gson. The name defaults to
 * "" and the count to 1 when their keys are absent.
 */
package com.myapplication.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import checks.NullChecks;

public final class StickerPojoMain {

    @Expose
    @SerializedName("name")
    private String name = "";
    public final String getName() {
        return name;
    }

    public final int getStickers() {
        return stickers;
    }

    public final void setName(final String name) {
        NullChecks.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setStickers(final int stickers) {
        this.stickers = stickers;
    }

    /**
     * Declared after the accessors, yet the initializer still runs, so stickers is 1 unless JSON
     * or setStickers supplies another value.
     */
    @Expose
    @SerializedName("stickers")
    private int stickers = 1;
}
