/*
 * Holds one T-shirt listing decoded from JSON by Gson, with each field bound to a key through
 * @SerializedName and reached through plain getters and setters. The seven integer size fields
 * drive getSizesString, which checks whether each is above zero and joins the labels in a fixed
 * size order. Two fields, selectedSize and Url, carry no JSON annotation and start with defaults,
 * so the app sets them after decoding rather than taking them from the response.
 */
package com.myapplication.pojos;

import util.ImageLoader;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import checks.NullChecks;

/**
 * Final, with only the implicit no-argument constructor, which Gson can call, so initializers such
 * as inStock = true run before decoding overwrites any keys that are present.
 */
public final class TshirtMasterDataRes {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("category")
    private String category;

    @Expose
    @SerializedName("catName")
    private String catName;

    @Expose
    @SerializedName("catImg")
    private String catImg;

    @Expose
    @SerializedName("rating")
    private String rating;

    @Expose
    @SerializedName("ratingCount")
    private String ratingCount;

    @Expose
    @SerializedName("price")
    private String price;

    /**
     * Sizes are ints, not booleans; getSizesString only asks whether each is above zero, so zero
     * and negative values both leave that size out.
     */
    @Expose
    @SerializedName("XL")
    private int sizeXL;

    @Expose
    @SerializedName("XS")
    private int sizeXS;

    @Expose
    @SerializedName("XXS")
    private int sizeXXS;

    /**
     * The JSON key 2XL starts with a digit and cannot be a Java identifier, so the field is
     * size2XL and its accessors are get_2XL and set_2XL.
     */
    @Expose
    @SerializedName("2XL")
    private int size2XL;

    @Expose
    @SerializedName("color")
    private String color;

    @Expose
    @SerializedName("sleevType")
    private String sleevType;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("shortDesc")
    private String shortDesc;

    @Expose
    @SerializedName("longDesc")
    private String longDesc;

    @Expose
    @SerializedName("listingType")
    private String listingType;

    @Expose
    @SerializedName("printType")
    private String printType;

    @Expose
    @SerializedName("collartype")
    private String collartype;

    @Expose
    @SerializedName("S")
    private int sizeS;

    @Expose
    @SerializedName("M")
    private int sizeM;

    @Expose
    @SerializedName("L")
    private int sizeL;

    @Expose
    @SerializedName("previewImg")
    private String previewImg;

    @Expose
    @SerializedName("originalImg")
    private String originalImg;

    /**
     * Starts true, so a response without the inStock key leaves the item in stock; only an
     * explicit false from the JSON or setInStock clears it.
     */
    @Expose
    @SerializedName("inStock")
    private boolean inStock = true;
    private String selectedSize = "M";
    private String Url = "";

    public final String getCatImg() {
        return this.catImg;
    }

    public final String getCatName() {
        return this.catName;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getCollartype() {
        return this.collartype;
    }

    public final String getColor() {
        return this.color;
    }

    public final String getId() {
        return this.id;
    }

    public final boolean getInStock() {
        return this.inStock;
    }

    public final int getL() {
        return this.sizeL;
    }

    public final String getListingType() {
        return this.listingType;
    }

    public final String getLongDesc() {
        return this.longDesc;
    }

    public final int getM() {
        return this.sizeM;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOriginalImg() {
        return this.originalImg;
    }

    public final String getPreviewImg() {
        return this.previewImg;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getPrintType() {
        return this.printType;
    }

    public final String getRating() {
        return this.rating;
    }

    public final String getRatingCount() {
        return this.ratingCount;
    }

    public final int getS() {
        return this.sizeS;
    }

    public final String getSelectedSize() {
        return this.selectedSize;
    }

    public final String getShortDesc() {
        return this.shortDesc;
    }

    /**
     * Walks the sizes in the fixed order XXS, XS, S, M, L, XL, 2XL and passes the running string
     * and each label to ImageLoader.concat when that size is above zero. Only XXS sets the string
     * without a comma, and every later label carries its own leading comma. For XXS 3, M 1 and 2XL
     * 2, the calls add XXS, then ,M, then ,2XL. When all seven values are zero or less, no concat
     * call is made and the empty string is returned.
     */
    public final String getSizesString() {
        String str;
        if (this.sizeXXS > 0) {
            str = "XXS";
        } else {
            str = "";
        }
        if (this.sizeXS > 0) {
            str = ImageLoader.concat(str, ",XS");
        }
        if (this.sizeS > 0) {
            str = ImageLoader.concat(str, ",S");
        }
        if (this.sizeM > 0) {
            str = ImageLoader.concat(str, ",M");
        }
        if (this.sizeL > 0) {
            str = ImageLoader.concat(str, ",L");
        }
        if (this.sizeXL > 0) {
            str = ImageLoader.concat(str, ",XL");
        }
        // The last test is inverted: a 2XL value of zero or less returns the string built so far,
        // and a positive one returns it with ,2XL added.
        if (this.size2XL <= 0) {
            return str;
        }
        return ImageLoader.concat(str, ",2XL");
    }

    public final String getSleevType() {
        return this.sleevType;
    }

    public final String getUrl() {
        return this.Url;
    }

    public final int getXL() {
        return this.sizeXL;
    }

    public final int getXS() {
        return this.sizeXS;
    }

    public final int getXXS() {
        return this.sizeXXS;
    }

    public final int get_2XL() {
        return this.size2XL;
    }

    public final void setCatImg(String catImg) {
        this.catImg = catImg;
    }

    public final void setCatName(String catName) {
        this.catName = catName;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final void setCollartype(String collartype) {
        this.collartype = collartype;
    }

    public final void setColor(String color) {
        this.color = color;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setInStock(boolean inStock) {
        this.inStock = inStock;
    }

    public final void setL(int sizeL) {
        this.sizeL = sizeL;
    }

    public final void setListingType(String listingType) {
        this.listingType = listingType;
    }

    public final void setLongDesc(String longDesc) {
        this.longDesc = longDesc;
    }

    public final void setM(int sizeM) {
        this.sizeM = sizeM;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOriginalImg(String originalImg) {
        this.originalImg = originalImg;
    }

    public final void setPreviewImg(String previewImg) {
        this.previewImg = previewImg;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setPrintType(String printType) {
        this.printType = printType;
    }

    public final void setRating(String rating) {
        this.rating = rating;
    }

    public final void setRatingCount(String ratingCount) {
        this.ratingCount = ratingCount;
    }

    public final void setS(int sizeS) {
        this.sizeS = sizeS;
    }

    public final void setSelectedSize(String selectedSize) {
        // The new size goes to NullChecks.checkNotNullParameter before it replaces the current
        // one; the name passed is the placeholder <set-?>, not the parameter name.
        NullChecks.checkNotNullParameter(selectedSize, "<set-?>");
        this.selectedSize = selectedSize;
    }

    public final void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public final void setSleevType(String sleevType) {
        this.sleevType = sleevType;
    }

    public final void setUrl(String url) {
        // Url goes through the same check as selectedSize, while this class's other String setters
        // store their argument with no check, and those fields start as null.
        NullChecks.checkNotNullParameter(url, "<set-?>");
        this.Url = url;
    }

    public final void setXL(int sizeXL) {
        this.sizeXL = sizeXL;
    }

    public final void setXS(int sizeXS) {
        this.sizeXS = sizeXS;
    }

    public final void setXXS(int sizeXXS) {
        this.sizeXXS = sizeXXS;
    }

    public final void set_2XL(int size2XL) {
        this.size2XL = size2XL;
    }
}
