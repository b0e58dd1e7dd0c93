/*
 * Gson type token for MyOrderPojo lists; OrderResponseObserver's order branch parses with it.
 */
package app.chatbot.ui;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.MyOrderPojo;

import java.util.List;

public final class OrderListType extends TypeToken<List<? extends MyOrderPojo>> {
}
