/*
 * Models one cart or order line that Gson fills from JSON keys such as Item, Quantity and
 * marketPlaceData, and derives its display name, T-shirt options and price from that data. Two raw
 * JSON strings, marketPlaceData and TsData, are parsed again on every read, and most readers
 * return an empty string when parsing fails. The item code decides which keys are read and which
 * price rule applies. Quantity and keychain counts change in place, and the stock fields gate
 * increases. setPrice() reads item, isInStock, model, marketPlaceData and TsData, so it must run
 * after those are set.
 */
package com.myapplication.pojos;


import prefs.PreferenceHelper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.helper.AppConstants;

import util.ImageLoader;

import java.util.Objects;

import org.json.JSONObject;

import text.StringUtils;

public final class CartPojo {
   /**
    * Item code that drives the branching in getModelNameWithPostFix, the TS getters and
    * setPrice(); every check is an exact, case-sensitive string match.
    */
   @SerializedName("Item")
   @Expose
   private String item;
   /**
    * Unit price with no Gson annotations; it is set by the constructor, by setPrice(int) or by the
    * setPrice() rules.
    */
   private int price;
   /**
    * Per-keychain price, parsed from a stored preference in the constructor.
    */
   private int priceKeychain;
   @SerializedName("Quantity")
   @Expose
   private int quantity;
   /**
    * When false, setPrice() sets price to 0. setInStockQtyy can clear this flag but never sets it
    * back to true.
    */
   private boolean isInStock;
   /**
    * Available stock count, 1000 until a setter replaces it; isIncreseStockAllow and
    * setInStockQtyy compare it with quantity.
    */
   private int isInStockQty;

   /**
    * Raw JSON text, parsed on demand for productID, id, SelectedName, selectedVariation,
    * cuttingType, price and offerprice.
    */
   @SerializedName("marketPlaceData")
   @Expose
   private String marketPlaceData;

   @SerializedName("Model")
   @Expose
   private String model;

   @SerializedName("Name")
   @Expose
   private String name;

   @SerializedName("Number")
   @Expose
   private String number;

   /**
    * Number of keychains on this line; deleteKeychain sets it to 0, while decreaseQtyKeychain
    * stops at 1.
    */
   @SerializedName("keychain")
   @Expose
   private int keychain;

   @SerializedName("OrderDate")
   @Expose
   private String orderDate;

   @SerializedName("OrderID")
   @Expose
   private String orderID;

   /**
    * Filled from the PrintImage JSON key, not from a key named after the field.
    */
   @SerializedName("PrintImage")
   @Expose
   private String originalImage;

   @SerializedName("NordeVio")
   @Expose
   private String nordeVio;

   @SerializedName("PreviewImage")
   @Expose
   private String previewImage;

   /**
    * Raw JSON text for T-shirt, pillow and similar items, parsed on demand by the TS getters and
    * setPrice().
    */
   @SerializedName("TsData")
   @Expose
   private String TsData;

   /**
    * Defaults are an empty model, quantity 1, price from AppConstants.coverPrice, and in stock
    * with 1000 units. The keychain price is Integer.parseInt of the preference string, with "15"
    * passed as the default, so a non-numeric stored value makes the constructor throw
    * NumberFormatException.
    */
   public CartPojo() {
      this.model = "";
      this.quantity = 1;
      this.price = AppConstants.coverPrice;
      this.isInStock = true;
      this.isInStockQty = 1000;
      this.priceKeychain = Integer.parseInt(PreferenceHelper.getString("KEY_KEYCHAIN_INCART_PRICE", "15"));
   }

   /**
    * Quantity never drops below 1 here; at 1 the call does nothing.
    */
   public final void decreaseQty() {
      if (this.quantity > 1) {
         --this.quantity;
      }

   }

   /**
    * Stops at 1 like decreaseQty, so removing the last keychain needs deleteKeychain.
    */
   public final void decreaseQtyKeychain() {
      if (this.keychain > 1) {
         --this.keychain;
      }

   }

