/*
 * Gson type token that captures List<? extends MyProfileRes>, used to deserialize profile lists.
 */
package app.tshirt;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.MyProfileRes;

import java.util.List;

public final class ProfileListTypeToken extends TypeToken<List<? extends MyProfileRes>> {
}
