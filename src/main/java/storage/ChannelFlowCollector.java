package storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

import prefs.PreferenceHelper;

/**
 * Image files of the photo editors: a new file in the app's "MyImages" cache folder, a picked
 * image copied into one, and a captured bitmap written to one before upload.
 */
public final class ChannelFlowCollector {
    private ChannelFlowCollector() {
    }

    /** A new, empty, uniquely named file in the cache's MyImages folder. */
    public static File createImageFile() {
        File dir = new File(PreferenceHelper.getAppContext().getCacheDir(), "MyImages");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        try {
            return File.createTempFile("IMG_" + System.currentTimeMillis() + "_", ".jpg", dir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Copies the image behind {@code uri} (content: or file:) into a new image file. */
    public static File fileFromUri(Context context, Uri uri) {
        File file = createImageFile();
        try (InputStream in = "file".equals(uri.getScheme()) || uri.getScheme() == null
                ? new java.io.FileInputStream(uri.getPath())
                : context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return file;
    }

    /** Writes {@code bitmap} into {@code file}: PNG when {@code png} is true, else JPEG at 100. */
    public static void saveBitmap(File file, Bitmap bitmap, Boolean png) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Boolean.TRUE.equals(png) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
