package dalnetor.adapter;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.DalnetorPricesList;

import java.util.List;

/**
 * Subclassing keeps List<DalnetorPricesList> available to Gson at runtime despite erasure.
 */
public final class DalnetorPricesListTypeToken extends TypeToken<List<? extends DalnetorPricesList>> {
}
