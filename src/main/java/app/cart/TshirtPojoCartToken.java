/*
 * Gson TypeToken naming TshirtPojo as the target type when parsing JSON.
 */
package app.cart;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.TshirtPojo;

public final class TshirtPojoCartToken extends TypeToken<TshirtPojo> {
}
