/*
 * Type token that lets Gson deserialise a JSON array into a list of MyProfileRes entries.
 */
package dalnetor.adapter;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.MyProfileRes;

import java.util.List;

public final class MyProfileListTypeToken extends TypeToken<List<? extends MyProfileRes>> {
}
