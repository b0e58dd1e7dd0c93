/*
 * Gson type token for a List of Pillow, keeping its generic type at runtime.
 */
package app.pillow.ui;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.Pillow;

import java.util.List;

public final class PillowListTypeToken extends TypeToken<List<? extends Pillow>> {
}
