package sticker;

import app.adapter.click.StickerListener;

/** The editor that an image StickerView reports its touches, scaling and rotation to. */
public interface StickerCallback extends StickerListener {
}
