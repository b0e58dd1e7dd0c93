/*
 * Holds a profile and address record bound to JSON keys by Gson annotations. Address, AddressName
 * and AddressNumber start as empty strings, and their setters pass the argument to
 * NullChecks.checkNotNullParameter. addressID, name and number start null and their setters take
 * any value. Gson writes fields by reflection and skips the setters, so a parsed record can still
 * hold null in the three defaulted fields when the JSON sends null for them.
 */
package com.myapplication.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import checks.NullChecks;

public final class MyProfileRes {
    @Expose
    @SerializedName("Address")
    private String address = "";

    @Expose
    @SerializedName("AddressID")
    private String addressID;

    /**
     * AddressName and AddressNumber keep capitalised Java names; the annotations, not these names,
     * decide the JSON keys.
     */
    @Expose
    @SerializedName("AddressName")
    private String AddressName = "";

    @Expose
    @SerializedName("AddressNumber")
    private String AddressNumber = "";

    @Expose
    @SerializedName("Name")
    private String name;

    @Expose
    @SerializedName("Number")
    private String number;

    public final String getAddress() {
        return this.address;
    }

    public final String getAddressID() {
        return this.addressID;
    }

    public final String getAddressName() {
        return this.AddressName;
    }
    public final String getAddressNumber() {
        return this.AddressNumber;
    }
    public final String getName() {
        return this.name;
    }

    public final String getNumber() {
        return this.number;
    }

    public final void setAddress(String str) {
        NullChecks.checkNotNullParameter(str, "<set-?>");
        this.address = str;
    }

    public final void setAddressID(String str) {
        this.addressID = str;
    }
    public final void setAddressName(String str) {
        NullChecks.checkNotNullParameter(str, "<set-?>");
        this.AddressName= str;
    }
    public final void setAddressNumber(String str) {
        NullChecks.checkNotNullParameter(str, "<set-?>");
        this.AddressNumber= str;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setNumber(String str) {
        this.number = str;
    }
}
