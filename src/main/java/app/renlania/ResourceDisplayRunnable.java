/*
 * Runs on the UI thread after an image load succeeds and shows the drawable in the cover editor.
 * Modes 0 and 2 only reschedule a new instance through a Handler. Mode 0 waits 500 ms, then runs
 * mode 1, which puts the drawable in the transparent frame view and dismisses the loading dialog
 * when the theme has no labels. Mode 2 waits 300 ms, then runs the default path, which wraps the
 * drawable in a new StickerView centred in the editor layout.
 */
package app.renlania;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.myapplication.module.renlania.RenlaNiaActivity;
import com.myapplication.pojos.ComponentInfo;
import com.myapplication.pojos.Label;
import com.myapplication.pojos.ThemeMainPojo;

import java.util.Iterator;

import checks.NullChecks;
import dialogs.LottieDialogHolder;
import sticker.StickerView;
import app.cart.databinding.RenlaNiaBinding;
import collections.CollectionUtils;

public final class ResourceDisplayRunnable implements Runnable {
    /**
     * Modes 0 and 2 only schedule modes 1 and 3. Mode 1 fills the transparent frame view, and mode
     * 3, like any value other than 0 to 2, adds a sticker.
     */
    public final int mode;
    public final RenlaNiaActivity activity;
    public final Drawable drawable;

