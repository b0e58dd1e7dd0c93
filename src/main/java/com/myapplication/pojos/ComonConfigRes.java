/*
 * Holds the app-wide configuration that Gson fills from one JSON object: prices, banner and
 * thumbnail image references, per-product key strings, support contacts, courier and marketplace
 * lists, and promo, cover, jewellery, keychain and story lists. Each field is bound to its JSON
 * key by @SerializedName, and every field also carries @Expose, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation still reads all of them. Gson creates the object through
 * the implicit no-argument constructor and then writes the fields by reflection, so an initializer
 * value remains only when the JSON leaves that key out, and parsing never goes through the
 * setters. Callers read the parsed values through the getters; no method here computes, converts
 * or cross-checks fields.
 */
package com.myapplication.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import checks.NullChecks;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields fall into two groups: the String fields with an initializer never start out null, while
 * the others, including every Integer and every List field, start null and stay null unless the
 * JSON supplies the key.
 */
public final class ComonConfigRes {
    /**
     * Prices in this class are kept as text, not numbers, so a caller must parse them before doing
     * arithmetic; when the key is absent, the initializer text "99" is what the getter returns.
     */
    @SerializedName("mousepadPrice")
    @Expose
    private String mousepadPrice = "99";
    /**
     * Starts as "" so that a response without this key still yields a non-null string.
     */
    @SerializedName("packagename")
    @Expose
    private String packagename = "";
    @SerializedName("paytmMID")
    @Expose
    private String paytmMID;
    @SerializedName("shareBanner")
    @Expose
    private String shareBanner;
    @SerializedName("homeBanner")
    @Expose
    private String homeBanner;
    @SerializedName("checkSumFile")
    @Expose
    private String checkSumFile;
    @SerializedName("thumbMousepad")
    @Expose
    private String thumbMousepad;
    @SerializedName("thumbPop")
    @Expose
    private String thumbPop;
    @SerializedName("thumbTshirt")
    @Expose
    private String thumbTshirt;
    @SerializedName("thumbDalnetor")
    @Expose
    private String thumbDalnetor;
    @SerializedName("customcoveBanner")
    @Expose
    private String customcoveBanner;
    /**
     * As a primitive, this field falls back to false when the key is missing, so a missing key and
     * an explicit false look the same to callers.
     */
    @SerializedName("freeShipping")
    @Expose
    private boolean freeShipping;
    /**
     * Uses the same element type, PillowKeychainPojo, as the mug and pillow lists further down, so
     * one handling path can serve all three.
     */
    @SerializedName("keychain")
    @Expose
    private List<PillowKeychainPojo> keychain;
    @SerializedName("keychainPrice")
    @Expose
    private String keychainPrice;
    /**
     * Text rather than a number, like the other prices; the initializer "5000" remains only if the
     * response omits freeShippingValue.
     */
    @SerializedName("freeShippingValue")
    @Expose
    private String freeShippingValue = "5000";
    @SerializedName("coverComingSoon")
    @Expose
    private String coverComingSoon = "";

    /**
     * Stays null when the key is missing, because there is no initializer, unlike the empty-string
     * defaults around it.
     */
    @SerializedName("fontPath")
    @Expose
    private String fontPath;

    @SerializedName("ThemeVersion")
    @Expose
    private Integer themeVersion;
    /**
     * Boxed Integer: a missing key leaves null, and unboxing that into an int throws
     * NullPointerException, so callers should test for null first.
     */
    @SerializedName("basePrice")
    @Expose
    private Integer basePrice;

