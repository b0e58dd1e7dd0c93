/*
 * Gson type token for a MyProfileRes list, kept despite erasure.
 */
package app.keychain.handlers;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.MyProfileRes;

import java.util.List;

public final class ProfileListType extends TypeToken<List<? extends MyProfileRes>> {
}
