package app.cart;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.TshirtPojo;

/**
 * Gson type token capturing TshirtPojo so JSON can be deserialized into it.
 */
public final class TshirtPojoTypeToken extends TypeToken<TshirtPojo> {
}
