/*
 * Gson token for the same profile list type; TshirtOrderRunnable uses it to parse the stored
 * USER_DATA.
 */
package app.tshirt;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.MyProfileRes;

import java.util.List;

public final class ProfileListTypeTokenOrder extends TypeToken<List<? extends MyProfileRes>> {
}
