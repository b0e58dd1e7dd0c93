/*
 * Builds an on-canvas sticker: a RelativeLayout whose inset border layout holds the content image,
 * with a full-size border image and five handle icons (flip, rotate, edit, delete, scale) layered
 * on top. The constructor wires each handle to a click or touch listener. setComponentInfo
 * restores size, position, rotation, tint and lock state from a ComponentInfo, and
 * getComponentInfo snapshots the live view back into a new one. setBorderVisibility shows or hides
 * the frame and handles together. Tinting is either a flat color filter or a hue-rotation
 * ColorMatrix, chosen by colorType.
 */
package sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.myapplication.module.renlania.RenlaNiaActivity;
import com.myapplication.pojos.ComponentInfo;

public final class StickerView extends RelativeLayout implements app.adapter.click.StickerOwner {
    public Context context;
    public RelativeLayout borderLayout;
    public ImageView contentImage;
    /**
     * 1 when the sticker takes touches and 0 when locked; setTouchEnabled keeps it in step with
     * the listener, setUnlocked does not.
     */
    public int unlocked;
    public String editable;
    public boolean borderVisible;
    /**
     * Decides whether setBorderVisibility reveals the flip icon; cleared for SHAPE components.
     */
    public boolean showFlip;
    public int leftMargin;
    public int topMargin;
    public String resId;
    public int color;
    /**
     * "white" selects a flat color filter in setComponentInfo, any other non-null value selects
     * the hue filter.
     */
    public String colorType;
    /**
     * Opacity as a percentage; setComponentInfo divides it by 100 for the image alpha, so 50 gives
     * 0.5.
     */
    public int opecitySticker;
    public String type;
    public float rotation;
    public float yRotation;
    public int lastX;
    public int lastY;
    public int lastHeight;
    public int lastWidth;
    public int padding;
    public int hueProg;
    /**
     * Size of the area the sticker must fit in. Both start at 0, so while they are still 0 any
     * positive sticker size takes the overflow path in setComponentInfo.
     */
    public float mainWidth;
    public float mainHeight;
    public int iconSize;
    /**
     * Outer view size in pixels, including the 12dp border inset on each side.
     */
    public int stickerWidth;
    public int stickerHeight;
    public Animation scaleAnim;
    public Animation zoomInAnim;

