package app.cart;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.MyProfileRes;

import java.util.List;

/**
 * Gson type token capturing a List of MyProfileRes for generic deserialization.
 */
public final class MyProfileListType extends TypeToken<List<? extends MyProfileRes>> {
}
