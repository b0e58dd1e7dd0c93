/*
 * Glide target that takes a decoded bitmap and, by its mode, hands it to the cover editor activity
 * in one of four ways. Mode 0 sets the main background image, mode 1 asks the activity to refresh
 * its collage, mode 2 shows the bitmap as the cover and updates the editor frame, and any other
 * mode saves it to a temporary file and shows it as the selected image. onResourceReady forwards
 * to onBitmapReady. The load callbacks open or dismiss the shared loading dialog in
 * LottieDialogHolder, but only for mode 2 and for the save path.
 */
package app.renlania;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.Toast;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.myapplication.module.renlania.RenlaNiaActivity;

import java.io.File;

import d4.ImageFileHelper;
import checks.NullChecks;
import app.helper.NavigationHelper;
import dialogs.LottieDialogHolder;
import app.cart.databinding.RenlaNiaBinding;

public final class BitmapTarget extends CustomTarget<Bitmap> {

    /**
     * Chooses the branch in every callback. Values other than 0, 1 and 2 all take the save-to-file
     * path, so any new mode number lands there unless a branch is added for it.
     */
    public final int mode;
    public final RenlaNiaActivity activ;

    public BitmapTarget(RenlaNiaActivity renlaNiaActivity, int mode) {
        // Glide's no-argument CustomTarget constructor requests the image at its original size
        // rather than sized to a view.
        super();
        this.mode = mode;
        this.activ = renlaNiaActivity;
    }

    /**
     * Runs on success with the decoded bitmap. Each branch reads the activity's binding at call
     * time, so the layout must already be inflated when the load finishes.
     */
    public final void onBitmapReady(Bitmap bitmap) {
        RenlaNiaActivity renlaNiaActivity = this.activ;
        int mode = this.mode;
        if (mode == 0) {
            try {
                RenlaNiaBinding renlaNiaBinding = renlaNiaActivity.binding;
                if (renlaNiaBinding != null) {
                    // Any exception while setting the background is printed and ignored. Glide has
                    // already applied the image's orientation.
                    renlaNiaBinding.ivBackgroundColorMain.setImageBitmap(bitmap);
                } else {
                    // Whatever the helper does, the throw null after it ends this path with an
                    // exception. The surrounding catch prints it, so a missing binding leaves the
                    // background unchanged without crashing.
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else if (mode == 1) {
            int requestId = RenlaNiaActivity.REQUEST_ID;
            // Only refreshCollage is called here, and it takes no argument.
            renlaNiaActivity.refreshCollage();
        } else if (mode != 2) {
            // A new temp file receives the bitmap. Uri.parse of its absolute path gives a Uri with
            // no scheme whose path is the file path, and showSelectedImage(true) then displays it.
            File tempFile = ImageFileHelper.createTempImageFile();
            try {
                ImageFileHelper.saveBitmap(tempFile, bitmap, Boolean.FALSE);
                renlaNiaActivity.imageUri = Uri.parse(tempFile.getAbsolutePath());
                renlaNiaActivity.showSelectedImage(true);
            } catch (Exception exception2) {
                exception2.printStackTrace();
            }
            // The dialog is dismissed in its own try, after the save's try, so a save that throws
            // still closes the dialog.
            try {
                Dialog dialog = LottieDialogHolder.dialogLottie;
                if (dialog != null) {
                    dialog.dismiss();
                } else {
                    NullChecks.throwUninitializedProperty("dialogLottie");
                    throw null;
                }
            } catch (Exception exception3) {
                exception3.printStackTrace();
            }
        } else {
            // Unlike mode 0, a missing binding here is not caught, so the exception leaves
            // onBitmapReady.
            RenlaNiaBinding renlaNiaBinding2 = renlaNiaActivity.binding;
            if (renlaNiaBinding2 != null) {
                renlaNiaBinding2.ivCover.setImageBitmap(bitmap);
                RenlaNiaBinding renlaNiaBinding3 = renlaNiaActivity.binding;
                if (renlaNiaBinding3 != null) {
                    Rect rect = renlaNiaActivity.visibleFrame;
                    // getWindowVisibleDisplayFrame fills the activity's shared visibleFrame rect
                    // in place with the visible part of the window. updateEditorFrame is called
                    // after it, so it reads the fresh values.
                    renlaNiaBinding3.frameRawPhoto.getWindowVisibleDisplayFrame(rect);
                    renlaNiaActivity.updateEditorFrame();
                    return;
                }
                NullChecks.throwUninitializedProperty("binding");
                throw null;
            }
            NullChecks.throwUninitializedProperty("binding");
            throw null;
        }
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        // Only mode 2 shows the loading dialog when the request starts, and mode 2's failure path
        // dismisses it again.
        if (this.mode == 2) {
            NavigationHelper.showLoadingDialog();
        }
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        // A failed mode 2 load closes the dialog, finishes the activity and shows a toast. The
        // dialog is dismissed first, while the activity is still running.
        if (this.mode == 2) {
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
            RenlaNiaActivity renlaNiaActivity = this.activ;
            renlaNiaActivity.finish();
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(renlaNiaActivity, "Something went Wrong !!", 0).show();
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        // Only the save-to-file modes dismiss the dialog when the request is cleared, matching the
        // dismissal on their success path.
        if (this.mode != 0 && this.mode != 1 && this.mode != 2) {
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
        }
    }

    @Override
    public final void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
        // The transition is ignored, so the bitmap is applied at once without animation.
        onBitmapReady(obj);
    }
}
