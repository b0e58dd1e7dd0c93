/*
 * A Gson TypeToken subclass that captures List<String> for generic JSON deserialization.
 */
package app.adapter.click;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeToken extends TypeToken<List<String>> {
}
