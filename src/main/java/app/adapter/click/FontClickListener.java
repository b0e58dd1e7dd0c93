/*
 * Handles a tap on a font row. Action 0 applies a font that is already available: it selects the
 * row, rebinds the list, saves the name under FONT_STYLE and reports it to the adapter's listener.
 * Any other action downloads the font: it marks the row as selected and pending, checks the
 * network, then shows a progress dialog and enqueues an OkHttp call. FontDownload writes the
 * response into the font directory, and its callbacks run off the main thread, so every UI change
 * is posted through the progress bar.
 */
package app.adapter.click;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.MyApplication;
import com.myapplication.module.renlania.RenlaNiaActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import prefs.PreferenceHelper;

public final class FontClickListener implements View.OnClickListener {

    public final int value;
    public final String fontName;
    public final FontAdapter owner;
    public final int action;

    public FontClickListener(FontAdapter fontAdapter, int i, String str, int action) {
        this.action = action;
        this.owner = fontAdapter;
        this.value = i;
        this.fontName = str;
    }

    @Override
    public final void onClick(View view) {
        FontAdapter fontAdapter;
        int value;
        String fontName;
        Context context;

        // Action 0 means the font can be used now; any other value takes the download path.
        switch(this.action) {
            case 0:
                value = this.value;
                fontName = this.fontName;
                fontAdapter = this.owner;
                fontAdapter.selectedIndex = value;
                fontAdapter.notifyDataSetChanged();
                // The name is saved before the listener is told, so the stored preference already
                // holds the new font when the callback runs.
                PreferenceHelper.putString("FONT_STYLE", fontName);
                fontAdapter.listener.onFontSelected((int) value, (String) fontName);
                break;
            default:
                FontAdapter adapter2 = this.owner;
                value = this.value;
                adapter2.selectedIndex = value;
                adapter2.pendingIndex = value;
                context = adapter2.context;
                ConnectivityManager connectivityManager = (ConnectivityManager)
                        context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo currentNetworkInfo = connectivityManager.getActiveNetworkInfo();
                boolean networkAvailable = currentNetworkInfo != null &&
                  currentNetworkInfo.isConnected();
                // When offline only the toast is shown; the two index fields were already updated
                // above and no rebind happens in this branch.
                if (!networkAvailable) {
                    Toast.makeText(context, "No Internet Connected",
                            Toast.LENGTH_SHORT).show();
                }
                if (networkAvailable) {
                    try {
                        Dialog dialog3 = new Dialog(context);
                        // Feature 1 is Window.FEATURE_NO_TITLE, and ColorDrawable(0) is fully
                        // transparent, so only the custom layout's own background is visible.
                        dialog3.requestWindowFeature(1);
                        dialog3.getWindow().setBackgroundDrawable(
                                new ColorDrawable(0));
                        // The dialog is not cancelable, so only its cancel button closes it. That
                        // button stops the download.
                        dialog3.setCancelable(false);
                        dialog3.setContentView(R.layout.custom_progress_dialog);
                        Button cancelBtn = (Button)
                                dialog3.findViewById(R.id.btnCancel);
                        ProgressBar progressBar =
                                (ProgressBar) dialog3.findViewById(R.id.progressbar);
                        // No separator is added after the stored base, so it must end with a
                        // slash; a base of "base/" and a name "A.ttf" give "base/fonts/A.ttf".
                        String fontpath = PreferenceHelper.getString("KEY_FONT_PATH", "") +
                                "fonts" + "/" + this.fontName;
                        File target = new File(PreferenceHelper.getFontDirectory(), this.fontName);
                        Call download = new OkHttpClient().newCall(new Request.Builder().url(fontpath).build());
                        cancelBtn.setOnClickListener(new DismissDialogListener(dialog3, download));
                        dialog3.show();
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the
                        // screen width and wraps its content's height.
                        dialog3.getWindow().setLayout(-1, -2);
                        // The font is written to the font directory with progress on the bar; when
                        // it is there the list rebinds, and its pendingIndex applies the font.
                        download.enqueue(new FontDownload(this.owner, dialog3, progressBar, target));
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    fontAdapter = this.owner;
                    // This rebind runs right after enqueue, before the download ends, so the row
                    // shows its selected state at once.
                    fontAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /** Writes the downloaded font, then closes the dialog and rebinds the font list. */
    static final class FontDownload implements Callback {
        final FontAdapter adapter;
        final Dialog dialog;
        final ProgressBar progressBar;
        final File target;

        FontDownload(FontAdapter adapter, Dialog dialog, ProgressBar progressBar, File target) {
            this.adapter = adapter;
            this.dialog = dialog;
            this.progressBar = progressBar;
            this.target = target;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            // A tap on the cancel button reaches here with isCanceled true, so no error toast is
            // shown; the list is still rebound.
            finish(!call.isCanceled());
        }

        @Override
        public void onResponse(Call call, Response response) {
            boolean failed = true;
            try {
                // A non-2xx status or a missing body leaves failed true, so the user sees the
                // error toast.
                if (response.isSuccessful() && response.body() != null) {
                    target.getParentFile().mkdirs();
                    // contentLength is -1 when the size is unknown; the check below then skips
                    // progress updates, while the bytes are still written.
                    long total = response.body().contentLength();
                    long done = 0;
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                        byte[] chunk = new byte[8192];
                        int read;
                        while ((read = in.read(chunk)) != -1) {
                            out.write(chunk, 0, read);
                            done += read;
                            if (total > 0) {
                                // The multiply comes before the divide, in long, so 4096 of 16384
                                // bytes gives 25 rather than 0.
                                int percent = (int) (done * 100 / total);
                                // The callback runs on an OkHttp thread, so the bar is updated
                                // through post onto its UI thread.
                                progressBar.post(() -> progressBar.setProgress(percent));
                            }
                        }
                    }
                    failed = false;
                }
            } catch (IOException e) {
                e.printStackTrace();
                // A read or write error deletes the partial file, so no truncated font is left in
                // the font directory.
                target.delete();
            } finally {
                // The response is closed on every path, including early failure, so its connection
                // is released.
                response.close();
            }
            // Success leaves failed false, so no toast; a cancel during the copy throws an
            // IOException, but isCanceled suppresses the toast.
            finish(failed && !call.isCanceled());
        }

        private void finish(boolean failed) {
            progressBar.post(() -> {
                // The cancel button may already have dismissed the dialog, so it is only dismissed
                // while still showing.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (failed) {
                    Toast.makeText(adapter.context, "Font Not Found", Toast.LENGTH_SHORT).show();
                }
                // The list is rebound on every outcome, so the row shows the downloaded or missing
                // state.
                adapter.notifyDataSetChanged();
            });
        }
    }
}
