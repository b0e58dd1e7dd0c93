/*
 * A deferred alpha change for a TextStickerView. When run, mode 0 sets the alpha of its realText,
 * and any other mode sets the alpha of its flippedText.
 */
package app.adapter.click;

public final class AlphaRunnable implements Runnable {

    public final int mode;
    public final TextStickerView view;
    public final float alpha;

    public AlphaRunnable(TextStickerView flippedShadowShader, float alpha, int mode) {
        this.mode = mode;
        this.view = flippedShadowShader;
        this.alpha = alpha;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                view.realText.setAlpha(alpha);
                break;
            case 1:
                view.flippedText.setAlpha(alpha);
                break;
            default:
                view.flippedText.setAlpha(alpha);
                break;
        }
    }
}
