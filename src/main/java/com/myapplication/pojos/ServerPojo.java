/*
 * Plain String holder, without Gson annotations, for product, charm, print-type, cutting-type,
 * offer-price and selection values. Only name starts non-null, and only setName checks its
 * argument. Every other field starts null and takes whatever its setter receives.
 */
package com.myapplication.pojos;

import checks.NullChecks;

public final class ServerPojo {

    private String name = "";
    private String productID;
    private String coverPrintType;
    private String charmId;
    private String charmName;
    private String offerprice;
    private String cuttingType;


    public final String getCharmId() {
        return charmId;
    }

    public final String getCharmName() {
        return charmName;
    }

    public final String getCoverPrintType() {
        return coverPrintType;
    }

    public final String getCuttingType() {
        return cuttingType;
    }

    public final String getName() {
        return name;
    }

    public final String getOfferprice() {
        return offerprice;
    }

    public final String getProductID() {
        return productID;
    }

    /**
     * Reads the field SelectedName, which alone starts with a capital letter, while the accessors
     * keep the usual getSelectedName/setSelectedName form.
     */
    public final String getSelectedName() {
        return SelectedName;
    }

    public final String getSelectedVariation() {
        return selectedVariation;
    }

    public final void setCharmId(final String charmId) {
        this.charmId = charmId;
    }

    public final void setCharmName(final String charmName) {
        this.charmName = charmName;
    }

    public final void setCoverPrintType(final String coverPrintType) {
        this.coverPrintType = coverPrintType;
    }

    public final void setCuttingType(final String cuttingType) {
        this.cuttingType = cuttingType;
    }

    public final void setName(final String name) {
        NullChecks.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setOfferprice(final String offerprice) {
        this.offerprice = offerprice;
    }

    public final void setProductID(final String productID) {
        this.productID = productID;
    }

    public final void setSelectedName(final String selectedName) {
        // No this. prefix is needed because the field SelectedName and the parameter selectedName
        // differ in case.
        SelectedName = selectedName;
    }

    public final void setSelectedVariation(final String selectedVariation) {
        this.selectedVariation = selectedVariation;
    }

    private String selectedVariation;
    private String SelectedName;
}
