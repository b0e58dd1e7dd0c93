/*
 * Subclassing TypeToken keeps List<? extends Courier> available to Gson at runtime, despite
 * erasure.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.Courier;

import java.util.List;

public final class CourierListTypeToken extends TypeToken<List<? extends Courier>> {

}
