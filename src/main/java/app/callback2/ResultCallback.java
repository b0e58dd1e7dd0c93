/*
 * Turns the results of asynchronous loads into screen updates and also serves as a general
 * one-argument function, with the behavior chosen by the classId given at construction. invoke is
 * the entry point. Ids 2 to 8 send a list through handleList to a screen-specific method. That
 * method casts target to the matching activity, dismisses the shared loading dialog where it
 * applies, and installs a RecyclerView adapter or saves data to preferences. The other ids use
 * target as a Future, Continuation, Collection, CharSequence or mapping function, so each caller
 * must pass the object that its classId expects.
 */
package app.callback2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.myapplication.module.accessories.SearchActivity;
import com.myapplication.module.frame.AcrylicFrameEditorActivity;
import com.myapplication.module.frame.AcrylicFrameFirstActivity;
import com.myapplication.module.homenew.NewNavigationActivity;
import com.myapplication.module.mug.MugThemeCategoryActivity;
import com.myapplication.module.offer.OfferActivity;
import com.myapplication.module.velretia.VelreTiaActivity;
import com.myapplication.module.readymadecover.ReadymadeCasesActivity;
import com.myapplication.module.sharehotdeal.HotDealActivity;
import com.myapplication.module.dalnetor.DalnetorCompanyListingActivity;
import com.myapplication.pojos.AccessoriesPojo;
import com.myapplication.pojos.CartPojo;
import com.myapplication.pojos.HotDealPojo;
import com.myapplication.pojos.Pillow;
import com.myapplication.pojos.PillowKeychainPojo;
import com.myapplication.pojos.SearchPojo;


import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import androidx.core.view.ViewCompat;

import app.accessories.ActivitySearchTextWatcher;
import app.accessories.PillowKeychainListTypeToken;
import app.accessories.PillowKeychainListTypeTokenB;
import app.accessories.PillowListType;
import app.accessories.SearchActionRunnable;
import app.accessories.SearchAdapter;

import app.cart.HomeSectionAdapter;

import app.cart.databinding.AcrylicFrameFirstBinding;
import app.cart.databinding.SearchBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import prefs.PreferenceHelper;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.coroutines.Continuation;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import bindings.FrameBinding;

import app.helper.NavigationHelper;

import checks.NullChecks;

import collections.CollectionUtils;

import dialogs.LottieDialogHolder;

import sharehotdeal.ShareListingAdapter;

import kotlin.jvm.internal.Lambda;

import app.cover.tasks.CategoryDialogBinding;

import readymade.ReadymadeCasesData;
import readymade.ReadymadeCoverAdapter;

import mugs.PillowEditorAdapter;
import app.renlania.PillowKeychainTypeToken;

import ui.adapters.MultiTypeAdapter;

import text.StringUtils;

import java.util.concurrent.Future;

import okhttp3.ResponseBody;

/**
 * One class covers many callbacks: every method branches on classId and casts target to the type
 * that branch needs, so a mismatched pair fails with ClassCastException.
 */
public final class ResultCallback extends Lambda implements Function1 {
   /**
    * Chooses the branch in invoke, handleList and invoke(Throwable); the value is fixed for the
    * life of the instance.
    */
   public final int classId;
   /**
    * Holds the receiver or argument for the chosen branch, such as an activity for the list ids, a
    * Future for id 0 or a Function0 for id 12; it may be null only where a branch checks for that.
    */
   public final Object target;

   public ResultCallback(int classId, Object target) {
      // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
      super(1);
      this.classId = classId;
      this.target = target;
   }

   /**
    * Ids 2 to 7 each have their own case, and every other id falls to the default, so id 8 from
    * invoke shows readymade cases.
    */
   public final void handleList(List list) {
      switch(this.classId) {
      case 2:
         this.showSearchResults(list);
         return;
      case 3:
         this.showAcrylicFrames(list);
         return;
      case 4:
         this.showNavigationItems(list);
         return;
      case 5:
         this.showMugThemes(list);
         return;
      case 6:
         this.showOffers(list);
         return;
      case 7:
         this.saveTemplates(list);
         return;
      default:
         this.showReadymadeCases(list);
      }
   }