   public final void deleteKeychain() {
      this.keychain = 0;
   }

   public final String getItem() {
      return this.item;
   }

   public final int getKeychain() {
      return this.keychain;
   }

   public final String getMarketPlaceData() {
      return this.marketPlaceData;
   }

   public final String getModel() {
      return this.model;
   }

   /**
    * Cover codes (MobileCover, MP_COVER, MCSS_R, MCSB_R) get " Cover" passed with the model to
    * ImageLoader.concat, R_Skin gets " Skin", C_Skin gets a space and the selectedVariation from
    * marketPlaceData, and any other code returns model unchanged. For example, item MP_COVER with
    * model X1 passes X1 and " Cover".
    */
   public final String getModelNameWithPostFix() {
      return !Objects.equals(this.item, "MobileCover") && !Objects.equals(this.item, "MP_COVER") && !Objects.equals(this.item, "MCSS_R") && !Objects.equals(this.item, "MCSB_R") ? (Objects.equals(this.item, "R_Skin") ? ImageLoader.concat(this.model, " Skin") : (Objects.equals(this.item, "C_Skin") ? ImageLoader.concat(this.model, " ", this.getSelectedVariationFromMpData()) : this.model)) : ImageLoader.concat(this.model, " Cover");
   }

   public final String getName() {
      return this.name;
   }

   public final String getNumber() {
      return this.number;
   }

   public final String getOrderDate() {
      return this.orderDate;
   }

   public final String getOrderID() {
      return this.orderID;
   }

   public final String getOriginalImage() {
      return this.originalImage;
   }

   public final String getNordeVio() {
      return this.nordeVio;
   }

   public final String getPreviewImage() {
      return this.previewImage;
   }

   public final int getPrice() {
      return this.price;
   }

   public final int getPriceKeychain() {
      return this.priceKeychain;
   }

   /**
    * optString gives an empty string when productID is absent; a parse failure prints its stack
    * trace and also returns an empty string.
    */
   public final String getProductId() {
      String result;
      try {
         result = (new JSONObject(this.marketPlaceData)).optString("productID");
      } catch (Exception e) {
         e.printStackTrace();
         result = "";
      }

      return result;
   }

   public final int getQuantity() {
      return this.quantity;
   }

   /**
    * Same pattern as getProductId but with key id, and failures are not printed.
    */
   public final String getReadyMadeSkinId() {
      String result;
      try {
         result = (new JSONObject(this.marketPlaceData)).optString("id");
      } catch (Exception e) {
         result = "";
      }

      return result;
   }

   public final String getSelectedNameFromMpData() {
      String result;
      try {
         result = (new JSONObject(this.marketPlaceData)).optString("SelectedName");
      } catch (Exception e) {
         result = "";
      }

      return result;
   }

   public final String getSelectedVariationFromMpData() {
      String result;
      try {
         result = (new JSONObject(this.marketPlaceData)).optString("selectedVariation");
      } catch (Exception e) {
         result = "";
      }

      return result;
   }

