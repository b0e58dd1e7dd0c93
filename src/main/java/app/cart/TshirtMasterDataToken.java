/*
 * Gson TypeToken capturing TshirtMasterDataRes as the target type for fromJson.
 */
package app.cart;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.TshirtMasterDataRes;

public final class TshirtMasterDataToken extends TypeToken<TshirtMasterDataRes> {
}
