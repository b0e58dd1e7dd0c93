/*
 * Maps a theme record from JSON through Gson: a preview image string plus lists of UserImage,
 * MainImage and Label read from the keys "User_Images", "Main_Images" and "Labels". Every field
 * starts non-null, as "" or an empty ArrayList. Every setter checks its argument with
 * NullChecks.checkNotNullParameter before storing it.
 */
package com.myapplication.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import checks.NullChecks;

import java.util.ArrayList;
import java.util.List;

public final class ThemeMainPojo {

    /**
     * Returns the stored list itself, so a caller that adds to it changes this object's contents.
     */
    public final List<Label> getLabels() {
        return labels;
    }

    public final List<MainImage> getMainImages() {
        return mainImages;
    }

    public final String getPreviewImg() {
        return previewImg;
    }

    public final List<UserImage> getUserImages() {
        return userImages;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up here.
     */
    public final void setLabels(final List<Label> labels) {
        NullChecks.checkNotNullParameter(labels, "<set-?>");
        this.labels = labels;
    }

    public final void setMainImages(final List<MainImage> mainImages) {
        NullChecks.checkNotNullParameter(mainImages, "<set-?>");
        this.mainImages = mainImages;
    }

    public final void setPreviewImg(final String previewImg) {
        NullChecks.checkNotNullParameter(previewImg, "<set-?>");
        this.previewImg = previewImg;
    }

    public final void setUserImages(final List<UserImage> userImages) {
        NullChecks.checkNotNullParameter(userImages, "<set-?>");
        this.userImages = userImages;
    }

    @Expose
    @SerializedName("previewImg")
    private String previewImg = "";
    @Expose
    @SerializedName("User_Images")
    private List<UserImage> userImages = new ArrayList<>();
    @Expose
    @SerializedName("Main_Images")
    private List<MainImage> mainImages = new ArrayList<>();
    @Expose
    @SerializedName("Labels")
    private List<Label> labels = new ArrayList<>();
}
