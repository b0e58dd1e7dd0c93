/*
 * Tints a surface color by elevation. When the theme enables overlays and the color, ignoring
 * alpha, equals colorSurface, it layers elevationOverlayColor over it by a fraction derived from
 * the elevation, may add a faint accent, and restores the original alpha. Any other color comes
 * back unchanged.
 */
package material.elevation;

import android.content.Context;
import android.graphics.Color;

import com.mobile.cover.photo.phonecasemaker.printcover.R;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public final class ElevationOverlayProvider {
    /**
     * 255 times 0.02 is 5.1, which rounds to an alpha of 5.
     */
    public static final int MAX_ELEVATION_ALPHA = (int) Math.round(((double) ((float) 255)) * 0.02d);
    public final int accentColor;
    public final float displayDensity;
    public final int overlayColor;
    public final int surfaceColor;
    public final boolean themeEnabled;

    public ElevationOverlayProvider(Context context) {
        this.themeEnabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        this.accentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }

    public final int compositeOverlay(int i, float f) {
        int i2;
        if (this.themeEnabled && ColorUtils.setAlphaComponent(i, 255) == this.surfaceColor) {
            float f2 = this.displayDensity;
            float f3;
            // Zero or negative density or elevation gives a fraction of 0. Example: argument 16 at
            // density 2 gives 8; log1p(8) ≈ 2.197, times 4.5 plus 2 is 11.89, so the fraction is
            // about 0.119.
            if (f2 <= 0.0f || f <= 0.0f) {
                f3 = 0.0f;
            } else {
                // overlay fraction grows with the logarithm of the elevation, capped at 1
                f3 = Math.min((((float) Math.log1p((double) (f / f2))) * 4.5f + 2.0f) / 100.0f, 1.0f);
            }
            i2 = Color.alpha(i);
            i = MaterialColors.layer(ColorUtils.setAlphaComponent(i, 255), this.overlayColor, f3);
            // The accent is added only over a nonzero overlay. An accentColor of 0, the fallback
            // when the attribute is unset, skips it.
            if (f3 > 0.0f && this.accentColor != 0) {
                i = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(this.accentColor, MAX_ELEVATION_ALPHA), i);
            }
            i = ColorUtils.setAlphaComponent(i, i2);
        }
        return i;
    }
}
