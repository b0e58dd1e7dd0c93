package app.renlania;

import android.graphics.Typeface;

import com.myapplication.module.renlania.RenlaNiaActivity;

import app.adapter.click.TextStickerView;
import prefs.PreferenceHelper;

/**
 * The cover editor behind its font, gradient and pattern lists; a chosen font is applied to the
 * selected text here.
 */
public final class ActivityHolder {
    public final RenlaNiaActivity activity;

    public ActivityHolder(RenlaNiaActivity activity) {
        this.activity = activity;
    }

    /** Font row {@code position} was chosen: row 0 is the bundled font, others are downloaded files. */
    public final void onFontSelected(int position, String fontName) {
        TextStickerView sticker = activity.currentTextSticker;
        if (sticker == null) {
            return;
        }
        if (position == 0) {
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/f14.otf");
            sticker.realText.setTypeface(typeface);
            sticker.flippedText.setTypeface(typeface);
            sticker.fontName = "f14.otf";
        } else {
            sticker.setTextFont(PreferenceHelper.getFontDirectory() + "/" + fontName);
        }
    }
}
