/*
 * Holds one order record as Gson maps it from JSON. The fields are bound by @SerializedName to
 * keys that mostly start with a capital letter, and all of them but one are strings. Gson fills
 * the fields directly by reflection, so the setters serve code that builds or edits a record by
 * hand, and none of them checks its argument. There are no defaults, so any key missing from the
 * JSON leaves its string field null.
 */
package com.myapplication.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class MyOrderPojo {
    @Expose
    @SerializedName("Address")
    private String address;

    /**
     * The date is kept as raw text; nothing here parses or validates it, so sorting or comparing
     * by date needs the caller to parse it in the format the server sends.
     */
    @Expose
    @SerializedName("Date")
    private String date;

    /**
     * Item and NordeVio keep capitalised Java names. Gson reads the annotation, not the field
     * name, so renaming these fields would not change the JSON key.
     */
    @Expose
    @SerializedName("Item")
    private String Item;

    @Expose
    @SerializedName("OrderID")
    private String orderID;

    @Expose
    @SerializedName("NordeVio")
    private String NordeVio;

    @Expose
    @SerializedName("PreviewImage")
    private String previewImage;

    @Expose
    @SerializedName("Model")
    private String model;

    @Expose
    @SerializedName("Name")
    private String name;

    @Expose
    @SerializedName("Number")
    private String number;

    @Expose
    @SerializedName("PrintImage")
    private String printImage;

    /**
     * Quantity is a string, not a number, so the caller must parse it before arithmetic and handle
     * null or non-numeric text.
     */
    @Expose
    @SerializedName("Quantity")
    private String quantity;

    /**
     * refundStatus and keychain are the only keys that start in lower case, while the rest start
     * with a capital. Gson matches keys case-sensitively, so each annotation has to match the JSON
     * spelling exactly.
     */
    @Expose
    @SerializedName("refundStatus")
    private String refundStatus;

    @Expose
    @SerializedName("ShippedVIA")
    private String shippedVIA;

    @Expose
    @SerializedName("Status")
    private String status;

    @Expose
    @SerializedName("TrackingID")
    private String trackingID;

    @Expose
    @SerializedName("TransactionID")
    private String transactionID;

    @Expose
    @SerializedName("TsData")
    private String tsData;

    /**
     * keychain is the one primitive int, so a missing or null key leaves 0 rather than null, and a
     * caller cannot tell an absent value from an explicit 0; a non-integer value makes Gson fail
     * the parse.
     */
    @Expose
    @SerializedName("keychain")
    private int keychain;

    public final String getAddress() {
        return this.address;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getItem() {
        return this.Item;
    }

    public final int getKeychain() {
        return this.keychain;
    }

    public final String getModel() {
        return this.model;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getOrderID() {
        return this.orderID;
    }

    public final String getNordeVio() {
        return this.NordeVio;
    }

    public final String getPreviewImage() {
        return this.previewImage;
    }

    public final String getPrintImage() {
        return this.printImage;
    }

    public final String getQuantity() {
        return this.quantity;
    }

    public final String getRefundStatus() {
        return this.refundStatus;
    }

    public final String getShippedVIA() {
        return this.shippedVIA;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getTrackingID() {
        return this.trackingID;
    }

    public final String getTransactionID() {
        return this.transactionID;
    }

    public final String getTsData() {
        return this.tsData;
    }

    public final void setAddress(String str) {
        this.address = str;
    }

    public final void setDate(String str) {
        this.date = str;
    }

    public final void setItem(String str) {
        this.Item = str;
    }

    /**
     * setKeychain takes a primitive, so it cannot store null; every other setter here stores null
     * as given.
     */
    public final void setKeychain(int keychain) {
        this.keychain = keychain;
    }

    public final void setModel(String str) {
        this.model = str;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setNumber(String str) {
        this.number = str;
    }

    public final void setOrderID(String str) {
        this.orderID = str;
    }

    public final void setNordeVio(String str) {
        this.NordeVio = str;
    }

    public final void setPreviewImage(String str) {
        this.previewImage = str;
    }

    public final void setPrintImage(String str) {
        this.printImage = str;
    }

    public final void setQuantity(String str) {
        this.quantity = str;
    }

    public final void setRefundStatus(String str) {
        this.refundStatus = str;
    }

    public final void setShippedVIA(String str) {
        this.shippedVIA = str;
    }

    public final void setStatus(String str) {
        this.status = str;
    }

    public final void setTrackingID(String str) {
        this.trackingID = str;
    }

    public final void setTransactionID(String str) {
        this.transactionID = str;
    }

    public final void setTsData(String str) {
        this.tsData = str;
    }
}
