/*
 * Gson type token capturing the generic type List of String.
 */
package app.adapter.click;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListToken extends TypeToken<List<String>> {
}
