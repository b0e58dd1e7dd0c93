package com.myapplication.module.renlania

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import base.AccessoryHost
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.karumi.dexter.Dexter
import com.mobile.cover.photo.phonecasemaker.printcover.R
import com.myapplication.common.imagescale.CollageView
import com.myapplication.module.login.LoginRegisterNewActivity
import com.myapplication.pojos.PillowKeychainPojo
import com.myapplication.pojos.ThemeMainPojo
import com.myapplication.pojos.WallpaperCategoryRes
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity

import dialog.DialogBuilder
import listeners.DialogActionListener
import prefs.PreferenceHelper
import d8.AnalyticsHelper
import app.callback.ActivityCallback
import picker.FilePickerHelper
import app.helper.AppConstants
import app.helper.AutoScaleCropImageView
import app.helper.NavigationHelper
import dialogs.LottieDialogHolder
import sticker.StickerCallback
import sticker.StickerView
import app.cart.databinding.RenlaNiaBinding
import app.adapter.click.ColorAdapter2
import app.adapter.click.ColorTabAdapter
import app.adapter.click.GradientAdapter2
import app.adapter.click.StickerListener
import app.adapter.click.TextStickerView
import app.accessories.ActionClickListener
import app.cart.RenlaNiaClickListener as PanelClickListener
import app.chatbot.ui.DialogCancelListener
import tb.CropResult
import app.renlania.BitmapTarget
import app.renlania.ActivityHolder
import app.renlania.ColorPickCallback
import app.renlania.ColorSelectListener
import app.renlania.DialogButtonListener
import app.renlania.CoverClickListener
import app.renlania.RenlaNiaClickListener
import app.renlania.CoverSetupRunnable
import app.renlania.GradientColorListener
import app.renlania.ImageLoadListener
import app.renlania.PermissionCallback
import app.renlania.SeekBarListener
import net.idik.lib.cipher.so.CipherClient

import java.io.File
import java.util.HashMap
import java.util.HashSet
import java.util.Locale

/**
 * Of the sticker gesture callbacks implemented here, only onTouchDown does any work; the others
 * are empty.
 */
class RenlaNiaActivity : AccessoryHost(), StickerListener, StickerCallback {
    /** Crop ratio of a template slot (its width and height in pixels), set when a slot is tapped. */
    @JvmField
    var aspectRatioY: Float = 1.0f
    /**
     * The width half of the crop ratio described above. For example, a 300×200 slot gives
     * aspectRatioX 300 and aspectRatioY 200, so UCrop locks its frame at 3:2.
     */
    @JvmField
    var aspectRatioX: Float = 1.0f
    var defaultColor: Int? = -8355712
    /**
     * Set in onCreate before any listener is wired. Methods reach views through it, so none of
     * them may run before setContentView.
     */
    lateinit var binding: RenlaNiaBinding

    /** Recent background colours as stored (decimal ARGB strings), shown in recycleRecentBgColor. */
    @JvmField
    var bgRecentColors = ArrayList<String>()
    /** Recent background colours as ints, newest first (RECENT_BG_COLOR). */
    @JvmField
    val bgColorList = ArrayList<Int>()
    /** The background colour last applied. */
    @JvmField
    var selectedBgColor: Int = Color.WHITE
    /** Recent custom gradients ("#RRGGBB,#RRGGBB[,#RRGGBB]"), newest first (RECENT_GRADIENTS). */
    @JvmField
    val gradientList = ArrayList<String>()
    /**
     * The list bound to the recent-gradient strip by refreshRecentGradients. Edits to it appear on
     * screen when that method rebuilds the adapter.
     */
    @JvmField
    var recentGradients = ArrayList<String>()
    /** The custom gradient last applied, in the same comma form. */
    @JvmField
    var selectedGradientColor: String? = null
    /** Colours of the custom gradient's stops. */
    val gradientColors = arrayOf("#FF0000", "#0000FF", "#00FF00")
    /** The text sticker that the text panels style; set when one is added or touched. */
    lateinit var currentTextSticker: TextStickerView
    /** Shadow mode of the selected text: its mirrored copy is shown (ivShadowSwitch). */
    @JvmField
    var shadowEnabled: Boolean = false
    /** Shadow / glow colour of the text. */
    @JvmField
    var shadowColor: Int = Color.BLACK
    var isEditing = false

    var selectedPhotoPath: String? = null
    var selectedColorIndex: Int = -1
    @JvmField
    var selectedGradientIndex: Int = -1
    var selectedFontIndex: Int = -1


    var currentIndex = 0
    var currentPosition = 0

    /** The text colour pager (single colours and multicolour palettes). */
    @JvmField
    var multiColorAdapter: ColorTabAdapter? = null
    /** The custom multicolour palette last built ("#RRGGBB,..."), kept for the recent palettes. */
    @JvmField
    var colorsText: StringBuffer? = null


    val stickerList = ArrayList<String>()
    /**
     * Request code for picking a background image. Its result is cropped with no aspect ratio and
     * tagged "bg", and the crop then becomes a bitmap shader on the selected text.
     */
    val backgroundRequestCode = 5
    @JvmField
    val galleryRequestCode = 377

    /**
     * Holds "bg" or "theme". It is set just before UCrop is launched and read by handleCropResult
     * to decide where the cropped image goes. Because it is lateinit, it must be set before a
     * UCrop.REQUEST_CROP result arrives; handleCropResult reads it inside its try block.
     */
    lateinit var CROPPER_TAG: String

    // keychain editing variables
    var mockupFolder = ""
    /**
     * Appended to the model name for the title and to the screen name logged in onResume. For
     * example, cover type "4" gives " Glass Cover" and the screen name "Edit Glass Cover".
     */
    var coverTypeSuffix = ""
    @JvmField
    var themeMain: ThemeMainPojo? = null
    @JvmField
    var allViewsPlaced = false
    @JvmField
    var selectedIndex: Int = -1
    @JvmField
    val imageViews = HashMap<Int, Any>()
    @JvmField
    val collageIndexes = HashSet<Int>()

    // Rect to hold Frame Rect
    @JvmField
    val visibleFrame = Rect()

    /**
     * Uri of the picked image. showSelectedImage(true) reads its text as a file path;
     * showSelectedImage(false) uses it as given.
     */
    @JvmField
    var imageUri: Uri? = null
    /** Colours of the five custom palette slots; "" marks an unused slot. */
    @JvmField
    val colorHexes = arrayOf("", "", "", "", "")

    /**
     * Wallpaper categories passed in as JSON under the "bgList" extra. The list stays empty when
     * the extra is absent.
     */
    var bgCategoryList = ArrayList<WallpaperCategoryRes?>()

