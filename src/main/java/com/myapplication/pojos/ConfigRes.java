/*
 * Holds lists of strings that Gson fills from the keys fontmulticolor, gradients, fonts and
 * pattern, together with an asset path read from preferences when the object is constructed. The
 * four lists start null and stay null unless the JSON carries their keys, while assetPath gets its
 * value from the constructor-time preference read.
 */
package com.myapplication.pojos;

import prefs.PreferenceHelper;
import checks.NullChecks;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ConfigRes {

    private String assetPath = PreferenceHelper.getString("KEY_FONT_PATH", "");

    @SerializedName("fontmulticolor")
    @Expose
    private List<String> fontmulticolor;
    @SerializedName("gradients")
    @Expose
    private List<String> gradients;
    @SerializedName("fonts")
    @Expose
    private List<String> fonts;
    @SerializedName("pattern")
    @Expose
    private List<String> pattern;


    public final String getAssetPath() {
        return this.assetPath;
    }

    public final List<String> getFontmulticolor() {
        return this.fontmulticolor;
    }

    public final List<String> getFonts() {
        return this.fonts;
    }

    public final List<String> getGradients() {
        return this.gradients;
    }

    public final List<String> getPattern() {
        return this.pattern;
    }

    /**
     * Checked through NullChecks, since assetPath starts with a value, unlike the four lists.
     */
    public final void setAssetPath(String assetPath) {
        NullChecks.checkNotNullParameter(assetPath, "<set-?>");
        this.assetPath = assetPath;
    }

    public final void setFontmulticolor(List<String> fontmulticolor) {
        this.fontmulticolor = fontmulticolor;
    }

    public final void setFonts(List<String> fonts) {
        this.fonts = fonts;
    }

    public final void setGradients(List<String> gradients) {
        this.gradients = gradients;
    }

    public final void setPattern(List<String> pattern) {
        this.pattern = pattern;
    }
}
