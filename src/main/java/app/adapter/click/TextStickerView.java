/*
 * Builds a movable text sticker: a RelativeLayout holding a vertical content layout with the text
 * and a second copy of it, plus a background image, a border image and four corner handles for
 * delete, rotate, scale and edit. The main text setters (text, colour, alpha, shadow, gravity,
 * font) write both text views and also store the value in a field. This lets getTextInfo snapshot
 * the sticker into a TextInfo and setTextInfo rebuild it from one. Colour effects work in two
 * steps: a setShader or apply method records shaderMode and the colours, then
 * setFlippedShadowShader and setRealTextShader dispatch on that mode, mostly by posting work to
 * the text views. Dragging is on only while setGestureEnabled(true) has installed a
 * ViewDragListener.
 */
package app.adapter.click;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.renlania.RenlaNiaActivity;
import com.myapplication.pojos.TextInfo;
import checks.NullChecks;

public final class TextStickerView extends RelativeLayout implements StickerOwner {
    /**
     * "0" marks that no drawable background is set; setBgColor resets it to "0", and setTextInfo
     * clears the background image when it reads "0".
     */
    public String bgDrawable;
    public Bitmap stickerBitmap;
    /**
     * Stays null unless assigned from outside; the double-tap handler and setBorderVisibility cast
     * it to RenlaNiaActivity.
     */
    public StickerListener editorCallback;
    public AutoSizeTextView realText;
    /**
     * Second copy of the text, stacked under realText inside contentLayout.
     */
    public AutoSizeTextView flippedText;
    public ImageView scaleHandle;
    public ImageView borderView;
    public ImageView backgroundView;
    public ImageView rotateHandle;
    public ImageView editHandle;
    public ImageView deleteHandle;
    public LinearLayout contentLayout;
    public Animation scaleAnimation;
    public Animation zoomInAnimation;
    public boolean borderVisible;
    public String[] shaderColors;
    public float touchStartX;
    public float touchStartY;
    public double rotationAngle;
    /**
     * Size of the area the sticker is placed in; setTextInfo compares the sticker's size with
     * these to decide whether to shift it with negative margins. Both start at 0.
     */
    public float mainHeight;
    public float mainWidth;
    public double downRotation;
    public float rotation;
    public int outerMargin;
    public int internalMargin;
    public int stickerWidth;
    public int stickerHeight;
    public int handleSize;
    public int minSize;
    /**
     * 1 when dragging is enabled and 0 when locked; setGestureEnabled keeps it in step with the
     * touch listener, while setUnlocked only stores it.
     */
    public int unlockedState;
    public int downLeftMargin;
    public int downTopMargin;
    public int downRawY;
    public int downRawX;
    public int downWidth;
    public int downHeight;
    public int pendingLimit;
    public GestureDetector gestureDetector;
    /**
     * Percentage from 0 to 100; setTextAlpha divides it by 100 for View.setAlpha.
     */
    public int textAlpha;
    public int textColor;
    public int shadowColor;
    /**
     * Used as the shadow radius in setShadowLayer, so 0 removes the shadow.
     */
    public int shadowProgress;
    public int bgColor;
    /**
     * setBgAlpha treats this as a percentage and divides it by 100.
     */
    public int bgAlpha;
    public String text;
    public String fontName;
    public String primaryColor;
    public String secondaryColor;
    public String tertiaryColor;
    /**
     * "L" or "R" align left or right; any other value, null included, centres the text.
     */
    public String textGravity;
    public Context context;
    /**
     * Chooses the effect setRealTextShader and setFlippedShadowShader apply: 0 plain, 2 one
     * colour, 3 two colours, 4 three colours, 5 the shaderColors array. Mode 1 is handled by both
     * dispatchers but set by no method here.
     */
    public int shaderMode;
    public final String editableLabel;
    public final int defaultPadding;

