/*
 * Finds and holds the 115 views of the cover editor screen under one LinearLayout root: the canvas
 * frames, the tool panels and the bottom tool bar. inflate creates activity_renla_nia and passes
 * its root to bind. bind looks each id up in the same order as the fields and the constructor
 * parameters, and throws a NullPointerException naming the first id it cannot find; only after all
 * lookups succeed does it build the object. An object from bind therefore has every field set,
 * while the constructor itself checks nothing. Several fields read ids spelled differently from
 * their names; these are noted where they are looked up.
 */
package app.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.renlania.CustomFrameLayout;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

/**
 * Hand-written binding of {@code activity_renla_nia}: the cover editor's canvas, tool panels
 * (backgrounds, patterns, colours, gradients, custom colour pickers, fonts, 3D rotation, shadow /
 * glow, stickers, text tools) and the tool bar. Each field has the view id of its name.
 */
public final class RenlaNiaBinding implements ViewBinding {
    /**
     * bind casts the view it receives to LinearLayout, so it must be the root of this layout.
     */
    public LinearLayout root;
    public ImageView ivBack;
    public TextView tvModelName;
    /**
     * ivAction and iconAction are two separate ImageViews with their own ids, and both are
     * required.
     */
    public ImageView ivAction;
    public ImageView iconAction;
    /**
     * btnProceed is typed TextView, so only TextView methods are available on it without a cast.
     */
    public TextView btnProceed;
    /**
     * The three canvas frames are typed CustomFrameLayout. The view under each id must be that
     * type in the layout, or bind throws ClassCastException.
     */
    public CustomFrameLayout frameMain;
    public CustomFrameLayout frameZomableImage;
    public CustomFrameLayout frameRawPhoto;
    public FrameLayout imageContainer;
    /**
     * editorLayout is a RelativeLayout and constrainEdit a ConstraintLayout. bind checks each type
     * through the cast on assignment.
     */
    public RelativeLayout editorLayout;
    public ConstraintLayout constrainEdit;
    /**
     * llTopLine, llBottomLine, llLeft and llRight are four LinearLayouts looked up one after
     * another. Because they share a type, they are the easiest to swap by mistake in the
     * positional constructor call, and the call would still compile.
     */
    public LinearLayout llTopLine;
    public LinearLayout llBottomLine;
    public LinearLayout llLeft;
    public LinearLayout llRight;
    /**
     * The five ImageViews from ivBackgroundColorMain to ivAddImageLayout keep the same order in
     * the field list, the constructor and bind.
     */
    public ImageView ivBackgroundColorMain;
    public ImageView ivCover;
    public ImageView ivFrameTransparent;
    public ImageView ivBlurBack;
    public ImageView ivAddImageLayout;
    /**
     * ivAddPhoto, tvAddPhoto and llAddPhotoMain form one group, and all three are required.
     */
    public ImageView ivAddPhoto;
    public TextView tvAddPhoto;
    public LinearLayout llAddPhotoMain;
    public ImageView ivScale;
    /**
     * From here each panel follows the same shape: content views first, then a close ImageView
     * named ivBackClose, then the panel's LinearLayout container.
     */
    public RecyclerView recycleBgColor;
    public ImageView ivBackCloseMainBg;
    public LinearLayout llMainBg;
    public RecyclerView recyclePattern;
    public ImageView ivBackClosePattern;
    public LinearLayout llPattern;
    /**
     * The recent row is bound like any other view, so it must exist in the layout even when it
     * shows nothing.
     */
    public RecyclerView recycleRecentBgColor;
    public LinearLayout llRecentBgColor;
    /**
     * Typed as plain View, so only View methods are available without a cast, and any view type
     * under this id passes bind.
     */
    public View viewVerticalBgColor;
    public RecyclerView recycleGradient;
    public ImageView ivBackCloseBgColor;
    public LinearLayout llBgColor;
    /**
     * tabsColor and viewPagerColor are only looked up; nothing in this class links the tabs to the
     * pager.
     */
    public TabLayout tabsColor;
    public ViewPager viewPagerColor;
    /**
     * Five CardView and FrameLayout pairs, one to five. The fourth pair is cardciColorPaleteFore
     * with flColorPaletteFour, and both names match their ids exactly.
     */
    public CardView cardciColorPaleteOne;
    public FrameLayout flColorPaletteOne;
    public CardView cardciColorPaleteTwo;
    public FrameLayout flColorPaletteTwo;
    public CardView cardciColorPaleteThree;
    public FrameLayout flColorPaletteThree;
    public CardView cardciColorPaleteFore;
    public FrameLayout flColorPaletteFour;
    public CardView cardciColorPaleteFive;
    public FrameLayout flColorPaletteFive;
    public ImageView ivBackCloseColors;
    /**
     * Bound from id includeColorsL, not from an id equal to the field name.
     */
    public LinearLayout includeColorsLayout;
    public RecyclerView recycleRecentGradient;
    public LinearLayout llRecentGradient;
    /**
     * Like viewVerticalBgColor, this is a plain View, so bind accepts any view type under its id.
     */
    public View viewVerticalGradient;
    public ImageView ivBackCloseGradients;
    public LinearLayout includeGradientLayout;
    /**
     * Three gradient frames, followed by ivAddThirdGradient and ivRefreshCustomGradient as
     * separate required views.
     */
    public FrameLayout flGradientOne;
    public FrameLayout flGradientTwo;
    public FrameLayout flGradientThree;
    public ImageView ivAddThirdGradient;
    public ImageView ivRefreshCustomGradient;
    public ImageView ivBackCloseCustomGradient;
    public LinearLayout llCustomGradient;
    /**
     * Three ColorPickerView and BrightnessSlideBar pairs follow. Nothing in this class attaches a
     * slide bar to its picker.
     */
    public ColorPickerView colorPickerViewCard;
    public BrightnessSlideBar brightnessSlideCard;
    public ImageView ivBackCloseCustomColorPalette;
    /**
     * Bound from id llCustomeColorPalater; the field name is spelled differently.
     */
    public LinearLayout llCustomColorPalette;
    /**
     * colorPickerView and brightnessSlide read ids colorPickerViewFontColor and
     * brightnessSlideCustomeFontColor.
     */
    public ColorPickerView colorPickerView;
    public BrightnessSlideBar brightnessSlide;
    /**
     * ivBackCloseCustomFontColor and llCustomFontColor read ids ivBackCloseCustomeFontColor and
     * llCustomeFontColor.
     */
    public ImageView ivBackCloseCustomFontColor;
    public LinearLayout llCustomFontColor;
    public ColorPickerView colorPickerShadowGlowColor;
    public BrightnessSlideBar brightnessSlideShadowGlowColor;
    public ImageView ivBackCloseCustomShadowGlowColor;
    public LinearLayout llCustomShadowGlowColor;
    public RecyclerView recycleFonts;
    public ImageView ivBackCloseFont;
    public LinearLayout llFonts;
    /**
     * rotateSeekX and rotateSeekY are plain SeekBars; their ranges and starting progress come from
     * the layout, not from this class.
     */
    public SeekBar rotateSeekX;
    public SeekBar rotateSeekY;
    public ImageView ivBackClose3DRotation;
    public LinearLayout llAdjust3dText;
    /**
     * Bound from id iv_shadow_switch. This and several of the following shadow views pair
     * snake_case ids with camelCase fields.
     */
    public ImageView ivShadowSwitch;
    public SeekBar opacitySeek;
    public SeekBar shadowOpacitySeek;
    /**
     * opacityView reads id opacity_view, and bgOpacityView below reads bgopacity_view.
     */
    public LinearLayout opacityView;
    public SeekBar bgShadowOpacitySeek;
    public LinearLayout bgOpacityView;
    /**
     * The neon and glow seek bars come before their containers, as the content views do elsewhere.
     */
    public SeekBar sbNeonShadow;
    public LinearLayout llNeonShadow;
    public SeekBar seekGlowX;
    public SeekBar seekGlowY;
    public LinearLayout scrollGlowEnable;
    public SeekBar shadowGapSeek;
    /**
     * Bound from id shadow_gap_view.
     */
    public LinearLayout shadowGapLayout;
    public CardView cvShadowGlowColor;
    public LinearLayout llShadowGlowColor;
    /**
     * Bound from id hide_shadow.
     */
    public LinearLayout hideShadowLayout;
    public ImageView ivBackCloseShadow;
    public LinearLayout shadowContentLayout;
    /**
     * As with the colour tabs, the sticker tabs and pager are only looked up here and are not
     * linked to each other.
     */
    public TabLayout tabsStickerCategory;
    public ViewPager viewPagerSticker;
    public ImageView ivBackCloseSticker;
    public LinearLayout llStickerLayout;
    /**
     * The five tool layouts, fontLayout to threeDTextLayout, come before the text edit panel's
     * close button and container.
     */
    public LinearLayout fontLayout;
    public LinearLayout clrLayout;
    public LinearLayout grLayout;
    public LinearLayout imgShaderLayout;
    public LinearLayout threeDTextLayout;
    public ImageView ivBackCloseTextEdit;
    public LinearLayout textEditLayout;
    /**
     * Despite the iv prefix, these four bottom bar entries are LinearLayouts, so ImageView methods
     * are not available on them.
     */
    public LinearLayout ivMainImgLayout;
    public LinearLayout ivBackgroundLayout;
    public LinearLayout ivAddTextLayout;
    public LinearLayout ivAddStickerLayout;
    /**
     * Last view bound; llBottom ends both the field list and the lookup sequence.
     */
    public LinearLayout llBottom;

