/*
 * Runnable whose mode selects one step of building or saving the cover editor screen. Mode 1 lays
 * out a placeholder image slot for each user image in the theme, scaling template coordinates to
 * the frameMain view. Mode 2 dismisses the loading dialog and clicks the add-image layout. Saving
 * is a chain: mode 0 starts a background thread running mode 3, which captures frameRawPhoto as a
 * bitmap, saves and compresses it and stores the compressed path in preferences. Mode 3 then posts
 * mode 4 back to the UI thread, where the default branch dismisses the dialog and opens
 * PreviewActivity.
 */
package app.renlania;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.renlania.RenlaNiaActivity;
import com.myapplication.module.renlania.preview.PreviewActivity;
import com.myapplication.pojos.ThemeMainPojo;
import com.myapplication.pojos.UserImage;

import java.io.File;
import java.util.Iterator;

import prefs.PreferenceHelper;
import compress.ImageCompressor;
import d4.ImageFileHelper;
import checks.NullChecks;
import com.myapplication.common.imagescale.CollageView;
import dialogs.LottieDialogHolder;
import app.cart.databinding.RenlaNiaBinding;
import collections.CollectionUtils;

public final class CoverSetupRunnable implements Runnable {

    public final RenlaNiaActivity activity;
    /**
     * 0 and 3 are the save steps, 1 builds the slots, and 2 dismisses the dialog and clicks. 4 and
     * any other unlisted value take the default preview branch.
     */
    public final int mode;

