/*
 * Receives a bitmap from a Glide request, writes it to a fresh image file, stores that file's path
 * on the editor activity and opens the cropper. onResourceReady is the entry point and forwards to
 * onBitmapReady, which picks the host cast by kind. A failure while saving is printed and leaves
 * the host's image and cropper untouched.
 */
package app.callback;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.myapplication.module.mousepad.MousePadEditorActivity;
import com.myapplication.module.nordevio.NordeVioEditorActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

import storage.ChannelFlowCollector;

import base.AccessoryHost;

/**
 * Saves a loaded bitmap to a new image file and hands its path to an editor. Kind 0 expects a
 * MousePadEditorActivity host and any other kind a NordeVioEditorActivity, or the cast fails.
 */
public final class BitmapSaveTarget extends CustomTarget {

    public final int kind;
    public final AccessoryHost host;

    public BitmapSaveTarget(AccessoryHost accessoryHost, int i) {
        this.kind = i;
        this.host = accessoryHost;
    }

    /**
     * Both branches run the same save, set and open steps; only the host type and its cropper
     * method differ. Uri.parse of an absolute path gives a Uri with no scheme, so imageUri here
     * holds a plain path rather than a content Uri.
     */
    public final void onBitmapReady(Bitmap bitmap) {
        switch (this.kind) {
            case 0:
                File myImagesFile = ChannelFlowCollector.createImageFile();
                try {
                    ChannelFlowCollector.saveBitmap(myImagesFile, bitmap, Boolean.FALSE);
                    ((MousePadEditorActivity) this.host).imageUri = Uri.parse(myImagesFile.getAbsolutePath());
                    ((MousePadEditorActivity) this.host).showCropper(true);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                File myImagesFile2 = ChannelFlowCollector.createImageFile();
                try {
                    ChannelFlowCollector.saveBitmap(myImagesFile2, bitmap, Boolean.FALSE);
                    ((NordeVioEditorActivity) this.host).imageUri = Uri.parse(myImagesFile2.getAbsolutePath());
                    ((NordeVioEditorActivity) this.host).setupCropper(true);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }

    /**
     * Nothing to release: the target keeps no reference to the bitmap after onBitmapReady returns.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    /**
     * The loaded resource is cast to Bitmap for either kind, so the request feeding this target
     * must produce bitmaps or a ClassCastException is thrown before anything is saved.
     */
    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        switch (this.kind) {
            case 0:
                onBitmapReady((Bitmap) obj);
                return;
            default:
                onBitmapReady((Bitmap) obj);
                return;
        }
    }
}
