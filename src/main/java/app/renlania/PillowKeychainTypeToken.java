/*
 * Gson type token capturing PillowKeychainPojo so JSON parses into that class.
 */
package app.renlania;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.PillowKeychainPojo;

public final class PillowKeychainTypeToken extends TypeToken<PillowKeychainPojo> {
}
