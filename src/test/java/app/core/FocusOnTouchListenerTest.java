package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FocusOnTouchListenerTest {
    @Test
    public void touchFocusesTheFieldAndLetsTheTouchThrough() {
        LinearLayout parent = new LinearLayout(RuntimeEnvironment.getApplication());
        EditText first = new EditText(parent.getContext());
        EditText second = new EditText(parent.getContext());
        parent.addView(first);
        parent.addView(second);
        first.requestFocus();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0);
        assertFalse(new FocusOnTouchListener().onTouch(second, down));
        assertTrue(second.hasFocus());
    }
}