    public ResourceDisplayRunnable(RenlaNiaActivity renlaNiaActivity, Drawable drawable, int mode) {
        this.mode = mode;
        this.activity = renlaNiaActivity;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                RenlaNiaActivity renlaNiaActivity = this.activity;
                Drawable drawable = this.drawable;
                NullChecks.checkNotNullParameter(renlaNiaActivity, "this$0");
                NullChecks.checkNotNullParameter(drawable, "$resource");
                // new Handler() binds to the calling thread's looper. This step is posted with
                // runOnUiThread, so mode 1 also runs on the main thread, 500 ms later.
                new Handler().postDelayed(new ResourceDisplayRunnable(renlaNiaActivity, drawable, 1), 500L);
                return;
            case 1:
                RenlaNiaActivity renlaNiaActivity2 = this.activity;
                Drawable drawable2 = this.drawable;
                NullChecks.checkNotNullParameter(renlaNiaActivity2, "this$0");
                NullChecks.checkNotNullParameter(drawable2, "$resource");
                RenlaNiaBinding renlaNiaBinding = renlaNiaActivity2.binding;
                if (renlaNiaBinding != null) {
                    // The drawable becomes the image of ivFrameTransparent before the labels are
                    // looked at.
                    renlaNiaBinding.ivFrameTransparent.setImageDrawable(drawable2);
                    ThemeMainPojo themeMainPojo = renlaNiaActivity2.themeMain;
                    NullChecks.checkNotNull(themeMainPojo);
                    // With one or more labels, the loop walks them with an index overflow check
                    // and returns without touching the dialog. Only a theme with no labels reaches
                    // the dismissal below.
                    if (themeMainPojo.getLabels().size() > 0) {
                        ThemeMainPojo themeMainPojo2 = renlaNiaActivity2.themeMain;
                        NullChecks.checkNotNull(themeMainPojo2);
                        Iterator<Label> iterator = themeMainPojo2.getLabels().iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Label next = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            Label label = next;
                            index = nextIndex;
                        }
                        return;
                    }
                    try {
                        Dialog dialog = LottieDialogHolder.dialogLottie;
                        if (dialog != null) {
                            dialog.dismiss();
                        } else {
                            NullChecks.throwUninitializedProperty("dialogLottie");
                            throw null;
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                } else {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                return;
            case 2:
                RenlaNiaActivity renlaNiaActivity3 = this.activity;
                Drawable drawable3 = this.drawable;
                NullChecks.checkNotNullParameter(renlaNiaActivity3, "this$0");
                NullChecks.checkNotNullParameter(drawable3, "$resource");
                // Same rescheduling as mode 0, with a 300 ms delay before the sticker is built.
                new Handler().postDelayed(new ResourceDisplayRunnable(renlaNiaActivity3, drawable3, 3), 300L);
                return;
            default:
                RenlaNiaActivity renlaNiaActivity4 = this.activity;
                Drawable drawable4 = this.drawable;
                NullChecks.checkNotNullParameter(renlaNiaActivity4, "this$0");
                NullChecks.checkNotNullParameter(drawable4, "$resource");
                // The sticker's main bounds are taken from editorLayout, the view it is added to.
                StickerView stickerView = new StickerView(renlaNiaActivity4);
                RenlaNiaBinding renlaNiaBinding2 = renlaNiaActivity4.binding;
                if (renlaNiaBinding2 != null) {
                    float width = (float) renlaNiaBinding2.editorLayout.getWidth();
                    RenlaNiaBinding renlaNiaBinding3 = renlaNiaActivity4.binding;
                    if (renlaNiaBinding3 != null) {
                        float height = (float) renlaNiaBinding3.editorLayout.getHeight();
                        stickerView.mainWidth = width;
                        stickerView.mainHeight = height;
                        ComponentInfo componentInfo = new ComponentInfo();
                        RenlaNiaBinding renlaNiaBinding4 = renlaNiaActivity4.binding;
                        if (renlaNiaBinding4 != null) {
                            // The sticker is a square whose side is frameRawPhoto's width divided
                            // by 2.5, truncated. For example, a width of 1000 gives 400, and an
                            // editorLayout of 1080 x 1500 puts the top-left at (340, 550),
                            // centring it.
                            componentInfo.setWIDTH((int) (((double) renlaNiaBinding4.frameRawPhoto.getWidth()) / 2.5d));
                            componentInfo.setHEIGHT(componentInfo.getWIDTH());
                            RenlaNiaBinding renlaNiaBinding5 = renlaNiaActivity4.binding;
                            if (renlaNiaBinding5 != null) {
                                // Integer division halves both sizes, so an odd size rounds down.
                                componentInfo.setPOS_X(renlaNiaBinding5.editorLayout.getWidth() / 2 - componentInfo.getWIDTH() / 2);
                                RenlaNiaBinding renlaNiaBinding6 = renlaNiaActivity4.binding;
                                if (renlaNiaBinding6 != null) {
                                    componentInfo.setPOS_Y(renlaNiaBinding6.editorLayout.getHeight() / 2 - componentInfo.getHEIGHT() / 2);
                                    // Fixed starting values: no rotation, color 0, opacity 100,
                                    // hue 1, type STICKER, marked NotEdit and scale 0.
                                    componentInfo.setROTATION(0.0f);
                                    componentInfo.setSTC_COLOR(0);
                                    componentInfo.setSTC_OPACITY(100);
                                    componentInfo.setTYPE("STICKER");
                                    componentInfo.setSTC_HUE(1);
                                    componentInfo.setEDITABLE("NotEdit");
                                    componentInfo.setSCALE_XY(0.0f);
                                    stickerView.setComponentInfo(componentInfo);
                                    stickerView.setDrawable(drawable4);
                                    // The border starts hidden, and the activity is stored as the
                                    // sticker's callback before the view is added.
                                    stickerView.setBorderVisibility(false);
                                    stickerView.callback = renlaNiaActivity4;
                                    RenlaNiaBinding renlaNiaBinding7 = renlaNiaActivity4.binding;
                                    if (renlaNiaBinding7 == null) {
                                        NullChecks.throwUninitializedProperty("binding");
                                        throw null;
                                    }
                                    renlaNiaBinding7.editorLayout.addView(stickerView);
                                    return;
                                }
                                NullChecks.throwUninitializedProperty("binding");
                                throw null;
                            }
                            NullChecks.throwUninitializedProperty("binding");
                            throw null;
                        }
                        NullChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                NullChecks.throwUninitializedProperty("binding");
                throw null;
        }
    }
}
