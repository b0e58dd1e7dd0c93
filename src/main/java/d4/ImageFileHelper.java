package d4;

import android.graphics.Bitmap;

import java.io.File;

import prefs.PreferenceHelper;
import storage.ChannelFlowCollector;

/**
 * Image files of the cover editor and its preview, in the app's cache: a new empty file for a
 * capture, and a bitmap written into it (PNG keeps the design's transparency, else JPEG).
 */
public final class ImageFileHelper {
    private ImageFileHelper() {
    }

    /** A new, uniquely named file in the cache's "images" folder. */
    public static File createImageFile() {
        File dir = new File(PreferenceHelper.getAppContext().getCacheDir(), "images");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "IMG_" + System.nanoTime() + ".png");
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
