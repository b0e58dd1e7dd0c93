package app.preview.handlers;

import com.myapplication.module.renlania.preview.PreviewActivity;

import java.util.List;

/**
 * Plain pair of the preview activity and an untyped list, both stored as given.
 */
public final class PreviewListHolder {
    public final PreviewActivity activity;
    public final List items;

    public PreviewListHolder(PreviewActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }
}