   private void showSearchResults(List list) {
      // Works on a copy so the incoming list is never changed; a null list starts the results
      // empty.
      ArrayList items = new ArrayList<>();
      if(list != null) {
         items.addAll(list);
      }

      // The count is taken before the loop, so products appended during expansion are not scanned
      // again. An "MC" entry stays in place until the filter below removes it.
      int count = items.size();

      // Expand each "MC" entry into one entry per product type listed in it
      for(int index = 0; index < count; ++index) {
         if(NullChecks.areEqual(((SearchPojo)items.get(index)).getT(), "MC")) {
            String productTypes = ((SearchPojo)items.get(index)).getM();
            NullChecks.checkNotNull(productTypes);
            // Example: M = "1,3" gives parts ["1","3"] and appends two products to the end of
            // items.
            String[] parts = (String[])StringUtils.split(productTypes, ",").toArray(new String[0]);
            int partCount = parts.length;

            for(int part = 0; part < partCount; ++part) {
               // A product is appended for every part, but only parts "1", "2" and "3" fill it in;
               // any other part adds an entry with just the model set.
               SearchPojo product = new SearchPojo();
               product.setModel(((SearchPojo)items.get(index)).getN());
               if(NullChecks.areEqual(parts[part], "1")) {
                  product.setN(((SearchPojo)items.get(index)).getN() + " <b>All Covers</b>");
                  product.setO(PreferenceHelper.getString("KEY_COVER_PRICE", "99"));
                  product.setP("249");
                  product.setR(((SearchPojo)items.get(index)).getR());
                  // Rc must be a decimal integer string, or parseInt throws and no results are
                  // shown. For example, Rc "40" becomes "120" for covers here and "80" for skins
                  // below.
                  product.setRc(String.valueOf(Integer.parseInt(((SearchPojo)items.get(index)).getRc()) * 3));
                  product.setT("Cover");
                  product.setD(PreferenceHelper.getString("KEY_COVER_KEYWORD", ""));
               } else if(NullChecks.areEqual(parts[part], "2")) {
                  product.setN(((SearchPojo)items.get(index)).getN() + " <b>All Skin Sticker</b>");
                  product.setO(PreferenceHelper.getString("KEY_CUST_SKIN_PRICE", "99"));
                  product.setP("199");
                  product.setR(((SearchPojo)items.get(index)).getR());
                  product.setRc(String.valueOf(Integer.parseInt(((SearchPojo)items.get(index)).getRc()) * 2));
                  product.setT("Skin");
                  product.setD(PreferenceHelper.getString("KEY_SKIN_KEYWORD", ""));
               } else if(NullChecks.areEqual(parts[part], "3")) {
                  product.setN(((SearchPojo)items.get(index)).getN() + " <b>Dalnetor</b>");
                  product.setO("29");
                  product.setP("99");
                  product.setR(((SearchPojo)items.get(index)).getR());
                  // Unlike the cover and skin cases, the Dalnetor product keeps Rc unchanged and
                  // uses fixed prices.
                  product.setRc(((SearchPojo)items.get(index)).getRc());
                  product.setT("Dalnetor");
                  product.setD(PreferenceHelper.getString("KEY_DALNETOR_KEYWORD", ""));
               }

               items.add(product);
            }
         }
      }

      // Drops every entry whose T is "MC", both the original rows and any that were expanded in
      // place, and keeps only the products built from them plus the other entries.
      ArrayList result = new ArrayList<>();
      ArrayList filtered = new ArrayList<>();

      for(Object item : items) {
         if(!NullChecks.areEqual(((SearchPojo)item).getT(), "MC")) {
            filtered.add(item);
         }
      }

      result.addAll(filtered);
      items.clear();
      items.addAll(result);
      // The pillow listing is a JSON array in preferences that Gson decodes through a TypeToken
      // subclass, so the elements come back as Pillow objects.
      Type pillowType = (new PillowListType()).getType();
      List pillows = (List)(new Gson()).fromJson(PreferenceHelper.getString("KEY_PILLOW_LISTING", ""), pillowType);
      int pillowCount = pillows.size();

      // Each pillow becomes a search entry with fixed display values for P, R and Rc, and the
      // Pillow object is attached so it is still there when the user picks the entry.
      for(int index = 0; index < pillowCount; ++index) {
         SearchPojo product = new SearchPojo();
         product.setN(((Pillow)pillows.get(index)).getName());
         product.setO(((Pillow)pillows.get(index)).getPrice());
         product.setI(((Pillow)pillows.get(index)).getSearch());
         product.setT("Pillow");
         product.setP("699");
         product.setR("4.8");
         product.setRc("6548");
         product.setPillow((Pillow)pillows.get(index));
         product.setD(PreferenceHelper.getString("KEY_PILLOW_KEYWORD", ""));
         items.add(product);
      }

      // Keychains and mugs both decode to PillowKeychainPojo, but through separate type tokens and
      // preference keys.
      Type keychainType = (new PillowKeychainListTypeToken()).getType();
      List keychains = (List)(new Gson()).fromJson(PreferenceHelper.getString("KEY_KEYCHAIN", ""), keychainType);
      int keychainCount = keychains.size();

      for(int index = 0; index < keychainCount; ++index) {
         SearchPojo product = new SearchPojo();
         product.setN(((PillowKeychainPojo)keychains.get(index)).getName());
         product.setO(((PillowKeychainPojo)keychains.get(index)).getPrice());
         product.setI(((PillowKeychainPojo)keychains.get(index)).getMockupUrl());
         product.setT("CKeychain");
         product.setP("249");
         product.setR("4.8");
         product.setRc("7456");
         product.setPillowKeychainPojo((PillowKeychainPojo)keychains.get(index));
         product.setD(PreferenceHelper.getString("KEY_CKEYCHAIN_KEYWORD", ""));
         items.add(product);
      }

      // The pop holder, mousepad and T-shirt entries are added once per search, whatever the
      // server returned, with prices read from preferences and defaults when the key is absent.
      SearchPojo nordeVio = new SearchPojo();
      nordeVio.setN("Customized Pop Socket Pop Holder");
      nordeVio.setO(PreferenceHelper.getString("KEY_CUST_NORDEVIO", "99"));
      nordeVio.setI("");
      nordeVio.setT("Nordevio");
      nordeVio.setP("249");
      nordeVio.setR("4.8");
      nordeVio.setRc("5764");
      nordeVio.setD(PreferenceHelper.getString("KEY_NORDEVIO_KEYWORD", ""));
      items.add(nordeVio);
      Type mugType = (new PillowKeychainListTypeTokenB()).getType();
      List mugs = (List)(new Gson()).fromJson(PreferenceHelper.getString("KEY_MUG_LISTING", ""), mugType);
      int mugCount = mugs.size();

      // Mugs use getSearch for the image field, while the keychain loop above uses getMockupUrl.
      for(int index = 0; index < mugCount; ++index) {
         SearchPojo product = new SearchPojo();
         product.setN(((PillowKeychainPojo)mugs.get(index)).getName());
         product.setO(((PillowKeychainPojo)mugs.get(index)).getPrice());
         product.setI(((PillowKeychainPojo)mugs.get(index)).getSearch());
         product.setT("Mug");
         product.setP("349");
         product.setR("4.8");
         product.setRc("6551");
         product.setPillowKeychainPojo((PillowKeychainPojo)mugs.get(index));
         product.setD(PreferenceHelper.getString("KEY_MUG_KEYWORD", ""));
         items.add(product);
      }

      SearchPojo mousepad = new SearchPojo();
      mousepad.setN("Customized Mousepad");
      mousepad.setO(PreferenceHelper.getString("KEY_CUST_MOUSEPAD", "99"));
      mousepad.setI("");
      mousepad.setT("Mousepad");
      mousepad.setP("199");
      mousepad.setR("4.8");
      mousepad.setRc("2579");
      mousepad.setD(PreferenceHelper.getString("KEY_MOUSEPAD_KEYWORD", ""));
      items.add(mousepad);
      SearchPojo tshirt = new SearchPojo();
      tshirt.setN("Customized T-shirt");
      tshirt.setO(PreferenceHelper.getString("KEY_TSHIRT_NORMAL_PRICE", "299"));
      tshirt.setI("");
      tshirt.setT("Tshirt");
      tshirt.setP("499");
      tshirt.setR("4.8");
      tshirt.setRc("3669");
      tshirt.setD(PreferenceHelper.getString("KEY_TTSHIRT_KEYWORD", ""));
      items.add(tshirt);
      // The finished list goes into a new adapter that is also stored on the activity as
      // resultAdapter.
      SearchActivity activity = (SearchActivity)this.target;
      SearchAdapter adapter = new SearchAdapter(activity, items);
      activity.resultAdapter = adapter;
      // If the activity's binding is unset, the method stops here with an exception and nothing
      // below runs; the same pattern repeats at each later binding read.
      SearchBinding binding = activity.binding;
      if(binding == null) {
         NullChecks.throwUninitializedProperty("binding");
         throw null;
      }

      ((RecyclerView)binding.resultsList).setAdapter(adapter);
      // The text watcher is attached before the keyword is pre-filled below, so the setText call
      // there is delivered to this watcher as a text change.
      binding = activity.binding;
      if(binding == null) {
         NullChecks.throwUninitializedProperty("binding");
         throw null;
      }

      ((EditText)binding.searchInput).addTextChangedListener(new ActivitySearchTextWatcher(activity, 0));
      // Clears the loading flag and hides the Lottie view (8 is View.GONE) once results are in
      // place.
      activity.showLoading = false;
      binding = activity.binding;
      if(binding == null) {
         NullChecks.throwUninitializedProperty("binding");
         throw null;
      }

      ((LottieAnimationView)binding.loading).setVisibility(8);
      BaseBundle extras = activity.getIntent().getExtras();
      // Pre-fills the search only when the launching Intent carried a non-empty searchKeyword
      // extra.
      if(extras != null && String.valueOf(extras.getString("searchKeyword")).length() > 0) {
         binding = activity.binding;
         if(binding == null) {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
         }

         ((EditText)binding.searchInput).setText(String.valueOf(extras.getString("searchKeyword")));
         binding = activity.binding;
         if(binding == null) {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
         }

         EditText searchInput = (EditText)binding.searchInput;
         // Moves the cursor to the end of the pre-filled keyword.
         searchInput.setSelection(searchInput.length());
         // Posting the search action puts it on the view's message queue, so it runs after the
         // current layout pass rather than inside this callback.
         binding = activity.binding;
         if(binding == null) {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
         }

         ((EditText)binding.searchInput).post(new SearchActionRunnable(activity, 3));
      }

   }

