/*
 * Gives Gson the Courier type through a TypeToken subclass.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.Courier;

public final class CourierTypeToken extends TypeToken<Courier> {

}
