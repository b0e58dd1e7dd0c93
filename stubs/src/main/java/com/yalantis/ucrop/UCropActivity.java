/*
 * Stand-in for the outside library uCrop (com.yalantis.ucrop), which no registry here serves in a
 * usable version. Own code written from the app's calls. Shows no crop screen: it decodes the
 * input image, cuts the largest centred part with the requested aspect ratio (the whole image when
 * no ratio is given), writes it to the output uri in the requested format and quality, and
 * finishes with RESULT_OK and EXTRA_OUTPUT_URI; on failure with UCrop.RESULT_ERROR and EXTRA_ERROR.
 * The app's manifest must declare it.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.yalantis.ucrop.view.GestureCropImageView;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    private static final int MAX_SIDE = 4096;

    @Override
    @SuppressWarnings("deprecation") // getParcelableExtra(String, Class) needs API 33
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            if (input == null || output == null) {
                throw new IllegalArgumentException("input and output uri are both required");
            }
            Bitmap cropped = cropCentred(GestureCropImageView.decode(this, input, MAX_SIDE),
                    intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f),
                    intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f));
            String format = intent.getStringExtra(UCrop.Options.EXTRA_COMPRESSION_FORMAT);
            int quality = intent.getIntExtra(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 90);
            try (OutputStream out = openOutput(output)) {
                cropped.compress(format != null ? Bitmap.CompressFormat.valueOf(format)
                        : Bitmap.CompressFormat.JPEG, quality, out);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    private static Bitmap cropCentred(Bitmap source, float ratioX, float ratioY) {
        if (ratioX <= 0 || ratioY <= 0) return source;
        float ratio = ratioX / ratioY;
        int w = source.getWidth(), h = source.getHeight();
        int cw = w, ch = h;
        if ((float) w / h > ratio) {
            cw = Math.max(1, Math.round(h * ratio));
        } else {
            ch = Math.max(1, Math.round(w / ratio));
        }
        if (cw == w && ch == h) return source;
        return Bitmap.createBitmap(source, (w - cw) / 2, (h - ch) / 2, cw, ch);
    }

    private OutputStream openOutput(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) return new FileOutputStream(uri.getPath());
        OutputStream out = getContentResolver().openOutputStream(uri);
        if (out == null) throw new FileNotFoundException(uri.toString());
        return out;
    }
}
