/*
 * Carries the generic type List<? extends MyProfileRes> so Gson can deserialize stored profiles.
 */
package app.nordevio;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.MyProfileRes;

import java.util.List;

public final class MyProfileListType extends TypeToken<List<? extends MyProfileRes>> {
}
