/*
 * Part of the stand-in for the outside library AndroidTagView (co.lujun): the callback that
 * co.lujun.androidtagview.TagContainerLayout reports tag taps to. The app imports it under this
 * package. Own code written from the app's two implementers, which override different names:
 * one overrides onTagClick / onTagLongClick / onTagCrossClick, the other onItemSelected /
 * onDismiss / onPageChanged. The container calls the first three; each by default forwards to its
 * counterpart, so both implementers get the taps.
 */
package tags;

public interface TagActionListener {

    /** The tag at {@code position} was tapped. */
    default void onTagClick(int position) {
        onItemSelected(position);
    }

    /** A tag was long-pressed. */
    default void onTagLongClick() {
        onDismiss();
    }

    /** The cross of the tag at {@code position} was tapped. */
    default void onTagCrossClick(int position) {
        onPageChanged(position);
    }

    /** Same as {@link #onTagClick(int)}, for implementers that override this name. */
    default void onItemSelected(int position) {
    }

    /** Same as {@link #onTagLongClick()}, for implementers that override this name. */
    default void onDismiss() {
    }

    /** Same as {@link #onTagCrossClick(int)}, for implementers that override this name. */
    default void onPageChanged(int position) {
    }
}
