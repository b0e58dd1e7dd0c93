package d4;

import android.graphics.Bitmap;

import java.io.File;

import storage.ChannelFlowCollector;

/**
 * Image files of the cover editor and its preview, in the app's cache: a new empty file for a
 * capture, and a bitmap written into it (PNG keeps the design's transparency, else JPEG).
 */
public final class ImageFileHelper {
    private ImageFileHelper() {
    }

    /** A new, uniquely named image file in the app's cache (see ChannelFlowCollector). */
    public static File createImageFile() {
        return ChannelFlowCollector.createImageFile();
    }

    /** The same as {@link #createImageFile()}; the file is overwritten by each save. */
    public static File createTempImageFile() {
        return createImageFile();
    }

    /** Writes {@code bitmap} into {@code file}: PNG when {@code png} is true, else JPEG at 100. */
    public static void saveBitmap(File file, Bitmap bitmap, Boolean png) {
        ChannelFlowCollector.saveBitmap(file, bitmap, png);
    }
}
