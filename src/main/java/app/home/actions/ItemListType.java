package app.home.actions;

/**
 * Gson type token for reading a JSON array as a List of D (home categories), keeping the erased
 * element type.
 */
public final class ItemListType extends com.google.gson.reflect.TypeToken<java.util.List<? extends com.myapplication.pojos.mpnew.D>> {
}
