/*
 * Compression runs in two stages. First decodeScaled reads only the image bounds and picks a
 * power-of-two sample size. It then decodes at that size and applies one Matrix holding both the
 * exact downscale and the EXIF rotation. compressToFile writes the result to the cache and
 * recycles the bitmap. maxWidth, maxHeight and format are public and read on every call, so
 * changing them affects later calls.
 */
package compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Shrinks a picked image before upload: scales it to fit maxWidth x maxHeight (keeping the aspect
 * ratio, never enlarging), applies the EXIF rotation and writes it in {@link #format} at
 * quality 80 into the app cache ("images" folder) under the source file's name.
 */
public final class ImageCompressor {
    public int maxWidth = 612;
    public int maxHeight = 816;
    public Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    private static final int QUALITY = 80;
    private final String destinationDirectoryPath;

    public ImageCompressor(Context context) {
        this.destinationDirectoryPath = context.getCacheDir().getPath() + File.separator + "images";
    }

    /** Writes the compressed copy of {@code imageFile} and returns it; I/O failures are rethrown unchecked. */
    public File compressToFile(File imageFile) {
        // Only the source's file name is kept, so two sources with the same name overwrite one
        // cached copy.
        File target = new File(destinationDirectoryPath + File.separator + imageFile.getName());
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // The image is decoded before the output stream is opened, so an undecodable source throws
        // without creating an empty target file.
        Bitmap bitmap = decodeScaled(imageFile);
        if (bitmap == null) {
            throw new UncheckedIOException(new IOException("Cannot decode image " + imageFile.getPath()));
        }
        try (FileOutputStream out = new FileOutputStream(target)) {
            bitmap.compress(format, QUALITY, out);
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            // Runs after a successful or failed write, so the bitmap is recycled on both paths.
            bitmap.recycle();
        }
        return target;
    }

    private Bitmap decodeScaled(File imageFile) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), bounds);
        // A file that cannot be read as an image leaves outWidth or outHeight at 0 or below, and
        // the caller turns that into an exception.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
        Bitmap decoded = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        if (decoded == null) {
            return null;
        }

        Matrix matrix = new Matrix();
        // Example: with 612 x 816, a decoded 2000 x 1500 image gives min(1, 0.306, 0.544) = 0.306,
        // or about 612 x 459. An image already inside the box gives 1, so it is never enlarged.
        float scale = Math.min(1f, Math.min(maxWidth / (float) decoded.getWidth(), maxHeight / (float) decoded.getHeight()));
        if (scale < 1f) {
            matrix.postScale(scale, scale);
        }
        int rotation = exifRotation(imageFile);
        if (rotation != 0) {
            matrix.postRotate(rotation);
        }
        // With neither scaling nor rotation, the decoded bitmap is returned as it is, with no
        // copy.
        if (matrix.isIdentity()) {
            return decoded;
        }
        Bitmap result = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
        // createBitmap can return its source unchanged, and recycling it then would destroy the
        // result.
        if (result != decoded) {
            decoded.recycle();
        }
        return result;
    }

    private int sampleSize(int width, int height) {
        int sample = 1;
        // The sample doubles only while both halved sides stay at or above the target. Example:
        // 4000 x 3000 goes to 2 (2000 >= 612 and 1500 >= 816). It stops there because 750 < 816.
        while ((width / (sample * 2)) >= maxWidth && (height / (sample * 2)) >= maxHeight) {
            sample *= 2;
        }
        return sample;
    }

    private static int exifRotation(File imageFile) {
        try {
            int orientation = new ExifInterface(imageFile.getAbsolutePath())
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                // Flipped and transposed orientations also land here, so they get no rotation.
                default:
                    return 0;
            }
        } catch (IOException e) {
            // If EXIF cannot be read, the image is treated as upright instead of failing the
            // compression.
            return 0;
        }
    }
}