    /**
     * The key strings from here through searchKey all start as "", so their getters return a
     * non-null string even when the response lacks the key.
     */
    @SerializedName("stopKey")
    @Expose
    private String stopKey = "";
    @SerializedName("skinFull")
    @Expose
    private String skinFull = "99";
    /**
     * Carries a flag as text, not a boolean; its getter is isEmboss() yet returns this String, and
     * its setter is named setEmboss.
     */
    @SerializedName("isEmboss")
    @Expose
    private String isEmboss = "";
    /**
     * Text flag like isEmboss; its getter isCodButton() returns the String and its setter is
     * setCodButton.
     */
    @SerializedName("isCodButton")
    @Expose
    private String isCodButton = "";
    @SerializedName("supportNumber")
    @Expose
    private String supportNumber = "";
    @SerializedName("supportEmail")
    @Expose
    private String supportEmail = "";
    @SerializedName("telgram")
    @Expose
    private String telgram = "";
    @SerializedName("whatsapp")
    @Expose
    private String whatsapp = "";
    @SerializedName("custPopocketPrice")
    @Expose
    private String custPopocketPrice = "99";

    @SerializedName("coverKey")
    @Expose
    private String coverKey = "";
    @SerializedName("skinKey")
    @Expose
    private String skinKey = "";
    @SerializedName("dalnetorKey")
    @Expose
    private String dalnetorKey = "";
    @SerializedName("pillowKey")
    @Expose
    private String pillowKey = "";
    @SerializedName("mugKey")
    @Expose
    private String mugKey = "";
    @SerializedName("cKeychainKey")
    @Expose
    private String cKeychainKey = "";
    @SerializedName("nordevioKey")
    @Expose
    private String nordevioKey = "";
    @SerializedName("ttshirtKey")
    @Expose
    private String ttshirtKey = "";
    @SerializedName("mousepadKey")
    @Expose
    private String mousepadKey = "";
    @SerializedName("walletKey")
    @Expose
    private String walletKey = "";
    @SerializedName("searchKey")
    @Expose
    private String searchKey = "";

    /**
     * The Courier record shape (name, subtype, lbl, url, thumb) is reused for the marketPlace,
     * skinTypes and Courier lists.
     */
    @SerializedName("marketPlace")
    @Expose
    private List<Courier> marketPlace;
    @SerializedName("delivery")
    @Expose
    private Integer delivery;
    /**
     * Boxed like delivery and codAvailable, so each of these three reads back null when the server
     * omits it.
     */
    @SerializedName("CodExtraCharges")
    @Expose
    private Integer codExtraCharges;
    @SerializedName("InstaUrl")
    @Expose
    private String instaUrl;
    @SerializedName("skinTypes")
    @Expose
    private List<Courier> skinTypes;
    @SerializedName("promo")
    @Expose
    private List<Promo> promo;
    @SerializedName("coverPrice")
    @Expose
    private List<CoverTypeCofig> coverPrice;
    @SerializedName("mug")
    @Expose
    private List<PillowKeychainPojo> mug;
    @SerializedName("pillow")
    @Expose
    private List<PillowKeychainPojo> pillow;
    /**
     * "Version" and "ThemeVersion" are separate JSON keys feeding two independent fields.
     */
    @SerializedName("Version")
    @Expose
    private Integer version;
    @SerializedName("CodAvailable")
    @Expose
    private Integer codAvailable;
    @SerializedName("Courier")
    @Expose
    private List<Courier> courier;
    @SerializedName("custSkinPrice")
    @Expose
    private String custSkinPrice;
    @SerializedName("tshirtguide")
    @Expose
    private String tshirtguide;
    @SerializedName("tshirtprice_coller_new")
    @Expose
    private Integer tshirtpriceCollerNew;
    @SerializedName("tshirtprice_new")
    @Expose
    private Integer tshirtpriceNew;
    /**
     * Declared as ArrayList rather than List, so its getter and setter expose the concrete
     * ArrayList type, as story does.
     */
    @SerializedName("dalnetorPrice")
    @Expose
    private ArrayList<DalnetorPricesList> dalnetorPrice;
    /**
     * The JSON key is "customizedJwellary" while the field and its accessors add a Res suffix.
     */
    @SerializedName("customizedJwellary")
    @Expose
    private List<CustomizedJwellaryRes> customizedJwellaryRes;
    @SerializedName("story")
    @Expose
    private ArrayList<Story> story;
    /**
     * Filled straight from the response as plain strings and handed out unchanged by getRzpKey and
     * getRzpSecret.
     */
    @SerializedName("rzp_key")
    @Expose
    private String rzpKey;
    @SerializedName("rzp_secret")
    @Expose
    private String rzpSecret;
    /**
     * Kept apart from keychainPrice; the two are separate keys and nothing here derives one from
     * the other.
     */
    @SerializedName("keychainInCartPrice")
    @Expose
    private String keychainInCartPrice;

