/*
 * Gson type token for a List of strings, used to reread just-saved colors.
 */
package app.adapter.click;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class RecentColorsSaveToken extends TypeToken<List<String>> {
}
