/*
 * Bundles the category activity with a HashMap and an ArrayList in final fields, so all three
 * travel together as one value.
 */
package app.tshirt;

import com.myapplication.module.tshirt.TshirtCategoryActivity;

import java.util.ArrayList;
import java.util.HashMap;

public final class TshirtCategoryData {

   public final TshirtCategoryActivity activity;
   public final HashMap map;
   public final ArrayList list;

   public TshirtCategoryData(TshirtCategoryActivity activity, HashMap map, ArrayList list) {
      this.activity = activity;
      this.map = map;
      this.list = list;
   }
}
