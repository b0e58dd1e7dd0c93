package picker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Toast;

/**
 * Opens the system image picker for result {@link #REQUEST_CODE} (200) and reads the picked
 * image back in onActivityResult. API 33+ uses the photo picker, which needs no storage
 * permission; older versions use ACTION_GET_CONTENT.
 */
public final class FilePickerHelper {
    public static final int REQUEST_CODE = 200;

    private FilePickerHelper() {
    }

    public static void openGallery(Activity activity) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= 33) {
            intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        }
        try {
            activity.startActivityForResult(intent, REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "App Not Found", Toast.LENGTH_SHORT).show();
        }
    }

    /** The picked image of a {@link #REQUEST_CODE} result, or null when the result has none. */
    public static Uri getImageUri(Activity activity, Intent data) {
        if (data == null) {
            return null;
        }
        Uri uri = data.getData();
        if (uri == null) {
            ClipData clip = data.getClipData();
            if (clip != null && clip.getItemCount() > 0) {
                uri = clip.getItemAt(0).getUri();
            }
        }
        return uri;
    }
}
