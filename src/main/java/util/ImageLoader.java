package util;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Small shared helpers the adapters and screens repeat: row inflation, Glide requests built from
 * a domain + folder + file name with a placeholder, the common request options, and string
 * joining.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    /**
     * Inflates {@code layoutRes} for a RecyclerView row: {@code parent} must be non-null
     * ({@code paramName} names it in the exception).
     */
    public static View inflate(ViewGroup parent, String paramName, int layoutRes, ViewGroup root, boolean attachToRoot) {
        if (parent == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attachToRoot);
    }

    /** Loads {@code domain + folder + file} with {@code placeholder} shown until it arrives. */
    public static RequestBuilder<Drawable> load(String domain, String folder, String file, RequestManager requestManager, int placeholder) {
        return requestManager.load(domain + folder + file).placeholder(placeholder);
    }

    /** Loads the bundled drawable {@code resId} with {@code placeholder}. */
    public static RequestBuilder<Drawable> load(int resId, RequestManager requestManager, int placeholder) {
        return requestManager.load(Integer.valueOf(resId)).placeholder(placeholder);
    }

    /** The options every image request here shares: results are cached on disk. */
    @SuppressWarnings("unchecked")
    public static <T extends BaseRequestOptions<?>> T applyOptions(T request) {
        return (T) request.diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /** Joins the parts as StringBuilder.append would (null becomes "null"). */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** Appends {@code value} and {@code suffix} to {@code sb} and returns the whole text. */
    public static String appendAndBuild(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Reached only when a result has an unexpected type: always throws. */
    public static void castResult(Object result) {
        throw new ClassCastException("Unexpected result type: " + (result == null ? "null" : result.getClass().getName()));
    }
}
