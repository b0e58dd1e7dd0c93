/*
 * Gson type token describing a List of Courier for JSON parsing.
 */
package app.home.actions;

public final class CourierListType extends com.google.gson.reflect.TypeToken<java.util.List<? extends com.myapplication.pojos.Courier>> {
}
