/*
 * Handles picks from the recent-colours row for text stickers. onCustomColorRequested opens the
 * custom font colour layout in the activity, joins its ColorPickerView to the brightness slider,
 * and gives the picker a ColorChangeListener. It also sets ColorTabClickListeners with actions 0,
 * 1 and 2 on the back, cancel and done controls. onColorSelected paints the current text sticker
 * with the chosen colour, clears the highlight in the main colour list, and sets the shadow
 * controls to match activity.shadowEnabled.
 */
package app.adapter.click;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.renlania.RenlaNiaActivity;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

public final class FontColorPanel implements ColorSelectionListener {

    public final ColorTabAdapter tabAdapter;

    public FontColorPanel(ColorTabAdapter tabAdapter) {
        this.tabAdapter = tabAdapter;
    }

    /**
     * The adapter's context must be a RenlaNiaActivity. Every view below is looked up in it, so
     * any other context fails with ClassCastException.
     */
    @Override
    public final void onCustomColorRequested() {
        ColorTabAdapter adapter = tabAdapter;
        Context context = adapter.context;
        RenlaNiaActivity activity = (RenlaNiaActivity) context;
        activity.openClosedLayout(activity.findViewById(R.id.llCustomeFontColor));
        ((ColorPickerView) ((RenlaNiaActivity) adapter.context).findViewById(R.id.colorPickerViewFontColor))
                .setColorListener(new ColorChangeListener(1, this));
        ((BrightnessSlideBar) ((RenlaNiaActivity) adapter.context).findViewById(R.id.brightnessSlideCustomeFontColor))
                .setSelectorPosition(1.0F);
        ((ColorPickerView) ((RenlaNiaActivity) adapter.context).findViewById(R.id.colorPickerViewFontColor))
                .attachBrightnessSlider((BrightnessSlideBar) ((RenlaNiaActivity) adapter.context).findViewById(R.id.brightnessSlideCustomeFontColor));
        ((ColorPickerView) ((RenlaNiaActivity) adapter.context).findViewById(R.id.colorPickerViewFontColor))
                .setLifecycleOwner((RenlaNiaActivity) adapter.context);
        ((RenlaNiaActivity) adapter.context).findViewById(R.id.ivBackCloseCustomeFontColor).setOnClickListener(new ColorTabClickListener(this, 0));
        ((RenlaNiaActivity) adapter.context).findViewById(R.id.tvCancelCustomeFontColor).setOnClickListener(new ColorTabClickListener(this, 1));
        ((RenlaNiaActivity) adapter.context).findViewById(R.id.tvDoneCustomeFontColor).setOnClickListener(new ColorTabClickListener(this, 2));
    }

    @Override
    public final void onColorSelected(int i) {
        ColorTabAdapter obj = tabAdapter;
        ((RenlaNiaActivity) obj.context).findViewById(R.id.hide_shadow).setVisibility(View.VISIBLE);
        Context context = obj.context;
        RenlaNiaActivity activity = (RenlaNiaActivity) context;
        activity.refreshSelectedText();
        // The mask drops alpha and %06X pads with zeros, so 0xFF0000FF becomes "#0000FF" and the
        // text is always opaque.
        String format = String.format("#%06X",
                Integer.valueOf((i & 0xFFFFFF)));
        activity.currentTextSticker.applyPlainStyle();
        activity.currentTextSticker.setShaderOneColor(format);
        // bgItemList is only set once page 0 of the pager has been instantiated, so that page must
        // exist; the null check only covers a list with no adapter yet.
        if ((ColorAdapter) obj.bgItemList.getAdapter() != null) {
            ((ColorAdapter) obj.bgItemList.getAdapter()).selectedIndex = -1;
            ((ColorAdapter) obj.bgItemList.getAdapter()).notifyDataSetChanged();
        }
        // When shadowEnabled is false, the flipped text and the opacity view are hidden and the
        // sticker keeps the shadow radius and offsets of its real text. When it is true, those
        // views show and the shadow is posted with zero radius and offset.
        if (!(Boolean) activity.shadowEnabled) {
            activity.currentTextSticker.flippedText.setVisibility(View.GONE);
            activity.findViewById(R.id.opacity_view).setVisibility(View.GONE);
            activity.findViewById(R.id.bgopacity_view).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.llNeonShadow).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.scrollGlowEnable).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.shadow_gap_view).setVisibility(View.GONE);
            ((ImageView) activity.findViewById(R.id.iv_shadow_switch)).setImageResource(R.drawable.ic_shadow_off);
            activity.currentTextSticker.postShadowLayer(activity.currentTextSticker.getRealtext().getShadowRadius(), activity.currentTextSticker.getRealtext().getShadowDx(), activity.currentTextSticker.getRealtext().getShadowDy(), activity.shadowColor);
        } else {
            activity.currentTextSticker.flippedText.setVisibility(View.VISIBLE);
            activity.findViewById(R.id.opacity_view).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.bgopacity_view).setVisibility(View.GONE);
            activity.findViewById(R.id.llNeonShadow).setVisibility(View.GONE);
            activity.findViewById(R.id.scrollGlowEnable).setVisibility(View.GONE);
            activity.findViewById(R.id.shadow_gap_view).setVisibility(View.VISIBLE);
            ((ImageView) activity.findViewById(R.id.iv_shadow_switch)).setImageResource(R.drawable.ic_shadow_on);
            activity.currentTextSticker.postShadowLayer(0.0F, 0.0F, 0.0F, activity.shadowColor);
        }
    }
}
