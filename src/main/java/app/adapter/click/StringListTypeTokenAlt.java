/*
 * Another Gson TypeToken subclass capturing List<String>, identical in behaviour to
 * StringListTypeToken.
 */
package app.adapter.click;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeTokenAlt extends TypeToken<List<String>> {
}