   /**
    * cuttingType "2" maps to Full Body Cut, "1" to Only Back Cut, and anything else to an empty
    * string. Unlike the other readers, a parse failure is not swallowed; it is rethrown to the
    * caller through sneakyThrow. marketPlaceData is parsed a second time when the first comparison
    * fails.
    */
   public final String getSelectedVariationFromMpDataCuttingType() {
      try {
         return Objects.equals((new JSONObject(this.marketPlaceData)).optString("cuttingType"), "2") ? "Full Body Cut" : (Objects.equals((new JSONObject(this.marketPlaceData)).optString("cuttingType"), "1") ? "Only Back Cut" : "");
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * For TS_CUST the result is a flag: "0" when CollarType is Collarless and "1" for any other
    * value, including a missing key. Other items return the raw value under the lowercase key
    * collartype. A parse failure prints its trace and returns an empty string.
    */
   public final String getTSCollar() {
      String result = "";
      if (Objects.equals(this.item, "TS_CUST")) {
         try {
            result = !Objects.equals((new JSONObject(this.TsData)).optString("CollarType"), "Collarless") ? "1" : "0";
         } catch (Exception e) {
            e.printStackTrace();
         }

         return result;
      } else {
         try {
            result = (new JSONObject(this.TsData)).optString("collartype");
         } catch (Exception e) {
            e.printStackTrace();
         }

         return result;
      }
   }

   /**
    * TS_CUST always returns White without reading TsData; other items read color.
    */
   public final String getTSColor() {
      String result;
      if (Objects.equals(this.item, "TS_CUST")) {
         result = "White";
      } else {
         try {
            result = (new JSONObject(this.TsData)).optString("color");
         } catch (Exception e) {
            e.printStackTrace();
            result = "";
         }
      }

      return result;
   }

   /**
    * TS_CUST always returns Sublimation without reading TsData; other items read printType.
    */
   public final String getTSPrint() {
      String result;
      if (Objects.equals(this.item, "TS_CUST")) {
         result = "Sublimation";
      } else {
         try {
            result = (new JSONObject(this.TsData)).optString("printType");
         } catch (Exception e) {
            e.printStackTrace();
            result = "";
         }
      }

      return result;
   }

   /**
    * The key depends on the item: Size for TS_CUST and selectedSize otherwise.
    */
   public final String getTSSize() {
      String result;
      if (Objects.equals(this.item, "TS_CUST")) {
         try {
            result = (new JSONObject(this.TsData)).optString("Size");
         } catch (Exception e) {
            e.printStackTrace();
            result = "";
         }
      } else {
         try {
            result = (new JSONObject(this.TsData)).optString("selectedSize");
         } catch (Exception e) {
            e.printStackTrace();
            result = "";
         }
      }

      return result;
   }

   /**
    * Uses the same flag scheme as getTSCollar: for TS_CUST, "0" when SleevSize is Half and "1"
    * otherwise; other items return sleevType as stored.
    */
   public final String getTSSleev() {
      String result = "";
      if (Objects.equals(this.item, "TS_CUST")) {
         try {
            result = !Objects.equals((new JSONObject(this.TsData)).optString("SleevSize"), "Half") ? "1" : "0";
         } catch (Exception e) {
            e.printStackTrace();
         }

         return result;
      } else {
         try {
            result = (new JSONObject(this.TsData)).optString("sleevType");
         } catch (Exception e) {
            e.printStackTrace();
         }

         return result;
      }
   }

   public final String getTsData() {
      return this.TsData;
   }

   /**
    * No upper bound here; callers can check isIncreseStockAllow first.
    */
   public final void increaseQty() {
      ++this.quantity;
   }

   public final void increaseQtykeychain() {
      ++this.keychain;
   }

   public final boolean isInStock() {
      return this.isInStock;
   }

   public final int isInStockQty() {
      return this.isInStockQty;
   }

   /**
    * True when one more unit fits the stock count. With quantity 3 and stock 3, 3 >= 4 is false;
    * with stock 4 it is true.
    */
   public final boolean isIncreseStockAllow() {
      return this.isInStockQty >= this.quantity + 1;
   }

   public final void setInStock(boolean isInStock) {
      this.isInStock = isInStock;
   }

   /**
    * Sets only the count; isInStock keeps its current value.
    */
   public final void setInStockQty(int isInStockQty) {
      this.isInStockQty = isInStockQty;
   }

   /**
    * Also marks the line out of stock when the current quantity exceeds the new count, for example
    * quantity 5 with stock 3, so a later setPrice() yields 0.
    */
   public final void setInStockQtyy(int isInStockQty) {
      this.isInStockQty = isInStockQty;
      if (this.quantity > isInStockQty) {
         this.isInStock = false;
      }

   }

   public final void setItem(String item) {
      this.item = item;
   }

   public final void setKeychain(int keychain) {
      this.keychain = keychain;
   }

   public final void setMarketPlaceData(String marketPlaceData) {
      this.marketPlaceData = marketPlaceData;
   }

   public final void setModel(String model) {
      this.model = model;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final void setNumber(String number) {
      this.number = number;
   }

   public final void setOrderDate(String orderDate) {
      this.orderDate = orderDate;
   }

   public final void setOrderID(String orderID) {
      this.orderID = orderID;
   }

   public final void setOriginalImage(String originalImage) {
      this.originalImage = originalImage;
   }

   public final void setNordeVio(String nordeVio) {
      this.nordeVio = nordeVio;
   }

   public final void setPreviewImage(String previewImage) {
      this.previewImage = previewImage;
   }

   /**
    * Assigns directly; the no-argument overload recomputes price from the item rules instead.
    */
   public final void setPrice(int price) {
      this.price = price;
   }

   /**
    * An out-of-stock line gets 0 before any item check. TS_CUST uses a collarless or collar
    * preference price, TS_REDY and UV read price from TsData, and the MP group reads offerprice.
    * Other known codes have their own rules, and unknown codes get 499. Any exception that escapes
    * the inner catches is rethrown unchanged through sneakyThrow.
    */
   public final void setPrice() {
      try {
         // Extra charge for a full body cut; only C_Skin and R_Skin add it.
         int fullCutExtra = 0;
         if (!this.isInStock) {
            this.price = 0;
         } else if (Objects.equals(this.item, "TS_CUST")) {
            try {
               // The model text, not TsData, decides which preference key applies. Any failure in
               // the lookup or the parse falls back to 299.
               if (StringUtils.contains(this.model, "Collarless", false)) {
                  this.price = Integer.parseInt(PreferenceHelper.getString("KEY_TSHIRT_NORMAL_PRICE", "299"));
               } else {
                  this.price = Integer.parseInt(PreferenceHelper.getString("KEY_TSHIRT_COLLAR_PRICE", "299"));
               }
            } catch (Exception e) {
               this.price = 299;
            }
         } else {
            // Fallback for Mug, TS_REDY, UV, the MP group and MCSS/MCSB/MCG when their JSON price
            // cannot be parsed.
            int fallbackPrice = 499;
            if (!Objects.equals(this.item, "TS_REDY") && !Objects.equals(this.item, "UV")) {
               if (!Objects.equals(this.item, "MP") && !Objects.equals(this.item, "MP_COVER") && !Objects.equals(this.item, "MCSS_R") && !Objects.equals(this.item, "MCSB_R") && !Objects.equals(this.item, "Dalnetor") && !Objects.equals(this.item, "MP_CUST_JWEL") && !Objects.equals(this.item, "Wallet")) {
                  if (Objects.equals(this.item, "Keychain_CUST")) {
                     // Keychain_CUST, CUSTOM_mousepad and CUSTOM_Nordevio parse a preference
                     // string with no local catch, so a non-numeric value leaves setPrice()
                     // through the outer rethrow.
                     this.price = Integer.parseInt(PreferenceHelper.getString("KEY_KEYCHAIN_PRICE", "99"));
                  } else if (Objects.equals(this.item, "Pillow")) {
                     // Pillow has no fallback: a missing price makes optString return an empty
                     // string, and parseInt then throws out of setPrice().
                     String tsPrice = (new JSONObject(this.TsData)).optString("price");
                     this.price = Integer.parseInt(tsPrice);
                  } else if (Objects.equals(this.item, "CUSTOM_mousepad")) {
                     this.price = Integer.parseInt(PreferenceHelper.getString("KEY_CUST_MOUSEPAD", "99"));
                  } else if (Objects.equals(this.item, "CUSTOM_Nordevio")) {
                     this.price = Integer.parseInt(PreferenceHelper.getString("KEY_CUST_NORDEVIO", "99"));
                  } else if (Objects.equals(this.item, "C_Skin")) {
                     try {
                        // Only cuttingType "2" adds the full-cut charge; if marketPlaceData cannot
                        // be parsed, the charge stays 0.
                        if (Objects.equals((new JSONObject(this.marketPlaceData)).optString("cuttingType"), "2")) {
                           fullCutExtra = Integer.parseInt(PreferenceHelper.getString("KEY_SKIN_FULL_TYPE_PRICE", "99"));
                        }
                     } catch (Exception e) {
                        // no extra charge when the cutting type cannot be read
                     }

                     // If both keys yield their "99" defaults, a full cut costs 99 + 99 = 198 and
                     // any other cut costs 99.
                     this.price = Integer.parseInt(PreferenceHelper.getString("KEY_CUST_SKIN_PRICE", "99")) + fullCutExtra;
                  } else if (Objects.equals(this.item, "R_Skin")) {
                     try {
                        if (Objects.equals((new JSONObject(this.marketPlaceData)).optString("cuttingType"), "2")) {
                           fullCutExtra = Integer.parseInt(PreferenceHelper.getString("KEY_SKIN_FULL_TYPE_PRICE", "99"));
                        }
                     } catch (Exception e) {
                        // no extra charge when the cutting type cannot be read
                     }

                     int skinPrice;
                     try {
                        // The R_Skin base price comes from marketPlaceData; if it cannot be
                        // parsed, the whole price becomes 99 and any full-cut charge already read
                        // is dropped.
                        String mpPrice = (new JSONObject(this.marketPlaceData)).optString("price");
                        skinPrice = Integer.parseInt(mpPrice) + fullCutExtra;
                     } catch (Exception e) {
                        skinPrice = 99;
                     }

                     this.price = skinPrice;
                  } else if (Objects.equals(this.item, "Mug")) {
                     try {
                        String mpPrice = (new JSONObject(this.marketPlaceData)).optString("price");
                        fallbackPrice = Integer.parseInt(mpPrice);
                     } catch (Exception e) {
                        // keep the default price
                     }

                     this.price = fallbackPrice;
                  } else if (Objects.equals(this.item, "MobileCover")) {
                     int coverPrice;
                     try {
                        // MobileCover falls back to AppConstants.coverPrice rather than 499.
                        String offerPrice = (new JSONObject(this.marketPlaceData)).optString("offerprice");
                        coverPrice = Integer.parseInt(offerPrice);
                     } catch (Exception e) {
                        coverPrice = AppConstants.coverPrice;
                     }

                     this.price = coverPrice;
                  } else if (!Objects.equals(this.item, "MCSS") && !Objects.equals(this.item, "MCSB") && !Objects.equals(this.item, "MCG")) {
                     this.price = 499;
                  } else {
                     try {
                        String offerPrice = (new JSONObject(this.marketPlaceData)).optString("offerprice");
                        fallbackPrice = Integer.parseInt(offerPrice);
                     } catch (Exception e) {
                        // keep the default price
                     }

                     this.price = fallbackPrice;
                  }
               } else {
                  try {
                     // Used by MP, MP_COVER, MCSS_R, MCSB_R, Dalnetor, MP_CUST_JWEL and Wallet:
                     // offerprice if it parses, else 499.
                     String offerPrice = (new JSONObject(this.marketPlaceData)).optString("offerprice");
                     fallbackPrice = Integer.parseInt(offerPrice);
                  } catch (Exception e) {
                     // keep the default price
                  }

                  this.price = fallbackPrice;
               }
            } else {
               try {
                  // TS_REDY and UV take price from TsData if it parses, else 499.
                  String tsPrice = (new JSONObject(this.TsData)).optString("price");
                  fallbackPrice = Integer.parseInt(tsPrice);
               } catch (Exception e) {
                  // keep the default price
               }

               this.price = fallbackPrice;
            }
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }

   }

   public final void setPriceKeychain(int priceKeychain) {
      this.priceKeychain = priceKeychain;
   }

   public final void setQuantity(int quantity) {
      this.quantity = quantity;
   }

   public final void setTsData(String tsData) {
      this.TsData = tsData;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original Throwable is thrown as it is. The
      // method never returns, and its RuntimeException return type lets callers write throw
      // sneakyThrow(e).
      throw (T) thrown;
   }
}
