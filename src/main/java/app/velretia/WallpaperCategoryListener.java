package app.velretia;

/**
 * Told when a wallpaper category is tapped: {@code images} is the category's comma-separated image
 * list, to be shown as the next grid.
 */
public interface WallpaperCategoryListener {
    void onImagesReady(String images);
}
