package app.renlania;

import android.widget.SeekBar;

import com.myapplication.module.renlania.RenlaNiaActivity;

import app.adapter.click.TextStickerView;

/**
 * The text panels' sliders, all acting on the selected text: 0 shadow gap (the mirrored copy's
 * distance), 1 shadow opacity, 2 / 3 glow offset X / Y, 4 glow opacity, 5 neon glow strength
 * (shadow radius), 6 / 7 3-D rotation about X / Y, 8 text opacity. Percent sliders are read as
 * progress / max.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final RenlaNiaActivity activity;
    public final int kind;

    public SeekBarListener(RenlaNiaActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        TextStickerView sticker = activity.currentTextSticker;
        if (sticker == null) {
            return;
        }
        float fraction = seekBar.getMax() > 0 ? progress / (float) seekBar.getMax() : 0f;
        float radius = sticker.realText.getShadowRadius();
        float dx = sticker.realText.getShadowDx();
        float dy = sticker.realText.getShadowDy();
        switch (kind) {
            case 0:
                sticker.setShadowDistance(progress);
                break;
            case 1:
                sticker.setTextStickerShadowOpacity(fraction);
                break;
            case 2:
                // A glow offset of the slider to the right moves the glow left, as the text
                // colour task does.
                sticker.postShadowLayer(radius, -progress, dy, activity.shadowColor);
                break;
            case 3:
                sticker.postShadowLayer(radius, dx, progress, activity.shadowColor);
                break;
            case 4:
                sticker.setBgAlpha(progress * 100 / Math.max(1, seekBar.getMax()));
                break;
            case 5:
                // A radius of 0 removes the glow.
                sticker.postShadowLayer(progress, dx, dy, activity.shadowColor);
                break;
            case 6:
                sticker.setRotationX((fraction - 0.5f) * 90f);
                break;
            case 7:
                sticker.setRotationY((fraction - 0.5f) * 90f);
                break;
            default:
                sticker.setTextStickerOpacity(fraction);
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