    /**
     * Builds the view tree in drawing order: borderLayout with contentImage first, then the
     * full-size borderImage, then the icons. Later children draw over the image, so the scale
     * handle, added last, sits on top of everything.
     */
    public StickerView(RenlaNiaActivity activity) {
        super(activity);
        this.editable = "Edit";
        this.borderVisible = false;
        this.showFlip = true;
        this.unlocked = 1;
        this.touchX = 0;
        this.touchY = 0;
        this.startAngle = 0;
        this.mainHeight = 0.0f;
        this.startDistance = 0;
        this.mainWidth = 0.0f;
        this.colorType = "colored";
        // scaleListener is attached to sc_iv and rotateListener to r_iv further down.
        IconTouchListener scaleListener = new IconTouchListener(this, 1);
        IconTouchListener rotateListener = new IconTouchListener(this, 2);
        this.padding = 0;
        this.hueProg = 1;
        this.opecitySticker = 100;
        this.color = 0;
        this.context = (Context)activity;
        this.borderLayout = new RelativeLayout(this.context);
        final LayoutParams layoutParams0 = new LayoutParams(-1, -1);
        // The 12dp inset leaves room at the edges for the 24dp corner icons; setComponentInfo adds
        // the same 2 x 12dp back when sizing the view.
        layoutParams0.setMargins(dpToPx(this.context,12), dpToPx(this.context,12), dpToPx(this.context,12), dpToPx(this.context,12));
        this.borderLayout.setLayoutParams(layoutParams0);
        this.addView(this.borderLayout);
        this.contentImage = new ImageView(this.context);
        this.borderImage = new ImageView(this.context);
        this.sc_iv = new ImageView(this.context);
        this.f_iv = new ImageView(this.context);
        this.r_iv = new ImageView(this.context);
        this.e_iv = new ImageView(this.context);
        this.d_iv = new ImageView(this.context);
        this.padding = dpToPx(this.context,0);
        this.iconSize = dpToPx(this.context,24);
        this.toolbarHeight = dpToPx(this.context,55);
        this.stickerWidth = dpToPx(this.context,200);
        this.stickerHeight = dpToPx(this.context,200);
        this.sc_iv.setImageResource(com.mobile.cover.photo.phonecasemaker.printcover.R.drawable.ic_scale_new);
        this.f_iv.setImageResource(com.mobile.cover.photo.phonecasemaker.printcover.R.drawable.flip_icon_new);
        this.r_iv.setImageResource(com.mobile.cover.photo.phonecasemaker.printcover.R.drawable.rotate_icon_new);
        this.e_iv.setImageResource(com.mobile.cover.photo.phonecasemaker.printcover.R.drawable.edit);
        this.d_iv.setImageResource(com.mobile.cover.photo.phonecasemaker.printcover.R.drawable.ic_cross_red);
        // A default 200dp square until setComponentInfo supplies a component size.
        final LayoutParams layoutParams1 = new LayoutParams(this.stickerWidth, this.stickerHeight);

        final LayoutParams layoutParams2 = new LayoutParams(-1, -1);
        final LayoutParams layoutParams3 = new LayoutParams(this.iconSize, this.iconSize);
        // Rules 12 and 11 pin the scale icon to the parent's bottom-right; the params below put
        // flip top-right, rotate bottom-left, edit top-center and delete top-left.
        layoutParams3.addRule(12);

        layoutParams3.addRule(11);
        final LayoutParams layoutParams4 = new LayoutParams(this.iconSize, this.iconSize);

        layoutParams4.addRule(10);
        layoutParams4.addRule(11);
        LayoutParams bottom_left = new LayoutParams(this.iconSize, this.iconSize);
        bottom_left.addRule(12);
        bottom_left.addRule(9);
        LayoutParams top_center = new LayoutParams(this.iconSize, this.iconSize);
        top_center.addRule(10);
        top_center.addRule(14);
        LayoutParams top_left_delete = new LayoutParams(this.iconSize, this.iconSize);
        top_left_delete.addRule(10);
        top_left_delete.addRule(9);
        final LayoutParams layoutParams5 = new LayoutParams(-1, -1);
        this.setLayoutParams(layoutParams1);
        this.borderLayout.addView(this.contentImage);
        this.contentImage.setLayoutParams(layoutParams2);
        this.addView(this.borderImage);
        this.borderImage.setLayoutParams(layoutParams5);
        // FIT_XY stretches the border image over the whole view, whatever its aspect ratio.
        this.borderImage.setScaleType(ImageView.ScaleType.FIT_XY);
        this.borderImage.setTag("border_iv");
        this.addView(this.f_iv);
        this.f_iv.setLayoutParams(layoutParams4);
        // The three ActionClickListener instances are told apart only by the int passed with them:
        // 0 for the flip icon, 1 for edit, 2 for delete.
        this.f_iv.setOnClickListener(new ActionClickListener(this,0));
        this.addView(this.r_iv);
        this.r_iv.setLayoutParams(bottom_left);
        this.r_iv.setOnTouchListener(rotateListener);
        this.addView(this.e_iv);
        this.e_iv.setLayoutParams(top_center);
        this.e_iv.setOnClickListener(new ActionClickListener(this,1));
        this.addView(this.d_iv);
        this.d_iv.setLayoutParams(top_left_delete);
        this.d_iv.setOnClickListener(new ActionClickListener(this,2));
        this.addView(this.sc_iv);
        this.sc_iv.setLayoutParams(layoutParams3);
        this.sc_iv.setOnTouchListener(scaleListener);
        this.sc_iv.setTag("scale_iv");
        this.rotation = this.getRotation();
        this.scaleAnim = AnimationUtils.loadAnimation(this.getContext(), com.mobile.cover.photo.phonecasemaker.printcover.R.anim.scale_anim);
        AnimationUtils.loadAnimation(this.getContext(), com.mobile.cover.photo.phonecasemaker.printcover.R.anim.scale_zoom_out);
        this.zoomInAnim = AnimationUtils.loadAnimation(this.getContext(), com.mobile.cover.photo.phonecasemaker.printcover.R.anim.scale_zoom_in);


        // Installs the drag listener so a new sticker is interactive before any ComponentInfo
        // arrives.
        this.setTouchEnabled(true);
    }

