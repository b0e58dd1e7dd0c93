/*
 * Click handler for a two-button dialog: mode 0 calls the callback's onAction, any other mode
 * calls its onClose, and both then dismiss the dialog.
 */
package app.helper;

import android.app.Dialog;
import android.view.View;

import checks.NullChecks;

public final class DialogButtonListener implements View.OnClickListener {
    public final int mode;
    public final CartActionCallback callback;
    public final Dialog dialog;

    /**
     * The mode comes last in the argument list and picks the branch in onClick.
     */
    public DialogButtonListener(CartActionCallback cartActionCallback, Dialog dialog, int i) {
        this.mode = i;
        this.callback = cartActionCallback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        Dialog dialog;
        CartActionCallback cartActionCallback;
        switch (i) {
            case 0:
                cartActionCallback = this.callback;
                dialog = this.dialog;
                NullChecks.checkParameterNotNull(dialog, "$dialog");
                // A null callback is allowed; the dialog is still dismissed.
                if (cartActionCallback != null) {
                    cartActionCallback.onAction();
                }
                // Dismissal comes after the callback, so the callback runs while the dialog is
                // still showing.
                dialog.dismiss();
                return;
            default:
                cartActionCallback = this.callback;
                dialog = this.dialog;
                NullChecks.checkParameterNotNull(dialog, "$dialog");
                if (cartActionCallback != null) {
                    cartActionCallback.onClose();
                }
                dialog.dismiss();
                return;
        }
    }
}
