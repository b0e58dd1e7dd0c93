package dialogs;

import android.app.Dialog;

/**
 * Holds the app-wide loading dialog (a Lottie animation) that
 * {@link app.helper.NavigationHelper#showLottieDialog} creates for the current screen. Result
 * handlers dismiss it through this field.
 */
public final class LottieDialogHolder {
    public static Dialog dialogLottie;

    private LottieDialogHolder() {
    }
}
