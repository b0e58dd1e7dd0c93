/*
 * Gson type token for MyOrderPojo lists, used by OrderResponseObserver's product branch (type 1).
 */
package app.chatbot.ui;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.MyOrderPojo;

import java.util.List;

public final class ProductListType extends TypeToken<List<? extends MyOrderPojo>> {
}