    public CoverSetupRunnable(RenlaNiaActivity renlaNiaActivity, int mode) {
        this.mode = mode;
        this.activity = renlaNiaActivity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                RenlaNiaActivity renlaNiaActivity0 = this.activity;
                int requestId0 = RenlaNiaActivity.REQUEST_ID;
                NullChecks.checkNotNullParameter(renlaNiaActivity0, "this$0");
                // Saving and compressing the photo runs off the UI thread
                new Thread(new CoverSetupRunnable(renlaNiaActivity0, 3)).start();
                return;
            case 3:
                RenlaNiaActivity renlaNiaActivity = this.activity;
                int requestId = RenlaNiaActivity.REQUEST_ID;
                NullChecks.checkNotNullParameter(renlaNiaActivity, "this$0");
                // Runs on the worker thread started by mode 0. Nothing here catches exceptions, so
                // a null binding or a save or compression that throws ends the thread, and mode 4
                // is never posted.
                File tempFile = ImageFileHelper.createTempImageFile();
                RenlaNiaBinding renlaNiaBinding = renlaNiaActivity.binding;
                if (renlaNiaBinding == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                ImageFileHelper.saveBitmap(tempFile, renlaNiaBinding.frameRawPhoto.captureBitmap(), Boolean.FALSE);
                // Only the absolute path of the compressed file is kept.
                String absolutePath = new ImageCompressor(renlaNiaActivity).compressToFile(tempFile).getAbsolutePath();
                NullChecks.checkNotNullExpressionValue(absolutePath, "rawImageFileCompressed.absolutePath");
                // The path is stored before mode 4 is posted, so it is already set by the time
                // PreviewActivity starts.
                PreferenceHelper.putString("KEY_COMPRESSED_FILE_PATH", absolutePath);
                // runOnUiThread moves the last step back to the main thread, since dismissing the
                // dialog and starting an activity act on the UI.
                renlaNiaActivity.runOnUiThread(new CoverSetupRunnable(renlaNiaActivity, 4));
                return;
            case 1:
                RenlaNiaActivity renlaNiaActivity2 = this.activity;
                int requestId2 = RenlaNiaActivity.REQUEST_ID;
                NullChecks.checkNotNullParameter(renlaNiaActivity2, "this$0");
                ThemeMainPojo themeMain = renlaNiaActivity2.themeMain;
                NullChecks.checkNotNull(themeMain);
                // With no user images the loop is skipped and only the dialog is dismissed.
                if (themeMain.getUserImages().size() > 0) {
                    ThemeMainPojo themeMainPojo = renlaNiaActivity2.themeMain;
                    NullChecks.checkNotNull(themeMainPojo);
                    Iterator<UserImage> iterator = themeMainPojo.getUserImages().iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index goes negative only after int overflow. The helper followed by
                        // throw null then ends this step with an exception.
                        if (index < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        UserImage userImage = (UserImage) next;
                        // An unset preference reads as "1", which takes the 1000 x 1800 template.
                        // Only "3" selects 2400 x 1050, the mug flag.
                        boolean equals = NullChecks.areEqual(PreferenceHelper.getString("KEY_COVER_SKIN_MUG", "1"), "3");
                        // Reference size of the template the image slots are laid out in
                        int baseWidth = (int) 2400.0f;
                        int baseHeight = (int) 1050.0f;
                        if (!equals) {
                            baseWidth = (int) 1000.0f;
                            baseHeight = (int) 1800.0f;
                        }
                        // Each coordinate is scaled by view size over template size, so the same
                        // theme data fits any frameMain size.
                        float widthDivisor = baseWidth;
                        float heightDivisor = baseHeight;
                        ThemeMainPojo themeMainPojo2 = renlaNiaActivity2.themeMain;
                        NullChecks.checkNotNull(themeMainPojo2);
                        Double x = ((UserImage) themeMainPojo2.getUserImages().get(index)).getX();
                        NullChecks.checkNotNull(x);
                        float doubleValue = (float) x.doubleValue();
                        RenlaNiaBinding renlaNiaBinding2 = renlaNiaActivity2.binding;
                        if (renlaNiaBinding2 == null) {
                            NullChecks.throwUninitializedProperty("binding");
                            throw null;
                        }
                        // The value in width is the slot's centre x in pixels. For example,
                        // frameMain at 500 x 900 with the 1000 x 1800 template and a user image at
                        // x 500, y 900, w 400, h 600 gives a centre of (250, 450) and a size of
                        // 200 x 300. If frameMain is not yet laid out, its size reads 0 and every
                        // slot collapses to 0 x 0 at the origin.
                        float width = (doubleValue * ((float) renlaNiaBinding2.frameMain.getWidth())) / widthDivisor;
                        ThemeMainPojo themeMainPojo3 = renlaNiaActivity2.themeMain;
                        NullChecks.checkNotNull(themeMainPojo3);
                        Double y = ((UserImage) themeMainPojo3.getUserImages().get(index)).getY();
                        NullChecks.checkNotNull(y);
                        float doubleValue2 = (float) y.doubleValue();
                        RenlaNiaBinding renlaNiaBinding3 = renlaNiaActivity2.binding;
                        if (renlaNiaBinding3 == null) {
                            NullChecks.throwUninitializedProperty("binding");
                            throw null;
                        }
                        // Likewise, height holds the scaled centre y, while height2 and width2
                        // below are the slot's pixel size.
                        float height = (doubleValue2 * ((float) renlaNiaBinding3.frameMain.getHeight())) / heightDivisor;
                        ThemeMainPojo themeMainPojo4 = renlaNiaActivity2.themeMain;
                        NullChecks.checkNotNull(themeMainPojo4);
                        Double h = ((UserImage) themeMainPojo4.getUserImages().get(index)).getH();
                        NullChecks.checkNotNull(h);
                        float doubleValue3 = (float) h.doubleValue();
                        RenlaNiaBinding renlaNiaBinding4 = renlaNiaActivity2.binding;
                        if (renlaNiaBinding4 == null) {
                            NullChecks.throwUninitializedProperty("binding");
                            throw null;
                        }
                        float height2 = (doubleValue3 * ((float) renlaNiaBinding4.frameMain.getHeight())) / heightDivisor;
                        ThemeMainPojo themeMainPojo5 = renlaNiaActivity2.themeMain;
                        NullChecks.checkNotNull(themeMainPojo5);
                        Double w2 = ((UserImage) themeMainPojo5.getUserImages().get(index)).getW();
                        NullChecks.checkNotNull(w2);
                        float doubleValue4 = (float) w2.doubleValue();
                        RenlaNiaBinding renlaNiaBinding5 = renlaNiaActivity2.binding;
                        if (renlaNiaBinding5 == null) {
                            NullChecks.throwUninitializedProperty("binding");
                            throw null;
                        }
                        float width2 = (doubleValue4 * ((float) renlaNiaBinding5.frameMain.getWidth())) / widthDivisor;
                        LinearLayout linearLayout = new LinearLayout(renlaNiaActivity2);
                        // x and y are the slot's centre, so subtracting half the size gives the
                        // top-left corner. The example slot sits at (150, 300).
                        linearLayout.setLayoutParams(new FrameLayout.LayoutParams((int) width2, (int) height2));
                        linearLayout.setX(width - (width2 / 2.0f));
                        linearLayout.setY(height - (height2 / 2.0f));
                        CollageView collageImageView = new CollageView(renlaNiaActivity2);
                        collageImageView.setImageResource(R.drawable.ic_plus);
                        // -1 is MATCH_PARENT for both sides, so the image fills its slot.
                        collageImageView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                        collageImageView.setAdjustViewBounds(true);
                        collageImageView.setBackgroundColor(Color.parseColor("#f0e9e9"));
                        collageImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        // The slot's pixel width and height go to the click listener together with
                        // the slot index.
                        collageImageView.setOnClickListener(new ThumbnailClickListener(renlaNiaActivity2, index, width2, height2, collageImageView));
                        linearLayout.addView(collageImageView);
                        RenlaNiaBinding renlaNiaBinding6 = renlaNiaActivity2.binding;
                        if (renlaNiaBinding6 == null) {
                            NullChecks.throwUninitializedProperty("binding");
                            throw null;
                        }
                        renlaNiaBinding6.imageContainer.addView(linearLayout);
                        // Registering the index in collageIndexes is what lets
                        // ThumbnailClickListener act on a click on this slot. imageViews keeps the
                        // view under the same index.
                        renlaNiaActivity2.imageViews.put(Integer.valueOf(index), collageImageView);
                        renlaNiaActivity2.collageIndexes.add(Integer.valueOf(index));
                        index = nextIndex;
                    }
                }
                // Runs once all slots are added, and also when there are none.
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
                return;
            // Dismisses the loading dialog, then calls performClick on the add-image layout so its
            // click handler runs as if the user had tapped it.
            case 2:
                RenlaNiaActivity renlaNiaActivity3 = this.activity;
                int requestId3 = RenlaNiaActivity.REQUEST_ID;
                NullChecks.checkNotNullParameter(renlaNiaActivity3, "this$0");
                try {
                    Dialog dialog2 = LottieDialogHolder.dialogLottie;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    } else {
                        NullChecks.throwUninitializedProperty("dialogLottie");
                        throw null;
                    }
                } catch (Exception exception2) {
                    exception2.printStackTrace();
                }
                RenlaNiaBinding renlaNiaBinding7 = renlaNiaActivity3.binding;
                if (renlaNiaBinding7 != null) {
                    renlaNiaBinding7.ivAddImageLayout.performClick();
                    return;
                } else {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
            // Reached by mode 4 from the save chain and by any other unlisted mode.
            default:
                RenlaNiaActivity renlaNiaActivity4 = this.activity;
                int requestId4 = RenlaNiaActivity.REQUEST_ID;
                NullChecks.checkNotNullParameter(renlaNiaActivity4, "this$0");
                try {
                    Dialog dialog3 = LottieDialogHolder.dialogLottie;
                    if (dialog3 != null) {
                        dialog3.dismiss();
                    } else {
                        NullChecks.throwUninitializedProperty("dialogLottie");
                        throw null;
                    }
                } catch (Exception exception3) {
                    exception3.printStackTrace();
                }
                // The preview serves covers, skins and mugs; it reads KEY_COVER_SKIN_MUG ("3" is
                // the mug) itself.
                renlaNiaActivity4.startActivity(new Intent(renlaNiaActivity4, PreviewActivity.class));
                return;
        }
    }
}
