/*
 * Gson type token for a list whose elements are Courier or a subtype.
 */
package app.myorder;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.Courier;

import java.util.List;

public final class CourierListTypeToken extends TypeToken<List<? extends Courier>> {
}
