/*
 * Holds one charm record that Gson maps from the JSON keys active, id, img and name, all kept as
 * strings, with plain getters and setters and no other logic.
 */
package com.myapplication.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CharmsPojo {
   /**
    * Kept as a string; nothing here interprets its value.
    */
   @SerializedName("active")
   @Expose
   private String active;
   @SerializedName("id")
   @Expose
   private String id;
   @SerializedName("img")
   @Expose
   private String img;
   @SerializedName("name")
   @Expose
   private String name;

   public final String getActive() {
      return this.active;
   }

   public final String getId() {
      return this.id;
   }

   public final String getImg() {
      return this.img;
   }

   public final String getName() {
      return this.name;
   }

   public final void setActive(String active) {
      this.active = active;
   }

   public final void setId(String id) {
      this.id = id;
   }

   public final void setImg(String img) {
      this.img = img;
   }

   public final void setName(String name) {
      this.name = name;
   }
}
