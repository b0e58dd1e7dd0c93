/*
 * Captures List<? extends Pillow> as a Gson TypeToken for generic deserialization.
 */
package app.accessories;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.Pillow;

import java.util.List;

public final class PillowListType extends TypeToken<List<? extends Pillow>> {
}