    /**
     * Scales by the system display density and truncates, so 12dp at density 2.75 gives 33 pixels
     * and 24dp gives 66. The context only reaches getResources; the density itself comes from
     * Resources.getSystem.
     */
    public static int dpToPx(Context context, int dp) {
        final float density = context.getResources().getSystem().getDisplayMetrics().density;
        return (int) (dp * density);
    }


    /**
     * Enabling creates a fresh StickerTouchListener on each call, with rotation on and this view
     * as its item, and replaces any earlier listener. Disabling removes the listener, so the view
     * ignores touches.
     */
    public final void setTouchEnabled(final boolean touchEnabled) {
        if (touchEnabled) {
            this.unlocked = 1;
            final StickerTouchListener onTouchListener = new StickerTouchListener(this.context);
            onTouchListener.rotateEnabled = true;
            onTouchListener.stickerItem = this;
            this.setOnTouchListener((View.OnTouchListener)onTouchListener);
        }
        else {
            this.unlocked = 0;
            this.setOnTouchListener((View.OnTouchListener)null);
        }
    }


    public void setComponentInfo(final ComponentInfo componentInfo) {
        // Any exception is caught and printed, so fields assigned before the failure keep their
        // new values while the later steps are skipped.
        try {
            final LayoutParams layoutParams = new LayoutParams(-1, -1);
            layoutParams.setMargins(this.padding, this.padding, this.padding, this.padding);
            layoutParams.addRule(17);
            this.contentImage.setLayoutParams(layoutParams);
            // View size is the component size plus padding and the 12dp inset on both sides: WIDTH
            // 300 at density 2 with padding 0 gives 300 + 0 + 48 = 348.
            this.stickerWidth = componentInfo.getWIDTH() + 2 * this.padding + 2 * dpToPx(this.context,12);
            this.stickerHeight = componentInfo.getHEIGHT() + 2 * this.padding + 2 * dpToPx(this.context,12);
            this.resId = componentInfo.getRES_ID();
            this.rotation = componentInfo.getROTATION();
            this.yRotation = componentInfo.getY_ROTATION();
            this.color = componentInfo.getSTC_COLOR();
            this.opecitySticker =componentInfo.getSTC_OPACITY();
            this.unlocked = componentInfo.IS_UNLOCKED();
            this.leftMargin = componentInfo.getLEFT_MARGIN();
            this.topMargin = componentInfo.getTOP_MARGIN();
            this.colorType = componentInfo.getCOLORTYPE();
            this.hueProg = componentInfo.getSTC_HUE();
            this.editable = componentInfo.getEDITABLE();

            // A null colorType applies neither a color filter nor a hue filter.
            if (this.colorType != null) {
                if (this.colorType.equals("white")) {
                    this.setColor(this.color);
                }
                else {
                    this.setHueProg(this.hueProg);
                }
            }
            try {
                // Opacity 100 maps to alpha 1.0 and 25 to 0.25.
                this.contentImage.setAlpha(this.opecitySticker/(float)100);
                this.opecitySticker =opecitySticker;
            }
            catch (Exception ex2) {}
            this.setRotation(this.rotation);
            this.type = componentInfo.getTYPE();
            // SHAPE hides flip and edit, and STICKER shows flip; any other type leaves the icons
            // and showFlip as they were.
            if ("SHAPE".equals(componentInfo.getTYPE())) {
                this.f_iv.setVisibility(View.GONE);
                this.e_iv.setVisibility(View.GONE);
                this.showFlip = false;
            }
            if ("STICKER".equals(componentInfo.getTYPE())) {
                this.f_iv.setVisibility(View.VISIBLE);
                this.e_iv.setVisibility(View.GONE);
                this.showFlip = true;
            }
            // Any value other than 1, not only 0, locks the sticker.
            if (this.unlocked == 1) {
                this.setTouchEnabled(true);
            }
            else {
                this.setTouchEnabled(false);
            }
            this.contentImage.setRotationY(this.yRotation);
            // A sticker wider or taller than the main area is shifted back by the overflow
            if (this.stickerWidth > this.mainWidth) {
                ((RelativeLayout.LayoutParams)this.getLayoutParams()).leftMargin = (int)(this.mainWidth - this.stickerWidth);
                // Example: mainWidth 1000 and stickerWidth 1200 give a left margin of -200 and x =
                // 200 + POS_X - padding, which cancels the negative margin.
                this.setX(-1.0f * (this.mainWidth - this.stickerWidth) + componentInfo.getPOS_X() - this.padding);
            }
            else {
                this.setX(componentInfo.getPOS_X() - this.padding);
            }
            if (this.stickerHeight > this.mainHeight) {
                ((RelativeLayout.LayoutParams)this.getLayoutParams()).topMargin = (int)(this.mainHeight - this.stickerHeight);
                // The same overflow handling applies vertically, with mainHeight and topMargin.
                this.setY(-1.0f * (this.mainHeight - this.stickerHeight) + componentInfo.getPOS_Y() - this.padding);
            }
            else {
                this.setY(componentInfo.getPOS_Y() - this.padding);
            }
            // Writes straight into the current layout params, which must already exist here; a
            // failure is swallowed by the catch below.
            this.getLayoutParams().width = this.stickerWidth;
            this.getLayoutParams().height = this.stickerHeight;
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public float getMainHeight() {
        return this.mainHeight;
    }

    public float getMainWidth() {
        return this.mainWidth;
    }

    public boolean getBorderVisbilty() {
        return this.borderVisible;
    }

    public String getColorType() {
        return this.colorType;
    }

    public String getDrawableId() {
        return this.resId;
    }

    public int getHueProg() {
        return this.hueProg;
    }

    public int getImgColor() {
        return this.color;
    }

    public int getOpecitySticker() {
        return this.opecitySticker;
    }

    /**
     * Snapshots live view values rather than the stored fields: rotation comes from getRotation
     * and Y rotation from contentImage. Size is contentImage's laid-out width and height, which
     * exclude the border inset, so the 348-pixel view from the sizing example reports 300 again.
     * Size is 0 until contentImage has been laid out.
     */
    public ComponentInfo getComponentInfo() {
        final ComponentInfo componentInfo = new ComponentInfo();
        // Position adds contentImage's offset within its parent to this view's own x and y.
        componentInfo.setPOS_X( this.getX() + this.contentImage.getX());
        componentInfo.setPOS_Y(this.getY() + this.contentImage.getY());
        componentInfo.setWIDTH( this.contentImage.getWidth());
        componentInfo.setHEIGHT( this.contentImage.getHeight());
        componentInfo.setRES_ID( this.resId);
        componentInfo.setTYPE( this.type);
        componentInfo.setSTC_COLOR( this.color);
        componentInfo.setSTC_OPACITY( this.opecitySticker);
        componentInfo.setROTATION( this.getRotation());
        componentInfo.setY_ROTATION( this.contentImage.getRotationY());
        componentInfo.setIS_UNLOCKED( this.unlocked);
        componentInfo.setLEFT_MARGIN( this.leftMargin);
        componentInfo.setTOP_MARGIN( this.topMargin);
        componentInfo.setCOLORTYPE( this.colorType);
        componentInfo.setSTC_HUE( this.hueProg);
        componentInfo.setEDITABLE( this.editable);
        // Scale and the four spare fields are always written as zero or empty.
        componentInfo.setSCALE_XY( 0.0f);
        componentInfo.setFIELD_ONE(0);
        componentInfo.setFIELD_TWO(0);
        componentInfo.setFIELD_THREE("");
        componentInfo.setFIELD_FOUR("");
        return componentInfo;
    }
    public ImageView d_iv;
    public ImageView e_iv;
    public ImageView f_iv;
    public ImageView r_iv;
    public ImageView borderImage;
    public float touchX;
    public float touchY;
    public double startAngle;
    public ImageView sc_iv;
    public double startDistance;
    public int toolbarHeight;
    public StickerCallback callback;
    public void setBitmap(final Bitmap imageBitmap) {
        // Any exception from setImageBitmap is swallowed silently.
        try {
            this.contentImage.setImageBitmap(imageBitmap);
        }
        catch (Exception ex) {}
    }

    public void setBorderVisibility(final boolean borderVisible) {
        this.borderVisible = borderVisible;
        // Hiding clears every handle, the border image and the border background.
        if (!borderVisible) {
            this.borderImage.setVisibility(View.GONE);
            this.sc_iv.setVisibility(View.GONE);
            this.f_iv.setVisibility(View.GONE);
            this.r_iv.setVisibility(View.GONE);
            this.e_iv.setVisibility(View.GONE);
            this.d_iv.setVisibility(View.GONE);
            if (this.borderLayout != null) {
                this.borderLayout.setBackgroundResource(0);
            }
        }
        else {
            // Showing is skipped when the border image is already visible, so repeated calls do
            // not restart scaleAnim on the content.
            if (this.borderImage.getVisibility() != View.VISIBLE) {
                this.borderImage.setVisibility(View.VISIBLE);
                this.sc_iv.setVisibility(View.VISIBLE);
                if (this.showFlip) {
                    this.f_iv.setVisibility(View.VISIBLE);
                    // The edit icon stays hidden in both branches; showFlip alone decides the flip
                    // icon.
                    this.e_iv.setVisibility(View.GONE);
                }
                else {
                    this.e_iv.setVisibility(View.GONE);
                }
                this.d_iv.setVisibility(View.VISIBLE);
                this.r_iv.setVisibility(View.VISIBLE);
                if (this.borderLayout != null) {
                    this.borderLayout.setBackgroundResource(com.mobile.cover.photo.phonecasemaker.printcover.R.drawable.sticker_border_drawable);
                }
                this.contentImage.startAnimation(this.scaleAnim);
            }
        }
    }

    public void setColor(final int colorFilter) {
        try {
            this.contentImage.setColorFilter(colorFilter);
            // The field is updated only after setColorFilter returns, so an exception leaves the
            // stored color unchanged.
            this.color = colorFilter;
        }
        catch (Exception ex) {}
    }

    public void setColorType(final String colorType) {
        this.colorType = colorType;
    }

    public void setDrawable(final Drawable imageDrawable) {
        this.contentImage.setImageDrawable(imageDrawable);
    }

    public void setHueProg(final int hueProg) {
        // 0 and 360 pick fixed color filters, and 1 to 5 pick a third one. Every other value,
        // negatives included, is clamped to [-360, 360] and turned into a hue matrix. Because the
        // 360 check runs before clamping, 400 is clamped to 360 and reaches the matrix, where an
        // angle of 2π gives cos 1 and sin near 0, close to identity.
        this.hueProg = hueProg;
        if (this.hueProg == 0) {
            this.contentImage.setColorFilter(-1);
        }
        else if (this.hueProg == 360) {
            this.contentImage.setColorFilter(-16777216);
        }
        else if (this.hueProg >= 1 && this.hueProg <= 5) {
            this.contentImage.setColorFilter(0);
        }
        else {
            final ColorMatrix changeProgColor = this.changeProgColor(Math.min(360, Math.max(-360, this.hueProg)));
            this.contentImage.setColorFilter(new ColorMatrixColorFilter(changeProgColor));
        }
    }

    // Builds a hue rotation matrix for the given angle in degrees
    private ColorMatrix changeProgColor(final float n) {
        final ColorMatrix colorMatrix = new ColorMatrix();
        // Degrees to radians, so 90 becomes about 1.5708.
        final float n2 = n / 180.0f * 3.1415927f;
        // Exactly 0 degrees leaves the ColorMatrix at its identity default.
        if (n2 != 0.0f) {
            final float cos = (float)Math.cos(n2);
            final float sin = (float)Math.sin(n2);
            final float n3 = 0.715f + cos * -0.715f;
            final float n4 = 0.072f + cos * -0.072f;
            final float n5 = 0.213f + cos * -0.213f;
            // Nine coefficients mix red, green and blue using the cos and sin of the angle; the
            // alpha row and every offset stay as in identity.
            colorMatrix.postConcat(new ColorMatrix(new float[] { 0.213f + cos * 0.787f + sin * -0.213f, n3 + sin * -0.715f, n4 + sin * 0.928f, 0.0f, 0.0f, n5 + sin * 0.143f, 0.715f + cos * 0.28500003f + sin * 0.14f, n4 + sin * -0.283f, 0.0f, 0.0f, n5 + sin * -0.787f, n3 + sin * 0.715f, 0.072f + cos * 0.928f + sin * 0.072f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f }));
        }
        return colorMatrix;
    }

    public void setImageFromGlide(final String s) {
        // Loads asynchronously through Glide into contentImage, tied to this view's context, with
        // the string passed to load as given.
        Glide.with(this.context).load(s).into((ImageView)this.contentImage);
    }

    public void setUnlocked(final int unlocked) {
        // Only stores the flag. Unlike setTouchEnabled, it does not add or remove the touch
        // listener; getComponentInfo reports the stored value.
        this.unlocked = unlocked;
    }


}
