/*
 * Gson type token for a list whose elements are MyOrderPojo or a subtype.
 */
package app.myorder;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.MyOrderPojo;

import java.util.List;

public final class MyOrderListTypeToken extends TypeToken<List<? extends MyOrderPojo>> {
}
