package app.adapter.click;

/** A sticker view (text or image) that a drag listener moves and reports touches for. */
public interface StickerOwner {
}
