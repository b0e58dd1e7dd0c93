/*
 * Connects the color tab adapter to the editing activity for font colors. onEdit opens the custom
 * color panel and binds its picker to a mode-0 ColorChangeListener. It attaches the brightness
 * slider and gives the close, cancel and done buttons ColorPanelClickListener actions 0, 1 and 2.
 * onProgressChanged applies a chosen color. It updates the three-entry recent list and saves it
 * under RECENT_COLOR_TABC, then paints the current text sticker flat in that color. Finally it
 * re-applies the sticker's shadow according to the activity's shadowEnabled flag.
 */
package app.adapter.click;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.renlania.RenlaNiaActivity;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

import java.util.ArrayList;

import prefs.PreferenceHelper;

public final class ColorPickerController implements StickerListener2 {
    public final ColorTabAdapter owner;
    /**
     * One Gson instance, used both to write recentColors and to read it back as strings.
     */
    public final Gson gson;

    public ColorPickerController(ColorTabAdapter owner, Gson gson) {
        this.owner = owner;
        this.gson = gson;
    }

    @Override
    public final void onEdit() {
        ColorTabAdapter owner = this.owner;
        RenlaNiaActivity activity = (RenlaNiaActivity) owner.context;
        activity.openClosedLayout(activity.findViewById(R.id.llCustomeFontColor));
        ((ColorPickerView) ((RenlaNiaActivity) owner.context).findViewById(R.id.colorPickerViewFontColor)).setColorListener(new ColorChangeListener(0, this));
        ((BrightnessSlideBar) ((RenlaNiaActivity) owner.context).findViewById(R.id.brightnessSlideCustomeFontColor)).setSelectorPosition(1.0f);
        ((ColorPickerView) ((RenlaNiaActivity) owner.context).findViewById(R.id.colorPickerViewFontColor)).attachBrightnessSlider((BrightnessSlideBar) ((RenlaNiaActivity) owner.context).findViewById(R.id.brightnessSlideCustomeFontColor));
        ((ColorPickerView) ((RenlaNiaActivity) owner.context).findViewById(R.id.colorPickerViewFontColor)).setLifecycleOwner((RenlaNiaActivity) owner.context);
        ((RenlaNiaActivity) owner.context).findViewById(R.id.ivBackCloseCustomeFontColor).setOnClickListener(new ColorPanelClickListener(this, 0));
        ((RenlaNiaActivity) owner.context).findViewById(R.id.tvCancelCustomeFontColor).setOnClickListener(new ColorPanelClickListener(this, 1));
        ((RenlaNiaActivity) owner.context).findViewById(R.id.tvDoneCustomeFontColor).setOnClickListener(new ColorPanelClickListener(this, 2));
    }

