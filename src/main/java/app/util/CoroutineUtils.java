package app.util;

import java.util.ArrayList;
import java.util.Collection;

/**
 * List helpers of the product detail pages.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** A new mutable ArrayList with the image names of {@code images}, in order. */
    public static ArrayList<String> buildImageList(Collection<String> images) {
        return new ArrayList<>(images);
    }
}
