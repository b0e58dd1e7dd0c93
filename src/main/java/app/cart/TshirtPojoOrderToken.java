/*
 * Another Gson TypeToken for TshirtPojo, capturing the same type as its siblings.
 */
package app.cart;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.TshirtPojo;

public final class TshirtPojoOrderToken extends TypeToken<TshirtPojo> {
}
