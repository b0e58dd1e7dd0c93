/*
 * Holds one accessory product as read from and written to JSON by Gson: the @SerializedName keys
 * map server fields to these properties, and plain getters and setters expose them. Most values,
 * including prices, stock and ratings, are kept as strings, with only sold as an int; a nested
 * Promocode class carries each code and its description. Three fields start with defaults that
 * stay in place when the JSON lacks their key, and two unannotated fields carry keychain state set
 * from app code.
 */
package com.myapplication.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class AccessoriesPojo {
    private boolean isCutomKeychain;
    private String keychainData;

    @Expose
    @SerializedName("catImg")
    private String catImg;

    @Expose
    @SerializedName("category")
    private String category;

    @Expose
    @SerializedName("detailImages")
    private String detailImages;

    @Expose
    @SerializedName("extraData")
    private String extraData;

    @Expose
    @SerializedName("extrashipping")
    private String extrashipping;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose @SerializedName("listingImage") private String listingImage;
    @Expose @SerializedName("longDesc") private String longDesc;
    @Expose @SerializedName("name") private String name;
    @Expose @SerializedName("offerprice") private String offerprice;
    @Expose @SerializedName("price") private String price;
    /**
     * Stays null when the JSON has no promocode key, so callers iterating it must check for null.
     */
    @Expose @SerializedName("promocode") private List<Promocode> promocode;
    @Expose @SerializedName("rank") private String rank;
    @Expose @SerializedName("rating") private String rating;
    @Expose @SerializedName("ratingCount") private String ratingCount;
    @Expose @SerializedName("shortDesc") private String shortDesc;
    /**
     * Parsed as an int, so Gson throws on a non-numeric value under sold, unlike the string
     * fields.
     */
    @Expose @SerializedName("sold") private int sold;
    /**
     * The JSON key starts with a capital S, unlike the other keys.
     */
    @Expose @SerializedName("StartingPrice") private String startingPrice;
    @Expose @SerializedName("stock") private String stock;
    @Expose @SerializedName("variation") private String variation;

    /**
     * Gson builds this class through its no-argument constructor, so "0" survives when the key is
     * absent.
     */
    @Expose
    @SerializedName("inputText")
    private String inputText = "0";

    /**
     * A string rather than a boolean; callers compare it with "false" or "true" as text.
     */
    @Expose
    @SerializedName("isMultiple")
    private String isMultiple = "false";

    /**
     * Kept as a string, read through isCharm and written through setCharm.
     */
    @Expose
    @SerializedName("isCharm")
    private String isCharm = "0";

    /**
     * One promotional entry from the promocode array, with its code and description keys.
     */
    public static final class Promocode {
        @Expose @SerializedName("code") private String code;
        @Expose @SerializedName("desc") private String desc;

        public final String getCode() {
            return this.code;
        }

        public final String getDesc() {
            return this.desc;
        }

        public final void setCode(String str) {
            this.code = str;
        }

        public final void setDesc(String str) {
            this.desc = str;
        }
    }

    public final String getCatImg() {
        return this.catImg;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getDetailImages() {
        return this.detailImages;
    }

    public final String getExtraData() {
        return this.extraData;
    }

    public final String getExtrashipping() {
        return this.extrashipping;
    }

    public final String getId() {
        return this.id;
    }

    public final String getInputText() {
        return this.inputText;
    }

    public final String getKeychainData() {
        return this.keychainData;
    }

    public final String getListingImage() {
        return this.listingImage;
    }

    public final String getLongDesc() {
        return this.longDesc;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOfferprice() {
        return this.offerprice;
    }

    public final String getPrice() {
        return this.price;
    }

    public final List<Promocode> getPromocode() {
        return this.promocode;
    }

    public final String getRank() {
        return this.rank;
    }

    public final String getRating() {
        return this.rating;
    }

    public final String getRatingCount() {
        return this.ratingCount;
    }

    public final String getShortDesc() {
        return this.shortDesc;
    }

    public final int getSold() {
        return this.sold;
    }

    public final String getStartingPrice() {
        return this.startingPrice;
    }

    public final String getStock() {
        return this.stock;
    }

    public final String getVariation() {
        return this.variation;
    }

    /**
     * Returns the stored string, not a boolean, despite the is prefix.
     */
    public final String isCharm() {
        return this.isCharm;
    }

    public final boolean isCutomKeychain() {
        return this.isCutomKeychain;
    }

    public final String isMultiple() {
        return this.isMultiple;
    }

    public final void setCatImg(String str) {
        this.catImg = str;
    }

    public final void setCategory(String str) {
        this.category = str;
    }

    /**
     * Writes the isCharm field; the setter drops the is prefix.
     */
    public final void setCharm(String str) {
        this.isCharm = str;
    }

    public final void setCutomKeychain(boolean isCutomKeychain) {
        this.isCutomKeychain = isCutomKeychain;
    }

    public final void setDetailImages(String str) {
        this.detailImages = str;
    }

    public final void setExtraData(String str) {
        this.extraData = str;
    }

    public final void setExtrashipping(String str) {
        this.extrashipping = str;
    }

    public final void setId(String str) {
        this.id = str;
    }

    public final void setInputText(String str) {
        this.inputText = str;
    }

    public final void setKeychainData(String str) {
        this.keychainData = str;
    }

    public final void setListingImage(String str) {
        this.listingImage = str;
    }

    public final void setLongDesc(String str) {
        this.longDesc = str;
    }

    /**
     * Writes isMultiple as a string.
     */
    public final void setMultiple(String str) {
        this.isMultiple = str;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setOfferprice(String str) {
        this.offerprice = str;
    }

    public final void setPrice(String str) {
        this.price = str;
    }

    public final void setPromocode(List<Promocode> list) {
        this.promocode = list;
    }

    public final void setRank(String str) {
        this.rank = str;
    }

    public final void setRating(String str) {
        this.rating = str;
    }

    public final void setRatingCount(String str) {
        this.ratingCount = str;
    }

    public final void setShortDesc(String str) {
        this.shortDesc = str;
    }

    public final void setSold(int i) {
        this.sold = i;
    }

    public final void setStartingPrice(String str) {
        this.startingPrice = str;
    }

    public final void setStock(String str) {
        this.stock = str;
    }

    public final void setVariation(String str) {
        this.variation = str;
    }
}
