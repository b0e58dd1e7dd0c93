/*
 * Handles clicks for SkinFirstListActivity, choosing the behavior by the action code fixed at
 * construction. Code 0 goes back. Any other code shares a promotional text about the selected
 * model through the system chooser. Checked exceptions from the share path are rethrown unchanged
 * through sneakyThrow.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import checks.NullChecks;

import com.myapplication.module.skin.SkinFirstListActivity;
import com.mobile.cover.photo.phonecasemaker.printcover.R;

import java.net.URLEncoder;

import prefs.PreferenceHelper;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final SkinFirstListActivity activity;

    public ActionClickListener(SkinFirstListActivity skinFirstListActivity, int i2) {
        this.action = i2;
        this.activity = skinFirstListActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SkinFirstListActivity skinFirstListActivity = this.activity;
                int i2 = SkinFirstListActivity.DEFAULT_RESULT;
                NullChecks.checkNotNullParameter(skinFirstListActivity, "this$0");
                skinFirstListActivity.onBackPressed();
                return;
            default:
                try {
                    SkinFirstListActivity skinFirstListActivity2 = this.activity;
                    int i3 = SkinFirstListActivity.DEFAULT_RESULT;
                    NullChecks.checkNotNullParameter(skinFirstListActivity2, "this$0");
                    String model = PreferenceHelper.getString("KEY_SELECTED_COMAPNY_MODEL", "");
                    String string = skinFirstListActivity2.getResources().getString(R.string.app_name);
                    // The model is read a second time and URL-encoded for the link, while the
                    // readable copy from above goes into the sentence; Model X1 becomes Model+X1
                    // in the link. With nothing stored, both are empty and the link ends at
                    // SkinDetail/.
                    String encode = URLEncoder.encode(PreferenceHelper.getString("KEY_SELECTED_COMAPNY_MODEL", ""), "UTF-8");
                    NullChecks.checkNotNullExpressionValue(encode, "encode(url, \"UTF-8\")");
                    String str2 = ("Get " + model + " Skin on the \"" + string + "\". Don't miss out, purchase now at") + "\nhttps://shop.example/Share/SkinDetail/" + encode;
                    // A plain-text SEND intent wrapped in a chooser lets the user pick the target
                    // app.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", str2);
                    skinFirstListActivity2.startActivity(Intent.createChooser(intent, "Share using"));
                    return;
                } catch (Throwable th) {
                    // sneakyThrow throws th itself, so this throw only satisfies the compiler, and
                    // the original exception, checked or not, reaches the caller.
                    throw sneakyThrow(th);
                }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the very same Throwable object is thrown.
        throw (T) thrown;
    }
}
