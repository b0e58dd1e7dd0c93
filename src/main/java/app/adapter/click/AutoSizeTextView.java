/*
 * Text view that auto-sizes its text uniformly with default settings from creation and never takes
 * focus.
 */
package app.adapter.click;

import android.content.Context;
import android.os.Build;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

public final class AutoSizeTextView extends AppCompatTextView {
    public AutoSizeTextView(Context context) {
        super(context, null);
        // Both branches request auto-size type 1, uniform, through the compat helper on API 27 and
        // up.
        if (Build.VERSION.SDK_INT >= 27) {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(this, 1);
        } else {
            setAutoSizeTextTypeWithDefaults(1);
        }
        clearFocus();
        setFocusable(false);
        setFocusableInTouchMode(false);
    }
}