    /**
     * Returns null when the response had no basePrice.
     */
    public final Integer getBasePrice() {
        return this.basePrice;
    }

    /**
     * The accessor pair is spelled getCKeychainKey and setCKeychainKey for the field cKeychainKey.
     */
    public final String getCKeychainKey() {
        return cKeychainKey;
    }

    public final String getCheckSumFile() {
        return this.checkSumFile;
    }

    public final Integer getCodAvailable() {
        return this.codAvailable;
    }

    public final Integer getCodExtraCharges() {
        return this.codExtraCharges;
    }

    /**
     * Returns the stored list itself, not a copy, so edits by a caller change this object; the
     * other List getters behave the same way.
     */
    public final List<Courier> getCourier() {
        return this.courier;
    }

    /**
     * Non-null unless the JSON itself held null for this key, because the field starts as "".
     */
    public final String getCoverComingSoon() {
        return this.coverComingSoon;
    }

    public final String getCoverKey() {
        return this.coverKey;
    }

    public final List<CoverTypeCofig> getCoverPrice() {
        return this.coverPrice;
    }

    /**
     * Returns text; "99" when the key was missing.
     */
    public final String getCustPopocketPrice() {
        return this.custPopocketPrice;
    }

    public final String getCustSkinPrice() {
        return this.custSkinPrice;
    }

    public final String getCustomcoveBanner() {
        return this.customcoveBanner;
    }

    public final List<CustomizedJwellaryRes> getCustomizedJwellaryRes() {
        return this.customizedJwellaryRes;
    }

    public final Integer getDelivery() {
        return this.delivery;
    }

    public final String getFontPath() {
        return this.fontPath;
    }


    /**
     * Named get rather than is, though it returns the primitive boolean field.
     */
    public final boolean getFreeShipping() {
        return this.freeShipping;
    }

    /**
     * Yields "5000" when the response omitted the key.
     */
    public final String getFreeShippingValue() {
        return this.freeShippingValue;
    }

    public final String getHomeBanner() {
        return this.homeBanner;
    }

    public final String getInstaUrl() {
        return this.instaUrl;
    }

    public final List<PillowKeychainPojo> getKeychain() {
        return this.keychain;
    }

    /**
     * Null when absent, since this field has no initializer.
     */
    public final String getKeychainInCartPrice() {
        return this.keychainInCartPrice;
    }

    public final String getKeychainPrice() {
        return this.keychainPrice;
    }

    public final List<Courier> getMarketPlace() {
        return this.marketPlace;
    }

    public final String getMousepadKey() {
        return this.mousepadKey;
    }

    /**
     * Returns the price text as stored, parsed by nobody here.
     */
    public final String getMousepadPrice() {
        return this.mousepadPrice;
    }

    public final List<PillowKeychainPojo> getMug() {
        return this.mug;
    }

    public final String getMugKey() {
        return this.mugKey;
    }

    public final String getPackagename() {
        return this.packagename;
    }

    public final String getPaytmMID() {
        return this.paytmMID;
    }

    public final List<PillowKeychainPojo> getPillow() {
        return this.pillow;
    }

    public final String getPillowKey() {
        return this.pillowKey;
    }

    public final String getNordevioKey() {
        return this.nordevioKey;
    }

    public final List<Promo> getPromo() {
        return this.promo;
    }

    /**
     * Returns exactly what Gson stored, or null when the key was missing.
     */
    public final String getRzpKey() {
        return this.rzpKey;
    }

    public final String getRzpSecret() {
        return this.rzpSecret;
    }

