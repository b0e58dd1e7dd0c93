/*
 * Gson TypeToken capturing ThemeMainPojo so a theme can be read from JSON.
 */
package app.renlania;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.ThemeMainPojo;

public final class ThemeTypeToken extends TypeToken<ThemeMainPojo> {
    public ThemeTypeToken() {
    }
}
