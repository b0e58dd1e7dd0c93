package app.velretia;

import com.myapplication.module.velretia.VelreTiaActivity;

/**
 * Listener of a PreparedWallpaperAdapter: the design picker that opens the editor, and the
 * ItemClickListener action its tiles use (22 wallpapers, 23 templates).
 */
public final class PreparedListHost {
    public final VelreTiaActivity activity;
    public final int action;

    public PreparedListHost(VelreTiaActivity activity) {
        this(activity, 22);
    }

    public PreparedListHost(VelreTiaActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }
}
