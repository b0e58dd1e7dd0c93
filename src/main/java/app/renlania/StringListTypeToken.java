/*
 * Subclassing TypeToken keeps List<? extends String> available to Gson at runtime.
 */
package app.renlania;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {
}
