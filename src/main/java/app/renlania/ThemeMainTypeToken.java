/*
 * Gson type token capturing ThemeMainPojo so JSON parses into that class.
 */
package app.renlania;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.ThemeMainPojo;

public final class ThemeMainTypeToken extends TypeToken<ThemeMainPojo> {
}
