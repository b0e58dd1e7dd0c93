package views;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Layout helpers for the image viewer's open transition.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** True when some part of {@code view} is currently drawn on screen. */
    public static boolean isVisibleOnScreen(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    public static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    /** Sets the given margins; a null argument keeps that side's current margin. */
    public static void setMargins(View view, Integer start, Integer top, Integer end, Integer bottom) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
        margins.setMarginStart(start != null ? start : margins.getMarginStart());
        margins.topMargin = top != null ? top : margins.topMargin;
        margins.setMarginEnd(end != null ? end : margins.getMarginEnd());
        margins.bottomMargin = bottom != null ? bottom : margins.bottomMargin;
        view.setLayoutParams(margins);
    }
}
