/*
 * Gson type token that describes a List of PillowKeychainPojo for JSON parsing.
 */
package app.accessories;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.PillowKeychainPojo;

import java.util.List;

public final class PillowKeychainListTypeTokenB extends TypeToken<List<? extends PillowKeychainPojo>> {
}
