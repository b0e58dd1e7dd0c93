/*
 * Subclassing TypeToken keeps List<? extends MyProfileRes> available to Gson at runtime.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.MyProfileRes;

import java.util.List;

public final class MyProfileListTypeToken extends TypeToken<List<? extends MyProfileRes>> {

}
