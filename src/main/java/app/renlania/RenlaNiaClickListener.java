/*
 * Turns one click into an editor action chosen by the actionId fixed at construction: cases 0 to
 * 16 each drive a different part of RenlaNiaActivity, and any other id falls to the default
 * branch. All state lives on the activity, mainly its binding, the in-memory gradient and
 * background lists, and the multi-color adapter. Three recent-color histories are kept as JSON
 * strings in PreferenceHelper under RECENT_GRADIENTS, RECENT_MULTI_COLOR and RECENT_BG_COLOR. Each
 * click that touches a history loads it, seeds the in-memory list once, pushes the current color
 * to the front, writes it back, re-reads it and refreshes the view. The activity's binding must be
 * set before any click, otherwise the branch throws.
 */
package app.renlania;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.click.ColorTabAdapter;
import app.adapter.click.PaletteAdapter;
import app.cart.databinding.RenlaNiaBinding;

import prefs.PreferenceHelper;
import com.google.gson.Gson;
import com.myapplication.module.renlania.RenlaNiaActivity;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

import checks.NullChecks;
import collections.CollectionUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Shared click listener for the cover editor; the action id selects which view was clicked.
 */
public final class RenlaNiaClickListener implements View.OnClickListener {
    /**
     * Selects the branch of onClick and never changes after construction, so one listener instance
     * always performs the same action.
     */
    public final int actionId;
    /**
     * The editor whose views and fields every branch reads and writes; the listener keeps no state
     * of its own beyond this and the id.
     */
    public final RenlaNiaActivity activity;

