/*
 * Gson type token for MyOrderPojo lists, used by OrderResponseObserver's type 0 branch.
 */
package app.chatbot.ui;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.MyOrderPojo;

import java.util.List;

public final class SelectProductListType extends TypeToken<List<? extends MyOrderPojo>> {
}
