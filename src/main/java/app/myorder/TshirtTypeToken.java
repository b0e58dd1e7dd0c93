/*
 * Gson type token for TshirtPojo, the same target type as TshirtImageTypeToken.
 */
package app.myorder;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.TshirtPojo;

public final class TshirtTypeToken extends TypeToken<TshirtPojo> {
}
