/*
 * Gson type token for reading or writing a single PillowKeychainPojo.
 */
package app.preview.handlers;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.PillowKeychainPojo;

public final class PillowKeychainTypeToken extends TypeToken<PillowKeychainPojo> {
}
