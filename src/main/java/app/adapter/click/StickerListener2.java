/*
 * Callbacks for an edit request and an integer progress change.
 */
package app.adapter.click;

public interface StickerListener2 {
    void onEdit();

    void onProgressChanged(int i);
}
