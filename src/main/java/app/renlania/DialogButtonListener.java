/*
 * Hides the soft keyboard when a text dialog is closed by its button or cancelled. The button path
 * dismisses the dialog first, while the cancel path only hides the keyboard. The keyboard is
 * hidden with the dialog's focused view's window token if it has one, otherwise the activity's.
 */
package app.renlania;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.myapplication.module.renlania.RenlaNiaActivity;

/**
 * Cancel (button, back or outside tap) of the editor's text dialogs: closes the dialog and the
 * keyboard that the dialog opened.
 */
public final class DialogButtonListener implements View.OnClickListener, DialogInterface.OnCancelListener {
    public final Dialog dialog;
    public final RenlaNiaActivity activity;
    public final int kind;

    public DialogButtonListener(Dialog dialog, RenlaNiaActivity activity, int kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Dismisses before hiding, so the dialog is closed even when no input service is found.
        dialog.dismiss();
        hideKeyboard();
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // The dialog is already being cancelled here, so only the keyboard needs closing.
        hideKeyboard();
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The focus can be null, for example when no field holds focus, and the activity's decor
        // view token is used then.
        View focus = dialog.getCurrentFocus();
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus != null ? focus.getWindowToken() : activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }
}
