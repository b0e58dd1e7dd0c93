/*
 * A Gson type token for a list of MyProfileRes, keeping the element type for deserialization.
 */
package readymade;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.MyProfileRes;

import java.util.List;

public final class ReadymadeProfileListType extends TypeToken<List<? extends MyProfileRes>> {
}
