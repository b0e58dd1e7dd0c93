package app.tshirt;

/**
 * Receives the entry picked in the size or option dialog of
 * {@link app.helper.NavigationHelper#showSizeDialog} / {@link app.helper.NavigationHelper#openDialog}.
 */
public interface SizeSelectCallback {
    void onSizeSelected(String selection);
}
