/*
 * Gson TypeToken subclass that captures the generic type List<? extends CoverTypeCofig> for
 * reading a config list.
 */
package app.norvora.adapters;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.CoverTypeCofig;

import java.util.List;

public final class CoverTypeConfigListToken extends TypeToken<List<? extends CoverTypeCofig>> {
}
