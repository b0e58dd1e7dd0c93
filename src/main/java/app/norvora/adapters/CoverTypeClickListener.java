/*
 * Handles two buttons on CoverTypeListActivity, chosen by kind. Kind 0 runs the activity's back
 * handling. Any other kind opens a share chooser with a plain-text message naming the selected
 * model and the app. The whole body sits in a try block whose catch passes every Throwable to
 * rethrowUnchecked, which throws it again unchanged.
 */
package app.norvora.adapters;

import android.content.Intent;
import android.view.View;

import checks.NullChecks;

import com.myapplication.module.companymodellisting.CoverTypeListActivity;
import com.mobile.cover.photo.phonecasemaker.printcover.R;

import java.net.URLEncoder;

import prefs.PreferenceHelper;

public final class CoverTypeClickListener implements View.OnClickListener {
    public final int kind;
    public final CoverTypeListActivity activity;

    public CoverTypeClickListener(CoverTypeListActivity coverTypeListActivity, int kind) {
        this.kind = kind;
        this.activity = coverTypeListActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            int kind = this.kind;
            CoverTypeListActivity coverTypeListActivity = this.activity;
            switch (kind) {
                case 0:
                    int backFlag = CoverTypeListActivity.DEFAULT_FLAG;
                    NullChecks.checkParameterNotNull(coverTypeListActivity, "this$0");
                    coverTypeListActivity.onBackPressed();
                    return;
                default:
                    int shareFlag = CoverTypeListActivity.DEFAULT_FLAG;
                    NullChecks.checkParameterNotNull(coverTypeListActivity, "this$0");
                    // A missing preference gives an empty model, so the message then reads "Get
                    // Cover" with two spaces.
                    String model = PreferenceHelper.getString("KEY_SELECTED_COMAPNY_MODEL", "");
                    StringBuilder builder = new StringBuilder();
                    builder.append("Get ");
                    builder.append(model);
                    builder.append(" Cover on the \"");
                    builder.append(coverTypeListActivity.getResources().getString(R.string.app_name));
                    builder.append("\". Don't miss out, purchase now at\nhttps://shop.example/Share/CoverDetail/");
                    // The preference is read again and URL-encoded for the link, so "Galaxy S21"
                    // becomes "Galaxy+S21". encode with a charset name declares
                    // UnsupportedEncodingException, which the catch below covers.
                    builder.append(URLEncoder.encode(PreferenceHelper.getString("KEY_SELECTED_COMAPNY_MODEL", ""), "UTF-8"));
                    String message = builder.toString();
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", message);
                    // createChooser wraps the SEND intent so the user picks a target app, with
                    // "Share using" as the chooser title.
                    coverTypeListActivity.startActivity(Intent.createChooser(intent, "Share using"));
                    return;
            }
        } catch (Throwable thrown) {
            // Writing throw before the call lets the compiler treat the catch as ending the
            // method; rethrowUnchecked itself never returns.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows the checked encoding exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at run time and the original Throwable, checked
        // or not, propagates as is.
        throw (T) thrown;
    }
}
