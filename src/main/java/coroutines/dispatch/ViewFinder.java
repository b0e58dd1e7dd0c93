package coroutines.dispatch;

import android.view.View;
import android.view.ViewGroup;

/**
 * View lookup used by the hand-written view bindings: searches below the root, never the root
 * itself, and returns null when no child has the id.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * The first view with id found under a direct child of rootView, or null. A root that is not a
     * ViewGroup has no children and gives null.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }

    // Other names of findChildViewById, as call sites write them.
    public static <T extends View> T find(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static <T extends View> T findById(View rootView, int id) {
        return findChildViewById(rootView, id);
    }
}