    /** Views of {@code activity_renla_nia}. */
    public RenlaNiaBinding(LinearLayout root, ImageView ivBack, TextView tvModelName, ImageView ivAction,
            ImageView iconAction, TextView btnProceed, CustomFrameLayout frameMain,
            CustomFrameLayout frameZomableImage, CustomFrameLayout frameRawPhoto, FrameLayout imageContainer,
            RelativeLayout editorLayout, ConstraintLayout constrainEdit, LinearLayout llTopLine,
            LinearLayout llBottomLine, LinearLayout llLeft, LinearLayout llRight,
            ImageView ivBackgroundColorMain, ImageView ivCover, ImageView ivFrameTransparent,
            ImageView ivBlurBack, ImageView ivAddImageLayout, ImageView ivAddPhoto, TextView tvAddPhoto,
            LinearLayout llAddPhotoMain, ImageView ivScale, RecyclerView recycleBgColor,
            ImageView ivBackCloseMainBg, LinearLayout llMainBg, RecyclerView recyclePattern,
            ImageView ivBackClosePattern, LinearLayout llPattern, RecyclerView recycleRecentBgColor,
            LinearLayout llRecentBgColor, View viewVerticalBgColor, RecyclerView recycleGradient,
            ImageView ivBackCloseBgColor, LinearLayout llBgColor, TabLayout tabsColor,
            ViewPager viewPagerColor, CardView cardciColorPaleteOne, FrameLayout flColorPaletteOne,
            CardView cardciColorPaleteTwo, FrameLayout flColorPaletteTwo, CardView cardciColorPaleteThree,
            FrameLayout flColorPaletteThree, CardView cardciColorPaleteFore, FrameLayout flColorPaletteFour,
            CardView cardciColorPaleteFive, FrameLayout flColorPaletteFive, ImageView ivBackCloseColors,
            LinearLayout includeColorsLayout, RecyclerView recycleRecentGradient,
            LinearLayout llRecentGradient, View viewVerticalGradient, ImageView ivBackCloseGradients,
            LinearLayout includeGradientLayout, FrameLayout flGradientOne, FrameLayout flGradientTwo,
            FrameLayout flGradientThree, ImageView ivAddThirdGradient, ImageView ivRefreshCustomGradient,
            ImageView ivBackCloseCustomGradient, LinearLayout llCustomGradient,
            ColorPickerView colorPickerViewCard, BrightnessSlideBar brightnessSlideCard,
            ImageView ivBackCloseCustomColorPalette, LinearLayout llCustomColorPalette,
            ColorPickerView colorPickerView, BrightnessSlideBar brightnessSlide,
            ImageView ivBackCloseCustomFontColor, LinearLayout llCustomFontColor,
            ColorPickerView colorPickerShadowGlowColor, BrightnessSlideBar brightnessSlideShadowGlowColor,
            ImageView ivBackCloseCustomShadowGlowColor, LinearLayout llCustomShadowGlowColor,
            RecyclerView recycleFonts, ImageView ivBackCloseFont, LinearLayout llFonts, SeekBar rotateSeekX,
            SeekBar rotateSeekY, ImageView ivBackClose3DRotation, LinearLayout llAdjust3dText,
            ImageView ivShadowSwitch, SeekBar opacitySeek, SeekBar shadowOpacitySeek,
            LinearLayout opacityView, SeekBar bgShadowOpacitySeek, LinearLayout bgOpacityView,
            SeekBar sbNeonShadow, LinearLayout llNeonShadow, SeekBar seekGlowX, SeekBar seekGlowY,
            LinearLayout scrollGlowEnable, SeekBar shadowGapSeek, LinearLayout shadowGapLayout,
            CardView cvShadowGlowColor, LinearLayout llShadowGlowColor, LinearLayout hideShadowLayout,
            ImageView ivBackCloseShadow, LinearLayout shadowContentLayout, TabLayout tabsStickerCategory,
            ViewPager viewPagerSticker, ImageView ivBackCloseSticker, LinearLayout llStickerLayout,
            LinearLayout fontLayout, LinearLayout clrLayout, LinearLayout grLayout,
            LinearLayout imgShaderLayout, LinearLayout threeDTextLayout, ImageView ivBackCloseTextEdit,
            LinearLayout textEditLayout, LinearLayout ivMainImgLayout, LinearLayout ivBackgroundLayout,
            LinearLayout ivAddTextLayout, LinearLayout ivAddStickerLayout, LinearLayout llBottom) {
        // Stores each of the 116 arguments as given with no checks; only bind ensures they are
        // non-null and of the right type.
        this.root = root;
        this.ivBack = ivBack;
        this.tvModelName = tvModelName;
        this.ivAction = ivAction;
        this.iconAction = iconAction;
        this.btnProceed = btnProceed;
        // The three canvas frames are stored in lookup order: frameMain, frameZomableImage,
        // frameRawPhoto.
        this.frameMain = frameMain;
        this.frameZomableImage = frameZomableImage;
        this.frameRawPhoto = frameRawPhoto;
        this.imageContainer = imageContainer;
        this.editorLayout = editorLayout;
        this.constrainEdit = constrainEdit;
        this.llTopLine = llTopLine;
        this.llBottomLine = llBottomLine;
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.ivBackgroundColorMain = ivBackgroundColorMain;
        this.ivCover = ivCover;
        this.ivFrameTransparent = ivFrameTransparent;
        this.ivBlurBack = ivBlurBack;
        this.ivAddImageLayout = ivAddImageLayout;
        this.ivAddPhoto = ivAddPhoto;
        this.tvAddPhoto = tvAddPhoto;
        this.llAddPhotoMain = llAddPhotoMain;
        this.ivScale = ivScale;
        this.recycleBgColor = recycleBgColor;
        this.ivBackCloseMainBg = ivBackCloseMainBg;
        this.llMainBg = llMainBg;
        this.recyclePattern = recyclePattern;
        this.ivBackClosePattern = ivBackClosePattern;
        this.llPattern = llPattern;
        this.recycleRecentBgColor = recycleRecentBgColor;
        this.llRecentBgColor = llRecentBgColor;
        this.viewVerticalBgColor = viewVerticalBgColor;
        this.recycleGradient = recycleGradient;
        this.ivBackCloseBgColor = ivBackCloseBgColor;
        this.llBgColor = llBgColor;
        this.tabsColor = tabsColor;
        this.viewPagerColor = viewPagerColor;
        // The palette pairs are stored card first, then frame, from one to five, as they are
        // looked up.
        this.cardciColorPaleteOne = cardciColorPaleteOne;
        this.flColorPaletteOne = flColorPaletteOne;
        this.cardciColorPaleteTwo = cardciColorPaleteTwo;
        this.flColorPaletteTwo = flColorPaletteTwo;
        this.cardciColorPaleteThree = cardciColorPaleteThree;
        this.flColorPaletteThree = flColorPaletteThree;
        this.cardciColorPaleteFore = cardciColorPaleteFore;
        this.flColorPaletteFour = flColorPaletteFour;
        this.cardciColorPaleteFive = cardciColorPaleteFive;
        this.flColorPaletteFive = flColorPaletteFive;
        this.ivBackCloseColors = ivBackCloseColors;
        this.includeColorsLayout = includeColorsLayout;
        this.recycleRecentGradient = recycleRecentGradient;
        this.llRecentGradient = llRecentGradient;
        this.viewVerticalGradient = viewVerticalGradient;
        this.ivBackCloseGradients = ivBackCloseGradients;
        this.includeGradientLayout = includeGradientLayout;
        this.flGradientOne = flGradientOne;
        this.flGradientTwo = flGradientTwo;
        this.flGradientThree = flGradientThree;
        this.ivAddThirdGradient = ivAddThirdGradient;
        this.ivRefreshCustomGradient = ivRefreshCustomGradient;
        this.ivBackCloseCustomGradient = ivBackCloseCustomGradient;
        this.llCustomGradient = llCustomGradient;
        // Each picker is stored before its slide bar, matching the parameter order.
        this.colorPickerViewCard = colorPickerViewCard;
        this.brightnessSlideCard = brightnessSlideCard;
        this.ivBackCloseCustomColorPalette = ivBackCloseCustomColorPalette;
        this.llCustomColorPalette = llCustomColorPalette;
        this.colorPickerView = colorPickerView;
        this.brightnessSlide = brightnessSlide;
        this.ivBackCloseCustomFontColor = ivBackCloseCustomFontColor;
        this.llCustomFontColor = llCustomFontColor;
        this.colorPickerShadowGlowColor = colorPickerShadowGlowColor;
        this.brightnessSlideShadowGlowColor = brightnessSlideShadowGlowColor;
        this.ivBackCloseCustomShadowGlowColor = ivBackCloseCustomShadowGlowColor;
        this.llCustomShadowGlowColor = llCustomShadowGlowColor;
        this.recycleFonts = recycleFonts;
        this.ivBackCloseFont = ivBackCloseFont;
        this.llFonts = llFonts;
        this.rotateSeekX = rotateSeekX;
        this.rotateSeekY = rotateSeekY;
        this.ivBackClose3DRotation = ivBackClose3DRotation;
        this.llAdjust3dText = llAdjust3dText;
        this.ivShadowSwitch = ivShadowSwitch;
        this.opacitySeek = opacitySeek;
        this.shadowOpacitySeek = shadowOpacitySeek;
        this.opacityView = opacityView;
        this.bgShadowOpacitySeek = bgShadowOpacitySeek;
        this.bgOpacityView = bgOpacityView;
        this.sbNeonShadow = sbNeonShadow;
        this.llNeonShadow = llNeonShadow;
        this.seekGlowX = seekGlowX;
        this.seekGlowY = seekGlowY;
        this.scrollGlowEnable = scrollGlowEnable;
        this.shadowGapSeek = shadowGapSeek;
        this.shadowGapLayout = shadowGapLayout;
        this.cvShadowGlowColor = cvShadowGlowColor;
        this.llShadowGlowColor = llShadowGlowColor;
        this.hideShadowLayout = hideShadowLayout;
        this.ivBackCloseShadow = ivBackCloseShadow;
        this.shadowContentLayout = shadowContentLayout;
        this.tabsStickerCategory = tabsStickerCategory;
        this.viewPagerSticker = viewPagerSticker;
        this.ivBackCloseSticker = ivBackCloseSticker;
        this.llStickerLayout = llStickerLayout;
        this.fontLayout = fontLayout;
        this.clrLayout = clrLayout;
        this.grLayout = grLayout;
        this.imgShaderLayout = imgShaderLayout;
        this.threeDTextLayout = threeDTextLayout;
        this.ivBackCloseTextEdit = ivBackCloseTextEdit;
        this.textEditLayout = textEditLayout;
        this.ivMainImgLayout = ivMainImgLayout;
        this.ivBackgroundLayout = ivBackgroundLayout;
        this.ivAddTextLayout = ivAddTextLayout;
        this.ivAddStickerLayout = ivAddStickerLayout;
        // Last assignment. A new view needs a field, a parameter, an assignment here, a lookup in
        // bind and an argument in the final call, all in the same position.
        this.llBottom = llBottom;
    }

