/*
 * Gson token for the same PillowKeychainPojo type as PillowKeychainTypeToken.
 */
package app.preview.handlers;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.PillowKeychainPojo;

public final class PillowKeychainTypeTokenAlt extends TypeToken<PillowKeychainPojo> {
}