    /**
     * Accepts any id without checking it; an id outside 0 to 16 is not rejected here but handled
     * by the default branch at click time.
     */
    public RenlaNiaClickListener(RenlaNiaActivity renlaNiaActivity, int i) {
        this.actionId = i;
        this.activity = renlaNiaActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        RenlaNiaActivity renlaNiaActivity = this.activity;
        // Visibility values used below are the android.view.View constants: 0 is VISIBLE and 8 is
        // GONE.
        switch (i) {
            // Wires the shadow/glow color picker and then opens its custom panel; the wiring is
            // repeated on every click of this action.
            case 0:
                int i2 = RenlaNiaActivity.REQUEST_ID;
                NullChecks.checkNotNullParameter(renlaNiaActivity, "this$0");
                RenlaNiaBinding renlaNiaBinding = renlaNiaActivity.binding;
                if (renlaNiaBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Color changes from the shadow/glow picker go to a GradientColorListener built
                // with the activity and mode 0, replacing whatever listener was set before.
                renlaNiaBinding.colorPickerShadowGlowColor.setColorListener(new GradientColorListener(renlaNiaActivity, 0));
                RenlaNiaBinding renlaNiaBinding2 = renlaNiaActivity.binding;
                if (renlaNiaBinding2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The brightness slider is reset to 1.0f before it is attached, so each opening
                // starts from the same slider position rather than the last one used.
                renlaNiaBinding2.brightnessSlideShadowGlowColor.setSelectorPosition(1.0f);
                RenlaNiaBinding renlaNiaBinding3 = renlaNiaActivity.binding;
                if (renlaNiaBinding3 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                BrightnessSlideBar brightnessSlideBar = renlaNiaBinding3.brightnessSlideShadowGlowColor;
                // The slider read here comes from the same binding instance whose picker it is
                // attached to.
                renlaNiaBinding3.colorPickerShadowGlowColor.attachBrightnessSlider(brightnessSlideBar);
                RenlaNiaBinding renlaNiaBinding5 = renlaNiaActivity.binding;
                if (renlaNiaBinding5 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Gives the picker the activity as its lifecycle owner, so the picker is tied to
                // the activity's lifecycle.
                renlaNiaBinding5.colorPickerShadowGlowColor.setLifecycleOwner(renlaNiaActivity);
                RenlaNiaBinding renlaNiaBinding6 = renlaNiaActivity.binding;
                if (renlaNiaBinding6 != null) {
                    // The panel is passed to openClosedLayout only after the picker is fully
                    // configured.
                    renlaNiaActivity.openClosedLayout(renlaNiaBinding6.llCustomShadowGlowColor);
                    return;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Cases 1 to 3 mark one of the three gradient stops as selected, with a zero-based
            // index: flGradientOne is 0, flGradientTwo is 1 and flGradientThree is 2.
            case 1:
                int i3 = RenlaNiaActivity.REQUEST_ID;
                NullChecks.checkNotNullParameter(renlaNiaActivity, "this$0");
                RenlaNiaBinding renlaNiaBinding7 = renlaNiaActivity.binding;
                if (renlaNiaBinding7 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                renlaNiaActivity.selectedGradientView(renlaNiaBinding7.flGradientOne);
                // Kept in step with the view just highlighted, so the index and the highlighted
                // stop always name the same stop.
                renlaNiaActivity.selectedGradientIndex = 0;
                return;
            case 2:
                int i4 = RenlaNiaActivity.REQUEST_ID;
                NullChecks.checkNotNullParameter(renlaNiaActivity, "this$0");
                RenlaNiaBinding renlaNiaBinding8 = renlaNiaActivity.binding;
                if (renlaNiaBinding8 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                renlaNiaActivity.selectedGradientView(renlaNiaBinding8.flGradientTwo);
                renlaNiaActivity.selectedGradientIndex = 1;
                return;
            case 3:
                int i5 = RenlaNiaActivity.REQUEST_ID;
                NullChecks.checkNotNullParameter(renlaNiaActivity, "this$0");
                RenlaNiaBinding renlaNiaBinding9 = renlaNiaActivity.binding;
                if (renlaNiaBinding9 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                renlaNiaActivity.selectedGradientView(renlaNiaBinding9.flGradientThree);
                renlaNiaActivity.selectedGradientIndex = 2;
                return;
            // Adds the third gradient stop. It reveals flGradientThree, selects it as index 2
            // exactly as case 3 does, and then hides the add button.
            case 4:
                int i6 = RenlaNiaActivity.REQUEST_ID;
                NullChecks.checkNotNullParameter(renlaNiaActivity, "this$0");
                RenlaNiaBinding renlaNiaBinding10 = renlaNiaActivity.binding;
                if (renlaNiaBinding10 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                renlaNiaBinding10.flGradientThree.setVisibility(0);
                RenlaNiaBinding renlaNiaBinding11 = renlaNiaActivity.binding;
                if (renlaNiaBinding11 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                renlaNiaActivity.selectedGradientView(renlaNiaBinding11.flGradientThree);
                renlaNiaActivity.selectedGradientIndex = 2;
                RenlaNiaBinding renlaNiaBinding12 = renlaNiaActivity.binding;
                if (renlaNiaBinding12 != null) {
                    // GONE removes the add button from layout once the third stop exists, and
                    // nothing in this listener shows it again.
                    renlaNiaBinding12.ivAddThirdGradient.setVisibility(8);
                    return;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Opens the gradient panel and records selectedGradientColor in the recent-gradient
            // history stored under RECENT_GRADIENTS.
            case 5:
                int i7 = RenlaNiaActivity.REQUEST_ID;
                NullChecks.checkNotNullParameter(renlaNiaActivity, "this$0");
                Gson gson = new Gson();
                // A missing key yields the empty-string default, which the length check below
                // treats as no history.
                String string = PreferenceHelper.getString("RECENT_GRADIENTS", "");
                Type type = new StringListTokenEight().getType();
                boolean z = string.length() == 0;
                ArrayList arrayList = renlaNiaActivity.gradientList;
                // With no stored history, the recent row and its divider are hidden and
                // gradientList is left as it is.
                if (z) {
                    RenlaNiaBinding renlaNiaBinding13 = renlaNiaActivity.binding;
                    if (renlaNiaBinding13 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    renlaNiaBinding13.llRecentGradient.setVisibility(8);
                    RenlaNiaBinding renlaNiaBinding14 = renlaNiaActivity.binding;
                    if (renlaNiaBinding14 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    renlaNiaBinding14.viewVerticalGradient.setVisibility(8);
                } else {
                    // The stored JSON is parsed with the token's list type and becomes
                    // recentGradients before the row and divider are made visible.
                    Object fromJson = gson.fromJson(string, type);
                    NullChecks.checkNotNullExpressionValue(fromJson, "gson.fromJson(getjson2, type2)");
                    renlaNiaActivity.recentGradients = (ArrayList) fromJson;
                    RenlaNiaBinding renlaNiaBinding15 = renlaNiaActivity.binding;
                    if (renlaNiaBinding15 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    renlaNiaBinding15.llRecentGradient.setVisibility(0);
                    RenlaNiaBinding renlaNiaBinding16 = renlaNiaActivity.binding;
                    if (renlaNiaBinding16 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    renlaNiaBinding16.viewVerticalGradient.setVisibility(0);
                    // gradientList is seeded from the stored history only while it is empty, so
                    // later clicks keep the in-memory list, including entries added since, instead
                    // of reloading it. Example: stored ["a","b"] and an empty gradientList give
                    // gradientList ["a","b"], and a second click leaves it untouched.
                    if (arrayList.size() <= 0) {
                        int size = renlaNiaActivity.recentGradients.size();
                        for (int i8 = 0; i8 < size; i8++) {
                            arrayList.add(renlaNiaActivity.recentGradients.get(i8));
                        }
                    }
                    renlaNiaActivity.refreshRecentGradients();
                }
                RenlaNiaBinding renlaNiaBinding17 = renlaNiaActivity.binding;
                if (renlaNiaBinding17 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The panel opens after the history is loaded and before the current color is
                // pushed.
                renlaNiaActivity.openClosedLayout(renlaNiaBinding17.includeGradientLayout);
                // Most-recent-first update. Below two entries, the color is only prepended when
                // absent. At two or more, an absent color first evicts the last entry, so the size
                // stays fixed. Example: ["a","b"] with selected "c" becomes ["c","a"], while
                // selecting "a" changes nothing and does not move it to the front.
                if (arrayList.size() < 2) {
                    if (!CollectionUtils.contains(arrayList, renlaNiaActivity.selectedGradientColor)) {
                        String str = renlaNiaActivity.selectedGradientColor;
                        if (str != null) {
                            arrayList.add(0, str);
                        }
                    }
                } else if (!CollectionUtils.contains(arrayList, renlaNiaActivity.selectedGradientColor)) {
                    arrayList.remove(arrayList.size() - 1);
                    String str2 = renlaNiaActivity.selectedGradientColor;
                    if (str2 != null) {
                        arrayList.add(0, str2);
                    }
                }
                // The in-memory list is what gets written, so the stored value is overwritten, not
                // merged.
                String json = gson.toJson(arrayList);
                NullChecks.checkNotNullExpressionValue(json, "json");
                PreferenceHelper.putString("RECENT_GRADIENTS", json);
                // Reading back what was just saved gives recentGradients a freshly parsed list
                // built from the persisted JSON, separate from gradientList, before
                // refreshRecentGradients runs.
                String string2 = PreferenceHelper.getString("RECENT_GRADIENTS", "");
                Type type3 = new StringListTokenSeven().getType();
                Object fromJson2 = gson.fromJson(string2, type3);
                NullChecks.checkNotNullExpressionValue(fromJson2, "gson.fromJson(getjson, type)");
                renlaNiaActivity.recentGradients = (ArrayList) fromJson2;
                renlaNiaActivity.refreshRecentGradients();
                RenlaNiaBinding renlaNiaBinding18 = renlaNiaActivity.binding;
                if (renlaNiaBinding18 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Showing hideShadowLayout and hiding llShadowGlowColor means the shadow/glow
                // panel is closed whenever the gradient panel opens through this action.
                renlaNiaBinding18.hideShadowLayout.setVisibility(0);
                RenlaNiaBinding renlaNiaBinding19 = renlaNiaActivity.binding;
                if (renlaNiaBinding19 != null) {
                    renlaNiaBinding19.llShadowGlowColor.setVisibility(8);
                    return;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Opens the multi-color panel and then records colorsText in the RECENT_MULTI_COLOR
            // history held by multiColorAdapter. Unlike case 5, the panel opens before the history
            // is loaded.
            case 6:
                int i9 = RenlaNiaActivity.REQUEST_ID;
                NullChecks.checkNotNullParameter(renlaNiaActivity, "this$0");
                RenlaNiaBinding renlaNiaBinding20 = renlaNiaActivity.binding;
                if (renlaNiaBinding20 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                renlaNiaActivity.openClosedLayout(renlaNiaBinding20.includeColorsLayout);
                Gson gson2 = new Gson();
                // Same empty-default rule as the gradients: an absent RECENT_MULTI_COLOR reads as
                // "" and counts as no history.
                String string3 = PreferenceHelper.getString("RECENT_MULTI_COLOR", "");
                Type type4 = new StringListTokenFive().getType();
                boolean z2 = string3.length() == 0;
                // An empty stored value hides the recent row and divider, but both are set visible
                // again unconditionally right after this if/else, so the branch always ends with
                // them shown.
                if (z2) {
                    // multiColorAdapter is null-checked before every access, so this branch needs
                    // the adapter to exist before the click.
                    ColorTabAdapter colorTabAdapter = renlaNiaActivity.multiColorAdapter;
                    NullChecks.checkNotNull(colorTabAdapter);
                    colorTabAdapter.recentMultiLayout.setVisibility(8);
                    ColorTabAdapter colorTabAdapter2 = renlaNiaActivity.multiColorAdapter;
                    NullChecks.checkNotNull(colorTabAdapter2);
                    colorTabAdapter2.multiDivider.setVisibility(8);
                } else {
                    ColorTabAdapter colorTabAdapter3 = renlaNiaActivity.multiColorAdapter;
                    NullChecks.checkNotNull(colorTabAdapter3);
                    // recentMultiStrings takes the raw parsed list, while recentMultiColors is the
                    // working list that is updated and saved.
                    colorTabAdapter3.recentMultiStrings = (ArrayList) gson2.fromJson(string3, type4);
                    ColorTabAdapter colorTabAdapter4 = renlaNiaActivity.multiColorAdapter;
                    NullChecks.checkNotNull(colorTabAdapter4);
                    colorTabAdapter4.recentMultiLayout.setVisibility(0);
                    ColorTabAdapter colorTabAdapter5 = renlaNiaActivity.multiColorAdapter;
                    NullChecks.checkNotNull(colorTabAdapter5);
                    colorTabAdapter5.multiDivider.setVisibility(0);
                    ColorTabAdapter colorTabAdapter6 = renlaNiaActivity.multiColorAdapter;
                    NullChecks.checkNotNull(colorTabAdapter6);
                    // Same seed-once rule as the gradient history: recentMultiColors is filled
                    // from recentMultiStrings only while it is empty.
                    if (colorTabAdapter6.recentMultiColors.size() <= 0) {
                        ColorTabAdapter colorTabAdapter7 = renlaNiaActivity.multiColorAdapter;
                        NullChecks.checkNotNull(colorTabAdapter7);
                        int size2 = colorTabAdapter7.recentMultiStrings.size();
                        for (int i10 = 0; i10 < size2; i10++) {
                            ColorTabAdapter colorTabAdapter8 = renlaNiaActivity.multiColorAdapter;
                            NullChecks.checkNotNull(colorTabAdapter8);
                            ArrayList arrayList2 = colorTabAdapter8.recentMultiColors;
                            ColorTabAdapter colorTabAdapter9 = renlaNiaActivity.multiColorAdapter;
                            NullChecks.checkNotNull(colorTabAdapter9);
                            arrayList2.add(colorTabAdapter9.recentMultiStrings.get(i10));
                        }
                    }
                    ColorTabAdapter colorTabAdapter10 = renlaNiaActivity.multiColorAdapter;
                    NullChecks.checkNotNull(colorTabAdapter10);
                    // refreshRecentMulti runs after seeding, so it sees the filled working list.
                    colorTabAdapter10.refreshRecentMulti();
                }
                ColorTabAdapter colorTabAdapter11 = renlaNiaActivity.multiColorAdapter;
                NullChecks.checkNotNull(colorTabAdapter11);
                colorTabAdapter11.recentMultiLayout.setVisibility(0);
                ColorTabAdapter colorTabAdapter12 = renlaNiaActivity.multiColorAdapter;
                NullChecks.checkNotNull(colorTabAdapter12);
                colorTabAdapter12.multiDivider.setVisibility(0);
                ColorTabAdapter colorTabAdapter13 = renlaNiaActivity.multiColorAdapter;
                NullChecks.checkNotNull(colorTabAdapter13);
                // When the recent palette list already has an adapter, its selection is cleared to
                // -1 and notifyDataSetChanged redraws every row. With no adapter yet, this step is
                // skipped.
                PaletteAdapter paletteAdapter = (PaletteAdapter) colorTabAdapter13.recentPaletteList.getAdapter();
                if (paletteAdapter != null) {
                    ColorTabAdapter colorTabAdapter14 = renlaNiaActivity.multiColorAdapter;
                    NullChecks.checkNotNull(colorTabAdapter14);
                    PaletteAdapter paletteAdapter2 = (PaletteAdapter) colorTabAdapter14.recentPaletteList.getAdapter();
                    NullChecks.checkNotNull(paletteAdapter2);
                    paletteAdapter2.selectedPosition = -1;
                    ColorTabAdapter colorTabAdapter15 = renlaNiaActivity.multiColorAdapter;
                    NullChecks.checkNotNull(colorTabAdapter15);
                    RecyclerView.Adapter recyclerAdapter = (PaletteAdapter) colorTabAdapter15.recentPaletteList.getAdapter();
                    NullChecks.checkNotNull(recyclerAdapter);
                    recyclerAdapter.notifyDataSetChanged();
                }
                // Same most-recent-first rule as the gradient list, skipped entirely when
                // colorsText is null. Colors are compared and stored as
                // String.valueOf(...), so membership depends on the string form.
                if (renlaNiaActivity.colorsText != null) {
                    ColorTabAdapter colorTabAdapter16 = renlaNiaActivity.multiColorAdapter;
                    NullChecks.checkNotNull(colorTabAdapter16);
                    if (colorTabAdapter16.recentMultiColors.size() < 2) {
                        ColorTabAdapter colorTabAdapter17 = renlaNiaActivity.multiColorAdapter;
                        NullChecks.checkNotNull(colorTabAdapter17);
                        if (!colorTabAdapter17.recentMultiColors.contains(String.valueOf(renlaNiaActivity.colorsText))) {
                            ColorTabAdapter colorTabAdapter18 = renlaNiaActivity.multiColorAdapter;
                            NullChecks.checkNotNull(colorTabAdapter18);
                            colorTabAdapter18.recentMultiColors.add(0, String.valueOf(renlaNiaActivity.colorsText));
                        }
                    } else {
                        ColorTabAdapter colorTabAdapter19 = renlaNiaActivity.multiColorAdapter;
                        NullChecks.checkNotNull(colorTabAdapter19);
                        if (!colorTabAdapter19.recentMultiColors.contains(String.valueOf(renlaNiaActivity.colorsText))) {
                            ColorTabAdapter colorTabAdapter20 = renlaNiaActivity.multiColorAdapter;
                            NullChecks.checkNotNull(colorTabAdapter20);
                            ArrayList arrayList3 = colorTabAdapter20.recentMultiColors;
                            ColorTabAdapter colorTabAdapter21 = renlaNiaActivity.multiColorAdapter;
                            NullChecks.checkNotNull(colorTabAdapter21);
                            arrayList3.remove(colorTabAdapter21.recentMultiColors.size() - 1);
                            ColorTabAdapter colorTabAdapter22 = renlaNiaActivity.multiColorAdapter;
                            NullChecks.checkNotNull(colorTabAdapter22);
                            colorTabAdapter22.recentMultiColors.add(0, String.valueOf(renlaNiaActivity.colorsText));
                        }
                    }
                }
                ColorTabAdapter colorTabAdapter23 = renlaNiaActivity.multiColorAdapter;
                NullChecks.checkNotNull(colorTabAdapter23);
                // Saving and then re-reading mirrors case 5: recentMultiStrings ends up as a fresh
                // parse of the stored JSON before refreshRecentMulti runs.
                String json2 = gson2.toJson(colorTabAdapter23.recentMultiColors);
                NullChecks.checkNotNullExpressionValue(json2, "json");
                PreferenceHelper.putString("RECENT_MULTI_COLOR", json2);
                String string4 = PreferenceHelper.getString("RECENT_MULTI_COLOR", "");
                Type type5 = new StringListTokenSix().getType();
                ColorTabAdapter colorTabAdapter24 = renlaNiaActivity.multiColorAdapter;
                NullChecks.checkNotNull(colorTabAdapter24);
                // This replaces the list parsed at the start of the branch, so the adapter always
                // ends on the just-saved contents.
                colorTabAdapter24.recentMultiStrings = (ArrayList) gson2.fromJson(string4, type5);
                ColorTabAdapter colorTabAdapter25 = renlaNiaActivity.multiColorAdapter;
                NullChecks.checkNotNull(colorTabAdapter25);
                colorTabAdapter25.refreshRecentMulti();
                return;
            // Cases 7 to 11 each pick one of five palette slots. The frame goes to
            // selectedMultiColorPicker and its card to selectCardPalette with a one-based slot
            // number, from 1 for flColorPaletteOne up to 5 for flColorPaletteFive, unlike the
            // zero-based gradient index.
            case 7:
                int i11 = RenlaNiaActivity.REQUEST_ID;
                NullChecks.checkNotNullParameter(renlaNiaActivity, "this$0");
                RenlaNiaBinding renlaNiaBinding21 = renlaNiaActivity.binding;
                if (renlaNiaBinding21 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                renlaNiaActivity.selectedMultiColorPicker(renlaNiaBinding21.flColorPaletteOne);
                RenlaNiaBinding renlaNiaBinding22 = renlaNiaActivity.binding;
                if (renlaNiaBinding22 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CardView cardView = renlaNiaBinding22.cardciColorPaleteOne;
                NullChecks.checkNotNullExpressionValue(cardView, "binding.cardciColorPaleteOne");
                // Slot number 1 is paired with the first card; the next four cases pass 2 to 5 in
                // the same way.
                renlaNiaActivity.selectCardPalette(cardView, 1);
                return;
            case 8:
                int i12 = RenlaNiaActivity.REQUEST_ID;
                NullChecks.checkNotNullParameter(renlaNiaActivity, "this$0");
                RenlaNiaBinding renlaNiaBinding23 = renlaNiaActivity.binding;
                if (renlaNiaBinding23 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                renlaNiaActivity.selectedMultiColorPicker(renlaNiaBinding23.flColorPaletteTwo);
                RenlaNiaBinding renlaNiaBinding24 = renlaNiaActivity.binding;
                if (renlaNiaBinding24 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CardView cardView2 = renlaNiaBinding24.cardciColorPaleteTwo;
                NullChecks.checkNotNullExpressionValue(cardView2, "binding.cardciColorPaleteTwo");
                renlaNiaActivity.selectCardPalette(cardView2, 2);
                return;
            case 9:
                int i13 = RenlaNiaActivity.REQUEST_ID;
                NullChecks.checkNotNullParameter(renlaNiaActivity, "this$0");
                RenlaNiaBinding renlaNiaBinding25 = renlaNiaActivity.binding;
                if (renlaNiaBinding25 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                renlaNiaActivity.selectedMultiColorPicker(renlaNiaBinding25.flColorPaletteThree);
                RenlaNiaBinding renlaNiaBinding26 = renlaNiaActivity.binding;
                if (renlaNiaBinding26 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CardView cardView3 = renlaNiaBinding26.cardciColorPaleteThree;
                NullChecks.checkNotNullExpressionValue(cardView3, "binding.cardciColorPaleteThree");
                renlaNiaActivity.selectCardPalette(cardView3, 3);
                return;
            case 10:
                int i14 = RenlaNiaActivity.REQUEST_ID;
                NullChecks.checkNotNullParameter(renlaNiaActivity, "this$0");
                RenlaNiaBinding renlaNiaBinding27 = renlaNiaActivity.binding;
                if (renlaNiaBinding27 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                renlaNiaActivity.selectedMultiColorPicker(renlaNiaBinding27.flColorPaletteFour);
                RenlaNiaBinding renlaNiaBinding28 = renlaNiaActivity.binding;
                if (renlaNiaBinding28 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Slot 4 pairs flColorPaletteFour with the card field named cardciColorPaleteFore.
                CardView cardView4 = renlaNiaBinding28.cardciColorPaleteFore;
                NullChecks.checkNotNullExpressionValue(cardView4, "binding.cardciColorPaleteFore");
                renlaNiaActivity.selectCardPalette(cardView4, 4);
                return;
            case 11:
                int i15 = RenlaNiaActivity.REQUEST_ID;
                NullChecks.checkNotNullParameter(renlaNiaActivity, "this$0");
                RenlaNiaBinding renlaNiaBinding29 = renlaNiaActivity.binding;
                if (renlaNiaBinding29 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                renlaNiaActivity.selectedMultiColorPicker(renlaNiaBinding29.flColorPaletteFive);
                RenlaNiaBinding renlaNiaBinding30 = renlaNiaActivity.binding;
                if (renlaNiaBinding30 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CardView cardView5 = renlaNiaBinding30.cardciColorPaleteFive;
                NullChecks.checkNotNullExpressionValue(cardView5, "binding.cardciColorPaleteFive");
                renlaNiaActivity.selectCardPalette(cardView5, 5);
                return;
            // Switches from the custom font color panel to the background color panel and records
            // selectedBgColor in the RECENT_BG_COLOR history.
            case 12:
                NullChecks.checkNotNullParameter(renlaNiaActivity, "this$0");
                RenlaNiaBinding renlaNiaBinding31 = renlaNiaActivity.binding;
                if (renlaNiaBinding31 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                renlaNiaBinding31.llCustomFontColor.setVisibility(8);
                RenlaNiaBinding renlaNiaBinding32 = renlaNiaActivity.binding;
                if (renlaNiaBinding32 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                renlaNiaBinding32.llBgColor.setVisibility(0);
                Gson gson3 = new Gson();
                // An absent key reads as "" and takes the no-history branch, just as in the other
                // two histories.
                String string5 = PreferenceHelper.getString("RECENT_BG_COLOR", "");
                Type type6 = new StringListTokenOne().getType();
                boolean z3 = string5.length() == 0;
                // bgColorList holds Integer colors while bgRecentColors holds the parsed string
                // elements; the seed loop converts strings to Integers and the read-back at the
                // end re-parses the saved Integer list.
                ArrayList arrayList4 = renlaNiaActivity.bgColorList;
                if (z3) {
                    RenlaNiaBinding renlaNiaBinding33 = renlaNiaActivity.binding;
                    if (renlaNiaBinding33 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    renlaNiaBinding33.llRecentBgColor.setVisibility(8);
                    RenlaNiaBinding renlaNiaBinding34 = renlaNiaActivity.binding;
                    if (renlaNiaBinding34 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    renlaNiaBinding34.viewVerticalBgColor.setVisibility(8);
                } else {
                    Object fromJson4 = gson3.fromJson(string5, type6);
                    NullChecks.checkNotNullExpressionValue(fromJson4, "gson.fromJson(getjson, type)");
                    renlaNiaActivity.bgRecentColors = (ArrayList) fromJson4;
                    RenlaNiaBinding renlaNiaBinding35 = renlaNiaActivity.binding;
                    if (renlaNiaBinding35 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    renlaNiaBinding35.llRecentBgColor.setVisibility(0);
                    RenlaNiaBinding renlaNiaBinding36 = renlaNiaActivity.binding;
                    if (renlaNiaBinding36 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    renlaNiaBinding36.viewVerticalBgColor.setVisibility(0);
                    // Seed-once: each stored element is turned into an Integer with
                    // Integer.parseInt, so "42" becomes 42. An element that is not a plain decimal
                    // int throws NumberFormatException and aborts the click.
                    if (arrayList4.size() <= 0) {
                        int size3 = renlaNiaActivity.bgRecentColors.size();
                        for (int i16 = 0; i16 < size3; i16++) {
                            Object obj = renlaNiaActivity.bgRecentColors.get(i16);
                            NullChecks.checkNotNullExpressionValue(obj, "arrPackageData[i]");
                            arrayList4.add(Integer.valueOf(Integer.parseInt((String) obj)));
                        }
                    }
                    renlaNiaActivity.refreshRecentBgColors();
                }
                RenlaNiaBinding renlaNiaBinding37 = renlaNiaActivity.binding;
                if (renlaNiaBinding37 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The recent row and divider are shown even when nothing was stored, because the
                // current color is about to be added.
                renlaNiaBinding37.llRecentBgColor.setVisibility(0);
                RenlaNiaBinding renlaNiaBinding38 = renlaNiaActivity.binding;
                if (renlaNiaBinding38 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                renlaNiaBinding38.viewVerticalBgColor.setVisibility(0);
                // Same rule as the gradient history, but contains and add work on boxed Integers,
                // so equality is by int value. Example: [5, 7] with selectedBgColor 9 becomes [9,
                // 5], while selectedBgColor 7 leaves [5, 7] unchanged.
                if (arrayList4.size() < 2) {
                    if (!arrayList4.contains(renlaNiaActivity.selectedBgColor)) {
                        arrayList4.add(0, Integer.valueOf(renlaNiaActivity.selectedBgColor));
                    }
                } else if (!arrayList4.contains(renlaNiaActivity.selectedBgColor)) {
                    arrayList4.remove(arrayList4.size() - 1);
                    arrayList4.add(0, Integer.valueOf(renlaNiaActivity.selectedBgColor));
                }
                // Gson writes the Integer list as a JSON array of numbers, for example [9,5]. The
                // read-back below turns that array into the string-element bgRecentColors before
                // refreshRecentBgColors runs.
                String json3 = gson3.toJson(arrayList4);
                NullChecks.checkNotNullExpressionValue(json3, "json");
                PreferenceHelper.putString("RECENT_BG_COLOR", json3);
                Object fromJson5 = gson3.fromJson(PreferenceHelper.getString("RECENT_BG_COLOR", ""), new StringListTokenTwo().getType());
                NullChecks.checkNotNullExpressionValue(fromJson5, "gson.fromJson(getjson2, type2)");
                renlaNiaActivity.bgRecentColors = (ArrayList) fromJson5;
                renlaNiaActivity.refreshRecentBgColors();
                return;
            // Cases 13 and 14 only show the background color panel and leave the history
            // untouched.
            case 13:
                NullChecks.checkNotNullParameter(renlaNiaActivity, "this$0");
                RenlaNiaBinding renlaNiaBinding39 = renlaNiaActivity.binding;
                if (renlaNiaBinding39 != null) {
                    renlaNiaBinding39.llBgColor.setVisibility(0);
                    return;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 14:
                NullChecks.checkNotNullParameter(renlaNiaActivity, "this$0");
                RenlaNiaBinding renlaNiaBinding40 = renlaNiaActivity.binding;
                if (renlaNiaBinding40 != null) {
                    renlaNiaBinding40.llBgColor.setVisibility(0);
                    return;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Performs the same steps as case 12 in the same order. Only the token classes that
            // give the list type differ: StringListTypeToken for the first read and
            // StringListTypeTokenB for the read-back.
            case 15:
                NullChecks.checkNotNullParameter(renlaNiaActivity, "this$0");
                RenlaNiaBinding renlaNiaBinding41 = renlaNiaActivity.binding;
                if (renlaNiaBinding41 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                renlaNiaBinding41.llCustomFontColor.setVisibility(8);
                RenlaNiaBinding renlaNiaBinding42 = renlaNiaActivity.binding;
                if (renlaNiaBinding42 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                renlaNiaBinding42.llBgColor.setVisibility(0);
                Gson gson4 = new Gson();
                String string6 = PreferenceHelper.getString("RECENT_BG_COLOR", "");
                // StringListTypeToken gives List<? extends String>, so the parsed elements are
                // strings that the (String) cast and Integer.parseInt below can consume.
                Type type7 = new StringListTypeToken().getType();
                boolean z4 = string6.length() == 0;
                ArrayList arrayList5 = renlaNiaActivity.bgColorList;
                if (z4) {
                    RenlaNiaBinding renlaNiaBinding43 = renlaNiaActivity.binding;
                    if (renlaNiaBinding43 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    renlaNiaBinding43.llRecentBgColor.setVisibility(8);
                    RenlaNiaBinding renlaNiaBinding44 = renlaNiaActivity.binding;
                    if (renlaNiaBinding44 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    renlaNiaBinding44.viewVerticalBgColor.setVisibility(8);
                } else {
                    Object fromJson6 = gson4.fromJson(string6, type7);
                    NullChecks.checkNotNullExpressionValue(fromJson6, "gson.fromJson(getjson, type)");
                    renlaNiaActivity.bgRecentColors = (ArrayList) fromJson6;
                    RenlaNiaBinding renlaNiaBinding45 = renlaNiaActivity.binding;
                    if (renlaNiaBinding45 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    renlaNiaBinding45.llRecentBgColor.setVisibility(0);
                    RenlaNiaBinding renlaNiaBinding46 = renlaNiaActivity.binding;
                    if (renlaNiaBinding46 == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    renlaNiaBinding46.viewVerticalBgColor.setVisibility(0);
                    // As in case 12, the seed runs only into an empty bgColorList, and each
                    // element must parse as a decimal int.
                    if (arrayList5.size() <= 0) {
                        int size4 = renlaNiaActivity.bgRecentColors.size();
                        for (int i17 = 0; i17 < size4; i17++) {
                            Object obj2 = renlaNiaActivity.bgRecentColors.get(i17);
                            NullChecks.checkNotNullExpressionValue(obj2, "arrPackageData[i]");
                            arrayList5.add(Integer.valueOf(Integer.parseInt((String) obj2)));
                        }
                    }
                    renlaNiaActivity.refreshRecentBgColors();
                }
                RenlaNiaBinding renlaNiaBinding47 = renlaNiaActivity.binding;
                if (renlaNiaBinding47 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                renlaNiaBinding47.llRecentBgColor.setVisibility(0);
                RenlaNiaBinding renlaNiaBinding48 = renlaNiaActivity.binding;
                if (renlaNiaBinding48 == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                renlaNiaBinding48.viewVerticalBgColor.setVisibility(0);
                if (arrayList5.size() < 2) {
                    if (!arrayList5.contains(renlaNiaActivity.selectedBgColor)) {
                        arrayList5.add(0, Integer.valueOf(renlaNiaActivity.selectedBgColor));
                    }
                } else if (!arrayList5.contains(renlaNiaActivity.selectedBgColor)) {
                    arrayList5.remove(arrayList5.size() - 1);
                    arrayList5.add(0, Integer.valueOf(renlaNiaActivity.selectedBgColor));
                }
                String json4 = gson4.toJson(arrayList5);
                NullChecks.checkNotNullExpressionValue(json4, "json");
                PreferenceHelper.putString("RECENT_BG_COLOR", json4);
                Object fromJson7 = gson4.fromJson(PreferenceHelper.getString("RECENT_BG_COLOR", ""), new StringListTypeTokenB().getType());
                NullChecks.checkNotNullExpressionValue(fromJson7, "gson.fromJson(getjson2, type2)");
                renlaNiaActivity.bgRecentColors = (ArrayList) fromJson7;
                renlaNiaActivity.refreshRecentBgColors();
                return;
            // Case 16 only hides the background color panel.
            case 16:
                NullChecks.checkNotNullParameter(renlaNiaActivity, "this$0");
                RenlaNiaBinding renlaNiaBinding49 = renlaNiaActivity.binding;
                if (renlaNiaBinding49 != null) {
                    renlaNiaBinding49.llBgColor.setVisibility(8);
                    return;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Reached by any actionId without a case, for example 17 or -1, and behaves exactly
            // like case 16.
            default:
                NullChecks.checkNotNullParameter(renlaNiaActivity, "this$0");
                RenlaNiaBinding renlaNiaBinding50 = renlaNiaActivity.binding;
                if (renlaNiaBinding50 != null) {
                    renlaNiaBinding50.llBgColor.setVisibility(8);
                    return;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
