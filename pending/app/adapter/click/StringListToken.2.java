package app.adapter.click;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclass keeps the List<String> type argument at runtime for Gson.
 */
class StringListToken extends TypeToken<List<String>> {
}
