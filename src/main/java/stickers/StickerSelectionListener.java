package stickers;

import com.myapplication.module.renlania.sticker.StickerActivity;

/** The sticker picker a sticker tap returns its URL to (ItemClickListener 10). */
public final class StickerSelectionListener {
    public final StickerActivity activity;

    public StickerSelectionListener(StickerActivity activity) {
        this.activity = activity;
    }
}
