/*
 * Captures the generic List of MyProfileRes type for Gson parsing.
 */
package app.editor;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.MyProfileRes;

import java.util.List;

public final class MyProfileListToken extends TypeToken<List<? extends MyProfileRes>> {
}
