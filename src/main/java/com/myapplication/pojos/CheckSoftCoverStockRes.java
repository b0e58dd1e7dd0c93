/*
 * Holds a stock-check response that Gson maps from JSON: an overall stock count, item attributes
 * such as color, collar, sleeve and print type, and one stock string for each size from XXS to
 * 2XL. Field initializers supply defaults that stay in place when the JSON omits a key: stock 1,
 * id and printtype empty, and "0" for type-like attributes and sizes. getStock(String) finds a
 * size's stock from its label, so callers need not choose a per-size getter.
 */
package com.myapplication.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CheckSoftCoverStockRes {
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("stock")
    @Expose
    private int stock = 1;

    @SerializedName("id")
    @Expose
    private String id = "";

    @SerializedName("color")
    @Expose
    private String color = "0";

    @SerializedName("collartype")
    @Expose
    private String collartype = "0";

    @SerializedName("sleevtype")
    @Expose
    private String sleevtype = "0";

    @SerializedName("printtype")
    @Expose
    private String printtype = "";

    /**
     * Per-size stock is kept as text; "0" is each size's default and is also what getStock(String)
     * returns for an unknown label.
     */
    @SerializedName("XXS")
    @Expose
    private String xXS = "0";

    @SerializedName("XS")
    @Expose
    private String xS = "0";

    @SerializedName("S")
    @Expose
    private String s = "0";

    @SerializedName("M")
    @Expose
    private String m = "0";

    @SerializedName("L")
    @Expose
    private String l = "0";

    @SerializedName("XL")
    @Expose
    private String xL = "0";

    /**
     * Named _2XL because a Java identifier cannot start with a digit; the JSON key is 2XL.
     */
    @SerializedName("2XL")
    @Expose
    private String _2XL = "0";

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final int getStock() {
        return this.stock;
    }

    public final void setStock(int stock) {
        this.stock = stock;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getColor() {
        return this.color;
    }

    public final void setColor(String color) {
        this.color = color;
    }

    public final String getCollartype() {
        return this.collartype;
    }

    public final void setCollartype(String collartype) {
        this.collartype = collartype;
    }

    public final String getSleevtype() {
        return this.sleevtype;
    }

    public final void setSleevtype(String sleevtype) {
        this.sleevtype = sleevtype;
    }

    public final String getPrinttype() {
        return this.printtype;
    }

    public final void setPrinttype(String printtype) {
        this.printtype = printtype;
    }

    public final String getXXS() {
        return this.xXS;
    }

    public final void setXXS(String xXS) {
        this.xXS = xXS;
    }

    public final String getXS() {
        return this.xS;
    }

    public final void setXS(String xS) {
        this.xS = xS;
    }

    public final String getS() {
        return this.s;
    }

    public final void setS(String s) {
        this.s = s;
    }

    public final String getM() {
        return this.m;
    }

    public final void setM(String m) {
        this.m = m;
    }

    public final String getL() {
        return this.l;
    }

    public final void setL(String l) {
        this.l = l;
    }

    public final String getXL() {
        return this.xL;
    }

    public final void setXL(String xL) {
        this.xL = xL;
    }

    public final String get_2XL() {
        return this._2XL;
    }

    public final void set_2XL(String s) {
        this._2XL = s;
    }

    /**
     * Overloads the int getStock(). It returns the size's stock string for an exact,
     * case-sensitive label, and "0" for any other label such as "xl" or "XXL". A null label throws
     * NullPointerException at hashCode.
     */
    public final String getStock(String sizee) {
        // Switches on the label's hash, and each case confirms the match with equals, so a
        // different string with the same hash falls through to "0".
        switch (sizee.hashCode()) {
            case 50854:
                if (sizee.equals("2XL")) {
                    return this._2XL;
                }
                break;
            case 76:
                if (sizee.equals("L")) {
                    return this.l;
                }
                break;
            case 77:
                if (sizee.equals("M")) {
                    return this.m;
                }
                break;
            case 83:
                if (sizee.equals("S")) {
                    return this.s;
                }
                break;
            case 2804:
                if (sizee.equals("XL")) {
                    return this.xL;
                }
                break;
            case 2811:
                if (sizee.equals("XS")) {
                    return this.xS;
                }
                break;
            case 87379:
                if (sizee.equals("XXS")) {
                    return this.xXS;
                }
        }

        // Reached for labels that match no case and for hash matches whose equals check fails.
        return "0";
    }
}
