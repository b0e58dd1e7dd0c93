/*
 * Holds the choices for a T-shirt being put together in the app: colour, collar, sleeve, size,
 * category, image URL, mock-up number and price. It has no JSON annotations, so callers fill it
 * through the setters. Every String field starts as the empty string except price, which starts as
 * 499, so the getters return a non-null value before any setter runs.
 */
package com.myapplication.pojos;

import checks.NullChecks;

public final class TshirtPojo {
    private String Url = "";

    private String ColorCode = "";

    private String ColorName = "";

    private String CollarType = "";

    private String SleevSize = "";


    private String Size = "";

    private String Category = "";

    /**
     * The only field with no initializer, so it reads 0 until setMockUp is called; its setter
     * takes a primitive and has no null check.
     */
    private int mockUp;

    /**
     * Price is kept as text, not a number, and starts as 499.
     */
    private String price = "499";

    public final String getCategory() {
        return this.Category;
    }

    public final String getCollarType() {
        return this.CollarType;
    }

    public final String getColorCode() {
        return this.ColorCode;
    }

    public final String getColorName() {
        return this.ColorName;
    }

    public final int getMockUp() {
        return this.mockUp;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getSize() {
        return this.Size;
    }

    public final String getSleevSize() {
        return this.SleevSize;
    }

    public final String getUrl() {
        return this.Url;
    }

    public final void setCategory(String category) {
        // Each String setter passes its argument to NullChecks.checkNotNullParameter before
        // storing it.
        NullChecks.checkNotNullParameter(category, "<set-?>");
        this.Category = category;
    }

    public final void setCollarType(String collarType) {
        NullChecks.checkNotNullParameter(collarType, "<set-?>");
        this.CollarType = collarType;
    }

    public final void setColorCode(String colorCode) {
        NullChecks.checkNotNullParameter(colorCode, "<set-?>");
        this.ColorCode = colorCode;
    }

    public final void setColorName(String colorName) {
        NullChecks.checkNotNullParameter(colorName, "<set-?>");
        this.ColorName = colorName;
    }

    public final void setMockUp(int mockUp) {
        this.mockUp = mockUp;
    }

    public final void setPrice(String price) {
        NullChecks.checkNotNullParameter(price, "<set-?>");
        this.price = price;
    }

    public final void setSize(String size) {
        NullChecks.checkNotNullParameter(size, "<set-?>");
        this.Size = size;
    }

    public final void setSleevSize(String sleevSize) {
        NullChecks.checkNotNullParameter(sleevSize, "<set-?>");
        this.SleevSize = sleevSize;
    }

    public final void setUrl(String url) {
        NullChecks.checkNotNullParameter(url, "<set-?>");
        this.Url = url;
    }
}
