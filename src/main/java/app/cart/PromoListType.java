/*
 * Gson TypeToken that keeps the List of Promo element type at runtime.
 */
package app.cart;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.Promo;

import java.util.List;

public final class PromoListType extends TypeToken<List<? extends Promo>> {
}
