/*
 * Holds thirteen string slots, o1 through o13, plus an address id and the isNordeVio value. It has
 * no Gson annotations, so it is filled and read only through its accessors. Every field starts
 * non-null. Every setter passes its argument through NullChecks.checkNotNullParameter with the
 * label "<set-?>" before assigning. Nothing links the fields to one another, and no order of calls
 * is required.
 */
package com.myapplication.pojos;

import checks.NullChecks;

public final class RPNotes {

    /**
     * Each of o1 through o13 defaults to an empty string, so a caller reading a slot that was
     * never set gets "" rather than null.
     */
    private String o1 = "";
    private String o2 = "";
    private String o3 = "";
    private String o4 = "";
    private String o5 = "";
    private String o6 = "";
    private String o7 = "";
    private String o8 = "";
    private String o9 = "";
    private String o10 = "";
    private String o11 = "";
    private String o12 = "";
    private String o13 = "";
    /**
     * A String rather than a boolean, defaulting to "0". Compare it with equals, not as a flag.
     * The getter is named isNordeVio, but the setter is setNordeVio.
     */
    private String isNordeVio = "0";
    /**
     * Kept as text with the default "-1". A caller testing for that default must compare strings,
     * for example "-1".equals(getAddressId()), because == on Strings compares references.
     */
    private String addressId = "-1";

    public final String getAddressId() {
        return addressId;
    }

    public final String getO1() {
        return o1;
    }

    public final String getO10() {
        return o10;
    }

    public final String getO11() {
        return o11;
    }

    public final String getO12() {
        return o12;
    }

    public final String getO13() {
        return o13;
    }

    public final String getO2() {
        return o2;
    }

    public final String getO3() {
        return o3;
    }

    public final String getO4() {
        return o4;
    }

    public final String getO5() {
        return o5;
    }

    public final String getO6() {
        return o6;
    }

    public final String getO7() {
        return o7;
    }

    public final String getO8() {
        return o8;
    }

    public final String getO9() {
        return o9;
    }

    public final String isNordeVio() {
        return isNordeVio;
    }

    /**
     * After the null check, the setters do no further validation, so any string, including an
     * empty one, replaces the default.
     */
    public final void setAddressId(final String addressId) {
        NullChecks.checkNotNullParameter(addressId, "<set-?>");
        this.addressId = addressId;
    }

    public final void setO1(final String o1) {
        NullChecks.checkNotNullParameter(o1, "<set-?>");
        this.o1 = o1;
    }

    public final void setO10(final String o10) {
        NullChecks.checkNotNullParameter(o10, "<set-?>");
        this.o10 = o10;
    }

    public final void setO11(final String o11) {
        NullChecks.checkNotNullParameter(o11, "<set-?>");
        this.o11 = o11;
    }

    public final void setO12(final String o12) {
        NullChecks.checkNotNullParameter(o12, "<set-?>");
        this.o12 = o12;
    }

    public final void setO13(final String o13) {
        NullChecks.checkNotNullParameter(o13, "<set-?>");
        this.o13 = o13;
    }

    public final void setO2(final String o2) {
        NullChecks.checkNotNullParameter(o2, "<set-?>");
        this.o2 = o2;
    }

    public final void setO3(final String o3) {
        NullChecks.checkNotNullParameter(o3, "<set-?>");
        this.o3 = o3;
    }

    public final void setO4(final String o4) {
        NullChecks.checkNotNullParameter(o4, "<set-?>");
        this.o4 = o4;
    }

    public final void setO5(final String o5) {
        NullChecks.checkNotNullParameter(o5, "<set-?>");
        this.o5 = o5;
    }

    public final void setO6(final String o6) {
        NullChecks.checkNotNullParameter(o6, "<set-?>");
        this.o6 = o6;
    }

    public final void setO7(final String o7) {
        NullChecks.checkNotNullParameter(o7, "<set-?>");
        this.o7 = o7;
    }

    public final void setO8(final String o8) {
        NullChecks.checkNotNullParameter(o8, "<set-?>");
        this.o8 = o8;
    }

    public final void setO9(final String o9) {
        NullChecks.checkNotNullParameter(o9, "<set-?>");
        this.o9 = o9;
    }

    public final void setNordeVio(final String isNordeVio) {
        NullChecks.checkNotNullParameter(isNordeVio, "<set-?>");
        this.isNordeVio = isNordeVio;
    }
}
