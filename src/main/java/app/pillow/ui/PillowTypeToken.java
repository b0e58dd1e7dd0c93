/*
 * Gson type token carrying the Pillow type for JSON parsing.
 */
package app.pillow.ui;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.Pillow;

public final class PillowTypeToken extends TypeToken<Pillow> {
}
