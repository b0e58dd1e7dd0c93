package app.helper;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * Small device helpers for screens: closing the soft keyboard and naming a picked file's type.
 * Dialogs and the connectivity check live in NavigationHelper.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /**
     * Hides the soft keyboard that view's window shows, if any.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null && view != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The file extension that uri's type maps to, e.g. "png" or "jpg": from the content resolver's
     * MIME type for content: URIs, from the file name otherwise. Null when neither is known.
     */
    public static String getMimeType(Context context, Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String type = context.getContentResolver().getType(uri);
            return MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        }
        String path = uri.getPath();
        return MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(path == null ? "" : path)).toString());
    }
}