   /**
    * Stores a freshly downloaded template list and then asks the VelreTia screen to load
    * templates.
    */
   private void saveTemplates(List list) {
      try {
         // Dismissing the loading dialog is wrapped in try/catch, so an unset or failing dialog
         // only prints a stack trace and the save still happens.
         Dialog dialog = LottieDialogHolder.dialogLottie;
         if(dialog == null) {
            NullChecks.throwUninitializedProperty("dialogLottie");
            throw null;
         }

         dialog.dismiss();
      } catch (Exception e) {
         e.printStackTrace();
      }

      // Copies the latest template version into the current-version key and saves the list as JSON
      // under KEY_ALL_TEMPLATE, before the screen is asked to load.
      PreferenceHelper.putString("KEY_CURRENT_TEMPLATE_VERSION", PreferenceHelper.getString("KEY_LATEST_TEMPLATE_VERSION", ""));
      String json = (new Gson()).toJson(list);
      NullChecks.checkNotNullExpressionValue(json, "Gson().toJson(it)");
      PreferenceHelper.putString("KEY_ALL_TEMPLATE", json);

      // Any exception from the cast or from loadTemplates is swallowed, so the stored data remains
      // even if the screen cannot refresh.
      try {
         VelreTiaActivity activity = (VelreTiaActivity)this.target;
         int defaultResult = VelreTiaActivity.DEFAULT_RESULT;
         activity.loadTemplates();
      } catch (Exception e) {
         ;
      }

   }