    /**
     * Returns the LinearLayout root, the view to place on screen.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the inflater has no container to build params for, so the layout_ attributes
     * on the root are dropped.
     */
    public static RenlaNiaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params here; the view is not attached.
     */
    public static RenlaNiaBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static RenlaNiaBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always passes false here and attaches below instead, so the inflater returns the new
        // root rather than parent, and bind must receive the new root.
        View view = inflater.inflate(R.layout.activity_renla_nia, parent, false);
        // When attaching, parent must be non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after attaching, so a failed lookup throws with the view already added to
        // parent.
        return bind(view);
    }

    /** Finds the views of {@code activity_renla_nia} under {@code view}. */
    public static RenlaNiaBinding bind(View view) {
        // Each lookup searches view and its descendants depth first. If an id is used twice, only
        // the first match found is bound.
        ImageView ivBack = view.findViewById(R.id.ivBack);
        // missing returns the exception and this throw ends bind at once, so the views after the
        // first missing one are never looked up.
        if (ivBack == null) {
            throw missing(view, R.id.ivBack);
        }
        TextView tvModelName = view.findViewById(R.id.tvModelName);
        if (tvModelName == null) {
            throw missing(view, R.id.tvModelName);
        }
        ImageView ivAction = view.findViewById(R.id.ivAction);
        if (ivAction == null) {
            throw missing(view, R.id.ivAction);
        }
        ImageView iconAction = view.findViewById(R.id.iconAction);
        if (iconAction == null) {
            throw missing(view, R.id.iconAction);
        }
        TextView btnProceed = view.findViewById(R.id.btnProceed);
        if (btnProceed == null) {
            throw missing(view, R.id.btnProceed);
        }
        // Assigning to CustomFrameLayout casts the found view. A different view type under this id
        // throws ClassCastException rather than the missing-view exception.
        CustomFrameLayout frameMain = view.findViewById(R.id.frameMain);
        if (frameMain == null) {
            throw missing(view, R.id.frameMain);
        }
        CustomFrameLayout frameZomableImage = view.findViewById(R.id.frameZomableImage);
        if (frameZomableImage == null) {
            throw missing(view, R.id.frameZomableImage);
        }
        CustomFrameLayout frameRawPhoto = view.findViewById(R.id.frameRawPhoto);
        if (frameRawPhoto == null) {
            throw missing(view, R.id.frameRawPhoto);
        }
        FrameLayout imageContainer = view.findViewById(R.id.imageContainer);
        if (imageContainer == null) {
            throw missing(view, R.id.imageContainer);
        }
        RelativeLayout editorLayout = view.findViewById(R.id.editorLayout);
        if (editorLayout == null) {
            throw missing(view, R.id.editorLayout);
        }
        ConstraintLayout constrainEdit = view.findViewById(R.id.constrainEdit);
        if (constrainEdit == null) {
            throw missing(view, R.id.constrainEdit);
        }
        LinearLayout llTopLine = view.findViewById(R.id.llTopLine);
        if (llTopLine == null) {
            throw missing(view, R.id.llTopLine);
        }
        LinearLayout llBottomLine = view.findViewById(R.id.llBottomLine);
        if (llBottomLine == null) {
            throw missing(view, R.id.llBottomLine);
        }
        LinearLayout llLeft = view.findViewById(R.id.llLeft);
        if (llLeft == null) {
            throw missing(view, R.id.llLeft);
        }
        LinearLayout llRight = view.findViewById(R.id.llRight);
        if (llRight == null) {
            throw missing(view, R.id.llRight);
        }
        ImageView ivBackgroundColorMain = view.findViewById(R.id.ivBackgroundColorMain);
        if (ivBackgroundColorMain == null) {
            throw missing(view, R.id.ivBackgroundColorMain);
        }
        ImageView ivCover = view.findViewById(R.id.ivCover);
        if (ivCover == null) {
            throw missing(view, R.id.ivCover);
        }
        ImageView ivFrameTransparent = view.findViewById(R.id.ivFrameTransparent);
        if (ivFrameTransparent == null) {
            throw missing(view, R.id.ivFrameTransparent);
        }
        ImageView ivBlurBack = view.findViewById(R.id.ivBlurBack);
        if (ivBlurBack == null) {
            throw missing(view, R.id.ivBlurBack);
        }
        ImageView ivAddImageLayout = view.findViewById(R.id.ivAddImageLayout);
        if (ivAddImageLayout == null) {
            throw missing(view, R.id.ivAddImageLayout);
        }
        ImageView ivAddPhoto = view.findViewById(R.id.ivAddPhoto);
        if (ivAddPhoto == null) {
            throw missing(view, R.id.ivAddPhoto);
        }
        TextView tvAddPhoto = view.findViewById(R.id.tvAddPhoto);
        if (tvAddPhoto == null) {
            throw missing(view, R.id.tvAddPhoto);
        }
        LinearLayout llAddPhotoMain = view.findViewById(R.id.llAddPhotoMain);
        if (llAddPhotoMain == null) {
            throw missing(view, R.id.llAddPhotoMain);
        }
        ImageView ivScale = view.findViewById(R.id.ivScale);
        if (ivScale == null) {
            throw missing(view, R.id.ivScale);
        }
        // The panel lookups start here, and every panel view is required.
        RecyclerView recycleBgColor = view.findViewById(R.id.recycleBgColor);
        if (recycleBgColor == null) {
            throw missing(view, R.id.recycleBgColor);
        }
        ImageView ivBackCloseMainBg = view.findViewById(R.id.ivBackCloseMainBg);
        if (ivBackCloseMainBg == null) {
            throw missing(view, R.id.ivBackCloseMainBg);
        }
        LinearLayout llMainBg = view.findViewById(R.id.llMainBg);
        if (llMainBg == null) {
            throw missing(view, R.id.llMainBg);
        }
        RecyclerView recyclePattern = view.findViewById(R.id.recyclePattern);
        if (recyclePattern == null) {
            throw missing(view, R.id.recyclePattern);
        }
        ImageView ivBackClosePattern = view.findViewById(R.id.ivBackClosePattern);
        if (ivBackClosePattern == null) {
            throw missing(view, R.id.ivBackClosePattern);
        }
        LinearLayout llPattern = view.findViewById(R.id.llPattern);
        if (llPattern == null) {
            throw missing(view, R.id.llPattern);
        }
        RecyclerView recycleRecentBgColor = view.findViewById(R.id.recycleRecentBgColor);
        if (recycleRecentBgColor == null) {
            throw missing(view, R.id.recycleRecentBgColor);
        }
        LinearLayout llRecentBgColor = view.findViewById(R.id.llRecentBgColor);
        if (llRecentBgColor == null) {
            throw missing(view, R.id.llRecentBgColor);
        }
        // Declared as View, so this lookup can fail only if the id is absent, never on type.
        View viewVerticalBgColor = view.findViewById(R.id.viewVerticalBgColor);
        if (viewVerticalBgColor == null) {
            throw missing(view, R.id.viewVerticalBgColor);
        }
        RecyclerView recycleGradient = view.findViewById(R.id.recycleGradient);
        if (recycleGradient == null) {
            throw missing(view, R.id.recycleGradient);
        }
        ImageView ivBackCloseBgColor = view.findViewById(R.id.ivBackCloseBgColor);
        if (ivBackCloseBgColor == null) {
            throw missing(view, R.id.ivBackCloseBgColor);
        }
        LinearLayout llBgColor = view.findViewById(R.id.llBgColor);
        if (llBgColor == null) {
            throw missing(view, R.id.llBgColor);
        }
        TabLayout tabsColor = view.findViewById(R.id.tabsColor);
        if (tabsColor == null) {
            throw missing(view, R.id.tabsColor);
        }
        ViewPager viewPagerColor = view.findViewById(R.id.viewPagerColor);
        if (viewPagerColor == null) {
            throw missing(view, R.id.viewPagerColor);
        }
        // The palette pairs are looked up card then frame, one to five, matching the constructor
        // parameters.
        CardView cardciColorPaleteOne = view.findViewById(R.id.cardciColorPaleteOne);
        if (cardciColorPaleteOne == null) {
            throw missing(view, R.id.cardciColorPaleteOne);
        }
        FrameLayout flColorPaletteOne = view.findViewById(R.id.flColorPaletteOne);
        if (flColorPaletteOne == null) {
            throw missing(view, R.id.flColorPaletteOne);
        }
        CardView cardciColorPaleteTwo = view.findViewById(R.id.cardciColorPaleteTwo);
        if (cardciColorPaleteTwo == null) {
            throw missing(view, R.id.cardciColorPaleteTwo);
        }
        FrameLayout flColorPaletteTwo = view.findViewById(R.id.flColorPaletteTwo);
        if (flColorPaletteTwo == null) {
            throw missing(view, R.id.flColorPaletteTwo);
        }
        CardView cardciColorPaleteThree = view.findViewById(R.id.cardciColorPaleteThree);
        if (cardciColorPaleteThree == null) {
            throw missing(view, R.id.cardciColorPaleteThree);
        }
        FrameLayout flColorPaletteThree = view.findViewById(R.id.flColorPaletteThree);
        if (flColorPaletteThree == null) {
            throw missing(view, R.id.flColorPaletteThree);
        }
        CardView cardciColorPaleteFore = view.findViewById(R.id.cardciColorPaleteFore);
        if (cardciColorPaleteFore == null) {
            throw missing(view, R.id.cardciColorPaleteFore);
        }
        FrameLayout flColorPaletteFour = view.findViewById(R.id.flColorPaletteFour);
        if (flColorPaletteFour == null) {
            throw missing(view, R.id.flColorPaletteFour);
        }
        CardView cardciColorPaleteFive = view.findViewById(R.id.cardciColorPaleteFive);
        if (cardciColorPaleteFive == null) {
            throw missing(view, R.id.cardciColorPaleteFive);
        }
        FrameLayout flColorPaletteFive = view.findViewById(R.id.flColorPaletteFive);
        if (flColorPaletteFive == null) {
            throw missing(view, R.id.flColorPaletteFive);
        }
        ImageView ivBackCloseColors = view.findViewById(R.id.ivBackCloseColors);
        if (ivBackCloseColors == null) {
            throw missing(view, R.id.ivBackCloseColors);
        }
        // The id includeColorsL differs from the field name includeColorsLayout.
        LinearLayout includeColorsLayout = view.findViewById(R.id.includeColorsL);
        if (includeColorsLayout == null) {
            throw missing(view, R.id.includeColorsL);
        }
        RecyclerView recycleRecentGradient = view.findViewById(R.id.recycleRecentGradient);
        if (recycleRecentGradient == null) {
            throw missing(view, R.id.recycleRecentGradient);
        }
        LinearLayout llRecentGradient = view.findViewById(R.id.llRecentGradient);
        if (llRecentGradient == null) {
            throw missing(view, R.id.llRecentGradient);
        }
        View viewVerticalGradient = view.findViewById(R.id.viewVerticalGradient);
        if (viewVerticalGradient == null) {
            throw missing(view, R.id.viewVerticalGradient);
        }
        ImageView ivBackCloseGradients = view.findViewById(R.id.ivBackCloseGradients);
        if (ivBackCloseGradients == null) {
            throw missing(view, R.id.ivBackCloseGradients);
        }
        LinearLayout includeGradientLayout = view.findViewById(R.id.includeGradientLayout);
        if (includeGradientLayout == null) {
            throw missing(view, R.id.includeGradientLayout);
        }
        FrameLayout flGradientOne = view.findViewById(R.id.flGradientOne);
        if (flGradientOne == null) {
            throw missing(view, R.id.flGradientOne);
        }
        FrameLayout flGradientTwo = view.findViewById(R.id.flGradientTwo);
        if (flGradientTwo == null) {
            throw missing(view, R.id.flGradientTwo);
        }
        FrameLayout flGradientThree = view.findViewById(R.id.flGradientThree);
        if (flGradientThree == null) {
            throw missing(view, R.id.flGradientThree);
        }
        ImageView ivAddThirdGradient = view.findViewById(R.id.ivAddThirdGradient);
        if (ivAddThirdGradient == null) {
            throw missing(view, R.id.ivAddThirdGradient);
        }
        ImageView ivRefreshCustomGradient = view.findViewById(R.id.ivRefreshCustomGradient);
        if (ivRefreshCustomGradient == null) {
            throw missing(view, R.id.ivRefreshCustomGradient);
        }
        ImageView ivBackCloseCustomGradient = view.findViewById(R.id.ivBackCloseCustomGradient);
        if (ivBackCloseCustomGradient == null) {
            throw missing(view, R.id.ivBackCloseCustomGradient);
        }
        LinearLayout llCustomGradient = view.findViewById(R.id.llCustomGradient);
        if (llCustomGradient == null) {
            throw missing(view, R.id.llCustomGradient);
        }
        ColorPickerView colorPickerViewCard = view.findViewById(R.id.colorPickerViewCard);
        if (colorPickerViewCard == null) {
            throw missing(view, R.id.colorPickerViewCard);
        }
        BrightnessSlideBar brightnessSlideCard = view.findViewById(R.id.brightnessSlideCard);
        if (brightnessSlideCard == null) {
            throw missing(view, R.id.brightnessSlideCard);
        }
        ImageView ivBackCloseCustomColorPalette = view.findViewById(R.id.ivBackCloseCustomColorPalette);
        if (ivBackCloseCustomColorPalette == null) {
            throw missing(view, R.id.ivBackCloseCustomColorPalette);
        }
        // The id llCustomeColorPalater differs from the field name llCustomColorPalette.
        LinearLayout llCustomColorPalette = view.findViewById(R.id.llCustomeColorPalater);
        if (llCustomColorPalette == null) {
            throw missing(view, R.id.llCustomeColorPalater);
        }
        // The second picker pair reads ids colorPickerViewFontColor and
        // brightnessSlideCustomeFontColor into colorPickerView and brightnessSlide.
        ColorPickerView colorPickerView = view.findViewById(R.id.colorPickerViewFontColor);
        if (colorPickerView == null) {
            throw missing(view, R.id.colorPickerViewFontColor);
        }
        BrightnessSlideBar brightnessSlide = view.findViewById(R.id.brightnessSlideCustomeFontColor);
        if (brightnessSlide == null) {
            throw missing(view, R.id.brightnessSlideCustomeFontColor);
        }
        // These ids are spelled with Custome, unlike the fields they fill.
        ImageView ivBackCloseCustomFontColor = view.findViewById(R.id.ivBackCloseCustomeFontColor);
        if (ivBackCloseCustomFontColor == null) {
            throw missing(view, R.id.ivBackCloseCustomeFontColor);
        }
        LinearLayout llCustomFontColor = view.findViewById(R.id.llCustomeFontColor);
        if (llCustomFontColor == null) {
            throw missing(view, R.id.llCustomeFontColor);
        }
        ColorPickerView colorPickerShadowGlowColor = view.findViewById(R.id.colorPickerShadowGlowColor);
        if (colorPickerShadowGlowColor == null) {
            throw missing(view, R.id.colorPickerShadowGlowColor);
        }
        BrightnessSlideBar brightnessSlideShadowGlowColor = view.findViewById(R.id.brightnessSlideShadowGlowColor);
        if (brightnessSlideShadowGlowColor == null) {
            throw missing(view, R.id.brightnessSlideShadowGlowColor);
        }
        ImageView ivBackCloseCustomShadowGlowColor = view.findViewById(R.id.ivBackCloseCustomShadowGlowColor);
        if (ivBackCloseCustomShadowGlowColor == null) {
            throw missing(view, R.id.ivBackCloseCustomShadowGlowColor);
        }
        LinearLayout llCustomShadowGlowColor = view.findViewById(R.id.llCustomShadowGlowColor);
        if (llCustomShadowGlowColor == null) {
            throw missing(view, R.id.llCustomShadowGlowColor);
        }
        RecyclerView recycleFonts = view.findViewById(R.id.recycleFonts);
        if (recycleFonts == null) {
            throw missing(view, R.id.recycleFonts);
        }
        ImageView ivBackCloseFont = view.findViewById(R.id.ivBackCloseFont);
        if (ivBackCloseFont == null) {
            throw missing(view, R.id.ivBackCloseFont);
        }
        LinearLayout llFonts = view.findViewById(R.id.llFonts);
        if (llFonts == null) {
            throw missing(view, R.id.llFonts);
        }
        SeekBar rotateSeekX = view.findViewById(R.id.rotateSeekX);
        if (rotateSeekX == null) {
            throw missing(view, R.id.rotateSeekX);
        }
        SeekBar rotateSeekY = view.findViewById(R.id.rotateSeekY);
        if (rotateSeekY == null) {
            throw missing(view, R.id.rotateSeekY);
        }
        ImageView ivBackClose3DRotation = view.findViewById(R.id.ivBackClose3DRotation);
        if (ivBackClose3DRotation == null) {
            throw missing(view, R.id.ivBackClose3DRotation);
        }
        LinearLayout llAdjust3dText = view.findViewById(R.id.llAdjust3dText);
        if (llAdjust3dText == null) {
            throw missing(view, R.id.llAdjust3dText);
        }
        // From here several ids are snake_case: iv_shadow_switch, opacity_view, bgopacity_view,
        // shadow_gap_view and hide_shadow.
        ImageView ivShadowSwitch = view.findViewById(R.id.iv_shadow_switch);
        if (ivShadowSwitch == null) {
            throw missing(view, R.id.iv_shadow_switch);
        }
        SeekBar opacitySeek = view.findViewById(R.id.opacitySeek);
        if (opacitySeek == null) {
            throw missing(view, R.id.opacitySeek);
        }
        SeekBar shadowOpacitySeek = view.findViewById(R.id.shadowOpacitySeek);
        if (shadowOpacitySeek == null) {
            throw missing(view, R.id.shadowOpacitySeek);
        }
        LinearLayout opacityView = view.findViewById(R.id.opacity_view);
        if (opacityView == null) {
            throw missing(view, R.id.opacity_view);
        }
        SeekBar bgShadowOpacitySeek = view.findViewById(R.id.bgShadowOpacitySeek);
        if (bgShadowOpacitySeek == null) {
            throw missing(view, R.id.bgShadowOpacitySeek);
        }
        // The id bgopacity_view is all lower case, while the field is bgOpacityView.
        LinearLayout bgOpacityView = view.findViewById(R.id.bgopacity_view);
        if (bgOpacityView == null) {
            throw missing(view, R.id.bgopacity_view);
        }
        SeekBar sbNeonShadow = view.findViewById(R.id.sbNeonShadow);
        if (sbNeonShadow == null) {
            throw missing(view, R.id.sbNeonShadow);
        }
        LinearLayout llNeonShadow = view.findViewById(R.id.llNeonShadow);
        if (llNeonShadow == null) {
            throw missing(view, R.id.llNeonShadow);
        }
        SeekBar seekGlowX = view.findViewById(R.id.seekGlowX);
        if (seekGlowX == null) {
            throw missing(view, R.id.seekGlowX);
        }
        SeekBar seekGlowY = view.findViewById(R.id.seekGlowY);
        if (seekGlowY == null) {
            throw missing(view, R.id.seekGlowY);
        }
        LinearLayout scrollGlowEnable = view.findViewById(R.id.scrollGlowEnable);
        if (scrollGlowEnable == null) {
            throw missing(view, R.id.scrollGlowEnable);
        }
        SeekBar shadowGapSeek = view.findViewById(R.id.shadowGapSeek);
        if (shadowGapSeek == null) {
            throw missing(view, R.id.shadowGapSeek);
        }
        LinearLayout shadowGapLayout = view.findViewById(R.id.shadow_gap_view);
        if (shadowGapLayout == null) {
            throw missing(view, R.id.shadow_gap_view);
        }
        CardView cvShadowGlowColor = view.findViewById(R.id.cvShadowGlowColor);
        if (cvShadowGlowColor == null) {
            throw missing(view, R.id.cvShadowGlowColor);
        }
        LinearLayout llShadowGlowColor = view.findViewById(R.id.llShadowGlowColor);
        if (llShadowGlowColor == null) {
            throw missing(view, R.id.llShadowGlowColor);
        }
        LinearLayout hideShadowLayout = view.findViewById(R.id.hide_shadow);
        if (hideShadowLayout == null) {
            throw missing(view, R.id.hide_shadow);
        }
        ImageView ivBackCloseShadow = view.findViewById(R.id.ivBackCloseShadow);
        if (ivBackCloseShadow == null) {
            throw missing(view, R.id.ivBackCloseShadow);
        }
        LinearLayout shadowContentLayout = view.findViewById(R.id.shadowContentLayout);
        if (shadowContentLayout == null) {
            throw missing(view, R.id.shadowContentLayout);
        }
        // The sticker tabs and pager are looked up separately. If either one is missing, bind
        // still ends with an exception.
        TabLayout tabsStickerCategory = view.findViewById(R.id.tabsStickerCategory);
        if (tabsStickerCategory == null) {
            throw missing(view, R.id.tabsStickerCategory);
        }
        ViewPager viewPagerSticker = view.findViewById(R.id.viewPagerSticker);
        if (viewPagerSticker == null) {
            throw missing(view, R.id.viewPagerSticker);
        }
        ImageView ivBackCloseSticker = view.findViewById(R.id.ivBackCloseSticker);
        if (ivBackCloseSticker == null) {
            throw missing(view, R.id.ivBackCloseSticker);
        }
        LinearLayout llStickerLayout = view.findViewById(R.id.llStickerLayout);
        if (llStickerLayout == null) {
            throw missing(view, R.id.llStickerLayout);
        }
        LinearLayout fontLayout = view.findViewById(R.id.fontLayout);
        if (fontLayout == null) {
            throw missing(view, R.id.fontLayout);
        }
        LinearLayout clrLayout = view.findViewById(R.id.clrLayout);
        if (clrLayout == null) {
            throw missing(view, R.id.clrLayout);
        }
        LinearLayout grLayout = view.findViewById(R.id.grLayout);
        if (grLayout == null) {
            throw missing(view, R.id.grLayout);
        }
        LinearLayout imgShaderLayout = view.findViewById(R.id.imgShaderLayout);
        if (imgShaderLayout == null) {
            throw missing(view, R.id.imgShaderLayout);
        }
        LinearLayout threeDTextLayout = view.findViewById(R.id.threeDTextLayout);
        if (threeDTextLayout == null) {
            throw missing(view, R.id.threeDTextLayout);
        }
        ImageView ivBackCloseTextEdit = view.findViewById(R.id.ivBackCloseTextEdit);
        if (ivBackCloseTextEdit == null) {
            throw missing(view, R.id.ivBackCloseTextEdit);
        }
        LinearLayout textEditLayout = view.findViewById(R.id.textEditLayout);
        if (textEditLayout == null) {
            throw missing(view, R.id.textEditLayout);
        }
        // These four bottom bar entries must be LinearLayouts in the layout; an ImageView under
        // any of these ids throws ClassCastException.
        LinearLayout ivMainImgLayout = view.findViewById(R.id.ivMainImgLayout);
        if (ivMainImgLayout == null) {
            throw missing(view, R.id.ivMainImgLayout);
        }
        LinearLayout ivBackgroundLayout = view.findViewById(R.id.ivBackgroundLayout);
        if (ivBackgroundLayout == null) {
            throw missing(view, R.id.ivBackgroundLayout);
        }
        LinearLayout ivAddTextLayout = view.findViewById(R.id.ivAddTextLayout);
        if (ivAddTextLayout == null) {
            throw missing(view, R.id.ivAddTextLayout);
        }
        LinearLayout ivAddStickerLayout = view.findViewById(R.id.ivAddStickerLayout);
        if (ivAddStickerLayout == null) {
            throw missing(view, R.id.ivAddStickerLayout);
        }
        // Last lookup; only after it succeeds is the binding object built.
        LinearLayout llBottom = view.findViewById(R.id.llBottom);
        if (llBottom == null) {
            throw missing(view, R.id.llBottom);
        }
        // Views go to the constructor by position. Many neighbours share a type, so a swapped pair
        // compiles but binds the wrong views; keep this list in the parameter order.
        return new RenlaNiaBinding((LinearLayout) view, ivBack, tvModelName, ivAction, iconAction, btnProceed,
                frameMain, frameZomableImage, frameRawPhoto, imageContainer, editorLayout, constrainEdit,
                llTopLine, llBottomLine, llLeft, llRight, ivBackgroundColorMain, ivCover, ivFrameTransparent,
                ivBlurBack, ivAddImageLayout, ivAddPhoto, tvAddPhoto, llAddPhotoMain, ivScale, recycleBgColor,
                ivBackCloseMainBg, llMainBg, recyclePattern, ivBackClosePattern, llPattern,
                recycleRecentBgColor, llRecentBgColor, viewVerticalBgColor, recycleGradient,
                ivBackCloseBgColor, llBgColor, tabsColor, viewPagerColor, cardciColorPaleteOne,
                flColorPaletteOne, cardciColorPaleteTwo, flColorPaletteTwo, cardciColorPaleteThree,
                flColorPaletteThree, cardciColorPaleteFore, flColorPaletteFour, cardciColorPaleteFive,
                flColorPaletteFive, ivBackCloseColors, includeColorsLayout, recycleRecentGradient,
                llRecentGradient, viewVerticalGradient, ivBackCloseGradients, includeGradientLayout,
                flGradientOne, flGradientTwo, flGradientThree, ivAddThirdGradient, ivRefreshCustomGradient,
                ivBackCloseCustomGradient, llCustomGradient, colorPickerViewCard, brightnessSlideCard,
                ivBackCloseCustomColorPalette, llCustomColorPalette, colorPickerView, brightnessSlide,
                ivBackCloseCustomFontColor, llCustomFontColor, colorPickerShadowGlowColor,
                brightnessSlideShadowGlowColor, ivBackCloseCustomShadowGlowColor, llCustomShadowGlowColor,
                recycleFonts, ivBackCloseFont, llFonts, rotateSeekX, rotateSeekY, ivBackClose3DRotation,
                llAdjust3dText, ivShadowSwitch, opacitySeek, shadowOpacitySeek, opacityView,
                bgShadowOpacitySeek, bgOpacityView, sbNeonShadow, llNeonShadow, seekGlowX, seekGlowY,
                scrollGlowEnable, shadowGapSeek, shadowGapLayout, cvShadowGlowColor, llShadowGlowColor,
                hideShadowLayout, ivBackCloseShadow, shadowContentLayout, tabsStickerCategory,
                viewPagerSticker, ivBackCloseSticker, llStickerLayout, fontLayout, clrLayout, grLayout,
                imgShaderLayout, threeDTextLayout, ivBackCloseTextEdit, textEditLayout, ivMainImgLayout,
                ivBackgroundLayout, ivAddTextLayout, ivAddStickerLayout, llBottom);
    }

    /**
     * Returns the exception rather than throwing it, so each caller writes throw and the compiler
     * sees that the branch ends. getResourceName gives the full package:type/entry name, such as
     * package:id/llBottom.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
