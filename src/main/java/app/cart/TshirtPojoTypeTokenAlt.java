package app.cart;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.TshirtPojo;

/**
 * Gson type token for TshirtPojo; the cart adapter uses it for TS_REDY tsData.
 */
public final class TshirtPojoTypeTokenAlt extends TypeToken<TshirtPojo> {
}
