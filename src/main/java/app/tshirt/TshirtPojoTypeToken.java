/*
 * Gson type token that captures the TshirtPojo type for JSON conversion.
 */
package app.tshirt;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.TshirtPojo;

public final class TshirtPojoTypeToken extends TypeToken<TshirtPojo> {
}
