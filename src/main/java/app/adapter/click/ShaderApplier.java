/*
 * Runnable that sets a shader on one of a text sticker's two text views, chosen by the mode given
 * at construction. It can then invalidate that view so it redraws. Modes 0 and 5, and any value
 * not 0 to 5, fill the real text. They use the tiled sticker bitmap, a two-color gradient or a
 * three-color gradient. Modes 1 to 4 give the flipped text a vertical gradient that starts fully
 * transparent at the top. It is built from the sticker's hex colors, or for mode 4 from the bitmap
 * faded by a black alpha ramp.
 */
package app.adapter.click;

import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.PorterDuff;
import android.graphics.Shader;

public final class ShaderApplier implements Runnable {
    public final int mode;
    public final TextStickerView target;
    /**
     * When false, the shader is set but no redraw is requested.
     */
    public final boolean invalidate;

    public ShaderApplier(TextStickerView target, boolean invalidate, int mode) {
        this.mode = mode;
        this.target = target;
        this.invalidate = invalidate;
    }

    @Override
    public final void run() {
        boolean shouldInvalidate = invalidate;
        TextStickerView view = target;

        switch (mode) {
            case 0: {
                // REPEAT in both directions tiles the bitmap, so text of any size is covered.
                BitmapShader shader = new BitmapShader(view.stickerBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                view.realText.getPaint().setShader(shader);
                if (shouldInvalidate) {
                    view.realText.invalidate();
                }
                break;
            }
            // Each stop inserts an alpha byte after '#', so "#3366CC" with "#40" becomes
            // "#403366CC", alpha 0x40 of 0xFF, about 25 percent. The colors must be six-digit
            // "#RRGGBB" strings. A string that already has alpha would gain two extra digits, and
            // parseColor would throw IllegalArgumentException.
            case 1: {
                // With null positions, the five colors are spread evenly at 0, 25, 50, 75 and 100
                // percent of textSize, and CLAMP holds the last color below that.
                LinearGradient shader = new LinearGradient(
                        0f, 0f,
                        0f, view.flippedText.getTextSize(),
                        new int[]{
                                Color.parseColor(view.primaryColor.replace("#", "#00")),   // 0% opacity
                                Color.parseColor(view.primaryColor.replace("#", "#05")),
                                Color.parseColor(view.primaryColor.replace("#", "#40")),
                                Color.parseColor(view.primaryColor.replace("#", "#70")),
                                Color.parseColor(view.primaryColor.replace("#", "#98")),  // 60% opacity
                        },
                        null,
                        Shader.TileMode.CLAMP);
                view.flippedText.getPaint().setShader(shader);
                if (shouldInvalidate) {
                    view.flippedText.invalidate();
                }
                break;
            }

            // Same fade, but the two most opaque stops use secondaryColor, so the flipped text
            // shades from primary into secondary.
            case 2: {
                LinearGradient shader = new LinearGradient(
                        0f, 0f,
                        0f, view.flippedText.getTextSize(),
                        new int[]{
                                Color.parseColor(view.primaryColor.replace("#", "#00")),
                                Color.parseColor(view.primaryColor.replace("#", "#03")),
                                Color.parseColor(view.primaryColor.replace("#", "#20")),
                                Color.parseColor(view.secondaryColor.replace("#", "#40")),
                                Color.parseColor(view.secondaryColor.replace("#", "#90")),
                        },
                        null,
                        Shader.TileMode.CLAMP);
                view.flippedText.getPaint().setShader(shader);
                if (shouldInvalidate) {
                    view.flippedText.invalidate();
                }
                break;
            }

            // Six stops at every 20 percent: primary at the faint top, tertiary in the middle, and
            // secondary at the bottom, ending at alpha 0x99.
            case 3: {
                LinearGradient shader = new LinearGradient(
                        0f, 0f,
                        0f, view.flippedText.getTextSize(),
                        new int[]{
                                Color.parseColor(view.primaryColor.replace("#", "#00")),
                                Color.parseColor(view.primaryColor.replace("#", "#04")),
                                Color.parseColor(view.tertiaryColor.replace("#", "#30")),
                                Color.parseColor(view.tertiaryColor.replace("#", "#40")),
                                Color.parseColor(view.secondaryColor.replace("#", "#60")),
                                Color.parseColor(view.secondaryColor.replace("#", "#99")),
                        },
                        null,
                        Shader.TileMode.CLAMP);
                view.flippedText.getPaint().setShader(shader);
                if (shouldInvalidate) {
                    view.flippedText.invalidate();
                }
                break;
            }

            case 4: {
                // Black matters only for its alpha ramp, because DST_IN discards the gradient's
                // own color.
                String colorHex = "#000000";
                LinearGradient gradient = new LinearGradient(
                        0f, 0f,
                        0f, view.flippedText.getTextSize(),
                        new int[]{
                                Color.parseColor(colorHex.replace("#", "#00")),
                                Color.parseColor(colorHex.replace("#", "#03")),
                                Color.parseColor(colorHex.replace("#", "#20")),
                                Color.parseColor(colorHex.replace("#", "#40")),
                                Color.parseColor(colorHex.replace("#", "#90")),
                        },
                        null,
                        Shader.TileMode.CLAMP);

                Shader[] shaders = new Shader[]{
                        new BitmapShader(view.stickerBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT),
                        gradient
                };
                // DST_IN keeps the bitmap, the destination, and multiplies its alpha by the
                // gradient's. At the 50 percent stop, alpha 0x20 leaves about an eighth of the
                // bitmap's opacity.
                ComposeShader shader = new ComposeShader(shaders[0], shaders[1], PorterDuff.Mode.DST_IN);

                view.flippedText.getPaint().setShader(shader);
                if (shouldInvalidate) {
                    view.flippedText.invalidate();
                }
                break;
            }

            case 5: {
                // Two-color gradient from primary at the top to secondary at y=textSize. Here the
                // strings are parsed unchanged, so any format parseColor accepts works.
                LinearGradient shader = new LinearGradient(
                        0f, 0f,
                        0f, view.realText.getTextSize(),
                        Color.parseColor(view.primaryColor),
                        Color.parseColor(view.secondaryColor),
                        Shader.TileMode.CLAMP);
                view.realText.getPaint().setShader(shader);
                if (shouldInvalidate) {
                    view.realText.invalidate();
                }
                break;
            }

            default:
                // Three evenly spaced stops put tertiaryColor at half the text size.
                LinearGradient shader = new LinearGradient(
                        0f, 0f,
                        0f, view.realText.getTextSize(),
                        new int[]{
                                Color.parseColor(view.primaryColor),
                                Color.parseColor(view.tertiaryColor),
                                Color.parseColor(view.secondaryColor),
                        },
                        null,
                        Shader.TileMode.CLAMP);
                view.realText.getPaint().setShader(shader);
                if (shouldInvalidate) {
                    view.realText.invalidate();
                }
                break;
        }
    }
}
