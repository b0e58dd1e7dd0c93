/*
 * Gson type token for reading a JSON array as a list of Courier objects.
 */
package app.chatbot.ui;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.Courier;

import java.util.List;

public final class CourierListType extends TypeToken<List<? extends Courier>> {
}
