/*
 * Models a category JSON document as a tree of nested classes. The top level has a catName, a list
 * of Banner entries and a list of Theme entries, and each Theme holds a preview image plus lists
 * of MainImage and UserImage entries. Gson builds the tree by reflection from the @SerializedName
 * keys and creates the nested static classes itself, so parsing does not go through the getters
 * and setters. No list has a default, so an absent key leaves the list null rather than empty, and
 * callers need a null check before iterating.
 */
package com.myapplication.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class MugCategoryPojo {
    @Expose
    @SerializedName("banner")
    private List<Banner> banner;

    @Expose
    @SerializedName("catName")
    private String catName;

    @Expose
    @SerializedName("theme")
    private List<Theme> theme;

    public final List<Banner> getBanner() {
        return this.banner;
    }

    public final String getCatName() {
        return this.catName;
    }

    public final List<Theme> getTheme() {
        return this.theme;
    }

    public final void setBanner(List<Banner> list) {
        this.banner = list;
    }

    public final void setCatName(String str) {
        this.catName = str;
    }

    public final void setTheme(List<Theme> list) {
        this.theme = list;
    }

    /**
     * Wraps one string read from the capitalised key "Name"; Gson matches keys case-sensitively,
     * so the JSON must use exactly that spelling.
     */
    public static final class MainImage {
        @Expose
        @SerializedName("Name")
        private String name;

        public final String getName() {
            return this.name;
        }

        public final void setName(String str) {
            this.name = str;
        }
    }

    public static final class Theme {
        /**
         * Keys here mix styles: "Main_Images" and "User_Images" use underscores beside camel-case
         * "previewImg", so the annotations rather than the Java names decide what is read.
         */
        @Expose
        @SerializedName("Main_Images")
        private List<MainImage> mainImages;

        @Expose
        @SerializedName("previewImg")
        private String previewImg;

        @Expose
        @SerializedName("User_Images")
        private List<UserImage> userImages;

        public final List<MainImage> getMainImages() {
            return this.mainImages;
        }

        public final String getPreviewImg() {
            return this.previewImg;
        }

        public final List<UserImage> getUserImages() {
            return this.userImages;
        }

        public final void setMainImages(List<MainImage> list) {
            this.mainImages = list;
        }

        public final void setPreviewImg(String str) {
            this.previewImg = str;
        }

        public final void setUserImages(List<UserImage> list) {
            this.userImages = list;
        }
    }

    /**
     * Each entry pairs a banner string with a type string; both are free text with no default.
     */
    public static final class Banner {
        @Expose
        @SerializedName("banner")
        private String banner;

        @Expose
        @SerializedName("type")
        private String type;

        public final String getBanner() {
            return this.banner;
        }

        public final String getType() {
            return this.type;
        }

        public final void setBanner(String str) {
            this.banner = str;
        }

        public final void setType(String str) {
            this.type = str;
        }
    }

    public static final class UserImage {
        /**
         * h, w, x and y are boxed Integer fields, so a key absent from the JSON leaves null
         * instead of 0, and unboxing one into an int without a check throws NullPointerException.
         * A fractional or non-numeric value makes Gson reject the parse.
         */
        @Expose
        @SerializedName("h")
        private Integer h;

        @Expose
        @SerializedName("id")
        private String id;

        /**
         * The "Is_Round" flag is kept as a String, and its getter is named isRound even though it
         * returns that string, not a boolean.
         */
        @Expose
        @SerializedName("Is_Round")
        private String isRound;

        @Expose
        @SerializedName("w")
        private Integer w;

        @Expose
        @SerializedName("x")
        private Integer x;

        @Expose
        @SerializedName("y")
        private Integer y;

        public final Integer getH() {
            return this.h;
        }

        public final String getId() {
            return this.id;
        }

        public final Integer getW() {
            return this.w;
        }

        public final Integer getX() {
            return this.x;
        }

        public final Integer getY() {
            return this.y;
        }

        public final String isRound() {
            return this.isRound;
        }

        public final void setH(Integer num) {
            this.h = num;
        }

        public final void setId(String str) {
            this.id = str;
        }

        public final void setRound(String str) {
            this.isRound = str;
        }

        public final void setW(Integer num) {
            this.w = num;
        }

        public final void setX(Integer num) {
            this.x = num;
        }

        public final void setY(Integer num) {
            this.y = num;
        }
    }
}
