/*
 * Gson TypeToken that resolves to the TshirtPojo type for deserialization.
 */
package app.cart;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.TshirtPojo;

public final class TshirtPojoToken extends TypeToken<TshirtPojo> {
}
