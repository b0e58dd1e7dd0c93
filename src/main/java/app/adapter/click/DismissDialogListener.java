package app.adapter.click;

import android.app.Dialog;
import android.view.View;

import okhttp3.Call;

/**
 * Cancel button of the font download dialog: stops the download and closes the dialog.
 */
public final class DismissDialogListener implements View.OnClickListener {

    public final Dialog dialog;
    public final Call download;

    public DismissDialogListener(Dialog dialog, Call download) {
        this.dialog = dialog;
        this.download = download;
    }

    @Override
    public final void onClick(View v) {
        download.cancel();
        dialog.dismiss();
    }
}
