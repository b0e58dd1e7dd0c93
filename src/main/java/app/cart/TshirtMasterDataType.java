/*
 * Gson TypeToken that lets Gson parse JSON into TshirtMasterDataRes.
 */
package app.cart;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.TshirtMasterDataRes;

public final class TshirtMasterDataType extends TypeToken<TshirtMasterDataRes> {
}
