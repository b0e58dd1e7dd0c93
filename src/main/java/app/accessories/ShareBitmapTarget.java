/*
 * Receives a bitmap loaded by Glide, writes it as a JPEG into the given file and sends it with an
 * ACTION_SEND intent. The share text combines the product name, a link built from shareType and
 * the URL-encoded product id, and the app name. The file is exposed through a FileProvider content
 * URI, and read access is granted to every package that can handle the intent before it starts.
 */
package app.accessories;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.myapplication.module.accessories.ProductDetailActivity;
import com.mobile.cover.photo.phonecasemaker.printcover.R;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;

public final class ShareBitmapTarget extends CustomTarget {
    public final File file;
    public final ProductDetailActivity activity;
    public final String shareType;

    public ShareBitmapTarget(File file, ProductDetailActivity activity, String shareType) {
        this.file = file;
        this.activity = activity;
        this.shareType = shareType;
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onResourceReady(Object obj, Transition transition) {
        // Checked exceptions from URLEncoder.encode are rethrown unchanged
        try {
            FileOutputStream fileOutputStream = null;
            Bitmap bitmap = (Bitmap) obj;
            try {
                fileOutputStream = new FileOutputStream(file);
            } catch (FileNotFoundException e3) {
                e3.printStackTrace();
            }
            // Quality 100 is the maximum JPEG quality; the file must be fully written and closed
            // before its URI is shared.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            try {
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (IOException e4) {
                e4.printStackTrace();
            }
            // For product id 42 the link ends in Share/<shareType>/42; encoding keeps any other
            // characters URL-safe.
            String str = "Check this out\n" + activity.accessoriesPojo.getName() + "\n" + "https://shop.example/Share/" + shareType + "/" + URLEncoder.encode(String.valueOf(activity.accessoriesPojo.getId()), "UTF-8") + " on " + activity.getResources().getString(R.string.app_name);
            try {
                ProductDetailActivity productDetailActivity = activity;
                // getUriForFile requires the file to be under a path configured for this provider
                // authority; otherwise it throws, and the catch below only logs the error.
                Uri uriD = FileProvider.getUriForFile(productDetailActivity, "com.mobile.cover.photo.phonecasemaker.printcover.provider", this.file);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/*");
                intent.putExtra("android.intent.extra.TEXT", str);
                intent.putExtra("android.intent.extra.STREAM", uriD);
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiver read the
                // content URI.
                intent.addFlags(1);
                // 65536 is MATCH_DEFAULT_ONLY; each matching package is then granted read access
                // (mode 1) explicitly.
                List<ResolveInfo> listQueryIntentActivities = activity.getPackageManager().queryIntentActivities(intent, 65536);
                Iterator<ResolveInfo> it = listQueryIntentActivities.iterator();
                while (it.hasNext()) {
                    activity.grantUriPermission(it.next().activityInfo.packageName, uriD, 1);
                }
                activity.startActivity(intent);
            } catch (Exception e5) {
                e5.printStackTrace();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without declaring it; T is inferred as
     * RuntimeException at the call site, and the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
