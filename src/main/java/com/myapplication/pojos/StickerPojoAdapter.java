/*
 * Holds a sticker URL, name and category id, set through one of three constructors. Each
 * constructor runs NullChecks.checkNotNullParameter on its String arguments, and the URL and name
 * setters run the same check. stickerCatId is a plain int with no check.
 */
package com.myapplication.pojos;

import checks.NullChecks;

public final class StickerPojoAdapter {

    private String stickerUrl;
    private String stickerName;
    private int stickerCatId;

    /**
     * The URL-only form sets the name to "" and leaves stickerCatId at Java's default of 0.
     */
    public StickerPojoAdapter(final String stickerUrl) {
        NullChecks.checkNotNullParameter(stickerUrl, "stickerUrl");

        this.stickerName = "";
        this.stickerUrl = stickerUrl;
    }

    /**
     * Leaves stickerCatId at 0; use the three-argument constructor or setStickerCatId to set a
     * category.
     */
    public StickerPojoAdapter(final String stickerUrl, final String stickerName) {
        NullChecks.checkNotNullParameter(stickerUrl, "stickerUrl");
        NullChecks.checkNotNullParameter(stickerName, "stickerName");

        this.stickerUrl = stickerUrl;
        this.stickerName = stickerName;
    }

    public StickerPojoAdapter(final String stickerUrl, final String stickerName, final int stickerCatId) {
        NullChecks.checkNotNullParameter(stickerUrl, "stickerUrl");
        NullChecks.checkNotNullParameter(stickerName, "stickerName");
        this.stickerUrl = stickerUrl;
        this.stickerName = stickerName;
        this.stickerCatId = stickerCatId;
    }

    public final int getStickerCatId() {
        return stickerCatId;
    }

    public final String getStickerName() {
        return stickerName;
    }

    public final String getStickerUrl() {
        return stickerUrl;
    }


    public final void setStickerCatId(final int stickerCatId) {
        this.stickerCatId = stickerCatId;
    }

    public final void setStickerName(final String stickerName) {
        NullChecks.checkNotNullParameter(stickerName, "<set-?>");
        this.stickerName = stickerName;
    }

    public final void setStickerUrl(final String stickerUrl) {
        NullChecks.checkNotNullParameter(stickerUrl, "<set-?>");
        this.stickerUrl = stickerUrl;
    }
}