    public final String getSearchKey() {
        return this.searchKey;
    }

    public final String getShareBanner() {
        return this.shareBanner;
    }

    public final String getSkinFull() {
        return this.skinFull;
    }

    public final String getSkinKey() {
        return this.skinKey;
    }

    public final List<Courier> getSkinTypes() {
        return this.skinTypes;
    }

    /**
     * Empty string by default, like the other key strings.
     */
    public final String getStopKey() {
        return this.stopKey;
    }

    public final ArrayList<Story> getStory() {
        return this.story;
    }

    public final String getSupportEmail() {
        return this.supportEmail;
    }

    public final String getSupportNumber() {
        return this.supportNumber;
    }

    public final String getTelgram() {
        return this.telgram;
    }

    /**
     * Null when the key "ThemeVersion" was absent.
     */
    public final Integer getThemeVersion() {
        return this.themeVersion;
    }

    public final String getThumbMousepad() {
        return this.thumbMousepad;
    }

    public final String getThumbPop() {
        return this.thumbPop;
    }

    public final String getThumbTshirt() {
        return this.thumbTshirt;
    }

    public final String getThumbDalnetor() {
        return this.thumbDalnetor;
    }

    public final String getTshirtguide() {
        return this.tshirtguide;
    }

    public final Integer getTshirtpriceCollerNew() {
        return this.tshirtpriceCollerNew;
    }

    public final Integer getTshirtpriceNew() {
        return this.tshirtpriceNew;
    }

    public final String getTtshirtKey() {
        return this.ttshirtKey;
    }

    public final String getDalnetorKey() {
        return this.dalnetorKey;
    }

    public final ArrayList<DalnetorPricesList> getDalnetorPrice() {
        return this.dalnetorPrice;
    }

    public final Integer getVersion() {
        return this.version;
    }

    public final String getWalletKey() {
        return this.walletKey;
    }

    public final String getWhatsapp() {
        return this.whatsapp;
    }

    /**
     * Despite the is prefix, returns the String flag text rather than a boolean.
     */
    public final String isCodButton() {
        return this.isCodButton;
    }

    /**
     * Returns String text, not a boolean, matching isCodButton.
     */
    public final String isEmboss() {
        return this.isEmboss;
    }

    /**
     * Accepts null, in line with the field having no initializer.
     */
    public final void setBasePrice(Integer basePrice) {
        this.basePrice = basePrice;
    }

    /**
     * Every setter whose field starts with an initializer first passes its argument to
     * NullChecks.checkNotNullParameter with the label "<set-?>"; the setters of uninitialized
     * fields store their argument with no check.
     */
    public final void setCKeychainKey(String cKeychainKey) {
        NullChecks.checkNotNullParameter(cKeychainKey, "<set-?>");
        this.cKeychainKey = cKeychainKey;
    }

    public final void setCheckSumFile(String checkSumFile) {
        this.checkSumFile = checkSumFile;
    }

    public final void setCodAvailable(Integer codAvailable) {
        this.codAvailable = codAvailable;
    }

    /**
     * Writes the isCodButton field; the setter name drops the is prefix.
     */
    public final void setCodButton(String isCodButton) {
        NullChecks.checkNotNullParameter(isCodButton, "<set-?>");
        this.isCodButton = isCodButton;
    }

