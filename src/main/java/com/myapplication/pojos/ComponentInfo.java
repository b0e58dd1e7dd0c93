/*
 * Holds one sticker's saved values as public mutable fields, each also reachable through a getter
 * and setter that read or write that same field with no checks, so direct field writes and setter
 * calls are interchangeable and a new instance starts from the initializers below.
 */
package com.myapplication.pojos;

/**
 * Saved state of an image sticker (StickerView.getComponentInfo / setComponentInfo): position,
 * size, type, colour, opacity, hue, rotation and lock.
 */
public final class ComponentInfo {
    /**
     * Position is kept as floats; no range or unit is enforced here, so whatever a caller stores
     * is returned unchanged.
     */
    public float POS_X;
    public float POS_Y;
    /**
     * Size is whole numbers and stays 0 on a new instance until a setter or direct write changes
     * it.
     */
    public int WIDTH;
    public int HEIGHT;
    /**
     * String fields start as an empty string, so a new instance returns no null from these getters
     * unless a caller stores null.
     */
    public String RES_ID = "";
    public String TYPE = "";
    public int STC_COLOR;
    /**
     * Opacity starts at 100 while colour starts at 0; these are only starting values, and nothing
     * clamps later writes.
     */
    public int STC_OPACITY = 100;
    /**
     * The two rotation values are stored separately, and both start at 0.
     */
    public float ROTATION;
    public float Y_ROTATION;
    /**
     * Starts at 1 and is read back through IS_UNLOCKED(), which has the field's own name rather
     * than a get prefix.
     */
    public int IS_UNLOCKED = 1;
    public int LEFT_MARGIN;
    public int TOP_MARGIN;
    /**
     * The text defaults "colored" and "Edit" hold until replaced, and the setters accept any
     * string.
     */
    public String COLORTYPE = "colored";
    /**
     * Hue starts at 1, unlike the other int fields without initializers, which start at 0.
     */
    public int STC_HUE = 1;
    public String EDITABLE = "Edit";
    public float SCALE_XY;
    /**
     * Four extra slots, two ints starting at 0 and two strings starting empty, whose use this
     * class does not fix.
     */
    public int FIELD_ONE;
    public int FIELD_TWO;
    public String FIELD_THREE = "";
    public String FIELD_FOUR = "";

    public final float getPOS_X() {
        return this.POS_X;
    }

    public final void setPOS_X(float value) {
        this.POS_X = value;
    }

    public final float getPOS_Y() {
        return this.POS_Y;
    }

    public final void setPOS_Y(float value) {
        this.POS_Y = value;
    }

    public final int getWIDTH() {
        return this.WIDTH;
    }

    public final void setWIDTH(int value) {
        this.WIDTH = value;
    }

    public final int getHEIGHT() {
        return this.HEIGHT;
    }

    public final void setHEIGHT(int value) {
        this.HEIGHT = value;
    }

    public final String getRES_ID() {
        return this.RES_ID;
    }

    public final void setRES_ID(String value) {
        this.RES_ID = value;
    }

    public final String getTYPE() {
        return this.TYPE;
    }

    public final void setTYPE(String value) {
        this.TYPE = value;
    }

    public final int getSTC_COLOR() {
        return this.STC_COLOR;
    }

    public final void setSTC_COLOR(int value) {
        this.STC_COLOR = value;
    }

    public final int getSTC_OPACITY() {
        return this.STC_OPACITY;
    }

    public final void setSTC_OPACITY(int value) {
        this.STC_OPACITY = value;
    }

    public final float getROTATION() {
        return this.ROTATION;
    }

    public final void setROTATION(float value) {
        this.ROTATION = value;
    }

    public final float getY_ROTATION() {
        return this.Y_ROTATION;
    }

    public final void setY_ROTATION(float value) {
        this.Y_ROTATION = value;
    }

    /**
     * Named like the field rather than getIS_UNLOCKED, so code looking for a get-prefixed accessor
     * will not find this one.
     */
    public final int IS_UNLOCKED() {
        return this.IS_UNLOCKED;
    }

    public final void setIS_UNLOCKED(int value) {
        this.IS_UNLOCKED = value;
    }

    public final int getLEFT_MARGIN() {
        return this.LEFT_MARGIN;
    }

    public final void setLEFT_MARGIN(int value) {
        this.LEFT_MARGIN = value;
    }

    public final int getTOP_MARGIN() {
        return this.TOP_MARGIN;
    }

    public final void setTOP_MARGIN(int value) {
        this.TOP_MARGIN = value;
    }

    public final String getCOLORTYPE() {
        return this.COLORTYPE;
    }

    public final void setCOLORTYPE(String value) {
        this.COLORTYPE = value;
    }

    public final int getSTC_HUE() {
        return this.STC_HUE;
    }

    public final void setSTC_HUE(int value) {
        this.STC_HUE = value;
    }

    public final String getEDITABLE() {
        return this.EDITABLE;
    }

    public final void setEDITABLE(String value) {
        this.EDITABLE = value;
    }

    public final float getSCALE_XY() {
        return this.SCALE_XY;
    }

    public final void setSCALE_XY(float value) {
        this.SCALE_XY = value;
    }

    public final int getFIELD_ONE() {
        return this.FIELD_ONE;
    }

    public final void setFIELD_ONE(int value) {
        this.FIELD_ONE = value;
    }

    public final int getFIELD_TWO() {
        return this.FIELD_TWO;
    }

    public final void setFIELD_TWO(int value) {
        this.FIELD_TWO = value;
    }

    public final String getFIELD_THREE() {
        return this.FIELD_THREE;
    }

    public final void setFIELD_THREE(String value) {
        this.FIELD_THREE = value;
    }

    public final String getFIELD_FOUR() {
        return this.FIELD_FOUR;
    }

    public final void setFIELD_FOUR(String value) {
        this.FIELD_FOUR = value;
    }
}
