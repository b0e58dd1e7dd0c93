package app.myorder;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.TshirtMasterDataRes;

/**
 * Resolves to TshirtMasterDataRes, the shape the T-shirt detail sends as TsData; used when parsing tsData for the title.
 */
public final class TshirtDataTypeToken extends TypeToken<TshirtMasterDataRes> {
}