    /**
     * contentLayout is added first and the four handles last, so the handles draw above the text
     * and the background. The sticker starts unlocked with the drag listener installed.
     */
    public TextStickerView(RenlaNiaActivity context) {
        super(context);
        this.bgDrawable = "0";
        this.editableLabel = "Edit";
        this.defaultPadding = 5;
        this.editorCallback = null;
        this.shadowColor = 0;
        this.primaryColor = "#FFFFFF";
        this.secondaryColor = "#FFFFFF";
        this.tertiaryColor = "#FFFFFF";
        this.shaderMode = 2;
        this.touchStartX = 0.0f;
        this.touchStartY = 0.0f;
        this.rotationAngle = 0.0;
        this.mainHeight = 0.0f;
        this.downRotation = 0.0;
        this.mainWidth = 0.0f;
        this.stickerBitmap = null;
        this.bgAlpha = 255;
        this.bgColor = 0;
        this.outerMargin = 0;
        this.fontName = "";
        this.gestureDetector = null;
        this.internalMargin = 5;
        this.borderVisible = false;
        this.unlockedState = 1;
        // Mode 0 is given to the scale handle and mode 1 to the rotate handle below.
        HandleTouchListener scaleTouchListener = new HandleTouchListener(this, 0);
        HandleTouchListener rotateTouchListener = new HandleTouchListener(this, 1);
        this.shadowProgress = 0;
        this.textAlpha = 100;
        this.textColor = ViewCompat.MEASURED_STATE_MASK;
        this.text = "";
        this.textGravity = "C";
        this.context = context;
        LinearLayout linearLayout = new LinearLayout(this.context);
        this.contentLayout = linearLayout;
        linearLayout.setClipChildren(false);
        this.contentLayout.setClipToPadding(false);
        this.contentLayout.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout.LayoutParams contentLayoutLp = new RelativeLayout.LayoutParams(-1, -1);
        // 12 dp is half of handleSize.
        contentLayoutLp.setMargins((int) dpToPx(12.0f, this.context), (int) dpToPx(12.0f, this.context), (int) dpToPx(12.0f, this.context), (int) dpToPx(12.0f, this.context));
        this.contentLayout.setLayoutParams(contentLayoutLp);
        addView(this.contentLayout);
        AutoSizeTextView autoSizeTextView = new AutoSizeTextView(this.context);
        this.realText = autoSizeTextView;
        // realText needs an id so a RelativeLayout rule can name it as an anchor; the id comes
        // from the clock in tenths of a second.
        autoSizeTextView.setId((int) (System.currentTimeMillis() / 100));
        this.flippedText = new AutoSizeTextView(this.context);
        this.scaleHandle = new ImageView(this.context);
        this.borderView = new ImageView(this.context);
        this.backgroundView = new ImageView(this.context);
        this.rotateHandle = new ImageView(this.context);
        this.editHandle = new ImageView(this.context);
        this.deleteHandle = new ImageView(this.context);
        // Both margins start at 0 px here; setTextInfo later replaces a 0 internal margin with 1.5
        // dp.
        this.outerMargin = (int) dpToPx(0.0f, this.context);
        this.internalMargin = (int) dpToPx(0.0f, this.context);
        // Handles are 24 dp square, minSize is 55 dp and the default box is 200 x 200 dp, all
        // rounded to whole pixels by dpToPx.
        this.handleSize = (int) dpToPx(24.0f, this.context);
        this.minSize = (int) dpToPx(55.0f, this.context);
        this.stickerWidth = (int) dpToPx(200.0f, this.context);
        this.stickerHeight = (int) dpToPx(200.0f, this.context);
        this.scaleHandle.setImageResource(R.drawable.ic_scale_new);
        this.backgroundView.setImageResource(0);
        this.rotateHandle.setImageResource(R.drawable.rotate_icon_new);
        this.editHandle.setImageResource(R.drawable.edit_text_new);
        this.deleteHandle.setImageResource(R.drawable.ic_cross_red);
        RelativeLayout.LayoutParams boxParams = new RelativeLayout.LayoutParams(this.stickerWidth, this.stickerHeight);
        RelativeLayout.LayoutParams scaleParams = new RelativeLayout.LayoutParams(this.handleSize, this.handleSize);
        // 12 and 11 are ALIGN_PARENT_BOTTOM and ALIGN_PARENT_RIGHT, placing the scale handle
        // bottom-right. The edit, rotate and delete handles below use 9 (left) and 10 (top) in the
        // same way.
        scaleParams.addRule(12);
        scaleParams.addRule(11);
        LinearLayout.LayoutParams realTextParams = new LinearLayout.LayoutParams(-1, -1);
        realTextParams.setMargins(this.internalMargin, this.internalMargin, this.internalMargin, this.internalMargin);
        RelativeLayout.LayoutParams flippedTextParams = new RelativeLayout.LayoutParams(-1, -1);
        flippedTextParams.addRule(8, this.realText.getId());
        flippedTextParams.setMargins(this.internalMargin, this.internalMargin, this.internalMargin, this.internalMargin);
        RelativeLayout.LayoutParams editParams = new RelativeLayout.LayoutParams(this.handleSize, this.handleSize);
        editParams.addRule(10);
        editParams.addRule(9);
        RelativeLayout.LayoutParams rotateParams = new RelativeLayout.LayoutParams(this.handleSize, this.handleSize);
        rotateParams.addRule(12);
        rotateParams.addRule(9);
        RelativeLayout.LayoutParams deleteParams = new RelativeLayout.LayoutParams(this.handleSize, this.handleSize);
        deleteParams.addRule(10);
        deleteParams.addRule(11);
        RelativeLayout.LayoutParams borderParams = new RelativeLayout.LayoutParams(-1, -1);
        RelativeLayout.LayoutParams bgParams = new RelativeLayout.LayoutParams(-1, -1);
        setLayoutParams(boxParams);
        addView(this.backgroundView);
        this.backgroundView.setLayoutParams(bgParams);
        this.backgroundView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(this.borderView);
        this.borderView.setLayoutParams(borderParams);
        this.borderView.setTag("border_iv");
        this.contentLayout.addView(this.realText);
        this.realText.setText(this.text);
        this.realText.setTextColor(this.textColor);
        this.realText.setTextSize(1000.0f);
        this.realText.setLayoutParams(realTextParams);
        this.realText.setGravity(17);
        this.contentLayout.addView(this.flippedText);
        this.flippedText.setText(this.text);
        this.flippedText.setTextColor(this.textColor);
        this.flippedText.setTextSize(1000.0f);
        // flippedText reuses realTextParams, so both views share one LayoutParams object until
        // setTextInfo gives each its own.
        this.flippedText.setLayoutParams(realTextParams);
        this.flippedText.setGravity(17);
        addView(this.deleteHandle);
        this.deleteHandle.setLayoutParams(deleteParams);
        this.deleteHandle.setOnClickListener(new PanelClickListener(this, 0));
        addView(this.rotateHandle);
        this.rotateHandle.setLayoutParams(rotateParams);
        this.rotateHandle.setOnTouchListener(rotateTouchListener);
        addView(this.scaleHandle);
        this.scaleHandle.setLayoutParams(scaleParams);
        this.scaleHandle.setTag("scale_iv");
        this.scaleHandle.setOnTouchListener(scaleTouchListener);
        addView(this.editHandle);
        this.editHandle.setLayoutParams(editParams);
        this.editHandle.setOnClickListener(new PanelClickListener(this, 1));
        this.rotation = getRotation();
        this.scaleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_anim);
        AnimationUtils.loadAnimation(getContext(), R.anim.scale_zoom_out);
        this.zoomInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_zoom_in);
        // A double tap on the text opens the editor's edit-text dialog for this sticker.
        this.gestureDetector = new GestureDetector(this.context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(android.view.MotionEvent e) {
                // Without a callback the tap is still consumed; a callback that isn't a
                // RenlaNiaActivity throws ClassCastException.
                if (editorCallback != null) {
                    ((RenlaNiaActivity) editorCallback).editTextSticker();
                }
                return true;
            }
        });
        // The drag listener is handed gestureDetector, so the detector must be created before this
        // call.
        setGestureEnabled(true);
    }

    /**
     * Uses the system display density, not the context's, and rounds to whole pixels. For example,
     * 1.5 dp at density 3.0 is 4.5 and becomes 5.0. The context is dereferenced, so null throws
     * NullPointerException.
     */
    public static float dpToPx(float dp, Context context) {
        context.getResources();
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return Math.round(dp * metrics.density);
    }

    /**
     * Position is the sticker's X/Y plus backgroundView's offset inside it, and the size is
     * backgroundView's, which reads 0 before layout has run. With outerMargin at 0 px, a sticker
     * at x = 120 stores POS_X 120; setTextInfo subtracts outerMargin when restoring. The FIELD_*
     * slots are written as 0 or empty.
     */
    public TextInfo getTextInfo() {
        TextInfo info = new TextInfo();
        float x = getX();
        info.setPOS_X(this.backgroundView.getX() + x);
        float y = getY();
        info.setPOS_Y(this.backgroundView.getY() + y);
        info.setWIDTH(this.backgroundView.getWidth());
        info.setHEIGHT(this.backgroundView.getHeight());
        info.setTEXT(this.text);
        info.setFONT_NAME(this.fontName);
        info.setTEXT_COLOR(this.textColor);
        info.setTEXT_ALPHA(this.textAlpha);
        info.setSHADOW_COLOR(this.shadowColor);
        info.setSHADOW_PROG(this.shadowProgress);
        info.setBG_COLOR(this.bgColor);
        info.setBG_DRAWABLE(this.bgDrawable);
        info.setBG_ALPHA(this.bgAlpha);
        info.setROTATION(getRotation());
        info.setIS_UNLOCKED(this.unlockedState);
        info.setINTERNAL_MARGIN(this.internalMargin);
        info.setEDITABLE(this.editableLabel);
        info.setTEXT_GRAVITY(this.textGravity);
        info.setFIELD_ONE(0);
        info.setFIELD_TWO(0);
        info.setFIELD_THREE("");
        info.setFIELD_FOUR("");
        return info;
    }

    /**
     * Both views and the field are updated; getText reads realText back rather than the field.
     */
    public void setText(String text) {
        this.realText.setText(text);
        this.flippedText.setText(text);
        this.text = text;
    }

    public String getText() {
        return this.realText.getText().toString();
    }

    /**
     * Alpha changes are posted to each view's queue, so they run on the UI thread after the work
     * already queued there.
     */
    public void setTextStickerOpacity(float f) {
        this.realText.post(new AlphaRunnable(this, f, 0));
        this.flippedText.post(new AlphaRunnable(this, f, 1));
    }

    public void setTextStickerShadowOpacity(float f) {
        this.flippedText.post(new AlphaRunnable(this, f, 2));
    }

    /**
     * Both views use shadowProgress as the radius, this colour and a zero offset.
     */
    public void setTextShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        this.realText.setShadowLayer(this.shadowProgress, 0.0f, 0.0f, shadowColor);
        this.flippedText.setShadowLayer(this.shadowProgress, 0.0f, 0.0f, this.shadowColor);
    }

    public void setTextShadowProg(int shadowProgress) {
        this.shadowProgress = shadowProgress;
        this.realText.setShadowLayer(shadowProgress, 0.0f, 0.0f, this.shadowColor);
        this.flippedText.setShadowLayer(this.shadowProgress, 0.0f, 0.0f, this.shadowColor);
    }

    public void setTextColor(int textColor) {
        this.realText.setTextColor(textColor);
        this.flippedText.setTextColor(textColor);
        this.textColor = textColor;
    }

    public int getTextColor() {
        return this.textColor;
    }

    /**
     * Stores the 0 to 100 value but applies it as a fraction; for example, 40 becomes alpha 0.4f
     * on both views.
     */
    public void setTextAlpha(int textAlpha) {
        float f = textAlpha / 100.0f;
        this.realText.setAlpha(f);
        this.flippedText.setAlpha(f);
        this.textAlpha = textAlpha;
    }

    /**
     * Changes only the stored flag; the touch listener is installed or removed only by
     * setGestureEnabled.
     */
    public void setUnlocked(int unlocked) {
        this.unlockedState = unlocked;
    }

    /**
     * Disabling sets unlockedState to 0 and removes the touch listener. Enabling sets 1 and
     * installs a new ViewDragListener on each call, wired to this view and the shared
     * gestureDetector.
     */
    public final void setGestureEnabled(boolean value) {
        if (!value) {
            this.unlockedState = 0;
            setOnTouchListener(null);
            return;
        }
        this.unlockedState = 1;
        ViewDragListener dragListener = new ViewDragListener(this.context);
        dragListener.active = true;
        dragListener.owner = this;
        dragListener.gestureDetector = this.gestureDetector;
        setOnTouchListener(dragListener);
    }

    public final void postShadowLayer(float radius, float dx, float dy, int color) {
        this.realText.post(new ShadowApplier(this, radius, dx, dy, color));
    }

    public void setShadowDistance(int i) {
        // The gap between the text and its mirrored copy.
        this.flippedText.post(() -> this.flippedText.setTranslationY(i));
    }

    public void setTextGravity(String gravity) {
        this.textGravity = gravity;
        // null is stored as it is in textGravity and centres the text (17, CENTER) like any
        // unknown value; 19 and 21 are CENTER_VERTICAL combined with LEFT or RIGHT.
        if (gravity == null) {
            this.realText.setGravity(17);
            this.flippedText.setGravity(17);
        } else if (gravity.equals("L")) {
            this.realText.setGravity(19);
            this.flippedText.setGravity(19);
        } else if (gravity.equals("R")) {
            this.realText.setGravity(21);
            this.flippedText.setGravity(21);
        } else {
            this.realText.setGravity(17);
            this.flippedText.setGravity(17);
        }
    }

    public String getTextGravity() {
        return this.textGravity;
    }

    /**
     * Mode 2 sets a solid colour from primaryColor directly, and Color.parseColor throws
     * IllegalArgumentException for an unparsable string. Modes 1, 3 and 4 post a ShaderApplier,
     * mode 5 posts a TextColorTask, mode 0 removes any shader at once, and other values do
     * nothing. The flag only controls the invalidate in mode 2 and is passed on otherwise.
     */
    public void setRealTextShader(boolean set) {
        int shader = this.shaderMode;
        if (shader == 2) {
            this.realText.setTextColor(Color.parseColor(this.primaryColor));
            if (set) {
                this.realText.invalidate();
            }
        } else if (shader == 3) {
            this.realText.post(new ShaderApplier(this, set, 5));
        } else if (shader == 4) {
            this.realText.post(new ShaderApplier(this, set, 6));
        } else if (shader == 1) {
            this.realText.post(new ShaderApplier(this, set, 0));
        } else if (shader == 0) {
            this.realText.getPaint().setShader(null);
        } else if (shader == 5) {
            this.realText.post(new TextColorTask(this, 0));
        }
    }

    /**
     * Unlike setRealTextShader, mode 2 here also goes through a posted ShaderApplier, and the
     * variant numbers passed differ from the ones setRealTextShader uses.
     */
    public void setFlippedShadowShader(boolean b) {
        int shader = this.shaderMode;
        if (shader == 2) {
            this.flippedText.post(new ShaderApplier(this, b, 1));
        } else if (shader == 3) {
            this.flippedText.post(new ShaderApplier(this, b, 2));
        } else if (shader == 4) {
            this.flippedText.post(new ShaderApplier(this, b, 3));
        } else if (shader == 1) {
            this.flippedText.post(new ShaderApplier(this, b, 4));
        } else if (shader == 0) {
            this.flippedText.getPaint().setShader(null);
        } else if (shader == 5) {
            this.flippedText.post(new TextColorTask(this, 1));
        }
    }

    /**
     * Each shader method stores the mode and colours before calling the two dispatchers, which
     * read those fields; the flipped copy is updated first, then the real text.
     */
    public void setShaderOneColor(String color) {
        this.shaderMode = 2;
        this.primaryColor = color;
        setFlippedShadowShader(true);
        setRealTextShader(true);
    }

    public final void applyThreeColorShader(String primary, String secondary, String tertiary) {
        this.shaderMode = 4;
        this.primaryColor = primary;
        this.secondaryColor = secondary;
        this.tertiaryColor = tertiary;
        setFlippedShadowShader(true);
        setRealTextShader(true);
    }

    public final void applyTwoColorShader(String primary, String secondary) {
        this.shaderMode = 3;
        this.primaryColor = primary;
        this.secondaryColor = secondary;
        setFlippedShadowShader(true);
        setRealTextShader(true);
    }

    /**
     * Mode 0 removes the shaders but sets no text colour, so the last colour applied stays.
     */
    public final void applyPlainStyle() {
        this.shaderMode = 0;
        setFlippedShadowShader(true);
        setRealTextShader(true);
    }

    /**
     * Mode 5; the array is kept by reference in shaderColors.
     */
    public void setShaderMultiColor(String[] colors) {
        this.shaderMode = 5;
        this.shaderColors = colors;
        setFlippedShadowShader(true);
        setRealTextShader(true);
    }

    public void setTextInfo(TextInfo sticker) {
        // A saved internal margin of 0 is replaced by 1.5 dp, rounded by dpToPx (5 px at density
        // 3.0).
        this.internalMargin = sticker.getINTERNAL_MARGIN();
        if (this.internalMargin == 0) {
            this.internalMargin = (int) dpToPx(1.5f, this.context);
        }
        // Height 0 with weight 1 on both text views splits contentLayout's height equally between
        // them.
        LinearLayout.LayoutParams textViewLayoutParams =
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        0,
                        1.0f
                );
        final int margin = Math.round(this.outerMargin + this.internalMargin);
        textViewLayoutParams.setMargins(margin, margin, margin, margin);
        this.realText.setLayoutParams(textViewLayoutParams);
        float sdp = this.context.getResources().getDimensionPixelSize(R.dimen._4sdp);
        Context context = this.context;
        NullChecks.checkNotNull(context, "context");
        // the mirrored copy is pulled up under the real text by a density-scaled offset
        float f = sdp * (context.getResources().getDisplayMetrics().densityDpi / 160);
        LinearLayout.LayoutParams flippedtextViewLayoutParams =
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        0,
                        1.0f
                );
        // The negative top margin pulls the flipped copy up by f pixels. densityDpi / 160 is
        // integer division, so 10 px of _4sdp at 440 dpi gives 10 x 2 = 20 and a top margin of
        // -20.
        flippedtextViewLayoutParams.setMargins(margin, (int) (f * -1.0f), margin, margin);
        this.flippedText.setLayoutParams(flippedtextViewLayoutParams);
        // Rotating 180 degrees around the X axis turns the copy upside down, mirroring realText.
        this.flippedText.setRotationX(180.0f);
        int bgMargin = this.outerMargin;
        RelativeLayout.LayoutParams bgParams = new RelativeLayout.LayoutParams(-1, -1);
        bgParams.setMargins(bgMargin, bgMargin, bgMargin, bgMargin);
        bgParams.addRule(17);
        this.backgroundView.setLayoutParams(bgParams);
        // The saved values are copied into the fields first and then reapplied through the
        // setters, which write them into the views.
        this.stickerWidth = sticker.getWIDTH();
        this.stickerHeight = sticker.getHEIGHT();
        this.text = sticker.getTEXT();
        this.fontName = sticker.getFONT_NAME();
        this.textColor = sticker.getTEXT_COLOR();
        this.textAlpha = sticker.getTEXT_ALPHA();
        this.shadowColor = sticker.getSHADOW_COLOR();
        this.shadowProgress = sticker.getSHADOW_PROG();
        this.bgColor = sticker.getBG_COLOR();
        this.bgDrawable = sticker.getBG_DRAWABLE();
        this.bgAlpha = sticker.getBG_ALPHA();
        this.rotation = sticker.getROTATION();
        this.unlockedState = sticker.IS_UNLOCKED();
        this.textGravity = sticker.getTEXT_GRAVITY();
        setText(this.text);
        // If the font fails to load, the views keep their previous typeface while fontName still
        // holds the saved name assigned above.
        setTextFont(this.fontName);
        setTextColor(this.textColor);
        setTextAlpha(this.textAlpha);
        setTextShadowColor(this.shadowColor);
        setTextShadowProg(this.shadowProgress);
        // A colour of 0 leaves a transparent background. Any other colour goes through setBgColor,
        // which also resets bgDrawable to "0", so the image is cleared below. bgDrawable must be
        // non-null for the equals check.
        if (this.bgColor != 0) {
            setBgColor(this.bgColor);
        } else {
            this.backgroundView.setBackgroundColor(0);
        }
        if (this.bgDrawable.equals("0")) {
            this.backgroundView.setImageBitmap(null);
        }
        setBgAlpha(this.bgAlpha);
        setRotation(this.rotation);
        setTextGravity(this.textGravity);
        // Re-runs setGestureEnabled so the touch listener matches the saved lock state.
        if (this.unlockedState == 1) {
            setGestureEnabled(true);
        } else {
            setGestureEnabled(false);
        }
        // When the sticker is wider than mainWidth, a negative left margin equal to the overflow
        // is set and the overflow is added back to X. For example, mainWidth 500, stickerWidth
        // 600, POS_X 40 and outerMargin 0 give leftMargin -100 and X 140. Height is handled the
        // same way. getLayoutParams() must already be RelativeLayout.LayoutParams.
        if (this.stickerWidth > this.mainWidth) {
            ((RelativeLayout.LayoutParams) getLayoutParams()).leftMargin = (int) (this.mainWidth - this.stickerWidth);
            setX(((sticker.getPOS_X() - this.outerMargin) + ((this.mainWidth - this.stickerWidth) * -1.0f)));
        } else {
            setX(sticker.getPOS_X() - this.outerMargin);
        }
        if (this.stickerHeight > this.mainHeight) {
            ((RelativeLayout.LayoutParams) getLayoutParams()).topMargin = (int) (this.mainHeight - this.stickerHeight);
            setY(((sticker.getPOS_Y() - this.outerMargin) + ((this.mainHeight - this.stickerHeight) * -1.0f)));
        } else {
            setY(sticker.getPOS_Y() - this.outerMargin);
        }
        getLayoutParams().width = this.stickerWidth;
        getLayoutParams().height = this.stickerHeight;
    }

    /**
     * "default" and "" leave the typeface and fontName unchanged. A value containing "/" is loaded
     * as a file path, anything else as an asset name. Load failures and a null name are caught and
     * printed, leaving the previous typeface.
     */
    public void setTextFont(String str) {
        try {
            if (!str.equals("default") && !str.equals("")) {
                if (!str.contains("/")) {
                    Typeface typeface = Typeface.createFromAsset(this.context.getAssets(), str);
                    this.realText.setTypeface(typeface);
                    this.flippedText.setTypeface(typeface);
                    this.fontName = str;
                    return;
                }
                Typeface typeface2 = Typeface.createFromFile(str);
                this.realText.setTypeface(typeface2);
                this.flippedText.setTypeface(typeface2);
                this.fontName = str;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts the percentage to a fraction, so 40 gives alpha 0.4f on backgroundView; each call
     * is logged.
     */
    public void setBgAlpha(int i) {
        Log.i("progress", "progress : " + i);
        this.backgroundView.setAlpha(i / 100.0f);
        this.bgAlpha = i;
    }

    /**
     * Setting a colour clears both the drawable marker and the image, so the colour fills the
     * background.
     */
    public void setBgColor(int color) {
        this.bgDrawable = "0";
        this.bgColor = color;
        this.backgroundView.setImageBitmap(null);
        this.backgroundView.setBackgroundColor(color);
    }

    public boolean getBorderVisbilty() {
        return this.borderVisible;
    }

    /**
     * Showing requires editorCallback to be a RenlaNiaActivity: null throws
     * NullPointerException and any other type throws ClassCastException.
     */
    public void setBorderVisibility(boolean showBorder) {
        this.borderVisible = showBorder;
        // Hiding removes the border, all four handles and contentLayout's border drawable.
        if (!showBorder) {
            this.borderView.setVisibility(View.GONE);
            this.scaleHandle.setVisibility(View.GONE);
            this.rotateHandle.setVisibility(View.GONE);
            this.deleteHandle.setVisibility(View.GONE);
            this.editHandle.setVisibility(View.GONE);
            View view = this.contentLayout;
            if (view != null) {
                view.setBackgroundResource(0);
                return;
            }
            return;
        }
        ((RenlaNiaActivity) this.editorCallback).getClass();
        Log.e("Tomas", "onEdit");
        View view2 = this.contentLayout;
        if (view2 != null) {
            view2.setBackgroundResource(R.drawable.sticker_border_drawable);
        }
        // 0 is VISIBLE. The handles are shown and the scale animation played only when the border
        // wasn't already visible, so repeated calls don't replay it.
        if (this.borderView.getVisibility() != 0) {
            this.borderView.setVisibility(View.VISIBLE);
            this.scaleHandle.setVisibility(View.VISIBLE);
            this.rotateHandle.setVisibility(View.VISIBLE);
            this.deleteHandle.setVisibility(View.VISIBLE);
            this.editHandle.setVisibility(View.VISIBLE);
            this.realText.startAnimation(this.scaleAnimation);
            this.flippedText.startAnimation(this.scaleAnimation);
        }
    }

    public String getBgDrawable() {
        return this.bgDrawable;
    }

    /**
     * Getters for the placement area that setTextInfo checks against.
     */
    public float getMainWidth() {
        return this.mainWidth;
    }

    public float getMainHeight() {
        return this.mainHeight;
    }

    /**
     * Returns the views themselves, so changes made through them bypass this class's stored
     * fields.
     */
    public AutoSizeTextView getRealtext() {
        return this.realText;
    }

    public AutoSizeTextView getFlipedtext() {
        return this.flippedText;
    }
}