    /**
     * Static members so that listener classes holding only the activity can reach them.
     */
    companion object {
        @JvmField
        val REQUEST_ID = 0

        /** The "Need Permissions" dialog, whose button opens this app's settings page. */
        @JvmStatic
        fun openAppSettings(activity: RenlaNiaActivity) {
            // Each button's behaviour is chosen by the case number given to its listener:
            // DialogActionListener case 2, bound to the activity, for the positive button, and
            // DialogCancelListener case 1 for the negative one.
            DialogBuilder(activity).apply {
                setTitle("Need Permissions")
                setDefaultMessage()
                setPositiveListener(DialogActionListener(2, activity))
                setNegativeListener(DialogCancelListener(1))
                show()
            }
        }


    }

    /**
     * Sets up the window, language and incoming data, then starts one of two paths. For product
     * "3" (pillow), the frame ratio and template come from preferences and loadEditMode runs
     * immediately. For every other product, the mockup PNG is fetched and BitmapTarget case 2
     * receives it. Every panel, button and seek bar is then wired to numbered listener cases, and
     * the saved font is reset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must come before setContentView; Android throws if a window feature
        // is requested after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = RenlaNiaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Language



        val lang =
            PreferenceHelper.getString("KEY_SELECTED_LANGUAGE", "")
        val locale =
            Locale(lang, "en")
        val resources = this.resources
        val displayMetrics = resources.displayMetrics
        val configuration = resources.configuration
        // updateConfiguration changes this activity's Resources in place, so strings fetched from
        // resources later, such as the discard dialog texts in onBackPressed, use the saved
        // language.
        configuration.locale = locale
        resources.updateConfiguration(configuration, displayMetrics)
        //End-Language

        if (intent.getStringExtra("bgList") != null) {
            // The anonymous TypeToken subclass keeps the generic list type available at runtime.
            // Gson needs it to build each element as a WallpaperCategoryRes rather than as a map.
            val bgCategoryListType = object : TypeToken<ArrayList<WallpaperCategoryRes?>?>() {}.type
            bgCategoryList = Gson().fromJson(intent.getStringExtra("bgList"), bgCategoryListType)
        }
        // updateEditorFrame and checkLoginAndProceed both dismiss this loading dialog.
        NavigationHelper.showLottieDialog(this)

        // KEY_COVER_SKIN_MUG selects the product: "1" (the default) for covers and "2" for skins.
        // Any other value, including "3", takes the last branch, so the pillow flow below also
        // gets " Mug" as its suffix.
        if (PreferenceHelper.getString("KEY_COVER_SKIN_MUG", "1") == "1") {
            val coverType = PreferenceHelper.getString(
                "KEY_SELECTED_COVER_TYPE",
                ""
            )
            // Example: type "2" gives " Soft Cover" with PreviewMockup/, while type "1" gives "
            // Hard Cover" with EditMockup/. A type outside 1 to 4 gives " Cover" with EditMockup/.
            if (coverType == "1") coverTypeSuffix = " Hard Cover"
            else if (coverType == "2") coverTypeSuffix = " Soft Cover"
            else if (coverType == "3") coverTypeSuffix = " Soft Black Cover"
            else if (coverType == "4") coverTypeSuffix = " Glass Cover"
            else coverTypeSuffix = " Cover"

            // Only types 2, 3 and 4 use PreviewMockup/. Type "1" and every unlisted type use
            // EditMockup/.
            mockupFolder = if (coverType == "1" ||
                (coverType != "2" && coverType != "3" && coverType != "4")
            ) "EditMockup/" else "PreviewMockup/"
        } else if (PreferenceHelper.getString("KEY_COVER_SKIN_MUG", "1") == "2") {
            coverTypeSuffix = " Skin"
            mockupFolder = "PreviewMockup/"
        } else {
            // mockupFolder stays "", so the mockup URL built below goes straight from the domain
            // to the model name.
            coverTypeSuffix = " Mug"
        }

        // Each CoverClickListener gets the activity and a case number (0 to 29 in this class) that
        // selects its action, so many buttons share one listener class.
        binding.ivBlurBack.setOnClickListener(CoverClickListener(this, 0))
        // Patterns are shown in a two-column grid.
        binding.recyclePattern.layoutManager = GridLayoutManager(this, 2)

        // Below Android 13, storage read permission is requested at start and PermissionCallback
        // case 1 handles the answer. From Android 13, READ_EXTERNAL_STORAGE no longer covers
        // images, and openGallery uses ACTION_GET_CONTENT, which needs no permission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            Dexter.withContext(this)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(PermissionCallback(this, 1))
                .check()
        }
        // Pillow load editor data
        if (PreferenceHelper.getString("KEY_COVER_SKIN_MUG", "1") == "3") {
            // Forces template mode, so loadEditMode takes its OPTION_THREE branch.
            PreferenceHelper.putString("KEY_EDIT_MODE", AppConstants.OPTION_THREE)
            // Pillow designs hide the photo controls and the top, bottom, left and right line
            // views around the frame.
            binding.llAddPhotoMain.visibility = View.GONE
            binding.ivMainImgLayout.visibility = View.GONE
            binding.ivAddImageLayout.visibility = View.GONE
            binding.llTopLine.visibility = View.GONE
            binding.llBottomLine.visibility = View.GONE
            binding.llRight.visibility = View.GONE
            binding.llLeft.visibility = View.GONE

            val pillowExrtaType = object : TypeToken<PillowKeychainPojo?>() {}.type

            val editData: PillowKeychainPojo = Gson()
                .fromJson(
                    PreferenceHelper.getString("KEY_PILLOW_EDITOR_POJO", ""),
                    pillowExrtaType
                )
            // editData.editorRatio is passed to setDimensionRatio below, so it must be a
            // ConstraintLayout ratio string of the form "W:H".
            binding.tvModelName.text = editData.name

            // The ratio is changed at runtime by cloning the layout's constraints, editing
            // frameMain's ratio and applying them back. The layout then drops any stored
            // constraint set and requests a new layout pass so the new ratio is measured.
            val set1 = ConstraintSet()
            set1.clone(binding.constrainEdit)
            val imageId: Int = binding.frameMain.id
            set1.setDimensionRatio(imageId, editData.editorRatio)
            set1.applyTo(binding.constrainEdit)
            binding.constrainEdit.setConstraintSet(null)
            binding.constrainEdit.requestLayout()
            // For get main image url and background url
            val themeTypeToken = object : TypeToken<ThemeMainPojo?>() {}.type
            themeMain = Gson()
                .fromJson(
                    PreferenceHelper.getString("KEY_SELECTED_TEMPLATE", ""),
                    themeTypeToken
                )

            // The window's visible frame is stored for showSelectedImage to use as the crop bounds.
            binding.frameRawPhoto.getWindowVisibleDisplayFrame(visibleFrame)

            // loadEditMode runs right away here; the pillow path does not wait for a mockup
            // bitmap.
            loadEditMode()
        } else {
            // The title is the model name plus the suffix, for example "ModelA Glass Cover". The
            // mockup below is fetched from domain + mockupFolder + model + ".png", shows the thumb
            // placeholder while loading, and is delivered to BitmapTarget case 2.
            binding.tvModelName.text =
                PreferenceHelper.getString("KEY_SELECTED_COMAPNY_MODEL", "") + coverTypeSuffix

            // load main mockup image
            Glide.with(this)
                .asBitmap()
                .load(
                    CipherClient.getDomainCommon() + mockupFolder + PreferenceHelper.getString(
                        "KEY_SELECTED_COMAPNY_MODEL",
                        ""
                    ) + ".png"
                )
                .placeholder(R.drawable.thumb)
                .into(BitmapTarget(this, 2))
        }


        // Setting a click listener makes each panel container clickable, so taps on a panel's
        // empty area stop at the panel instead of reaching the design underneath.
        // PanelClickListener is the aliased app.cart class and is built without the activity.
        binding.textEditLayout.setOnClickListener(PanelClickListener(8))

        binding.iconAction.setOnClickListener(CoverClickListener(this, 14))

        binding.ivBackCloseShadow.setOnClickListener(CoverClickListener(this, 25))

        binding.llBgColor.setOnClickListener(PanelClickListener(9))

        binding.llCustomFontColor.setOnClickListener(PanelClickListener(10))


        binding.llStickerLayout.setOnClickListener(PanelClickListener(11))

        binding.includeColorsLayout.setOnClickListener(PanelClickListener(12))

        binding.shadowContentLayout.setOnClickListener(PanelClickListener(13))

        binding.llPattern.setOnClickListener(PanelClickListener(14))

        binding.llFonts.setOnClickListener(PanelClickListener(1))

        binding.llCustomShadowGlowColor.setOnClickListener(PanelClickListener(2))

        binding.llAdjust3dText.setOnClickListener(PanelClickListener(3))

        binding.includeGradientLayout.setOnClickListener(PanelClickListener(4))

        binding.llCustomGradient.setOnClickListener(PanelClickListener(5))

        binding.llCustomColorPalette.setOnClickListener(PanelClickListener(6))

        binding.llMainBg.setOnClickListener(PanelClickListener(7))

        // layout managers for the color and gradient lists
        binding.recycleBgColor.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Recent background colours scroll horizontally, like the main colour list.
        binding.recycleRecentBgColor.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        binding.ivBackgroundLayout.setOnClickListener(CoverClickListener(this, 1))
        binding.ivBackCloseGradients.setOnClickListener(CoverClickListener(this, 2))
        binding.recycleGradient.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.ivRefreshCustomGradient.setOnClickListener(CoverClickListener(this, 3))
        binding.grLayout.setOnClickListener(CoverClickListener(this, 4))

        binding.ivBackCloseSticker.setOnClickListener(CoverClickListener(this, 5))

        binding.ivAddImageLayout.setOnClickListener(CoverClickListener(this, 6))
        binding.ivAddStickerLayout.setOnClickListener(CoverClickListener(this, 7))
        binding.ivBackCloseTextEdit.setOnClickListener(CoverClickListener(this, 8))
        binding.ivBackClosePattern.setOnClickListener(CoverClickListener(this, 9))

        binding.ivAction.setOnClickListener(CoverClickListener(this, 10))
        binding.ivScale.setOnClickListener(CoverClickListener(this, 11))

        binding.ivAddTextLayout.setOnClickListener(CoverClickListener(this, 12))
        // Case 13 fires only until a photo is shown: showSelectedImage and loadEditMode's template
        // branch remove this listener.
        binding.frameZomableImage.setOnClickListener(CoverClickListener(this, 13))

        // Case 15 is the proceed button; the login check in checkLoginAndProceed is one of the
        // steps it can lead to.
        binding.btnProceed.setOnClickListener(CoverClickListener(this, 15))
        binding.ivBack.setOnClickListener(CoverClickListener(this, 16))
        binding.ivBackCloseBgColor.setOnClickListener(CoverClickListener(this, 17))
        binding.ivBackCloseColors.setOnClickListener(CoverClickListener(this, 18))
        binding.ivBackCloseMainBg.setOnClickListener(CoverClickListener(this, 19))

        binding.ivMainImgLayout.setOnClickListener(CoverClickListener(this, 20))
        binding.clrLayout.setOnClickListener(CoverClickListener(this, 21))
        binding.imgShaderLayout.setOnClickListener(CoverClickListener(this, 22))

        // 3d text xy rotaion
        binding.threeDTextLayout.setOnClickListener(CoverClickListener(this, 23))

        binding.ivBackClose3DRotation.setOnClickListener(CoverClickListener(this, 24))
        binding.ivBackCloseFont.setOnClickListener(CoverClickListener(this, 26))
        binding.fontLayout.setOnClickListener(CoverClickListener(this, 27))

        binding.ivShadowSwitch.setOnClickListener(CoverClickListener(this, 28))
        // SeekBarListener cases 0 to 8 each drive one text effect: shadow gap, shadow opacity,
        // glow X and Y, background opacity, neon shadow, X and Y rotation, and opacity.
        binding.shadowGapSeek.setOnSeekBarChangeListener(SeekBarListener(this, 0))
        binding.shadowOpacitySeek.setOnSeekBarChangeListener(SeekBarListener(this, 1))

        binding.ivBackCloseCustomShadowGlowColor.setOnClickListener(CoverClickListener(this, 29))
        // This is app.renlania.RenlaNiaClickListener, a different class from the aliased
        // PanelClickListener. Here it takes cases 0 to 11, and setupColorPicker adds cases 12 and
        // 15.
        binding.cvShadowGlowColor.setOnClickListener(RenlaNiaClickListener(this, 0))

        binding.seekGlowX.setOnSeekBarChangeListener(SeekBarListener(this, 2))
        binding.seekGlowY.setOnSeekBarChangeListener(SeekBarListener(this, 3))
        binding.bgShadowOpacitySeek.setOnSeekBarChangeListener(SeekBarListener(this, 4))
        binding.sbNeonShadow.setOnSeekBarChangeListener(SeekBarListener(this, 5))
        binding.rotateSeekX.setOnSeekBarChangeListener(SeekBarListener(this, 6))
        binding.rotateSeekY.setOnSeekBarChangeListener(SeekBarListener(this, 7))
        binding.opacitySeek.setOnSeekBarChangeListener(SeekBarListener(this, 8))


        // GRADIENT COLOR
        binding.flGradientOne.setOnClickListener(RenlaNiaClickListener(this, 1))
        binding.flGradientTwo.setOnClickListener(RenlaNiaClickListener(this, 2))
        binding.flGradientThree.setOnClickListener(RenlaNiaClickListener(this, 3))
        binding.ivAddThirdGradient.setOnClickListener(RenlaNiaClickListener(this, 4))
        binding.ivBackCloseCustomGradient.setOnClickListener(RenlaNiaClickListener(this, 5))

        //COLOR PALETTE
        binding.ivBackCloseCustomColorPalette.setOnClickListener(RenlaNiaClickListener(this, 6))
        binding.flColorPaletteOne.setOnClickListener(RenlaNiaClickListener(this, 7))
        binding.flColorPaletteTwo.setOnClickListener(RenlaNiaClickListener(this, 8))
        binding.flColorPaletteThree.setOnClickListener(RenlaNiaClickListener(this, 9))
        binding.flColorPaletteFour.setOnClickListener(RenlaNiaClickListener(this, 10))
        binding.flColorPaletteFive.setOnClickListener(RenlaNiaClickListener(this, 11))

        // The saved font is reset to f14.otf every time the editor is created.
        PreferenceHelper.putString("FONT_STYLE", "f14.otf")
    }

    /**
     * Hides every bottom panel and makes llBottom invisible, then shows openLayout with a 250 ms
     * slide-up. Passing null closes everything, and passing llBottom brings back the main toolbar.
     */
    fun openClosedLayout(openLayout: View?) {
        binding.textEditLayout.visibility = View.GONE
        binding.llPattern.visibility = View.GONE
        binding.llMainBg.visibility = View.GONE
        binding.llStickerLayout.visibility = View.GONE
        binding.llFonts.visibility = View.GONE
        binding.includeColorsLayout.visibility = View.GONE
        binding.shadowContentLayout.visibility = View.GONE
        binding.llAdjust3dText.visibility = View.GONE
        binding.includeGradientLayout.visibility = View.GONE
        binding.llCustomGradient.visibility = View.GONE
        binding.llCustomFontColor.visibility = View.GONE
        binding.llCustomColorPalette.visibility = View.GONE
        binding.llCustomShadowGlowColor.visibility = View.GONE
        binding.llBgColor.visibility = View.GONE
        // INVISIBLE rather than GONE, so the toolbar keeps its space in the layout while a panel
        // covers it.
        binding.llBottom.visibility = View.INVISIBLE

        if (openLayout != null) {
            openLayout.visibility = View.VISIBLE
            YoYo.with(Techniques.SlideInUp).duration(250).repeat(0).playOn(openLayout)
        }
     }

