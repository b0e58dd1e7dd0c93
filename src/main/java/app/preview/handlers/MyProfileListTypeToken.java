/*
 * Gson type token for a list of MyProfileRes or any subtype of it.
 */
package app.preview.handlers;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.MyProfileRes;

import java.util.List;

public final class MyProfileListTypeToken extends TypeToken<List<? extends MyProfileRes>> {
}
