/*
 * Reports a finished order to analytics and then clears the stored cart. onCreate inflates the
 * layout, looks up each required view and builds the binding. It then turns the cart list from
 * NavigationHelper into one Firebase purchase event, with an item bundle per cart line, and logs a
 * Facebook purchase of the same total. Next it resets the cart preferences, raises a
 * rating-pending flag, deletes a folder chosen by storage state, and attaches two click listeners.
 * onCreate must set binding before onBackPressed or any listener reads it; each read checks for
 * null and throws otherwise.
 */
package com.myapplication.module.cartnew;

import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.y_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.pojos.CartPojo;

import d8.AnalyticsHelper;

import base.AccessoryHost;

import checks.NullChecks;

import app.helper.NavigationHelper;

import app.cart.OrderSuccessClickListener;



import prefs.PreferenceHelper;


import coroutines.dispatch.ViewFinder;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;

public final class OrderSuccessActivity extends AccessoryHost {
   public static final int DEFAULT_CODE = 0;
   /**
    * Set once in onCreate; every later read re-checks it and throws an uninitialized-property
    * error through NullChecks if it is still null.
    */
   public y_2 binding;

   /**
    * Back skips super and clicks the image view that onCreate gives an OrderSuccessClickListener
    * with code 0, so pressing back runs that same handler instead of the default finish.
    */
   @Override
   public final void onBackPressed() {
      y_2 currentBinding = this.binding;
      if (currentBinding != null) {
         ((ImageView) currentBinding.d).performClick();
      } else {
         NullChecks.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Feature 1 is Window.FEATURE_NO_TITLE and flag 1024 is FLAG_FULLSCREEN; window features
      // must be requested before setContentView.
      this.requestWindowFeature(1);
      this.getWindow().setFlags(1024, 1024);
      View root = this.getLayoutInflater().inflate(R.layout.activity_order_success, null, false);
      // missingId is updated before each lookup, so the first null stops the nested ifs and the
      // exception at the end names that view.
      int missingId = R.id.btnMyOrders;
      LinearLayout btnMyOrders = (LinearLayout) ViewFinder.find(root, R.id.btnMyOrders);
      if (btnMyOrders != null) {
         missingId = R.id.ivClose;
         ImageView ivClose = (ImageView) ViewFinder.find(root, R.id.ivClose);
         if (ivClose != null) {
            missingId = R.id.textView2;
            TextView textView2 = (TextView) ViewFinder.find(root, R.id.textView2);
            if (textView2 != null) {
               missingId = R.id.textView3;
               TextView textView3 = (TextView) ViewFinder.find(root, R.id.textView3);
               if (textView3 != null) {
                  missingId = R.id.textView5;
                  TextView textView5 = (TextView) ViewFinder.find(root, R.id.textView5);
                  if (textView5 != null) {
                     this.binding = new y_2((ConstraintLayout) root, btnMyOrders, ivClose, textView2, textView3, textView5, 6);
                     this.setContentView(this.binding.i());
                     int total = 0;
                     // A null list skips both purchase events, but the cart is still cleared
                     // below.
                     List cartItems = NavigationHelper.getCartItems();
                     if (cartItems != null) {
                        Bundle bundle;
                        try {
                           ArrayList items = new ArrayList();
                           Iterator iterator = cartItems.iterator();

                           while(true) {
                              if (!iterator.hasNext()) {
                                 FirebaseAnalytics analytics = AnalyticsHelper.getAnalytics();
                                 bundle = new Bundle();
                                 // The transaction id is the first line's order id; with an empty
                                 // list get(0) throws, the catch swallows it, and no event is
                                 // logged.
                                 bundle.putString("transaction_id", String.valueOf(((CartPojo)cartItems.get(0)).getOrderID()));
                                 bundle.putString("affiliation", "Example Store");
                                 bundle.putString("currency", "INR");
                                 bundle.putDouble("value", (double)total);
                                 bundle.putDouble("tax", 0.0D);
                                 bundle.putDouble("shipping", 0.0D);
                                 // Bundle implements Parcelable, so the Bundle[] can be handed to
                                 // putParcelableArray as Firebase's items array.
                                 Object[] itemArray = items.toArray(new Bundle[0]);
                                 bundle.putParcelableArray("items", (Parcelable[])itemArray);
                                 analytics.logEvent("purchase", bundle);
                                 // The same purchase goes to the Facebook app events.
                                 BigDecimal amount = BigDecimal.valueOf((long)total);
                                 // The ISO code matches the "currency" string in the Firebase
                                 // bundle, so both services get the same amount in the same
                                 // currency.
                                 Currency currency = Currency.getInstance("INR");
                                 AppEventsLogger.newLogger(this).logPurchase(amount, currency);
                                 break;
                              }

                              CartPojo cartItem = (CartPojo)iterator.next();
                              // setPrice runs first so that getPrice, read for both the bundle and
                              // the total, sees its result.
                              cartItem.setPrice();
                              bundle = new Bundle();
                              bundle.putString("item_id", cartItem.getItem() + "_" + cartItem.getModelNameWithPostFix());
                              bundle.putString("item_name", cartItem.getModelNameWithPostFix());
                              bundle.putString("item_category", cartItem.getItem());
                              // The item price is getPrice() in rupees, as in the total below.
                              bundle.putDouble("price", (double)cartItem.getPrice());
                              // Only the copy gets the quantity, and only the copy is added to
                              // items; bundle is replaced on the next pass and again after the
                              // loop.
                              Bundle itemBundle = new Bundle(bundle);
                              itemBundle.putLong("quantity", (long)cartItem.getQuantity());
                              // The total is an int sum: lines of 2 x 150 and 1 x 300 give 600,
                              // logged as value 600.0 and as BigDecimal 600.
                              total += cartItem.getQuantity() * cartItem.getPrice();
                              items.add(itemBundle);
                           }
                        } catch (Exception ignored) {
                        }
                     }

                     // The reset runs even when the analytics block threw, since those exceptions
                     // are swallowed above.
                     PreferenceHelper.putString("KEY_CART_COUNT", "0");
                     PreferenceHelper.putString("KEY_CART_ITEMS", "");
                     PreferenceHelper.putBoolean("KEY_ORDER_SUCCESS_RATE_PENDING", true);
                     y_2 currentBinding = this.binding;
                     if (currentBinding == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }

                     ((ImageView) currentBinding.d).setOnClickListener(new OrderSuccessClickListener(this, 0));

                     try {
                        String folderPath;
                        // When external storage reports "mounted", the folder is a hidden
                        // ".covermaker" under public Pictures, created if absent; otherwise it is
                        // the app's internal files directory.
                        if (Environment.getExternalStorageState().equals("mounted")) {
                           File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ".covermaker");
                           if (folder.exists()) {
                              folderPath = folder.getAbsolutePath();
                           } else if (folder.mkdirs()) {
                              folderPath = folder.getAbsolutePath();
                           } else {
                              folderPath = "";
                           }

                           folderPath = folderPath + File.separator;
                        } else {
                           folderPath = this.getFilesDir().getPath() + File.separator;
                        }

                        // Any exception is only printed, so the listeners below are still
                        // attached.
                        NavigationHelper.deleteRecursively(new File(folderPath));
                     } catch (Exception e) {
                        e.printStackTrace();
                     }

                     // Code 1 sets this listener apart from the code 0 listener of the same class
                     // attached above.
                     currentBinding = this.binding;
                     if (currentBinding == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }

                     ((LinearLayout) currentBinding.c).setOnClickListener(
                        new OrderSuccessClickListener(this, 1)
                     );
                     return;
                  }
               }
            }
         }
      }

      // Reached only after a lookup returned null; getResourceName turns the recorded id into its
      // name for the message, and the activity fails to start.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
