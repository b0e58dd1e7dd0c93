package app.helper;

import com.google.gson.reflect.TypeToken;
import com.myapplication.pojos.DalnetorPojo;

import java.util.List;

/**
 * This subclass keeps the generic type List<DalnetorPojo> available to Gson at runtime, despite
 * erasure.
 */
public class DalnetorListType extends TypeToken<List<DalnetorPojo>> {
    public DalnetorListType() {}
}
