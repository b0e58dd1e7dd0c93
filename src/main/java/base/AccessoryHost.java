package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base activity of the app's screens.
 */
public abstract class AccessoryHost extends AppCompatActivity {
}