   /**
    * Picks one of three outcomes by list size: the screen closes, the editor opens directly, or a
    * chooser list is shown.
    */
   private void showAcrylicFrames(List list) {
      try {
         Dialog dialog = LottieDialogHolder.dialogLottie;
         if(dialog == null) {
            NullChecks.throwUninitializedProperty("dialogLottie");
            throw null;
         }

         dialog.dismiss();
      } catch (Exception e) {
         e.printStackTrace();
      }

      boolean empty;
      // Treats null and empty alike as "nothing to show".
      if(list != null && !list.isEmpty()) {
         empty = false;
      } else {
         empty = true;
      }

      if(empty) {
         ((AcrylicFrameFirstActivity)this.target).finish();
      } else if(list.size() == 1) {
         // Example: a list with exactly one frame skips the chooser. That frame is sent as JSON in
         // the "acrylicFrameData" extra, and this screen finishes, so Back from the editor does
         // not return to it.
         AcrylicFrameFirstActivity activity = (AcrylicFrameFirstActivity)this.target;
         Intent intent = new Intent(activity, AcrylicFrameEditorActivity.class);
         intent.putExtra("acrylicFrameData", (new Gson()).toJson(list.get(0)));
         activity.startActivity(intent);
         activity.finish();
      } else {
         // Two or more frames fill the screen's RecyclerView through MultiTypeAdapter with view
         // type 1.
         AcrylicFrameFirstActivity activity = (AcrylicFrameFirstActivity)this.target;
         AcrylicFrameFirstBinding binding = activity.binding;
         if(binding == null) {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
         }

         MultiTypeAdapter adapter = new MultiTypeAdapter(activity, list, 1);
         binding.recyclerView.setAdapter(adapter);
      }

   }

