package app.renlania;

import com.myapplication.module.renlania.RenlaNiaActivity;

import app.adapter.click.ColorSelectionListener;
import app.adapter.click.StickerListener2;

/**
 * The background colour lists (the swatches and the recent colours): a colour sets the design's
 * background, the custom icon opens the colour picker for it.
 */
public final class ColorSelectListener implements ColorSelectionListener, StickerListener2 {
    public final RenlaNiaActivity activity;

    public ColorSelectListener(RenlaNiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorSelected(int color) {
        activity.applyBackgroundColor(color);
    }

    @Override
    public void onCustomColorRequested() {
        activity.openClosedLayout(activity.binding.llCustomFontColor);
        activity.setupColorPicker();
    }

    @Override
    public void onProgressChanged(int color) {
        onColorSelected(color);
    }

    @Override
    public void onEdit() {
        onCustomColorRequested();
    }
}
