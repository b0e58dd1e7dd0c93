/*
 * Stand-in for the outside library uCrop (com.yalantis.ucrop), which no registry here serves in a
 * usable version. Own code written from the app's calls and its one subclass (which overrides
 * e(), j(), k(float[]) and reads K, the names it uses). An image view whose picture the user drags
 * (one or more fingers) and pinch-zooms under a crop rectangle. Once laid out, the picture first
 * covers the crop rectangle (or the whole view when that is empty), centred; when a gesture ends,
 * setImageToWrapCropBounds pulls it back to cover the rectangle again. No rotation.
 */
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class GestureCropImageView extends ImageView {

    /** Told when setCropRect changes the crop rectangle. */
    public interface CropBoundsChangeListener {
        void onCropBoundsChanged(RectF cropRect);
    }

    /** True once the picture is laid out in the view and its matrix is shown. */
    protected boolean K;
    private final Matrix current = new Matrix();
    private final RectF cropRect = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private CropBoundsChangeListener cropBoundsChangeListener;
    private int maxBitmapSize;
    private float lastFocusX, lastFocusY;
    private int lastPointerCount;

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        current.postScale(detector.getScaleFactor(), detector.getScaleFactor(),
                                detector.getFocusX(), detector.getFocusY());
                        setImageMatrix(new Matrix(current));
                        return true;
                    }
                });
    }

    /** Largest side, in pixels, that a loaded picture is decoded to (0: 2048). */
    public void setMaxBitmapSize(int maxBitmapSize) {
        this.maxBitmapSize = maxBitmapSize;
    }

    public void setCropRect(RectF rect) {
        cropRect.set(rect);
        if (cropBoundsChangeListener != null) cropBoundsChangeListener.onCropBoundsChanged(new RectF(cropRect));
        if (K) setImageToWrapCropBounds(false);
    }

    public void setCropBoundsChangeListener(CropBoundsChangeListener listener) {
        cropBoundsChangeListener = listener;
    }

    /** Shows the picture at {@code imageUri}; {@code outputUri} is not used by this stand-in. */
    public void setImageUri(Uri imageUri, Uri outputUri) {
        try {
            Bitmap bitmap = decode(getContext(), imageUri, maxBitmapSize > 0 ? maxBitmapSize : 2048);
            K = false;
            setImageBitmap(bitmap);
            if (getWidth() > 0 && getHeight() > 0) e();
        } catch (IOException | RuntimeException ex) {
            Log.w("GestureCropImageView", "cannot load " + imageUri, ex);
        }
    }

    /** The app also calls setImageUri under these names. */
    public void load(Uri imageUri, Uri outputUri) {
        setImageUri(imageUri, outputUri);
    }

    public void loadImage(Uri imageUri, Uri outputUri) {
        setImageUri(imageUri, outputUri);
    }

    public void loadImageUri(Uri imageUri, Uri outputUri) {
        setImageUri(imageUri, outputUri);
    }

    /**
     * If the picture no longer covers the crop rectangle, scales it up and shifts it just enough
     * that it does. Applied at once ({@code animate} is not used).
     */
    public void setImageToWrapCropBounds(boolean animate) {
        if (!K || j()) return;
        RectF crop = cropBounds();
        RectF image = imageRect();
        float scale = Math.max(crop.width() / image.width(), crop.height() / image.height());
        if (scale > 1f) {
            current.postScale(scale, scale, image.centerX(), image.centerY());
            image = imageRect();
        }
        float dx = image.left > crop.left ? crop.left - image.left
                : image.right < crop.right ? crop.right - image.right : 0;
        float dy = image.top > crop.top ? crop.top - image.top
                : image.bottom < crop.bottom ? crop.bottom - image.bottom : 0;
        current.postTranslate(dx, dy);
        setImageMatrix(new Matrix(current));
    }

    /** The picture is laid out: it is made to cover the crop bounds, centred, and shown. */
    protected void e() {
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) return;
        RectF crop = cropBounds();
        float w = d.getIntrinsicWidth(), h = d.getIntrinsicHeight();
        float scale = Math.max(crop.width() / w, crop.height() / h);
        current.setScale(scale, scale);
        current.postTranslate(crop.centerX() - w * scale / 2, crop.centerY() - h * scale / 2);
        K = true;
        setImageMatrix(new Matrix(current));
    }

    /** Whether the picture covers the crop bounds now. */
    protected boolean j() {
        Drawable d = getDrawable();
        if (d == null) return true;
        float w = d.getIntrinsicWidth(), h = d.getIntrinsicHeight();
        float[] corners = {0, 0, w, 0, w, h, 0, h};
        current.mapPoints(corners);
        return k(corners);
    }

    /** Whether the picture with these corners (x, y pairs) covers the crop bounds. */
    protected boolean k(float[] values) {
        RectF image = new RectF(values[0], values[1], values[0], values[1]);
        for (int i = 2; i + 1 < values.length; i += 2) image.union(values[i], values[i + 1]);
        return image.contains(cropBounds());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!K && getDrawable() != null) e();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!K) return super.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        int count = event.getPointerCount();
        float fx = 0, fy = 0;
        for (int i = 0; i < count; i++) {
            fx += event.getX(i);
            fy += event.getY(i);
        }
        fx /= count;
        fy /= count;
        if (action == MotionEvent.ACTION_MOVE && count == lastPointerCount) {
            current.postTranslate(fx - lastFocusX, fy - lastFocusY);
            setImageMatrix(new Matrix(current));
        }
        lastFocusX = fx;
        lastFocusY = fy;
        lastPointerCount = count;
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            lastPointerCount = 0;
            setImageToWrapCropBounds(false);
        }
        return true;
    }

    private RectF cropBounds() {
        return cropRect.isEmpty() ? new RectF(0, 0, getWidth(), getHeight()) : new RectF(cropRect);
    }

    private RectF imageRect() {
        Drawable d = getDrawable();
        RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        current.mapRect(r);
        return r;
    }

    /** Decodes the picture at {@code uri}, sampled down so its longer side is at most maxSide. */
    public static Bitmap decode(Context context, Uri uri, int maxSide) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = open(context, uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > maxSide) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap;
        try (InputStream in = open(context, uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) throw new IOException("not an image: " + uri);
        return bitmap;
    }

    private static InputStream open(Context context, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) return new FileInputStream(uri.getPath());
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) throw new FileNotFoundException(uri.toString());
        return in;
    }
}
