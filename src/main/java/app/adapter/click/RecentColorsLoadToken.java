/*
 * Gson type token for a List of strings of saved recent colors.
 */
package app.adapter.click;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class RecentColorsLoadToken extends TypeToken<List<String>> {
}
