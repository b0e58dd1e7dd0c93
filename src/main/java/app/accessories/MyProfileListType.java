/*
 * Gson type token that keeps the List<MyProfileRes> element type for deserialization.
 */
package app.accessories;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.MyProfileRes;

import java.util.List;

public final class MyProfileListType extends TypeToken<List<? extends MyProfileRes>> {
}
