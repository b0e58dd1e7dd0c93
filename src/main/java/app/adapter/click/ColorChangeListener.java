/*
 * Recolors the current text sticker when a color is chosen on a color picker. The mode given at
 * construction says what the owner is: 0 means a ColorPickerController, and any other value means
 * a FontColorPanel. Both paths reach the same ColorTabAdapter and refresh the activity's selected
 * text. They store the color in the adapter's pageIndex and show the hide_shadow view. Each then
 * applies a plain style to the sticker and passes it the color as a six-digit hex string.
 */
package app.adapter.click;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;
import com.myapplication.module.renlania.RenlaNiaActivity;

public final class ColorChangeListener implements ColorEnvelopeListener {
    public final int mode;
    public final Object owner;

    public ColorChangeListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onColorSelected(ColorEnvelope color, boolean fromUser) {
        int mode = this.mode;
        Object obj = this.owner;
        switch (mode) {
            case 0: {
                ColorPickerController colorPickerController = (ColorPickerController) obj;
                ColorTabAdapter colorTabAdapter = colorPickerController.owner;
                ((RenlaNiaActivity) colorTabAdapter.context).refreshSelectedText();
                // Only the picker path, mode 0, paints the cardCustomFontColor preview card with
                // the chosen color.
                RenlaNiaActivity renlaNiaActivity = (RenlaNiaActivity) colorTabAdapter.context;
                ((CardView) renlaNiaActivity.findViewById(R.id.cardCustomFontColor)).setCardBackgroundColor(color.getColor());
                colorTabAdapter.pageIndex = color.getColor();
                renlaNiaActivity.findViewById(R.id.hide_shadow).setVisibility(View.VISIBLE);
                // Masking with 0xFFFFFF drops the alpha byte, so 0xFF3366CC becomes 0x3366CC, and
                // the format below gives "#3366CC".
                Integer num = color.getColor() & 16777215;
                String format = String.format("#%06X", num);
                TextStickerView textStickerView = renlaNiaActivity.currentTextSticker;
                textStickerView.applyPlainStyle();
                textStickerView.setShaderOneColor(format);
                break;
            }
            default: {
                FontColorPanel fontColorPanel = (FontColorPanel) obj;
                ColorTabAdapter colorTabAdapter2 = fontColorPanel.tabAdapter;
                ((RenlaNiaActivity) colorTabAdapter2.context).refreshSelectedText();
                // The recent-colors list may not have an adapter yet, so the refresh is skipped
                // when getAdapter returns null.
                if (((ColorAdapter2) colorTabAdapter2.recentColorList.getAdapter()) != null) {
                    ((ColorAdapter2) colorTabAdapter2.recentColorList.getAdapter()).refresh();
                }
                colorTabAdapter2.pageIndex = color.getColor();
                RenlaNiaActivity renlaNiaActivity2 = (RenlaNiaActivity) colorTabAdapter2.context;
                renlaNiaActivity2.findViewById(R.id.hide_shadow).setVisibility(View.VISIBLE);
                String format2 = String.format("#%06X", color.getColor() & 16777215);
                TextStickerView textStickerView2 = renlaNiaActivity2.currentTextSticker;
                textStickerView2.applyPlainStyle();
                textStickerView2.setShaderOneColor(format2);
                break;
            }
        }
    }
}
