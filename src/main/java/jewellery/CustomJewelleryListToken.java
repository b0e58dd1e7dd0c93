package jewellery;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.CustomizedJwellaryRes;

import java.util.List;

/**
 * Gson reads the type argument of a TypeToken subclass at runtime, so this carries
 * List<CustomizedJwellaryRes> (the config's kinds of customized jewellery).
 */
public final class CustomJewelleryListToken extends TypeToken<List<CustomizedJwellaryRes>> {
}
