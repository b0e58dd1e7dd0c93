/*
 * Click handler whose every branch ends by dismissing the dialog it was built with, so the mode
 * given to the constructor does not change what happens to the dialog. Modes 3, 4 and 5 first read
 * a static int from PreviewActivity, NewNavigationActivity or HotDealActivity.
 */
package app.helper;

import android.app.Dialog;
import android.view.View;

import com.myapplication.module.renlania.preview.PreviewActivity;
import com.myapplication.module.homenew.NewNavigationActivity;
import com.myapplication.module.sharehotdeal.HotDealActivity;

import checks.NullChecks;

public final class DismissDialogListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; values 0 to 6 have their own cases, and any other value takes
     * the default, which dismisses in the same way.
     */
    public final int mode;
    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog, int i) {
        this.mode = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int selectedOptionIndex;
        Dialog dialog;
        switch (this.mode) {
            case 0:
                dialog = this.dialog;
                // The dialog goes through the null check at click time rather than in the
                // constructor, so a null dialog is accepted when the listener is built.
                NullChecks.checkParameterNotNull(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 1:
                dialog = this.dialog;
                NullChecks.checkParameterNotNull(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 2:
                dialog = this.dialog;
                NullChecks.checkParameterNotNull(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 3:
                dialog = this.dialog;
                selectedOptionIndex = PreviewActivity.DEFAULT_MODE;
                NullChecks.checkParameterNotNull(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 4:
                dialog = this.dialog;
                selectedOptionIndex = NewNavigationActivity.ZERO_VALUE;
                NullChecks.checkParameterNotNull(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 5:
                dialog = this.dialog;
                selectedOptionIndex = HotDealActivity.DEFAULT_INT;
                NullChecks.checkParameterNotNull(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 6:
                dialog = this.dialog;
                NullChecks.checkParameterNotNull(dialog, "$dialog");
                dialog.dismiss();
                return;
            default:
                dialog = this.dialog;
                NullChecks.checkParameterNotNull(dialog, "$dialogg");
                dialog.dismiss();
                return;
        }
    }
}
