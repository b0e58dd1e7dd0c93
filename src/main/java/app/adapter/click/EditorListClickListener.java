/*
 * Each tap does the same three steps. It stores the tapped position in the adapter's selection
 * field, calls notifyDataSetChanged so the rows redraw their highlight, and then passes the chosen
 * style on to the editor. The editor receives it as a colour or font callback, as a gradient on
 * the selected text sticker, or as a sticker or pattern image to load. The adapter is held as
 * Object and cast by action, so the action value and the adapter's class must match.
 */
package app.adapter.click;

import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.Glide;
import com.myapplication.module.renlania.RenlaNiaActivity;

import net.idik.lib.cipher.so.CipherClient;

import prefs.PreferenceHelper;

/**
 * Tap on a row of one of the cover editor's style lists; the action fixes the adapter's type:
 * 1 recent colour (ColorAdapter2), 2 the bundled font (FontAdapter row 0), 3 a preset gradient
 * (GradientAdapter), 4 a recent gradient (GradientAdapter2), 5 a panel sticker (StickerAdapter),
 * 6 a text pattern (PatternAdapter, loaded through ShadowBitmapTarget).
 */
public final class EditorListClickListener implements View.OnClickListener {
    public final int position;
    public final int action;
    public final Object adapter;

    public EditorListClickListener(int position, int action, Object adapter) {
        this.position = position;
        this.action = action;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // Any action outside 1 to 5 reaches the default branch and is treated as a PatternAdapter.
        switch (action) {
            case 1: {
                ColorAdapter2 colors = (ColorAdapter2) adapter;
                colors.selectedPosition = position;
                colors.notifyDataSetChanged();
                // Recent colours are kept as strings of an int colour value and parsed here, so a
                // non-numeric entry throws NumberFormatException.
                colors.listener.onColorSelected(Integer.parseInt((String) colors.colors.get(position)));
                return;
            }
            case 2: {
                FontAdapter fonts = (FontAdapter) adapter;
                fonts.selectedIndex = position;
                fonts.notifyDataSetChanged();
                // The font is saved before the listener is told. The file name is fixed, so every
                // row handled here selects the same font.
                PreferenceHelper.putString("FONT_STYLE", "f14.otf");
                fonts.listener.onFontSelected(position, "f14.otf");
                return;
            }
            case 3: {
                GradientAdapter gradients = (GradientAdapter) adapter;
                gradients.selectedIndex = position;
                gradients.notifyDataSetChanged();
                applyGradient(gradients.listener.activity, (String) gradients.gradients.get(position));
                return;
            }
            case 4: {
                GradientAdapter2 gradients = (GradientAdapter2) adapter;
                gradients.selectedPosition = position;
                gradients.notifyDataSetChanged();
                applyGradient(gradients.listener.activity, (String) gradients.gradients.get(position));
                return;
            }
            case 5: {
                StickerAdapter stickers = (StickerAdapter) adapter;
                // This is a static field, so the selection is shared by every StickerAdapter
                // instance.
                StickerAdapter.selectedPosition = position;
                stickers.notifyDataSetChanged();
                ((RenlaNiaActivity) stickers.context).loadStickerUrl(CipherClient.getDomainCommon() + "Stickers/"
                        + stickers.folderName + "/" + (position + 1) + ".png");
                return;
            }
            default: {
                PatternAdapter patterns = (PatternAdapter) adapter;
                patterns.selectedPosition = position;
                patterns.notifyDataSetChanged();
                // If no font path is stored, the prefix is empty and the path starts at
                // "pattern/".
                String path = PreferenceHelper.getString("KEY_FONT_PATH", "") + "pattern/" + patterns.items.get(position);
                Glide.with(patterns.context).asBitmap().load(path).into(new ShadowBitmapTarget(this));
            }
        }
    }

    /** Fills the selected text with a 2- or 3-stop gradient ("#A,#B[,#C]"). */
    private static void applyGradient(RenlaNiaActivity activity, String gradient) {
        // With no text selected, nothing is applied and selectedGradientColor keeps its old value.
        if (activity.currentTextSticker == null) {
            return;
        }
        String[] stops = gradient.split(",");
        activity.refreshSelectedText();
        // "#A,#B,#C,#D" uses only the first three stops. A single stop applies no shader, yet the
        // text is still refreshed and the gradient is recorded.
        if (stops.length >= 3) {
            activity.currentTextSticker.applyThreeColorShader(stops[0].trim(), stops[1].trim(), stops[2].trim());
        } else if (stops.length == 2) {
            activity.currentTextSticker.applyTwoColorShader(stops[0].trim(), stops[1].trim());
        }
        activity.selectedGradientColor = gradient;
    }
}
