/*
 * A second token for the same List<? extends String> type, used for the re-read after saving.
 */
package app.renlania;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeTokenB extends TypeToken<List<? extends String>> {
}
