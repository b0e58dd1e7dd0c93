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

import download.DownloadTask;
import listeners.EmptyDownloadListener;
import prefs.PreferenceHelper;

/**
 * One listener for two font actions. Action 0 applies a font already present, and any other action
 * downloads it first.
 */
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

        switch(this.action) {
            // Marks value as selected and saves fontName under FONT_STYLE, then notifies the
            // adapter's listener.
            case 0:
                value = this.value;
                fontName = this.fontName;
                fontAdapter = this.owner;
                fontAdapter.selectedIndex = value;
                fontAdapter.notifyDataSetChanged();
                PreferenceHelper.putString("FONT_STYLE", fontName);
                fontAdapter.listener.onFontSelected((int) value, (String) fontName);
                break;
            default:
                FontAdapter adapter2 = this.owner;
                value = this.value;
                // Both indexes are set before the network check, so they stay set even when
                // offline and nothing is downloaded.
                adapter2.selectedIndex = value;
                adapter2.pendingIndex = value;
                context = adapter2.context;
                ConnectivityManager connectivityManager = (ConnectivityManager)
                        context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo currentNetworkInfo = connectivityManager.getActiveNetworkInfo();
                // Online means an active network that reports connected. Otherwise only a toast is
                // shown.
                boolean networkAvailable = currentNetworkInfo != null &&
                  currentNetworkInfo.isConnected();
                if (!networkAvailable) {
                    Toast.makeText(context, "No Internet Connected",
                            Toast.LENGTH_SHORT).show();
                }
                if (networkAvailable) {
                    try {
                        RenlaNiaActivity topStrings =
                                (RenlaNiaActivity) context;
                        topStrings.hideEditorPanels();
                        Dialog dialog3 = new Dialog(context);
                        // Feature 1 is FEATURE_NO_TITLE and must be requested before
                        // setContentView. ColorDrawable(0) makes the window background
                        // transparent.
                        dialog3.requestWindowFeature(1);
                        dialog3.getWindow().setBackgroundDrawable(
                                new ColorDrawable(0));
                        // The dialog is not cancelable, so only its cancel button closes it. That
                        // button cancels every pending download.
                        dialog3.setCancelable(false);
                        dialog3.setContentView(R.layout.custom_progress_dialog);
                        Button cancelBtn = (Button)
                                dialog3.findViewById(R.id.btnCancel);
                        ProgressBar progressBar =
                                (ProgressBar) dialog3.findViewById(R.id.progressbar);
                        cancelBtn.setOnClickListener(new DismissDialogListener(dialog3));
                        dialog3.show();
                        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, applied after
                        // show.
                        dialog3.getWindow().setLayout(-1, -2);
                        // The source is the saved prefix, then "fonts/", then fontName, so the
                        // prefix must end with a separator. The file is stored under fontName in
                        // the storage directory.
                        String fontpath = PreferenceHelper.getString("KEY_FONT_PATH", "") +
                                "fonts" + "/" + this.fontName;
                        MyApplication inst =
                                MyApplication.instance;
                        String baseDir =
                                PreferenceHelper.getFontDirectory().concat("/");
                        String sdcardPath =
                                baseDir;
                        androidx.recyclerview.widget.x0_2 appConfig =
                                new androidx.recyclerview.widget.x0_2(fontpath, sdcardPath, this.fontName);
                        DownloadTask builder = new DownloadTask(appConfig);
                        DownloadTask downBuilder = builder;
                        downBuilder.startListener = new EmptyDownloadListener();
                        downBuilder.pauseListener = new EmptyDownloadListener();
                        downBuilder.cancelListener = new EmptyDownloadListener();
                        // Progress goes to the dialog's bar, and the dialog itself is handed to
                        // the start callback.
                        ObjectPair objectPair = new ObjectPair(this.owner, progressBar);
                        downBuilder.progressListener = objectPair;
                        ObjectPair objectPair2 = new ObjectPair(this.owner, dialog3);
                        downBuilder.start(objectPair2);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    // Runs whether or not the setup above threw, but only when online.
                    fontAdapter = this.owner;
                    fontAdapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
