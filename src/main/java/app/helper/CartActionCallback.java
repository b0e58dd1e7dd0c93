package app.helper;

/**
 * Two-button dialog callback used by {@link NavigationHelper#showMessageDialog}: onAction is the
 * positive button (for example "Try again"), onClose the negative one (for example "Cancel").
 */
public interface CartActionCallback {
    void onAction();

    void onClose();
}