   /**
    * Shows the home sections on the navigation screen, or falls back to the activity's own home
    * loading when the list is null or empty.
    */
   private void showNavigationItems(List list) {
      boolean empty;
      if(list != null && !list.isEmpty()) {
         empty = false;
      } else {
         empty = true;
      }

      // In the fallback branch the loading dialog is not dismissed here; it is dismissed only
      // after an adapter is set below.
      if(empty) {
         ((NewNavigationActivity)this.target).loadHomeItems();
      } else {
         NewNavigationActivity activity = (NewNavigationActivity)this.target;
         // The list is stored on the activity first, and the adapter is built from that field, so
         // both refer to the same list.
         activity.homeList = list;
         ((RecyclerView)activity.getBinding().rvViewMart).setLayoutManager(new LinearLayoutManager(activity, 1, false));
         RecyclerView recyclerView = (RecyclerView)activity.getBinding().rvViewMart;
         List homeList = activity.homeList;
         NullChecks.checkNotNull(homeList);
         recyclerView.setAdapter(new HomeSectionAdapter(activity, homeList, 1));

         // Dismisses the shared loading dialog once the sections are attached; failures are only
         // printed.
         try {
            Dialog dialog = LottieDialogHolder.dialogLottie;
            if(dialog == null) {
               NullChecks.throwUninitializedProperty("dialogLottie");
               throw null;
            }

            dialog.dismiss();
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * A null list leaves the screen untouched. Otherwise the editor settings saved under
    * KEY_PILLOW_EDITOR_POJO must decode to a non-null object with non-null points, or the checks
    * throw.
    */
   private void showMugThemes(List list) {
      if(list != null) {
         MugThemeCategoryActivity activity = (MugThemeCategoryActivity)this.target;
         Type type = (new PillowKeychainTypeToken()).getType();
         Object parsed = (new Gson()).fromJson(PreferenceHelper.getString("KEY_PILLOW_EDITOR_POJO", ""), type);
         NullChecks.checkNotNullExpressionValue(parsed, "Gson().fromJson(\n       \u2026                        )");
         PillowKeychainPojo pojo = (PillowKeychainPojo)parsed;
         String points = pojo.getPoints();
         NullChecks.checkNotNull(points);
         StringUtils.split(points, new String[]{","});
         AcrylicFrameFirstBinding binding = activity.binding;
         if(binding == null) {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
         }

         // String.valueOf turns a null type into the text "null" rather than failing.
         String pojoType = String.valueOf(pojo.getType());
         PillowEditorAdapter adapter = new PillowEditorAdapter(activity, list, pojoType);
         binding.recyclerView.setAdapter(adapter);
      }

   }

   /**
    * Always dismisses the loading dialog and then sets an adapter on the offers list.
    */
   private void showOffers(List list) {
      HomeSectionAdapter adapter;
      try {
         Dialog dialog = LottieDialogHolder.dialogLottie;
         if(dialog == null) {
            NullChecks.throwUninitializedProperty("dialogLottie");
            throw null;
         }

         dialog.dismiss();
      } catch (Exception e) {
         e.printStackTrace();
      }

      // When the list is null, the adapter stays null, and setAdapter(null) below removes any
      // adapter the RecyclerView already had.
      if(list != null) {
         OfferActivity activity = (OfferActivity)this.target;
         adapter = new HomeSectionAdapter(activity, list, 2);
      } else {
         adapter = null;
      }

      FrameBinding binding = ((OfferActivity)this.target).binding;
      if(binding == null) {
         NullChecks.throwUninitializedProperty("binding");
         throw null;
      }

      ((RecyclerView)binding.recyclerView).setAdapter(adapter);
   }

   /**
    * Reached for classId 7's neighbours outside 2 to 7, which includes id 8 from invoke.
    */
   private void showReadymadeCases(List list) {
      try {
         Dialog dialog = LottieDialogHolder.dialogLottie;
         if(dialog == null) {
            NullChecks.throwUninitializedProperty("dialogLottie");
            throw null;
         }

         dialog.dismiss();
      } catch (Exception e) {
         e.printStackTrace();
      }

      boolean empty;
      if(list != null && !list.isEmpty()) {
         empty = false;
      } else {
         empty = true;
      }

      // With no cases it shows a short toast (duration 0 is Toast.LENGTH_SHORT) and closes the
      // screen.
      if(empty) {
         Activity activity = (ReadymadeCasesActivity)this.target;
         Toast.makeText(activity, "Something went wrong !", 0).show();
         activity.finish();
      } else {
         // The list is non-null here, and the adapter gets both the list and a ReadymadeCasesData
         // that wraps the same list with the activity.
         NullChecks.checkNotNullExpressionValue(list, "it");
         ReadymadeCasesActivity activity = (ReadymadeCasesActivity)this.target;
         ReadymadeCoverAdapter adapter = new ReadymadeCoverAdapter(activity, list);
         adapter.casesData = new ReadymadeCasesData(list, activity);
         AcrylicFrameFirstBinding binding = activity.binding;
         if(binding == null) {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
         }

         binding.recyclerView.setAdapter(adapter);
      }

   }

   /**
    * Builds two lists from the response, share items and deals of the day, each without products
    * already in the cart, and hides or fills the matching section.
    */
   private void showHotDeals(HotDealPojo pojo) {
      // The cart saved in preferences (KEY_CART_ITEMS) is what the comparison below uses.
      ArrayList shareList = new ArrayList<>();
      ArrayList hotDealList = new ArrayList<>();
      // The cart is read once and reused by both filters below; a null cart keeps every item.
      Iterable cartItems = NavigationHelper.getCartItems();
      Iterable shareItems = pojo.getShareItems();
      if(shareItems != null) {
         for(AccessoriesPojo item : (Iterable<AccessoriesPojo>)shareItems) {
            // Skip products that are already in the cart
            boolean inCart = false;
            if(cartItems != null) {
               for(CartPojo cartItem : (Iterable<CartPojo>)cartItems) {
                  // A product counts as in the cart only when a cart row of item type "MP" has the
                  // same product id; the scan does not stop early, but one match is enough.
                  if(NullChecks.areEqual(cartItem.getItem(), "MP") && NullChecks.areEqual(item.getId(), cartItem.getProductId())) {
                     inCart = true;
                  }
               }
            }

            if(!inCart) {
               shareList.add(item);
            }
         }
      }

      // When nothing is left to share, both share headings and the share list are hidden (8 is
      // View.GONE), not just left empty.
      if(shareList.isEmpty()) {
         HotDealActivity activity = (HotDealActivity)this.target;
         CategoryDialogBinding binding = activity.binding;
         if(binding == null) {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
         }

         ((TextView)binding.tvShare1).setVisibility(8);
         binding = activity.binding;
         if(binding == null) {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
         }

         ((TextView)binding.tvShare2).setVisibility(8);
         binding = activity.binding;
         if(binding == null) {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
         }

         ((RecyclerView)binding.rvShare).setVisibility(8);
      } else {
         HotDealActivity activity = (HotDealActivity)this.target;
         CategoryDialogBinding binding = activity.binding;
         if(binding == null) {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
         }

         ((RecyclerView)binding.rvShare).setAdapter(new ShareListingAdapter(activity, shareList));
      }

      // The deals of the day go through the same cart filter as the share items.
      Iterable hotDeal = pojo.getHotDeal();
      if(hotDeal != null) {
         for(AccessoriesPojo item : (Iterable<AccessoriesPojo>)hotDeal) {
            // Reset for each deal, so a match found for one deal does not carry over to the next.
            boolean inCart = false;
            if(cartItems != null) {
               for(CartPojo cartItem : (Iterable<CartPojo>)cartItems) {
                  if(NullChecks.areEqual(cartItem.getItem(), "MP") && NullChecks.areEqual(item.getId(), cartItem.getProductId())) {
                     inCart = true;
                  }
               }
            }

            if(!inCart) {
               hotDealList.add(item);
            }
         }
      }

      // An empty deal list hides the whole deal-of-the-day block and its RecyclerView.
      if(hotDealList.isEmpty()) {
         HotDealActivity activity = (HotDealActivity)this.target;
         CategoryDialogBinding binding = activity.binding;
         if(binding == null) {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
         }

         ((LinearLayout)binding.llDealOfDay).setVisibility(8);
         binding = activity.binding;
         if(binding == null) {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
         }

         ((RecyclerView)binding.rvDeal).setVisibility(8);
      } else {
         HotDealActivity activity = (HotDealActivity)this.target;
         CategoryDialogBinding binding = activity.binding;
         if(binding == null) {
            NullChecks.throwUninitializedProperty("binding");
            throw null;
         }

         ((RecyclerView)binding.rvDeal).setAdapter(new MultiTypeAdapter(activity, hotDealList, 10));
      }

   }

   /**
    * Returns Unit for the side-effect ids and a real value for ids 1, 13, 14 and the default
    * branch.
    */
   @Override
   public final Object invoke(Object o) {
      Unit unit = Unit.INSTANCE;
      switch(this.classId) {
      case 0:
         // Ids 0 and 15 pass the argument on to invoke(Throwable), which cancels a Future for id 0
         // and resumes a Continuation for id 15.
         this.invoke((Throwable)o);
         return unit;
      case 1: {
         // Whether the entry's view has a transition name contained in the collection
         Map.Entry entry = (Map.Entry)o;
         NullChecks.checkNotNullParameter(entry, "entry");
         Collection collection = (Collection)this.target;
         View value = (View)entry.getValue();
         return CollectionUtils.contains(collection, ViewCompat.getTransitionName(value));
      }
      // Ids 2 to 8 all carry a List; handleList picks the screen by the same classId.
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
         this.handleList((List)o);
         return unit;
      case 9:
         this.showHotDeals((HotDealPojo)o);
         return unit;
      // ResponseBody.string() reads the whole body into memory and can be consumed only once.
      case 10: {
         ResponseBody body = (ResponseBody)o;
         try {
            // The model master is stored raw as a string and the screen is notified only after the
            // write succeeds.
            PreferenceHelper.putString("KEY_ALL_MODEL_MASTER", body.string());
            DalnetorCompanyListingActivity.onModelMasterSaved((DalnetorCompanyListingActivity)this.target);
         } catch (Exception e) {
            // Any failure, including a body read error, falls back to asking the activity to load
            // the model master itself.
            DalnetorCompanyListingActivity activity = (DalnetorCompanyListingActivity)this.target;
            int defaultResult = DalnetorCompanyListingActivity.defaultCode;
            activity.loadModelMaster();
         }

         return unit;
      }
      case 11:
         ((Number)o).intValue();
         return unit;
      case 12: {
         // Throws if the argument is null; otherwise the argument is ignored and the optional
         // Function0 is run, with its result discarded.
         NullChecks.checkNotNullParameter(o, "it");
         Function0 callback = (Function0)this.target;
         if(callback != null) {
            Unit callbackResult = (Unit)callback.invoke();
         }

         return unit;
      }
      case 13:
         // Avoids endless recursion when a collection contains itself
         return o == (AbstractCollection)this.target ? "(this Collection)" : String.valueOf(o);
      case 14: {
         // The part of the target text that the range covers.
         IntRange range = (IntRange)o;
         // Example: with target "hello" and range 1..3, both ends inclusive, the result is "ell".
         NullChecks.checkNotNullParameter(range, "it");
         return StringsKt.substring((CharSequence)this.target, range);
      }
      case 15:
         this.invoke((Throwable)o);
         return unit;
      // Reached for every classId not matched above, with target as a Throwable-to-Throwable
      // mapper.
      default: {
         // Keeps the mapped throwable only if it carries the original message
         Throwable error = (Throwable)o;
         Function1 mapper = (Function1)this.target;
         Object result;
         try {
            // Example: with error IOException("x"), the mapped throwable is kept when its message
            // is "x" or "java.io.IOException: x", and otherwise it is replaced by null.
            Throwable mapped = (Throwable)mapper.invoke(error);
            result = mapped;
            if(!NullChecks.areEqual(error.getMessage(), mapped.getMessage()) && !NullChecks.areEqual(mapped.getMessage(), error.toString())) {
               result = null;
            }
         } catch (Throwable failure) {
            // A mapper that throws is captured as a Result failure, not passed on to the caller.
            result = ResultKt.createFailure(failure);
         }

         // A failure becomes null, so the caller gets either an accepted mapped throwable or null.
         return (Throwable)(!(result instanceof Result.Failure) ? result : null);
      }
      }
   }

   /**
    * The throwable is not read in either branch; it only triggers the action.
    */
   public final void invoke(Throwable error) {
      switch(this.classId) {
      // Cancels the Future without interrupting a thread that is already running it.
      case 0:
         ((Future)this.target).cancel(false);
         return;
      default:
         // Any other id treats target as a Continuation and resumes it with Unit as a successful
         // value, not with the error.
         Continuation continuation = (Continuation)this.target;
         Unit unit = Unit.INSTANCE;
         continuation.resumeWith(unit);
      }

   }
}
