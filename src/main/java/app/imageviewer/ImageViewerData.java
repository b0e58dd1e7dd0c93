package app.imageviewer;

import android.widget.ImageView;

/** What an image viewer opens with: the page shown first and the view it was opened from. */
public final class ImageViewerData {
    public int startPosition;
    public ImageView sourceView;
}