    @Override
    public final void onProgressChanged(int selectedColor) {
        ColorTabAdapter colorTabAdapter = this.owner;
        colorTabAdapter.recentColorLayout.setVisibility(View.VISIBLE);
        colorTabAdapter.bgDivider.setVisibility(View.VISIBLE);
        if (((ColorAdapter2) colorTabAdapter.recentColorList.getAdapter()) != null) {
            ((ColorAdapter2) colorTabAdapter.recentColorList.getAdapter()).refresh();
        }

        ArrayList recentColors = colorTabAdapter.recentColors;
        // Same three-slot, newest-first rule as the close button in ColorPanelClickListener. For
        // example, [A,B,C] with a new D becomes [D,A,B], and a color already listed keeps its
        // place.
        if (recentColors.size() < 3) {
            if (!recentColors.contains(selectedColor)) {
                recentColors.add(0, selectedColor);
            }
        } else if (!recentColors.contains(selectedColor)) {
            recentColors.remove(recentColors.size() - 1);
            recentColors.add(0, selectedColor);
        }

        Context context = colorTabAdapter.context;
        RenlaNiaActivity renlaNiaActivity = (RenlaNiaActivity) context;
        renlaNiaActivity.getClass();
        RenlaNiaActivity renlaNiaActivity2 = (RenlaNiaActivity) context;
        renlaNiaActivity2.findViewById(R.id.llShadowGlowColor).setVisibility(View.VISIBLE);

        PreferenceHelper.putString("RECENT_COLOR_TABC", this.gson.toJson(recentColors));
        // Reading the saved JSON back as a List of strings keeps recentColorStrings identical to
        // what is stored in preferences.
        colorTabAdapter.recentColorStrings = (ArrayList) this.gson.fromJson(PreferenceHelper.getString("RECENT_COLOR_TABC", ""), new RecentColorsToken().getType());
        RenlaNiaActivity activity = (RenlaNiaActivity) context;
        activity.getClass();
        colorTabAdapter.refreshRecentColors();

        ((RenlaNiaActivity) context).findViewById(R.id.hide_shadow).setVisibility(View.VISIBLE);
        RenlaNiaActivity activity2 = (RenlaNiaActivity) context;
        activity2.getClass();
        RenlaNiaActivity activity3 = (RenlaNiaActivity) context;
        activity3.refreshSelectedText();

        TextStickerView textStickerView = activity3.currentTextSticker;
        textStickerView.applyPlainStyle();
        // Masking to 24 bits drops the alpha byte, so 0xFF00FF00 becomes "#00FF00".
        String hexColor = "#" + String.format("%06X", selectedColor & 0xffffff);
        activity3.currentTextSticker.setShaderOneColor(hexColor);

        // The cast and unboxing need shadowEnabled to hold a non-null Boolean, or a
        // NullPointerException is thrown here.
        if (((Boolean) activity3.shadowEnabled).booleanValue()) {
            activity3.currentTextSticker.flippedText.setVisibility(View.VISIBLE);
            activity3.findViewById(R.id.opacity_view).setVisibility(View.VISIBLE);
            activity3.findViewById(R.id.bgopacity_view).setVisibility(View.GONE);
            activity3.findViewById(R.id.llNeonShadow).setVisibility(View.GONE);
            activity3.findViewById(R.id.scrollGlowEnable).setVisibility(View.GONE);
            activity3.findViewById(R.id.shadow_gap_view).setVisibility(View.VISIBLE);
            ((ImageView) activity3.findViewById(R.id.iv_shadow_switch)).setImageResource(R.drawable.ic_shadow_on);

            TextStickerView textStickerView2 = activity3.currentTextSticker;
            // In this branch radius and offsets are all zero, and only the activity's shadowColor
            // is passed. The other branch keeps the real text's current geometry.
            textStickerView2.postShadowLayer(0f, 0f, 0f, activity3.shadowColor);
        } else {
            activity3.currentTextSticker.flippedText.setVisibility(View.GONE);
            activity3.findViewById(R.id.opacity_view).setVisibility(View.GONE);
            activity3.findViewById(R.id.bgopacity_view).setVisibility(View.VISIBLE);
            activity3.findViewById(R.id.llNeonShadow).setVisibility(View.VISIBLE);
            activity3.findViewById(R.id.scrollGlowEnable).setVisibility(View.VISIBLE);
            activity3.findViewById(R.id.shadow_gap_view).setVisibility(View.GONE);
            ((ImageView) activity3.findViewById(R.id.iv_shadow_switch)).setImageResource(R.drawable.ic_shadow_off);

            TextStickerView textStickerView3 = activity3.currentTextSticker;
            // The current radius and offsets are read back from the real text, so only the shadow
            // color changes.
            float shadowRadius = textStickerView3.getRealtext().getShadowRadius();
            float shadowDx = textStickerView3.getRealtext().getShadowDx();
            float shadowDy = textStickerView3.getRealtext().getShadowDy();
            textStickerView3.postShadowLayer(shadowRadius, shadowDx, shadowDy, activity3.shadowColor);
        }
    }
}
