/*
 * Holds seven string fields that Gson reads from JSON, each bound to its key by @SerializedName.
 * Every field starts as an empty string, and every setter passes its argument to
 * NullChecks.checkNotNullParameter, so code that sets values by hand goes through that check. Gson
 * writes the fields by reflection instead: a missing key keeps the empty default, but a JSON null
 * still lands as null after parsing.
 */
package com.myapplication.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import checks.NullChecks;

public final class PincodeRes {
    @Expose
    @SerializedName("circlename")
    private String circlename = "";

    /**
     * Keys here mix case: "Districtname" and "Taluk" start with a capital while the other five are
     * lower case, though the Java field names are all lower case, and Gson matches keys
     * case-sensitively.
     */
    @Expose
    @SerializedName("Districtname")
    private String districtname = "";

    @Expose
    @SerializedName("divisionname")
    private String divisionname = "";

    @Expose
    @SerializedName("pincode")
    private String pincode = "";

    @Expose
    @SerializedName("regionname")
    private String regionname = "";

    @Expose
    @SerializedName("statename")
    private String statename = "";

    @Expose
    @SerializedName("Taluk")
    private String taluk = "";

    public final String getCirclename() {
        return this.circlename;
    }

    public final String getDistrictname() {
        return this.districtname;
    }

    public final String getDivisionname() {
        return this.divisionname;
    }

    public final String getPincode() {
        return this.pincode;
    }

    public final String getRegionname() {
        return this.regionname;
    }

    public final String getStatename() {
        return this.statename;
    }

    public final String getTaluk() {
        return this.taluk;
    }

    public final void setCirclename(String str) {
        NullChecks.checkNotNullParameter(str, "<set-?>");
        this.circlename = str;
    }

    public final void setDistrictname(String str) {
        NullChecks.checkNotNullParameter(str, "<set-?>");
        this.districtname = str;
    }

    public final void setDivisionname(String str) {
        NullChecks.checkNotNullParameter(str, "<set-?>");
        this.divisionname = str;
    }

    public final void setPincode(String str) {
        NullChecks.checkNotNullParameter(str, "<set-?>");
        this.pincode = str;
    }

    public final void setRegionname(String str) {
        NullChecks.checkNotNullParameter(str, "<set-?>");
        this.regionname = str;
    }

    public final void setStatename(String str) {
        NullChecks.checkNotNullParameter(str, "<set-?>");
        this.statename = str;
    }

    public final void setTaluk(String str) {
        NullChecks.checkNotNullParameter(str, "<set-?>");
        this.taluk = str;
    }
}