    public final void setCodExtraCharges(Integer codExtraCharges) {
        this.codExtraCharges = codExtraCharges;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through
     * getCourier.
     */
    public final void setCourier(List<Courier> courier) {
        this.courier = courier;
    }

    public final void setCoverComingSoon(String coverComingSoon) {
        NullChecks.checkNotNullParameter(coverComingSoon, "<set-?>");
        this.coverComingSoon = coverComingSoon;
    }

    public final void setCoverKey(String coverKey) {
        NullChecks.checkNotNullParameter(coverKey, "<set-?>");
        this.coverKey = coverKey;
    }

    public final void setCoverPrice(List<CoverTypeCofig> coverPrice) {
        this.coverPrice = coverPrice;
    }

    public final void setCustPopocketPrice(String custPopocketPrice) {
        NullChecks.checkNotNullParameter(custPopocketPrice, "<set-?>");
        this.custPopocketPrice = custPopocketPrice;
    }

    public final void setCustSkinPrice(String custSkinPrice) {
        this.custSkinPrice = custSkinPrice;
    }

    public final void setCustomcoveBanner(String customcoveBanner) {
        this.customcoveBanner = customcoveBanner;
    }

    public final void setCustomizedJwellaryRes(List<CustomizedJwellaryRes> customizedJwellaryRes) {
        this.customizedJwellaryRes = customizedJwellaryRes;
    }

    public final void setDelivery(Integer delivery) {
        this.delivery = delivery;
    }

    /**
     * Writes the isEmboss field; the name drops the is prefix as setCodButton does.
     */
    public final void setEmboss(String isEmboss) {
        NullChecks.checkNotNullParameter(isEmboss, "<set-?>");
        this.isEmboss = isEmboss;
    }

    public final void setFontPath(String fontPath) {
        this.fontPath = fontPath;
    }


    /**
     * Only application code reaches this; Gson sets the field directly when parsing.
     */
    public final void setFreeShipping(boolean freeShipping) {
        this.freeShipping = freeShipping;
    }

    /**
     * Checked like the other initialized fields, since freeShippingValue starts non-null.
     */
    public final void setFreeShippingValue(String freeShippingValue) {
        NullChecks.checkNotNullParameter(freeShippingValue, "<set-?>");
        this.freeShippingValue = freeShippingValue;
    }

    public final void setHomeBanner(String homeBanner) {
        this.homeBanner = homeBanner;
    }

    public final void setInstaUrl(String instaUrl) {
        this.instaUrl = instaUrl;
    }

    public final void setKeychain(List<PillowKeychainPojo> keychain) {
        this.keychain = keychain;
    }

    public final void setKeychainInCartPrice(String keychainInCartPrice) {
        this.keychainInCartPrice = keychainInCartPrice;
    }

    public final void setKeychainPrice(String keychainPrice) {
        this.keychainPrice = keychainPrice;
    }

    public final void setMarketPlace(List<Courier> marketPlace) {
        this.marketPlace = marketPlace;
    }

    public final void setMousepadKey(String mousepadKey) {
        NullChecks.checkNotNullParameter(mousepadKey, "<set-?>");
        this.mousepadKey = mousepadKey;
    }

    /**
     * Checked because mousepadPrice starts with the "99" initializer.
     */
    public final void setMousepadPrice(String mousepadPrice) {
        NullChecks.checkNotNullParameter(mousepadPrice, "<set-?>");
        this.mousepadPrice = mousepadPrice;
    }

    public final void setMug(List<PillowKeychainPojo> mug) {
        this.mug = mug;
    }

    public final void setMugKey(String mugKey) {
        NullChecks.checkNotNullParameter(mugKey, "<set-?>");
        this.mugKey = mugKey;
    }

    public final void setPackagename(String packagename) {
        NullChecks.checkNotNullParameter(packagename, "<set-?>");
        this.packagename = packagename;
    }

    public final void setPaytmMID(String paytmMID) {
        this.paytmMID = paytmMID;
    }

    public final void setPillow(List<PillowKeychainPojo> pillow) {
        this.pillow = pillow;
    }

    public final void setPillowKey(String pillowKey) {
        NullChecks.checkNotNullParameter(pillowKey, "<set-?>");
        this.pillowKey = pillowKey;
    }

    public final void setNordevioKey(String nordevioKey) {
        NullChecks.checkNotNullParameter(nordevioKey, "<set-?>");
        this.nordevioKey = nordevioKey;
    }

    public final void setPromo(List<Promo> promo) {
        this.promo = promo;
    }

    /**
     * Unchecked, matching the null start value of rzpKey.
     */
    public final void setRzpKey(String rzpKey) {
        this.rzpKey = rzpKey;
    }

    public final void setRzpSecret(String rzpSecret) {
        this.rzpSecret = rzpSecret;
    }

    public final void setSearchKey(String searchKey) {
        NullChecks.checkNotNullParameter(searchKey, "<set-?>");
        this.searchKey = searchKey;
    }

    public final void setShareBanner(String shareBanner) {
        this.shareBanner = shareBanner;
    }

    /**
     * Checked because skinFull starts with an initializer.
     */
    public final void setSkinFull(String skinFull) {
        NullChecks.checkNotNullParameter(skinFull, "<set-?>");
        this.skinFull = skinFull;
    }

    public final void setSkinKey(String skinKey) {
        NullChecks.checkNotNullParameter(skinKey, "<set-?>");
        this.skinKey = skinKey;
    }

    public final void setSkinTypes(List<Courier> skinTypes) {
        this.skinTypes = skinTypes;
    }

    public final void setStopKey(String stopKey) {
        NullChecks.checkNotNullParameter(stopKey, "<set-?>");
        this.stopKey = stopKey;
    }

    /**
     * Takes an ArrayList to match the declared field type.
     */
    public final void setStory(ArrayList<Story> story) {
        this.story = story;
    }

    public final void setSupportEmail(String supportEmail) {
        NullChecks.checkNotNullParameter(supportEmail, "<set-?>");
        this.supportEmail = supportEmail;
    }

    public final void setSupportNumber(String supportNumber) {
        NullChecks.checkNotNullParameter(supportNumber, "<set-?>");
        this.supportNumber = supportNumber;
    }

    public final void setTelgram(String telgram) {
        NullChecks.checkNotNullParameter(telgram, "<set-?>");
        this.telgram = telgram;
    }

    /**
     * Accepts null, which a later unboxing of getThemeVersion would not tolerate.
     */
    public final void setThemeVersion(Integer themeVersion) {
        this.themeVersion = themeVersion;
    }

    public final void setThumbMousepad(String thumbMousepad) {
        this.thumbMousepad = thumbMousepad;
    }

    public final void setThumbPop(String thumbPop) {
        this.thumbPop = thumbPop;
    }

    public final void setThumbTshirt(String thumbTshirt) {
        this.thumbTshirt = thumbTshirt;
    }

    public final void setThumbDalnetor(String thumbDalnetor) {
        this.thumbDalnetor = thumbDalnetor;
    }

    public final void setTshirtguide(String tshirtguide) {
        this.tshirtguide = tshirtguide;
    }

    public final void setTshirtpriceCollerNew(Integer tshirtpriceCollerNew) {
        this.tshirtpriceCollerNew = tshirtpriceCollerNew;
    }

    public final void setTshirtpriceNew(Integer tshirtpriceNew) {
        this.tshirtpriceNew = tshirtpriceNew;
    }

    public final void setTtshirtKey(String ttshirtKey) {
        NullChecks.checkNotNullParameter(ttshirtKey, "<set-?>");
        this.ttshirtKey = ttshirtKey;
    }

    public final void setDalnetorKey(String dalnetorKey) {
        NullChecks.checkNotNullParameter(dalnetorKey, "<set-?>");
        this.dalnetorKey = dalnetorKey;
    }

    /**
     * Takes an ArrayList, matching the field type.
     */
    public final void setDalnetorPrice(ArrayList<DalnetorPricesList> dalnetorPrice) {
        this.dalnetorPrice = dalnetorPrice;
    }

    public final void setVersion(Integer version) {
        this.version = version;
    }

    public final void setWalletKey(String walletKey) {
        NullChecks.checkNotNullParameter(walletKey, "<set-?>");
        this.walletKey = walletKey;
    }

    /**
     * Last of the checked setters; whatsapp starts as "" like the other contact fields.
     */
    public final void setWhatsapp(String whatsapp) {
        NullChecks.checkNotNullParameter(whatsapp, "<set-?>");
        this.whatsapp = whatsapp;
    }
}
