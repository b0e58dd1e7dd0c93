/*
 * Handles colour picker selections. Kind 0 stores the colour as the shadow and glow colour and
 * recolours the swatch and the selected text's shadow; every other kind sets the design's
 * background.
 */
package app.renlania;

import com.myapplication.module.renlania.RenlaNiaActivity;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

/**
 * The editor's colour pickers: kind 0 is the text's shadow / glow colour, kind 1 the design's
 * background colour.
 */
public final class GradientColorListener implements ColorEnvelopeListener {
    public final RenlaNiaActivity activity;
    public final int kind;

    public GradientColorListener(RenlaNiaActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
        int color = envelope.getColor();
        // Any kind other than 0 takes the background branch.
        if (kind == 0) {
            // Stored on the activity, where the glow sliders read it when they post a new shadow
            // layer.
            activity.shadowColor = color;
            // The swatch is updated even when no text is selected.
            activity.binding.cvShadowGlowColor.setCardBackgroundColor(color);
            if (activity.currentTextSticker != null) {
                activity.currentTextSticker.setTextShadowColor(color);
                // Reposts the shadow layer with the text's current radius and offsets, so only the
                // colour changes.
                activity.currentTextSticker.postShadowLayer(activity.currentTextSticker.realText.getShadowRadius(),
                        activity.currentTextSticker.realText.getShadowDx(),
                        activity.currentTextSticker.realText.getShadowDy(), color);
            }
        } else {
            activity.applyBackgroundColor(color);
        }
    }
}
