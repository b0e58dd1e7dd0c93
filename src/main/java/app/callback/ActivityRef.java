/*
 * Holds one PreparedMousePadActivity in a final field; WallpaperAdapter keeps it as its host
 * object.
 */
package app.callback;

import com.myapplication.module.mousepad.PreparedMousePadActivity;

public final class ActivityRef {

    public final PreparedMousePadActivity activity;

    public ActivityRef(PreparedMousePadActivity preparedMousePadActivity) {
        this.activity = preparedMousePadActivity;
    }
}
