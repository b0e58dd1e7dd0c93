/*
 * Gson type token that parses tsData JSON into a TshirtPojo for its image URL.
 */
package app.myorder;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.TshirtPojo;

public final class TshirtImageTypeToken extends TypeToken<TshirtPojo> {
}
