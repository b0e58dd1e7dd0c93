/*
 * Captures the type List<String> at runtime so Gson can deserialize JSON string arrays.
 */
package app.adapter.click;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeToken2 extends TypeToken<List<String>> {}
