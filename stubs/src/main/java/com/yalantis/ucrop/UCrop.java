/*
 * Stand-in for the outside library uCrop (com.yalantis.ucrop), which no registry here serves in a
 * usable version. Own code written from the app's calls: the extras the app puts into the intent
 * it starts UCropActivity with, the request code, and the compression options.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

public final class UCrop {
    public static final int REQUEST_CROP = 609;
    /** Result code of UCropActivity when it could not crop; the cause is in EXTRA_ERROR. */
    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER + 1;

    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.extra.INPUT_URI";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.extra.OUTPUT_URI";
    public static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.extra.ASPECT_RATIO_X";
    public static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.extra.ASPECT_RATIO_Y";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.extra.ERROR";

    private UCrop() {
    }

    /** Output settings, handed to UCropActivity as extras through getOptionBundle(). */
    public static final class Options {
        static final String EXTRA_COMPRESSION_FORMAT = "com.yalantis.ucrop.extra.COMPRESSION_FORMAT";
        static final String EXTRA_COMPRESSION_QUALITY = "com.yalantis.ucrop.extra.COMPRESSION_QUALITY";

        private final Bundle optionBundle = new Bundle();

        public Bundle getOptionBundle() {
            return optionBundle;
        }

        public void setCompressionFormat(Bitmap.CompressFormat format) {
            optionBundle.putString(EXTRA_COMPRESSION_FORMAT, format.name());
        }

        /** 0 to 100, as for Bitmap.compress. */
        public void setCompressionQuality(int quality) {
            optionBundle.putInt(EXTRA_COMPRESSION_QUALITY, quality);
        }
    }
}
