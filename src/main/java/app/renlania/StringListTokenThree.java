/*
 * Gson TypeToken capturing List<? extends String> for reading JSON string arrays.
 */
package app.renlania;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTokenThree extends TypeToken<List<? extends String>> {
    public StringListTokenThree() {
    }
}
