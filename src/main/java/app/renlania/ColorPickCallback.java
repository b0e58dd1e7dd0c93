/*
 * Listener for the color picker view. It writes the chosen color into one of the activity's
 * colorHexes slots and re-applies all non-empty slots as the shader colors of the current text
 * sticker. The picked color becomes an uppercase #RRGGBB string, and colorIndex selects the slot.
 * The sticker's style is reset before the color list is set, and colorsText is rebuilt as a
 * comma-separated copy of the same list. The given card is tinted with the new color.
 */
package app.renlania;

import android.graphics.Color;

import androidx.cardview.widget.CardView;

import com.myapplication.module.renlania.RenlaNiaActivity;

import java.util.ArrayList;

import checks.NullChecks;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

public final class ColorPickCallback implements ColorEnvelopeListener {
    /**
     * Values 1 to 5 pick colorHexes[0] to colorHexes[4]. Any other value changes no slot, but the
     * sticker and colorsText are still rebuilt from the current slots. Index 5 requires colorHexes
     * to hold at least five entries.
     */
    public final int colorIndex;
    public final RenlaNiaActivity activity;
    public final CardView cardView;

    public ColorPickCallback(int colorIndex, RenlaNiaActivity renlaNiaActivity, CardView cardView) {
        this.colorIndex = colorIndex;
        this.activity = renlaNiaActivity;
        this.cardView = cardView;
    }

    @Override
    public final void onColorSelected(ColorEnvelope pickedColor, boolean fromUser) {
        int requestId = RenlaNiaActivity.REQUEST_ID;
        RenlaNiaActivity renlaNiaActivity = this.activity;
        NullChecks.checkNotNullParameter(renlaNiaActivity, "this$0");
        CardView cardView = this.cardView;
        NullChecks.checkNotNullParameter(cardView, "$cardView");
        Object[] args = new Object[1];
        // Masking with 0xffffff drops the alpha byte, so 0xFF12AB34 becomes 0x12AB34 and the
        // format gives "#12AB34". The same string later feeds Color.parseColor, which accepts that
        // #RRGGBB form.
        args[0] = Integer.valueOf(pickedColor.getColor() & 0xffffff);
        String format = String.format("#%06X", args);
        ArrayList<String> arrayList = new ArrayList<>();
        int index = this.colorIndex;
        String[] strArr = renlaNiaActivity.colorHexes;
        if (index != 1) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index == 5) {
                            strArr[4] = format;
                        }
                    } else {
                        strArr[3] = format;
                    }
                } else {
                    strArr[2] = format;
                }
            } else {
                strArr[1] = format;
            }
        } else {
            strArr[0] = format;
        }
        // Empty strings mark unused slots and are skipped. The list passed on therefore holds only
        // the set colors, in slot order.
        for (String str : strArr) {
            boolean isEmpty = str.length() == 0;
            if (!isEmpty) {
                arrayList.add(str);
            }
        }
        String[] strArr2 = new String[arrayList.size()];
        String[] strArr3 = arrayList.toArray(strArr2);
        // The plain style is applied before the new colors, so the shader colors are the last
        // thing set on the sticker.
        renlaNiaActivity.currentTextSticker.applyPlainStyle();
        renlaNiaActivity.currentTextSticker.setShaderMultiColor(strArr3);
        // A fresh buffer replaces the old one, and the loop joins entries with commas and no
        // trailing comma. For example, slots ["#FF0000", "", "#00FF00"] give "#FF0000,#00FF00".
        renlaNiaActivity.colorsText = new StringBuffer();
        int length = strArr3.length;
        for (int i = 0; i < length; i++) {
            StringBuffer stringBuffer = renlaNiaActivity.colorsText;
            NullChecks.checkNotNull(stringBuffer);
            stringBuffer.append(strArr3[i]);
            if (i != strArr3.length - 1) {
                StringBuffer stringBuffer2 = renlaNiaActivity.colorsText;
                NullChecks.checkNotNull(stringBuffer2);
                stringBuffer2.append(",");
            }
        }
        // The card shows the newly picked color, not the whole list.
        cardView.setCardBackgroundColor(Color.parseColor(format));
    }
}
