/*
 * Gson type token for a List of MyProfileRes, used to parse the stored USER_DATA.
 */
package app.pillow.ui;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.MyProfileRes;

import java.util.List;

public final class ProfileListTypeToken extends TypeToken<List<? extends MyProfileRes>> {
}
