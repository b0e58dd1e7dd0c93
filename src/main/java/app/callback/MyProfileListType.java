/*
 * Captures List of MyProfileRes as a runtime Type for Gson deserialization.
 */
package app.callback;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.MyProfileRes;

import java.util.List;

public final class MyProfileListType extends TypeToken<List<? extends MyProfileRes>> {
}
