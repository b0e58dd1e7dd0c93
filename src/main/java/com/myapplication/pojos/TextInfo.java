/*
 * Plain mutable holder of one text sticker's position, size and style. Each field is public and
 * also has a getter and setter pair, so code can use either form. Nothing here checks ranges or
 * converts values, so any limits on them are set by the code that writes and reads them. Fields
 * without an initializer start at Java's defaults: 0 or 0.0f.
 */
package com.myapplication.pojos;

/**
 * Saved state of a text sticker (TextStickerView.getTextInfo / setTextInfo). The fields are
 * public for the Kotlin code that fills a new sticker's state.
 */
public final class TextInfo {
    /**
     * Position and rotation are floats, while width, height, colors and margins are ints.
     */
    public float POS_X;
    public float POS_Y;
    public int WIDTH;
    public int HEIGHT;
    /**
     * Starts empty rather than null, so a new sticker's text can be read before anything sets it.
     */
    public String TEXT = "";
    public String FONT_NAME = "";
    public int TEXT_COLOR;
    /**
     * TEXT_ALPHA starts at 100, the same as BG_ALPHA. The shadow and background colors stay 0
     * until set.
     */
    public int TEXT_ALPHA = 100;
    public int SHADOW_COLOR;
    public int SHADOW_PROG;
    public int BG_COLOR;
    /**
     * A string that defaults to "0" rather than to an empty string or null.
     */
    public String BG_DRAWABLE = "0";
    public int BG_ALPHA = 100;
    public float ROTATION;
    /**
     * An int flag that starts at 1, while the other int fields start at 0.
     */
    public int IS_UNLOCKED = 1;
    public int INTERNAL_MARGIN;
    /**
     * EDITABLE and TEXT_GRAVITY hold short string codes with non-empty defaults, "Edit" and "C".
     */
    public String EDITABLE = "Edit";
    public String TEXT_GRAVITY = "C";
    public int FIELD_ONE;
    public int FIELD_TWO;
    /**
     * The two string extras start empty, and the two int extras start at 0.
     */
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

    public final String getTEXT() {
        return this.TEXT;
    }

    /**
     * Stores the value as given, so passing null replaces the empty default with null.
     */
    public final void setTEXT(String value) {
        this.TEXT = value;
    }

    public final String getFONT_NAME() {
        return this.FONT_NAME;
    }

    public final void setFONT_NAME(String value) {
        this.FONT_NAME = value;
    }

    public final int getTEXT_COLOR() {
        return this.TEXT_COLOR;
    }

    public final void setTEXT_COLOR(int value) {
        this.TEXT_COLOR = value;
    }

    public final int getTEXT_ALPHA() {
        return this.TEXT_ALPHA;
    }

    public final void setTEXT_ALPHA(int value) {
        this.TEXT_ALPHA = value;
    }

    public final int getSHADOW_COLOR() {
        return this.SHADOW_COLOR;
    }

    public final void setSHADOW_COLOR(int value) {
        this.SHADOW_COLOR = value;
    }

    public final int getSHADOW_PROG() {
        return this.SHADOW_PROG;
    }

    public final void setSHADOW_PROG(int value) {
        this.SHADOW_PROG = value;
    }

    public final int getBG_COLOR() {
        return this.BG_COLOR;
    }

    public final void setBG_COLOR(int value) {
        this.BG_COLOR = value;
    }

    public final String getBG_DRAWABLE() {
        return this.BG_DRAWABLE;
    }

    public final void setBG_DRAWABLE(String value) {
        this.BG_DRAWABLE = value;
    }

    public final int getBG_ALPHA() {
        return this.BG_ALPHA;
    }

    public final void setBG_ALPHA(int value) {
        this.BG_ALPHA = value;
    }

    public final float getROTATION() {
        return this.ROTATION;
    }

    public final void setROTATION(float value) {
        this.ROTATION = value;
    }

    /**
     * This getter has no get prefix, so bean-style property lookup will not pair it with
     * setIS_UNLOCKED.
     */
    public final int IS_UNLOCKED() {
        return this.IS_UNLOCKED;
    }

    public final void setIS_UNLOCKED(int value) {
        this.IS_UNLOCKED = value;
    }

    public final int getINTERNAL_MARGIN() {
        return this.INTERNAL_MARGIN;
    }

    public final void setINTERNAL_MARGIN(int value) {
        this.INTERNAL_MARGIN = value;
    }

    public final String getEDITABLE() {
        return this.EDITABLE;
    }

    public final void setEDITABLE(String value) {
        this.EDITABLE = value;
    }

    public final String getTEXT_GRAVITY() {
        return this.TEXT_GRAVITY;
    }

    public final void setTEXT_GRAVITY(String value) {
        this.TEXT_GRAVITY = value;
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
