package dalnetor.adapter;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.DalnetorPojo;

/**
 * Type token for Gson to deserialise a single DalnetorPojo.
 */
public final class DalnetorPojoTypeToken extends TypeToken<DalnetorPojo> {
}
