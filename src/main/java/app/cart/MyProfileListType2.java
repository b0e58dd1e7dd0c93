/*
 * Gson TypeToken that keeps the List of MyProfileRes element type at runtime.
 */
package app.cart;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.MyProfileRes;

import java.util.List;

public final class MyProfileListType2 extends TypeToken<List<? extends MyProfileRes>> {
}