    /**
     * Returns to the main toolbar, closing any open panel, and hides the selection border of every
     * text and image sticker that is a direct child of editorLayout. Stickers nested deeper are
     * not visited.
     */
    fun clearViewBorders() {
        val root = binding.editorLayout
        openClosedLayout(binding.llBottom)

        val it = root.children.iterator()
        while (it.hasNext()) {
            // Binding the child with `when (val …)` smart-casts it, so each branch can call its
            // own type's setBorderVisibility.
            when (val child = it.next()) {
                is TextStickerView -> child.setBorderVisibility(false)
                is StickerView -> child.setBorderVisibility(false)
            }
        }
    }
    /**
     * Clears all borders and panels first, so exactly one sticker is marked after a touch. A text
     * sticker also becomes currentTextSticker, which every text panel then styles.
     */
    override fun onTouchDown(view: View?) {
        clearViewBorders()

        when (view) {
            is TextStickerView -> {
                view.setBorderVisibility(true)

                currentTextSticker = view

                currentTextSticker.setBorderVisibility(true)
                if (binding.textEditLayout.visibility == View.GONE)
                    openClosedLayout(binding.textEditLayout)


                // The shadow state lives in the sticker itself: a visible flipedtext means shadow
                // mode, so the opacity and gap controls show. Otherwise the glow, neon and
                // background-opacity controls show. The switch icon follows the same state.
                if (currentTextSticker.flipedtext.visibility == View.VISIBLE) {
                    shadowEnabled = true
                    binding.opacityView.visibility = View.VISIBLE
                    binding.bgOpacityView.visibility = View.GONE
                    binding.llNeonShadow.visibility = View.GONE
                    binding.scrollGlowEnable.visibility = View.GONE

                    binding.shadowGapLayout.visibility = View.VISIBLE
                    binding.ivShadowSwitch.setImageResource(R.drawable.ic_shadow_on)

                } else {
                    shadowEnabled = false
                    binding.opacityView.visibility = View.GONE
                    binding.bgOpacityView.visibility = View.VISIBLE
                    binding.llNeonShadow.visibility = View.VISIBLE
                    binding.scrollGlowEnable.visibility = View.VISIBLE

                    binding.shadowGapLayout.visibility = View.GONE
                    binding.ivShadowSwitch.setImageResource(R.drawable.ic_shadow_off)
                }

            }

            is StickerView -> {
                view.setBorderVisibility(true)
            }
        }
    }

