/*
 * Gson token for the same list type as MyProfileListTypeToken, so either one yields an equal type.
 */
package app.preview.handlers;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.MyProfileRes;

import java.util.List;

public final class MyProfileListTypeTokenAlt extends TypeToken<List<? extends MyProfileRes>> {
}
