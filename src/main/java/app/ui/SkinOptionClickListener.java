/*
 * Click handler for HomeSectionAdapter views, branching on the action code fixed at construction.
 * Code 0 shows a full-width, non-cancelable dialog with the skin type image, and its action text
 * gets a DismissDialogListener for that dialog. Code 1 and every other code show a long toast
 * saying a cut style is unavailable for the model stored under KEY_SELECTED_COMAPNY_MODEL.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.RequestBuilder;
import com.mobile.cover.photo.phonecasemaker.printcover.R;

import base.AccessoryHost;
import checks.NullChecks;
import bindings.ActivityStickerBinding;

import app.helper.DismissDialogListener;

import util.ImageLoader;

import prefs.PreferenceHelper;

import app.cart.HomeSectionAdapter;

public final class SkinOptionClickListener implements View.OnClickListener {
    public final int action;
    public final HomeSectionAdapter adapter;

    public SkinOptionClickListener(HomeSectionAdapter homeSectionAdapter, int i2) {
        this.action = i2;
        this.adapter = homeSectionAdapter;
    }

    @Override
    public final void onClick(View view) {
        View view2;
        switch (this.action) {
            case 0:
                HomeSectionAdapter homeSectionAdapter = this.adapter;
                NullChecks.checkNotNullParameter(homeSectionAdapter, "this$0");
                AccessoryHost accessoryHost = homeSectionAdapter.context;
                Dialog dialog = new Dialog(accessoryHost, R.style.MyDialogTheme);
                // Back presses and outside touches cannot close the dialog, so closing relies on
                // the listener attached to the action text.
                dialog.setCancelable(false);
                // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before
                // setContentView, which is why this call comes first.
                dialog.requestWindowFeature(1);
                ActivityStickerBinding binding = ActivityStickerBinding.inflate(accessoryHost.getLayoutInflater());
                dialog.setContentView(binding.getRoot());
                ((RequestBuilder) ImageLoader.load(R.drawable.skin_type, com.bumptech.glide.Glide.with(accessoryHost), R.drawable.thumb)).into((ImageView) binding.imageView);
                ((TextView) binding.actionText).setOnClickListener(new DismissDialogListener(dialog, 7));
                // Window size and background are adjusted after show. Width -1 is MATCH_PARENT and
                // height -2 is WRAP_CONTENT, and a transparent ColorDrawable replaces the theme's
                // window background.
                dialog.show();
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(-1, -2);
                }
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    window2.setBackgroundDrawable(new ColorDrawable(0));
                }
                // Flag 4 is SYSTEM_UI_FLAG_FULLSCREEN, which hides the status bar while the dialog
                // is up. Any exception here is printed and swallowed, and the dialog, already
                // shown, stays open.
                try {
                    Window window3 = dialog.getWindow();
                    if (window3 != null) {
                        view2 = window3.getDecorView();
                    } else {
                        view2 = null;
                    }
                    NullChecks.checkNotNull(view2);
                    view2.setSystemUiVisibility(4);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                HomeSectionAdapter homeSectionAdapter2 = this.adapter;
                NullChecks.checkNotNullParameter(homeSectionAdapter2, "this$0");
                // Toast duration 1 is LENGTH_LONG. For a stored model Model X1 the text reads
                // "Full Body Cut Currently not available for Model X1"; with nothing stored, it
                // ends after "for".
                String str = "Full Body Cut Currently not available for ".concat(PreferenceHelper.getString("KEY_SELECTED_COMAPNY_MODEL", ""));
                Toast.makeText(homeSectionAdapter2.context, str, 1).show();
                return;
            default:
                HomeSectionAdapter homeSectionAdapter3 = this.adapter;
                NullChecks.checkNotNullParameter(homeSectionAdapter3, "this$0");
                // Reached for every code except 0 and 1, with the same toast format for the back
                // cut message.
                String str2 = "Only Back Cut Currently not available for ".concat(PreferenceHelper.getString("KEY_SELECTED_COMAPNY_MODEL", ""));
                Toast.makeText(homeSectionAdapter3.context, str2, 1).show();
                return;
        }
    }
}