    /**
     * On Android 13 and later, creates the font directory; mkdirs also creates any missing
     * parents, and a failure is only logged. Below 13, it requests storage read permission on the
     * calling thread and leaves the next step to PermissionCallback case 0. A failure of the
     * request itself is logged.
     */
    fun createStorageDirectory() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                val f = File(PreferenceHelper.getFontDirectory())
                if (!f.exists()) f.mkdirs()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            Dexter.withActivity(this)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(PermissionCallback(this, 0))
                .withErrorListener { error -> android.util.Log.e("RenlaNia", "Permission request failed: $error") }
                .onSameThread()
                .check()
        }
    }

    /**
     * Returns true when a file named fontName exists in the font directory. A missing file returns
     * false without a message. Only an exception, such as one from reading the directory, shows
     * "Font Not Found" before returning false.
     */
    fun isFontAvailable(fontName: String): Boolean {
        var exists: Boolean
        try {
            exists = File(PreferenceHelper.getFontDirectory() + "/" + fontName).exists()
        } catch (e: Exception) {
            Toast.makeText(this, "Font Not Found", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
            exists = false
        }
        return exists
    }

    /**
     * Clears all three gradient stop frames, then marks view with bg_selected. Passing null leaves
     * every stop unmarked.
     */
    fun selectedGradientView(view: View?) {
        binding.flGradientOne.setBackgroundColor(Color.TRANSPARENT)
        binding.flGradientTwo.setBackgroundColor(Color.TRANSPARENT)
        binding.flGradientThree.setBackgroundColor(Color.TRANSPARENT)
        view?.setBackgroundResource(R.drawable.bg_selected)
    }

    /**
     * Same selection marking as selectedGradientView, applied to the five palette slots.
     */
    fun selectedMultiColorPicker(view: View?) {
        binding.flColorPaletteOne.setBackgroundColor(Color.TRANSPARENT)
        binding.flColorPaletteTwo.setBackgroundColor(Color.TRANSPARENT)
        binding.flColorPaletteThree.setBackgroundColor(Color.TRANSPARENT)
        binding.flColorPaletteFour.setBackgroundColor(Color.TRANSPARENT)
        binding.flColorPaletteFive.setBackgroundColor(Color.TRANSPARENT)
        view?.setBackgroundResource(R.drawable.bg_selected)
    }

    /** The custom colour picker, here for the design's background colour. */
    fun setupColorPicker() {
        // GradientColorListener case 1 receives the picked colours. If attaching it fails, the
        // error is only logged, and the slider and lifecycle setup below still run.
        try {
            binding.colorPickerView.setColorListener(GradientColorListener(this, 1))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The brightness selector is placed at the far end (1.0) each time the picker is set up,
        // and the slider is then attached so the picker combines its value with the chosen hue.
        binding.brightnessSlide.setSelectorPosition(1.0f)
        binding.colorPickerView.attachBrightnessSlider(binding.brightnessSlide)
        // Ties the picker to this activity's lifecycle.
        binding.colorPickerView.setLifecycleOwner(this)
        // The text colour picker shares this panel and rewires its buttons, so they are wired here on each
        // opening: close and Done keep the colour in the recent background colours.
        binding.ivBackCloseCustomFontColor.setOnClickListener(RenlaNiaClickListener(this, 12))
        // The `!!` throws if the current layout has no tvDoneCustomeFontColor view.
        findViewById<View>(R.id.tvDoneCustomeFontColor)!!.setOnClickListener(RenlaNiaClickListener(this, 15))
    }

    /** Custom multicolour palette: the picker now fills palette slot [index] (1 to 5), shown on [cardView]. */
    fun selectCardPalette(cardView: CardView, index: Int) {
        // Replaces the card picker's listener, so only slot index on cardView receives later
        // picks. The brightness selector is also reset to 1.0 on every call. Any setup failure is
        // only logged.
        try {
            binding.colorPickerViewCard.setColorListener(ColorPickCallback(index, this, cardView))
            binding.brightnessSlideCard.setSelectorPosition(1.0f)
            binding.colorPickerViewCard.attachBrightnessSlider(binding.brightnessSlideCard)
            binding.colorPickerViewCard.setLifecycleOwner(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Back closes the first visible panel, checked in this fixed order, by clicking that panel's
     * own close button, so closing follows the same path as a tap. With no panel open, it asks
     * whether to discard the edit, and ActivityCallback case 5 handles the answer.
     * super.onBackPressed is not called, so back itself never finishes the activity.
     */
    override fun onBackPressed() {
        if (binding.textEditLayout.visibility == View.VISIBLE) binding.ivBackCloseTextEdit.performClick() else if (binding.llPattern.visibility == View.VISIBLE) binding.ivBackClosePattern.performClick()
        else if (binding.llFonts.visibility == View.VISIBLE) binding.ivBackCloseFont.performClick()
        else if (binding.includeColorsLayout.visibility == View.VISIBLE) binding.ivBackCloseColors.performClick()
        else if (binding.shadowContentLayout.visibility == View.VISIBLE) binding.ivBackCloseShadow.performClick()
        else if (binding.llAdjust3dText.visibility == View.VISIBLE) binding.ivBackClose3DRotation.performClick()
        else if (binding.includeGradientLayout.visibility == View.VISIBLE) binding.ivBackCloseGradients.performClick()
        else if (binding.llCustomGradient.visibility == View.VISIBLE) binding.ivBackCloseCustomGradient.performClick()
        else if (binding.llCustomFontColor.visibility == View.VISIBLE) binding.ivBackCloseCustomFontColor.performClick()
        else if (binding.llCustomColorPalette.visibility == View.VISIBLE) binding.ivBackCloseCustomColorPalette.performClick()
        else if (binding.llMainBg.visibility == View.VISIBLE) binding.ivBackCloseMainBg.performClick()
        else if (binding.llCustomShadowGlowColor.visibility == View.VISIBLE) binding.ivBackCloseCustomShadowGlowColor.performClick()
        else if (binding.llBgColor.visibility == View.VISIBLE) binding.ivBackCloseBgColor.performClick()
        else if (binding.llStickerLayout.visibility == View.VISIBLE) binding.ivBackCloseSticker.performClick()
        else {
            NavigationHelper.showMessageDialog(
                this,
                "",
                resources.getString(R.string.discard_editing), resources.getString(R.string.discard), resources.getString(R.string.no), ActivityCallback(this, 5))
        }
    }

   /**
    * Replaces anything in frameZomableImage with a new AutoScaleCropImageView showing imageUri, so
    * the frame holds one photo at a time. It then stops frame taps from starting a new pick, hides
    * the add-photo hint and shows the scale button. isMain picks how imageUri is read.
    */
   fun showSelectedImage(isMain: Boolean) {

        try {
            binding.frameZomableImage.removeAllViews()

        } catch (e: Exception) {
            e.printStackTrace()
        }
       // The crop view fills the frame, and the image is fitted to the crop rectangle set below.
       val mCropView = AutoScaleCropImageView(this)
       mCropView.layoutParams = ViewGroup.LayoutParams(
           ViewGroup.LayoutParams.MATCH_PARENT,
           ViewGroup.LayoutParams.MATCH_PARENT
       )

        // visibleFrame is filled only in pillow mode, from the window's visible frame. In other modes
        // it stays the empty Rect it was created as.
        mCropView.setCropRect(RectF(visibleFrame))
        binding.frameZomableImage.addView(mCropView)

        // For the main image, imageUri's text is treated as a file path and wrapped in a file
        // Uri. Otherwise it is used as given, and !! throws if it is null.
        if (isMain) mCropView.loadImageUri(
            Uri.fromFile(File(imageUri.toString())),
            Uri.parse("")
        )
        else mCropView.loadImageUri(imageUri!!, Uri.parse(""))

        // Apply WrapContentBounds
        mCropView.setImageToWrapCropBounds(true)

        // Remove Cropper boundry
        mCropView.setCropBoundsChangeListener(null)
        binding.frameZomableImage.setOnClickListener(null)

        binding.ivAddPhoto.visibility = View.GONE
        binding.tvAddPhoto.visibility = View.GONE
        // ivScale appears only once a photo is in the frame.
        binding.ivScale.visibility = View.VISIBLE
    }

    /**
     * The scale, rotate, move and centring callbacks below are all empty; the editor reacts only
     * to onTouchDown.
     */
    override fun onScaleUp(view: View) {
    }

    override fun onScaleMove(view: View) {
    }

    override fun onScaleDown(view: View) {
    }

    override fun onRotateUp(view: View) {
    }

    override fun onRotateMove(view: View) {
    }

    override fun onRotateDown(view: View) {
    }

    override fun onTouchMove(view: View?) {
    }

    override fun onTouchUp(view: View?) {
    }

    override fun onOtherXY(view: View?) {
    }

    override fun onCenterXY(view: View?) {
    }

    override fun onCenterY(view: View?) {
    }

    override fun onCenterX(view: View?) {
    }

    fun setTempFocusedView(view: View?) {
    }

    /**
     * Edits currentTextSticker in a full-screen transparent dialog, prefilled with the sticker's
     * text and with the cursor at the end. OK goes to ActionClickListener case 2, and cancel goes
     * to DialogButtonListener case 1. Any failure, including currentTextSticker not yet being set,
     * is caught and logged.
     */
    fun editTextSticker() {
        try {
            val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val dialogWindow = dialog.window!!
            dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(true)
            dialog.setContentView(R.layout.edit_text_dialog)
            val textView = dialog.findViewById<EditText>(R.id.txtmsg)!!
            textView.requestFocus()
            textView.setText(currentTextSticker.realtext?.text.toString())
            textView.setSelection(textView.text.length)
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_FORCED opens the keyboard even though the field was only focused
            // programmatically. A forced keyboard stays up until it is explicitly hidden; it does
            // not close with the dialog.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            val ok = dialog.findViewById<View>(R.id.btnok)!!
            dialog.findViewById<View>(R.id.btncancel)!!
                .setOnClickListener(DialogButtonListener(dialog, this, 1))
            ok.setOnClickListener(ActionClickListener(textView, this, dialog, 2))
            // Cancelling by back or an outside tap closes the keyboard the same way.
            dialog.setOnCancelListener(DialogButtonListener(dialog, this, 1))
            dialog.show()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * On Android 13 and later, opens the system image picker directly, and the result under 1245
     * is shown in the photo frame. Below 13, it first asks for storage read permission, and
     * PermissionCallback case 2 continues.
     */
    fun openGallery() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val intent = Intent()
            intent.type = "image/*"
            intent.action = Intent.ACTION_GET_CONTENT

            startActivityForResult(intent, 1245)
        } else {
            Dexter.withContext(this)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(PermissionCallback(this, 2))
                .check()
        }
    }

    /**
     * Routes results by request code. 1245 and 200 show the image in the photo frame.
     * galleryRequestCode and backgroundRequestCode send the pick through UCrop, whose REQUEST_CROP
     * result returns here and goes to handleCropResult. 5732 loads a sticker, 203 fills a template
     * slot, and 5433 is the return from login. Every code except 1245 runs inside one try, so a
     * failing branch is logged and super still runs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1245) {
            if (resultCode == RESULT_OK && data != null) {
                try {
                    imageUri = data.data
                    showSelectedImage(false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            try {
                when (requestCode) {
                    // This branch and the background and crop branches test only data, not
                    // resultCode; a cancelled pick arrives with no data and is skipped.
                    galleryRequestCode -> {
                        CROPPER_TAG = "theme"

                        val selectedImage = data?.data
                        if (selectedImage != null) {
                            // The name is CROP followed by the current time in milliseconds, so
                            // each slot crop writes a new cache file.
                            val imgFileName = "CROP" + System.currentTimeMillis()
                            val photoFile = File(this.cacheDir, "$imgFileName.png")
                            val destinationUri = Uri.fromFile(
                                photoFile
                            )

                            val intent = Intent()
                            val bundle = Bundle()
                            bundle.putParcelable(
                                UCrop.EXTRA_INPUT_URI,
                                selectedImage
                            )
                            bundle.putParcelable(
                                UCrop.EXTRA_OUTPUT_URI,
                                destinationUri
                            )

                            val options = UCrop.Options()
                            // PNG is lossless, so the quality value of 100 does not change the
                            // output.
                            options.setCompressionFormat(Bitmap.CompressFormat.PNG)
                            options.setCompressionQuality(100)
                            bundle.putAll(options.optionBundle)

                            // The ratio is the tapped slot's width and height (aspectRatioX and
                            // aspectRatioY, set by ThumbnailClickListener), so the crop fits it.
                            bundle.putFloat(UCrop.EXTRA_ASPECT_RATIO_X, aspectRatioX)
                            bundle.putFloat(UCrop.EXTRA_ASPECT_RATIO_Y, aspectRatioY)

                            // Calling the UCrop Activity with bundle values
                            intent.setClass(this, UCropActivity::class.java)
                            intent.putExtras(bundle)
                            // UCrop reports back under UCrop.REQUEST_CROP, which this same method
                            // routes to handleCropResult.
                            startActivityForResult(intent, UCrop.REQUEST_CROP)
                        }
                    }
                    UCrop.REQUEST_CROP -> {

                        // Result of the UCrop Activity
                        if (data != null) {
                            handleCropResult(data)
                        }
                    }
                    backgroundRequestCode -> {
                        CROPPER_TAG = "bg"
                        val result = data?.data
                        if (result != null) {
                            try {
                                // A fixed file name, so each background crop overwrites the
                                // previous one. No aspect ratio is passed here, unlike the slot
                                // crop.
                                val destinationUri =
                                    Uri.fromFile(File(cacheDir, "SAMPLE_CROPPED_IMAGE_NAME.png"))

                                val intent = Intent()
                                val bundle = Bundle()
                                bundle.putParcelable(UCrop.EXTRA_INPUT_URI, result)
                                bundle.putParcelable(UCrop.EXTRA_OUTPUT_URI, destinationUri)
                                val options = UCrop.Options()
                                options.setCompressionFormat(Bitmap.CompressFormat.PNG)
                                options.setCompressionQuality(100)
                                bundle.putAll(options.optionBundle)
                                intent.setClass(this, UCropActivity::class.java)
                                intent.putExtras(bundle)
                                startActivityForResult(intent, UCrop.REQUEST_CROP)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    200 -> {
                        if (resultCode == RESULT_OK && data != null) {
                            // FilePickerHelper turns the returned data into a Uri, which
                            // showSelectedImage(false) then uses as given.
                            imageUri = FilePickerHelper.getImageUri(this, data)
                            showSelectedImage(false)
                        }
                    }
                    5732 -> {
                        // The sticker picker returns a URL in the STICKER extra, and
                        // loadStickerUrl fetches it.
                        if (resultCode == RESULT_OK && data != null) loadStickerUrl(data.getStringExtra("STICKER").toString())
                    }
                    203 -> {
                        if (data != null) {
                            // The CropResult carries the cropped image's Uri, which is loaded into
                            // the slot at selectedIndex.
                            val result = data.getParcelableExtra<CropResult>("CROP_IMAGE_EXTRA_RESULT")
                            if (resultCode == RESULT_OK) {
                                // selectedIndex must name the view that launched this crop. A key
                                // missing from imageViews makes the CollageView cast throw, which the
                                // outer catch absorbs.
                                val view = imageViews[selectedIndex]
                                collageIndexes.remove(selectedIndex)
                                // When this was the last pending slot, the template counts as
                                // complete.
                                if (collageIndexes.isEmpty()) allViewsPlaced = true

                                Glide.with(this)
                                    .load(result!!.imageUri)
                                    .placeholder(R.drawable.thumb)
                                    .transform(CenterCrop())
                                    .into(view as CollageView)
                            }
                        }
                    }
                    else -> {
                        // 5433 is the login screen started by checkLoginAndProceed. The flow goes
                        // on only when that screen reports "SUCCESS" and the login flag is now
                        // set; checkLoginAndProceed then runs CoverSetupRunnable case 0.
                        if (resultCode == RESULT_OK && requestCode == 5433 && data?.getStringExtra("MESSAGE").toString() == "SUCCESS") {
                            NavigationHelper.showLoadingDialog()
                            if (PreferenceHelper.getPreferences().getBoolean(
                                    "IS_LOGGED_IN_NEW",
                                    false
                                )
                            ) {
                                checkLoginAndProceed()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // super runs after every branch, including 1245.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Resets the sticker to plain style and sets its text again so it redraws. applyCustomGradient
     * and the "bg" crop call this before setting a new shader.
     */
    fun refreshSelectedText() {
        currentTextSticker.applyPlainStyle()
        currentTextSticker.setText(currentTextSticker.text.toString())
    }

    /**
     * Analytics collection is off while super.onResume runs and back on afterwards. A screen_view
     * is then logged as "Edit" plus coverTypeSuffix, for example "Edit Soft Cover". Any exception
     * in this block is swallowed without logging.
     */
    override fun onResume() {
        try {
            val firebaseAnalytics = AnalyticsHelper.getAnalytics()
            firebaseAnalytics.setAnalyticsCollectionEnabled(false)
            super.onResume()
            firebaseAnalytics.setAnalyticsCollectionEnabled(true)

            // log the screen view to Firebase
            val bundle = Bundle()
            bundle.putString(
                "screen_name",
                "Edit${coverTypeSuffix}"
            )
            firebaseAnalytics.logEvent(
                "screen_view",
                bundle
            )
        } catch (ex: Exception) {
        }
    }

    /* Set Adapters */

    /** Shows the recent background colours (bgRecentColors). */
    fun refreshRecentBgColors() {
        // Builds a new adapter over bgRecentColors on each call, and taps on a colour go to
        // ColorSelectListener.
        val colorAdapter = ColorAdapter2(bgRecentColors, ColorSelectListener(this))
        binding.recycleRecentBgColor.adapter = colorAdapter
    }

    /** Shows the recent custom gradients (recentGradients). */
    fun refreshRecentGradients() {
        // Unlike the other strips, this one gets its layout manager on each call rather than in
        // onCreate.
        binding.recycleRecentGradient.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val gradientAdapter: GradientAdapter2 =
            GradientAdapter2(recentGradients, ActivityHolder(this))
        binding.recycleRecentGradient.adapter = gradientAdapter
    }

    /** Sets the design's background to [color] (over any background image). */
    fun applyBackgroundColor(color: Int) {
        // The image is cleared first because an ImageView draws its drawable over its background,
        // so a leftover image would hide the colour.
        selectedBgColor = color
        binding.ivBackgroundColorMain.setImageDrawable(null)
        binding.ivBackgroundColorMain.setBackgroundColor(color)
    }

    /**
     * The custom gradient panel: back to two stops (the third can be added), stop one selected,
     * the gradient applied to the selected text.
     */
    fun setupCustomGradient() {
        // Each opening starts again from two stops: the third is hidden, its add button shown, and
        // all three colours reset. applyCustomGradient counts stops by the third frame's
        // visibility.
        binding.flGradientThree.visibility = View.GONE
        binding.ivAddThirdGradient.visibility = View.VISIBLE
        gradientColors[0] = "#FF0000"
        gradientColors[1] = "#0000FF"
        gradientColors[2] = "#00FF00"
        selectedGradientIndex = 0
        selectedGradientView(binding.flGradientOne)
        // The panel's own picker sets the selected stop's colour.
        val picker = findViewById<com.skydoves.colorpickerview.ColorPickerView>(R.id.colorPickerViewGradient)!!
        val slider = findViewById<com.skydoves.colorpickerview.sliders.BrightnessSlideBar>(R.id.brightnessSlideGradient)!!
        slider.setSelectorPosition(1.0f)
        picker.attachBrightnessSlider(slider)
        picker.setColorListener(
            com.skydoves.colorpickerview.listeners.ColorEnvelopeListener { envelope, _ ->
                if (selectedGradientIndex in 0..2) {
                    // The alpha is masked off and the colour is written as six hex digits. For
                    // example, colour 0xFF12AB34 gives 0x12AB34 and the string "#12AB34", which
                    // Color.parseColor reads back as opaque.
                    gradientColors[selectedGradientIndex] = String.format("#%06X", envelope.color and 0xFFFFFF)
                    applyCustomGradient()
                }
            })
        // Applies the reset colours at once, so the panel opens with the default gradient already
        // on the text.
        applyCustomGradient()
    }

    /** Paints the stops and fills the selected text with the custom gradient. */
    fun applyCustomGradient() {
        // The stop count follows the third frame's visibility. With it hidden, the stored gradient
        // is "#FF0000,#0000FF" and a two-colour shader is used; with it shown, all three colours
        // are used.
        val stops = if (binding.flGradientThree.visibility == View.VISIBLE) 3 else 2
        // Each stop's colour is painted on the first child of its frame. The third frame is
        // painted even while hidden, so its swatch is already correct when it is shown.
        binding.flGradientOne.getChildAt(0)?.setBackgroundColor(Color.parseColor(gradientColors[0]))
        binding.flGradientTwo.getChildAt(0)?.setBackgroundColor(Color.parseColor(gradientColors[1]))
        binding.flGradientThree.getChildAt(0)?.setBackgroundColor(Color.parseColor(gradientColors[2]))
        selectedGradientColor = gradientColors.take(stops).joinToString(",")
        // selectedGradientColor is updated even with no text sticker. Only the shader step needs
        // one, and this check keeps the lateinit field from being read before it is set.
        if (!::currentTextSticker.isInitialized) return
        refreshSelectedText()
        if (stops == 3) currentTextSticker.applyThreeColorShader(gradientColors[0], gradientColors[1], gradientColors[2])
        else currentTextSticker.applyTwoColorShader(gradientColors[0], gradientColors[1])
    }

    /** The add-text dialog; OK adds a text sticker (ActionClickListener 1), "Please Enter Text !" when empty. */
    fun showAddTextDialog() {
        // Uses the same layout as editTextSticker but starts empty, and OK goes to
        // ActionClickListener case 1. Unlike editTextSticker there is no try block, so a failure
        // here propagates to the caller.
        val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.edit_text_dialog)
        val textView = dialog.findViewById<EditText>(R.id.txtmsg)!!
        textView.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        dialog.findViewById<View>(R.id.btncancel)!!.setOnClickListener(DialogButtonListener(dialog, this, 1))
        dialog.findViewById<View>(R.id.btnok)!!.setOnClickListener(ActionClickListener(textView, this, dialog, 1))
        dialog.setOnCancelListener(DialogButtonListener(dialog, this, 1))
        dialog.show()
    }

    /**
     * Called when the mockup has loaded into ivCover: the design frame takes the mockup's
     * proportions, then the chosen design (blank, wallpaper or template) is set up.
     */
    fun updateEditorFrame() {
        // The ratio comes from the mockup's own size; for example, a 1080×2160 drawable gives
        // "1080:2160". With no drawable, or with a zero width or height, the frame's ratio is left
        // as it was.
        val cover = binding.ivCover.drawable
        if (cover != null && cover.intrinsicWidth > 0 && cover.intrinsicHeight > 0) {
            val set = ConstraintSet()
            set.clone(binding.constrainEdit)
            set.setDimensionRatio(binding.frameMain.id, "${cover.intrinsicWidth}:${cover.intrinsicHeight}")
            set.applyTo(binding.constrainEdit)
        }
        NavigationHelper.dismissLottieDialog()
        // loadEditMode is posted rather than called directly, so it runs later on the UI thread,
        // after the frame has been asked to lay out at the new ratio.
        binding.frameMain.post { loadEditMode() }
    }

    /** Rebuilds the template's photo slots for the current frame size. */
    fun refreshCollage() {
        // Clears the slot views, the pending indices and the completion flag before posting, so
        // the rebuild in CoverSetupRunnable case 1 starts with no slots and nothing pending.
        binding.imageContainer.removeAllViews()
        imageViews.clear()
        collageIndexes.clear()
        allViewsPlaced = false
        binding.frameMain.post(CoverSetupRunnable(this, 1))
    }

    /**
     * When logged in, runs CoverSetupRunnable case 0 on the UI thread. Otherwise it dismisses the
     * loading dialog, logging any failure, and starts login under 5433; onActivityResult brings
     * control back here on success.
     */
    fun checkLoginAndProceed() {
        if (PreferenceHelper.getPreferences().getBoolean(
                "IS_LOGGED_IN_NEW",
                false
            )
        ) {
            runOnUiThread(CoverSetupRunnable(this, 0))
        } else {

            try {
                LottieDialogHolder.dialogLottie.dismiss()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            this.startActivityForResult(
                Intent(
                    this,
                    LoginRegisterNewActivity::class.java
                ),
                5433
            )
        }
    }

    /**
     * Reads UCrop's output Uri from the result, returning quietly if there is none, then routes by
     * CROPPER_TAG. "bg" decodes the image to a bitmap and sets it as the shader bitmap of
     * currentTextSticker, for both its real and flipped text. "theme" loads it, centre-cropped,
     * into the slot at selectedIndex. Any other tag does nothing. Every failure is logged.
     */
    fun handleCropResult(result: Intent) {
        try {
            val resultUri = result.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI) ?: return

            when (CROPPER_TAG) {
                "bg" -> {

                    @Suppress("DEPRECATION")
                    val backgroundImage = MediaStore.Images.Media.getBitmap(contentResolver, resultUri)
                    // The text is reset to plain style before the shader fields are set, so the
                    // bitmap shader lands on unstyled text. This requires a text sticker to have
                    // been touched, because currentTextSticker is lateinit.
                    refreshSelectedText()
                    val sticker = currentTextSticker
                    sticker.shaderMode = 1
                    sticker.stickerBitmap = backgroundImage
                    sticker.setFlippedShadowShader(true)
                    sticker.setRealTextShader(true)
                }
                "theme" -> {
                    val view = imageViews[selectedIndex]
                    collageIndexes.remove(selectedIndex)
                    // Example: with slots {0, 1, 2} pending, crops for 0 and 2 leave {1}, and the
                    // crop for 1 empties the set, so allViewsPlaced becomes true.
                    if (collageIndexes.isEmpty()) allViewsPlaced = true
                    Glide.with(this)
                        .load(resultUri)
                        .placeholder(R.drawable.thumb)
                        .transform(CenterCrop())
                        .into(view as CollageView)

                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * submit() downloads the image in the background, and ImageLoadListener case 1 receives the
     * result; nothing here waits on the returned future.
     */
    fun loadStickerUrl(urlSticker: String) {
        Glide.with(this)
            .load(urlSticker)
            .listener(ImageLoadListener(this, 1))
            .submit()
    }


    /* Load Editor */
    fun loadEditMode() {
        // KEY_EDIT_MODE selects the design. OPTION_TWO shows a wallpaper, OPTION_THREE builds a
        // template's photo slots, and any other value keeps the blank frame with a square
        // add-image area.
        if (PreferenceHelper.getString(
                "KEY_EDIT_MODE",
                ""
            ) == AppConstants.OPTION_TWO
        ) {
            // Wallpaper mode removes the frame overlay and any template slots and shows the
            // add-image button. The wallpaper bitmap goes to BitmapTarget case 3.
            binding.ivFrameTransparent.setImageDrawable(null)
            binding.imageContainer.removeAllViews()
            binding.ivAddImageLayout.visibility = View.VISIBLE

            Glide.with(this)
                .asBitmap()
                .load(PreferenceHelper.getString("KEY_WALLPAPER_URL", ""))
                .into(BitmapTarget(this, 3))
        }
        else if (PreferenceHelper.getString(
                "KEY_EDIT_MODE",
                ""
            ) == AppConstants.OPTION_THREE
        ) {

            // In template mode, photos enter only through the slots, so the free photo frame's
            // button, tap handler and hint are removed.
            binding.ivAddImageLayout.visibility = View.GONE
            binding.frameZomableImage.setOnClickListener(null)
            binding.ivAddPhoto.visibility = View.GONE
            binding.tvAddPhoto.visibility = View.GONE

            val type = object : TypeToken<ThemeMainPojo?>() {}.type
            themeMain = Gson().fromJson(
                PreferenceHelper.getString("KEY_SELECTED_TEMPLATE", ""),
                type
            )
            // The mockup URL is the domain plus "Themes/mockup/" plus the first main image's name,
            // so the template needs at least one entry in mainImages.
            val url = CipherClient.getDomainCommon() + "Themes/mockup/" + themeMain!!.mainImages[0].name
            Glide.with(this)
                .load(url)
                .listener(ImageLoadListener(this, 0))
                .submit()

            // The slots are built by CoverSetupRunnable case 1, posted so it runs after
            // frameMain's layout pass.
            binding.frameMain.post(CoverSetupRunnable(this, 1))
        } else {

            // The post waits until the view has been measured, so its width is the real size, and
            // the height is set to that width to make the area square.
            binding.ivAddImageLayout.post {
                binding.ivAddImageLayout.layoutParams.height = binding.ivAddImageLayout.width
            }
        }
    }






}
