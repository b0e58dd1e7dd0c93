/*
 * Paints spanned text with a vertical gradient in colorHex, running from fully transparent at the
 * top to mostly opaque, instead of the solid colour given to the superclass.
 */
package app.adapter.click;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;

public final class GradientTextSpan extends ForegroundColorSpan {

    public float gradientHeight;
    public String colorHex;

    public GradientTextSpan(float f, String str) {
        super(-65536); // ARGB Color
        this.colorHex = "#000000";
        this.gradientHeight = 100.0f;
        this.gradientHeight = f;
        this.colorHex = str;
    }

    @Override // android.text.style.ForegroundColorSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        float f_2 = this.gradientHeight;
        String str = colorHex;
        // colorHex must be "#RRGGBB": an alpha pair is inserted after '#', e.g. "#FF0000" becomes
        // "#99FF0000". The five stops are spaced evenly from y 0 to gradientHeight, and CLAMP
        // keeps the last colour below that.
        textPaint.setShader(new LinearGradient(0.0F, 0.0F, 0.0F, f_2, new int[]
            {
                Color.parseColor(str.replace("#", "#00")),
                Color.parseColor(str.replace("#", "#08")),
                Color.parseColor(str.replace("#", "#60")),
                Color.parseColor(str.replace("#", "#80")),
                Color.parseColor(str.replace("#", "#99"))
            }, null, Shader.TileMode.CLAMP));
    }
}
