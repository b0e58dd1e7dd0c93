/*
 * Carries the generic List<? extends CartPojo> type to Gson at runtime.
 */
package app.helper;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.CartPojo;

import java.util.List;

public final class CartListType extends TypeToken<List<? extends CartPojo>> {
}
