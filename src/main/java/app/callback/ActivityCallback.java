/*
 * Dispatches callbacks from retry/close dialogs, size pickers, image loaders and Retrofit
 * add-to-cart calls to one of many screens. The screen is chosen by the integer classId given at
 * construction, and the shared host is cast to that screen's type. onAction and onClose either
 * reload a screen's data, click one of its buttons or finish it. onSizeSelected either updates a
 * product variation or, for t-shirts, builds a multipart add-to-cart request whose reply comes
 * back to a new instance with id 9. onResponse and onFailure share one id-to-screen table, so a
 * single instance can be passed to enqueue: it dismisses the shared
 * LottieDialogHolder.dialogLottie and then opens CartOneActivity, shows a popup or shows an error
 * toast. onImagesReady turns a comma-separated image string into a list adapter on the chosen
 * screen.
 */
package app.callback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import android.support.v4.media.b_2;

import androidx.appcompat.widget.y_2;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.databinding.ActivityChooseLanguageBinding;
import app.cart.databinding.ActivityReadymadeCoverDetailBinding;
import app.cart.databinding.OffersChildItemBinding;
import app.cart.databinding.ProductDetailBinding;
import app.accessories.ProductDetailClickListener;
import app.helper.CartActionCallback;
import app.helper.DismissDialogListener;
import app.helper.NavigationHelper;
import app.nordevio.NordeVioAdapter;
import app.nordevio.PreparedActivityHolder;
import app.velretia.PreparedListHost;
import app.velretia.PreparedWallpaperAdapter;
import app.velretia.WallpaperCategoryListener;
import app.tshirt.ProfileListTypeToken;
import app.tshirt.SizeSelectCallback;

import com.google.gson.Gson;
import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.accessories.AccessoriesActivity;
import com.myapplication.module.accessories.ProductDetailActivity;
import com.myapplication.module.accessories.SearchActivity;
import com.myapplication.module.cartnew.CartOneActivity;
import com.myapplication.module.cartnew.CartThreeActivity;
import com.myapplication.module.companylist.CompanyListingActivity;
import com.myapplication.module.renlania.RenlaNiaActivity;
import com.myapplication.module.customizedjwellary.CustomJwellaryItemList;
import com.myapplication.module.frame.AcrylicFrameEditorActivity;
import com.myapplication.module.frame.AcrylicFrameFirstActivity;
import com.myapplication.module.keychain.KeychainEditorActivity;
import com.myapplication.module.languageselection.ChooseLanguageDrawerActivity;
import com.myapplication.module.login.LoginRegisterNewActivity;
import com.myapplication.module.mousepad.MousePadEditorActivity;
import com.myapplication.module.mousepad.PreparedMousePadActivity;
import com.myapplication.module.mug.MugFirstActivity;
import com.myapplication.module.mug.MugSecondActivity;
import com.myapplication.module.mug.MugThemeCategoryActivity;
import com.myapplication.module.myorder.MyOrderActivity;
import com.myapplication.module.offer.OfferActivity;
import com.myapplication.module.pillow.PillowActivity;
import com.myapplication.module.pillow.PillowEditorActivity;
import com.myapplication.module.nordevio.NordeVioEditorActivity;
import com.myapplication.module.nordevio.PreparedNordevioActivity;
import com.myapplication.module.velretia.VelreTiaActivity;
import com.myapplication.module.readymadecover.ReadymadeCoverDetailActivity;
import com.myapplication.module.sharehotdeal.HotDealActivity;
import com.myapplication.module.skin.SkinSecondListActivity;
import com.myapplication.module.splash.SplashActivity;
import com.myapplication.module.tshirt.TshirtCategoryActivity;
import com.myapplication.module.tshirt.TshirtDetailActivity;
import com.myapplication.module.tshirt.TshirtEditorActivity;
import com.myapplication.module.dalnetor.DalnetorCompanyListingActivity;
import com.myapplication.module.dalnetor.DalnetorTypeListingActivity;
import com.myapplication.pojos.MyProfileRes;
import com.myapplication.pojos.TshirtMasterDataRes;

import base.AccessoryHost;

import bindings.AccessoriesBinding;

import collections.CollectionUtils;
import collections.ReadOnlyList;

import checks.NullChecks;

import prefs.PreferenceHelper;


import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import dialogs.LottieDialogHolder;

import net.idik.lib.cipher.so.CipherClient;

import readymade.ReadymadeDetailClickListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import text.StringUtils;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Shared callback that routes dialog actions, selections, image lists and
 * add-to-cart responses to the activity chosen by {@code classId}.
 */
public final class ActivityCallback implements WallpaperCategoryListener, CartActionCallback, SizeSelectCallback, Callback<ResponseBody> {
   /**
    * Selects which activity `host` is cast to, and what each callback does with it. The mapping
    * differs per method: id 0 means AccessoriesActivity in onAction and onClose,
    * ProductDetailActivity in onSizeSelected, onFailure and onResponse, and PreparedMousePadActivity
    * in onImagesReady. An instance must only serve the interface its id was chosen for, or the
    * cast throws ClassCastException.
    */
   public final int classId;
   /**
    * Screen that every callback casts and acts on. It is final, so one instance serves a single
    * screen for its lifetime. It must be built with a host whose runtime class matches the branch
    * its classId selects in the method that will actually be called.
    */
   public final AccessoryHost host;

   /**
    * Stores both values without checking them. A host that does not match its id is not detected
    * here; it surfaces later as a ClassCastException inside whichever callback runs first.
    */
   public ActivityCallback(AccessoryHost host, int classId) {
      this.classId = classId;
      this.host = host;
   }

   /**
    * Retry action of a dialog. Most ids re-run the screen's loader (id 4 reloads the model list,
    * id 19 reloads config). Ids 5 and 7 finish the screen instead. Ids 3 and 10 repeat the user's
    * last step by clicking a button programmatically.
    */
   @Override
   public void onAction() {
      // The switch has no case 21 or higher, so the default branch below also receives every id
      // this switch does not list.
      switch(this.classId) {
      case 0:
         AccessoriesActivity accessoriesActivity = (AccessoriesActivity)this.host;
         // Reloading runs on the same activity instance; nothing is recreated, so any state the
         // screen already holds stays in place while its loader runs again.
         accessoriesActivity.loadAccessories();
         break;
      case 1:
         ProductDetailActivity productDetailActivity = (ProductDetailActivity)this.host;
         // getExtras returns null when the screen was started without extras, and then nothing is
         // reloaded. When extras exist but lack the "id" or "type" key, String.valueOf turns the
         // null into the four-character text "null", and that text is what loadProductById
         // receives.
         Bundle extras = productDetailActivity.getIntent().getExtras();
         if (extras != null) {
            String id = String.valueOf(extras.getString("id"));
            String type = String.valueOf(extras.getString("type"));
            productDetailActivity.loadProductById(id, type);
         }
         break;
      case 2:
         SearchActivity searchActivity = (SearchActivity)this.host;
         searchActivity.fetchProducts();
         break;
      case 3:
         CartThreeActivity cartThreeActivity = (CartThreeActivity)this.host;
         // The binding is read at call time rather than captured when this instance was built, so
         // the click reaches whatever layout the screen holds now. A null binding means the screen
         // has not set it up yet.
         AccessoriesBinding cartBinding = cartThreeActivity.binding;
         if (cartBinding != null) {
            ((LinearLayout)cartBinding.btnCheckOut).performClick();
            break;
         }

         // The helper reports the uninitialized binding by throwing. The throw null after it makes
         // sure control can never fall into the next case, even if the helper returned.
         NullChecks.throwUninitializedPropertyAccessException("binding");
         throw null;
      case 4:
         CompanyListingActivity companyListingActivity = (CompanyListingActivity)this.host;
         companyListingActivity.loadModelList();
         break;
      case 5:
         RenlaNiaActivity renlaNiaActivity = (RenlaNiaActivity)this.host;
         renlaNiaActivity.finish();
         break;
      case 6:
         CustomJwellaryItemList jewelleryItemList = (CustomJwellaryItemList)this.host;
         jewelleryItemList.loadJewelleryItems();
         break;
      case 7:
         AcrylicFrameEditorActivity frameEditorActivity = (AcrylicFrameEditorActivity)this.host;
         frameEditorActivity.finish();
         break;
      case 8:
         AcrylicFrameFirstActivity frameFirstActivity = (AcrylicFrameFirstActivity)this.host;
         frameFirstActivity.loadItemsByTag();
         break;
      case 9:
         ChooseLanguageDrawerActivity languageActivity = (ChooseLanguageDrawerActivity)this.host;
         // On the language screen, retry calls showNoConnectionDialog rather than a loader, so the
         // dialog that triggered this callback leads to that method again instead of fetching
         // data.
         languageActivity.showNoConnectionDialog();
         break;
      case 10:
         LoginRegisterNewActivity loginActivity = (LoginRegisterNewActivity)this.host;
         // Same pattern as id 3: retrying on the login screen re-clicks the verify-number button,
         // which runs that button's own listener with whatever the user has already entered.
         ActivityChooseLanguageBinding loginBinding = loginActivity.binding;
         if (loginBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         ((LinearLayout)loginBinding.btnVerifyNumber).performClick();
         break;
      case 11:
         PreparedMousePadActivity mousePadActivity = (PreparedMousePadActivity)this.host;
         mousePadActivity.loadMousepads();
         break;
      case 12:
         MugFirstActivity mugFirstActivity = (MugFirstActivity)this.host;
         mugFirstActivity.loadMugTypes();
         break;
      case 13:
         MugSecondActivity mugSecondActivity = (MugSecondActivity)this.host;
         mugSecondActivity.loadMugThemes();
         break;
      case 14:
         MugThemeCategoryActivity mugThemeActivity = (MugThemeCategoryActivity)this.host;
         mugThemeActivity.loadThemes();
         break;
      case 15:
         MyOrderActivity myOrderActivity = (MyOrderActivity)this.host;
         myOrderActivity.loadOrders();
         break;
      case 16:
         OfferActivity offerActivity = (OfferActivity)this.host;
         offerActivity.loadOffers();
         break;
      case 17:
         PillowActivity pillowActivity = (PillowActivity)this.host;
         pillowActivity.loadPillows();
         break;
      case 18:
         PreparedNordevioActivity nordevioActivity = (PreparedNordevioActivity)this.host;
         nordevioActivity.loadPopsockets();
         break;
      case 19:
         SplashActivity splashActivity = (SplashActivity)this.host;
         splashActivity.loadConfig();
         break;
      case 20:
         TshirtCategoryActivity tshirtCategoryActivity = (TshirtCategoryActivity)this.host;
         tshirtCategoryActivity.loadCategories();
         break;
      // Catches every id not listed, including 21 and any out-of-range value, so those all require
      // a DalnetorCompanyListingActivity host.
      default:
         DalnetorCompanyListingActivity dalnetorActivity = (DalnetorCompanyListingActivity)this.host;
         dalnetorActivity.loadModelMaster();
      }

   }

   @Override
   public void onClose() {
      // Close action of the same dialogs. Each id finishes its screen, except ids 5 and 7, which
      // do nothing and leave the screen open. The id table here matches onAction.
      switch(this.classId) {
      case 0:
         AccessoriesActivity accessoriesActivity = (AccessoriesActivity)this.host;
         accessoriesActivity.finish();
         break;
      case 1:
         ProductDetailActivity productDetailActivity = (ProductDetailActivity)this.host;
         productDetailActivity.finish();
         break;
      case 2:
         SearchActivity searchActivity = (SearchActivity)this.host;
         searchActivity.finish();
         break;
      case 3:
         CartThreeActivity cartThreeActivity = (CartThreeActivity)this.host;
         cartThreeActivity.finish();
         break;
      case 4:
         CompanyListingActivity companyListingActivity = (CompanyListingActivity)this.host;
         companyListingActivity.finish();
         break;
      // Id 5 does nothing on close, whereas its retry in onAction finishes the RenlaNiaActivity;
      // both buttons of that dialog therefore differ only in whether the screen is finished.
      case 5:
         break;
      case 6:
         CustomJwellaryItemList jewelleryItemList = (CustomJwellaryItemList)this.host;
         jewelleryItemList.finish();
         break;
      // Id 8 finishes its screen and has no break, so control falls into case 7's break. Moving
      // case 7 or adding code under it would also change what id 8 does.
      case 8:
         AcrylicFrameFirstActivity frameFirstActivity = (AcrylicFrameFirstActivity)this.host;
         frameFirstActivity.finish();
      case 7:
         break;
      case 9:
         ChooseLanguageDrawerActivity languageActivity = (ChooseLanguageDrawerActivity)this.host;
         languageActivity.finish();
         break;
      case 10:
         LoginRegisterNewActivity loginActivity = (LoginRegisterNewActivity)this.host;
         loginActivity.finish();
         break;
      case 11:
         PreparedMousePadActivity mousePadActivity = (PreparedMousePadActivity)this.host;
         mousePadActivity.finish();
         break;
      case 12:
         MugFirstActivity mugFirstActivity = (MugFirstActivity)this.host;
         mugFirstActivity.finish();
         break;
      case 13:
         MugSecondActivity mugSecondActivity = (MugSecondActivity)this.host;
         mugSecondActivity.finish();
         break;
      case 14:
         MugThemeCategoryActivity mugThemeActivity = (MugThemeCategoryActivity)this.host;
         mugThemeActivity.finish();
         break;
      case 15:
         MyOrderActivity myOrderActivity = (MyOrderActivity)this.host;
         myOrderActivity.finish();
         break;
      case 16:
         OfferActivity offerActivity = (OfferActivity)this.host;
         offerActivity.finish();
         break;
      case 17:
         PillowActivity pillowActivity = (PillowActivity)this.host;
         pillowActivity.finish();
         break;
      case 18:
         PreparedNordevioActivity nordevioActivity = (PreparedNordevioActivity)this.host;
         nordevioActivity.finish();
         break;
      case 19:
         SplashActivity splashActivity = (SplashActivity)this.host;
         splashActivity.finish();
         break;
      case 20:
         TshirtCategoryActivity tshirtCategoryActivity = (TshirtCategoryActivity)this.host;
         tshirtCategoryActivity.finish();
         break;
      // As in onAction, any unlisted id finishes a DalnetorCompanyListingActivity host, so a wrong
      // id here closes nothing else and fails only on the cast.
      default:
         DalnetorCompanyListingActivity dalnetorActivity = (DalnetorCompanyListingActivity)this.host;
         dalnetorActivity.finish();
      }

   }

   /**
    * Ids 0 and 1 store the chosen variation on the product screen and redraw it. Every other id
    * treats the selection as a t-shirt size and submits an add-to-cart request at once, with no
    * separate confirm step.
    */
   @Override
   public void onSizeSelected(String selection) {
      switch(this.classId) {
      case 0: {
         ProductDetailActivity productDetailActivity = (ProductDetailActivity)this.host;
         // The variation is stored before refreshSelectedVariation runs, so the refresh reads the
         // new value; reversing the two lines would redraw the previous selection.
         productDetailActivity.charmPojo.setSelectedVariation(selection);
         productDetailActivity.refreshSelectedVariation();
         return;
      }
      case 1: {
         ProductDetailActivity productDetailActivity = (ProductDetailActivity)this.host;
         productDetailActivity.charmPojo.setSelectedVariation(selection);
         productDetailActivity.refreshSelectedVariation();
         return;
      }
      default:
         TshirtDetailActivity tshirtActivity = (TshirtDetailActivity)this.host;

         try {
            // The loading dialog is shown before any work. The id-9 callbacks that receive this
            // request's outcome dismiss LottieDialogHolder.dialogLottie on success, on an
            // unmatched reply and on failure.
            NavigationHelper.showLottieDialog(tshirtActivity);
            NavigationHelper.showLoadingDialog();
            // Size and url are written into masterData before it is serialized for the data part
            // below, so the JSON that is sent carries both. Moving these lines after the
            // serialization would send the old values.
            tshirtActivity.masterData.setSelectedSize(selection);
            TshirtMasterDataRes masterData = tshirtActivity.masterData;
            String domainCommon = CipherClient.getDomainCommon();
            String previewImg = tshirtActivity.masterData.getPreviewImg();
            NullChecks.checkNotNull(previewImg);
            // Only the first comma-separated preview image is used. A preview of
            // "front.png,back.png" gives a url made of the common domain followed by
            // "DataUploadAdmin/Tshirt/front.png". A null preview fails checkNotNull and lands in
            // the catch.
            masterData.setUrl(domainCommon + "DataUploadAdmin/Tshirt/" + StringUtils.split(previewImg, new String[]{","}).get(0));
            Type profileListType = (new ProfileListTypeToken()).getType();
            // The stored profile JSON is parsed as a list, and its first entry supplies the name
            // and number. If Gson returns null for an empty stored value, get(0) throws; an empty
            // list also has no first entry. Both cases end in the catch below.
            List profiles = (List)(new Gson()).fromJson(PreferenceHelper.getString("USER_DATA", ""), profileListType);
            RequestBody namePart = RequestBody.create(String.valueOf(((MyProfileRes)profiles.get(0)).getName()), PreferenceHelper.toMediaType("text/plain"));
            RequestBody numberPart = RequestBody.create(String.valueOf(((MyProfileRes)profiles.get(0)).getNumber()), PreferenceHelper.toMediaType("text/plain"));
            // The type and quantity parts are fixed, so every size pick adds a single item of type
            // "TS_REDY". The name and number use String.valueOf, so a missing value is sent as the
            // text "null".
            RequestBody typePart = RequestBody.create("TS_REDY", PreferenceHelper.toMediaType("text/plain"));
            RequestBody productNamePart = RequestBody.create(String.valueOf(tshirtActivity.masterData.getName()), PreferenceHelper.toMediaType("text/plain"));
            RequestBody quantityPart = RequestBody.create("1", PreferenceHelper.toMediaType("text/plain"));
            RequestBody dataPart = RequestBody.create((new Gson()).toJson(tshirtActivity.masterData).toString(), PreferenceHelper.toMediaType("text/plain"));
            // Arguments follow the service method's parameter order, which differs from the order
            // in which the parts are built above. The reply goes to a new instance with id 9,
            // whose onResponse and onFailure cast the host to TshirtDetailActivity.
            PreferenceHelper.getApiClient().getService().submitTsOrderSimple(CipherClient.getDomainVir() + "WebServices/AddToCart.php", numberPart, namePart, typePart, productNamePart, dataPart, quantityPart).enqueue(new ActivityCallback(tshirtActivity, 9));
         } catch (Exception e) {
            e.printStackTrace();
            // Any exception while building or enqueuing the request is reported through the same
            // id-9 failure path. The loading dialog is dismissed and the error toast is shown.
            // Passing a null call works because onFailure never reads its call argument.
            new ActivityCallback(tshirtActivity, 9).onFailure(null, e);
         }

         return;
      }
   }

   @Override
   public void onFailure(Call call, Throwable t) {
      // Every branch dismisses the shared loading dialog and shows the same long error toast on
      // its screen; the throwable is not inspected. Ids map to screens exactly as in onResponse,
      // so the instance given to enqueue handles both outcomes.
      switch(this.classId) {
      case 0:
         // Dismissal sits in its own try block. Any exception from reading or dismissing the
         // dialog, including the uninitialized-property one, therefore only prints a trace, and
         // the toast below still appears.
         try {
            Dialog dialogLottie = LottieDialogHolder.dialogLottie;
            if (dialogLottie == null) {
               NullChecks.throwUninitializedPropertyAccessException("dialogLottie");
               throw null;
            }

            dialogLottie.dismiss();
         } catch (Exception e) {
            e.printStackTrace();
         }

         // The cast only supplies the Context for the toast. A host of another type throws
         // ClassCastException here, after the dialog has already been dismissed.
         Toast.makeText((ProductDetailActivity)this.host, "Something went wrong ! Try Again !", Toast.LENGTH_LONG).show();
         return;
      case 1:
         try {
            Dialog dialogLottie = LottieDialogHolder.dialogLottie;
            if (dialogLottie == null) {
               NullChecks.throwUninitializedPropertyAccessException("dialogLottie");
               throw null;
            }

            dialogLottie.dismiss();
         } catch (Exception e) {
            e.printStackTrace();
         }

         // Id 1 pairs with AcrylicFrameEditorActivity, the same screen that onResponse's id-1
         // branch sends to the cart on success.
         Toast.makeText((AcrylicFrameEditorActivity)this.host, "Something went wrong ! Try Again !", Toast.LENGTH_LONG).show();
         return;
      case 2:
         try {
            Dialog dialogLottie = LottieDialogHolder.dialogLottie;
            if (dialogLottie == null) {
               NullChecks.throwUninitializedPropertyAccessException("dialogLottie");
               throw null;
            }

            dialogLottie.dismiss();
         } catch (Exception e) {
            e.printStackTrace();
         }

         Toast.makeText((KeychainEditorActivity)this.host, "Something went wrong ! Try Again !", Toast.LENGTH_LONG).show();
         return;
      case 3:
         try {
            Dialog dialogLottie = LottieDialogHolder.dialogLottie;
            if (dialogLottie == null) {
               NullChecks.throwUninitializedPropertyAccessException("dialogLottie");
               throw null;
            }

            dialogLottie.dismiss();
         } catch (Exception e) {
            e.printStackTrace();
         }

         Toast.makeText((MousePadEditorActivity)this.host, "Something went wrong ! Try Again !", Toast.LENGTH_LONG).show();
         return;
      case 4:
         try {
            Dialog dialogLottie = LottieDialogHolder.dialogLottie;
            if (dialogLottie == null) {
               NullChecks.throwUninitializedPropertyAccessException("dialogLottie");
               throw null;
            }

            dialogLottie.dismiss();
         } catch (Exception e) {
            e.printStackTrace();
         }

         Toast.makeText((PillowEditorActivity)this.host, "Something went wrong ! Try Again !", Toast.LENGTH_LONG).show();
         return;
      case 5:
         try {
            Dialog dialogLottie = LottieDialogHolder.dialogLottie;
            if (dialogLottie == null) {
               NullChecks.throwUninitializedPropertyAccessException("dialogLottie");
               throw null;
            }

            dialogLottie.dismiss();
         } catch (Exception e) {
            e.printStackTrace();
         }

         Toast.makeText((NordeVioEditorActivity)this.host, "Something went wrong ! Try Again !", Toast.LENGTH_LONG).show();
         return;
      case 6:
         try {
            Dialog dialogLottie = LottieDialogHolder.dialogLottie;
            if (dialogLottie == null) {
               NullChecks.throwUninitializedPropertyAccessException("dialogLottie");
               throw null;
            }

            dialogLottie.dismiss();
         } catch (Exception e) {
            e.printStackTrace();
         }

         // Id 6 is the readymade cover detail screen, the only branch besides id 0 whose success
         // path in onResponse also updates the cart counter.
         Toast.makeText((ReadymadeCoverDetailActivity)this.host, "Something went wrong ! Try Again !", Toast.LENGTH_LONG).show();
         return;
      case 7:
         try {
            Dialog dialogLottie = LottieDialogHolder.dialogLottie;
            if (dialogLottie == null) {
               NullChecks.throwUninitializedPropertyAccessException("dialogLottie");
               throw null;
            }

            dialogLottie.dismiss();
         } catch (Exception e) {
            e.printStackTrace();
         }

         Toast.makeText((HotDealActivity)this.host, "Something went wrong ! Try Again !", Toast.LENGTH_LONG).show();
         return;
      case 8:
         try {
            Dialog dialogLottie = LottieDialogHolder.dialogLottie;
            if (dialogLottie == null) {
               NullChecks.throwUninitializedPropertyAccessException("dialogLottie");
               throw null;
            }

            dialogLottie.dismiss();
         } catch (Exception e) {
            e.printStackTrace();
         }

         Toast.makeText((SkinSecondListActivity)this.host, "Something went wrong ! Try Again !", Toast.LENGTH_LONG).show();
         return;
      case 9:
         try {
            Dialog dialogLottie = LottieDialogHolder.dialogLottie;
            if (dialogLottie == null) {
               NullChecks.throwUninitializedPropertyAccessException("dialogLottie");
               throw null;
            }

            dialogLottie.dismiss();
         } catch (Exception e) {
            e.printStackTrace();
         }

         // Id 9 is the id that onSizeSelected gives its request, so both a failed t-shirt
         // submission and an exception while building it end here.
         Toast.makeText((TshirtDetailActivity)this.host, "Something went wrong ! Try Again !", Toast.LENGTH_LONG).show();
         return;
      case 10:
         try {
            Dialog dialogLottie = LottieDialogHolder.dialogLottie;
            if (dialogLottie == null) {
               NullChecks.throwUninitializedPropertyAccessException("dialogLottie");
               throw null;
            }

            dialogLottie.dismiss();
         } catch (Exception e) {
            e.printStackTrace();
         }

         Toast.makeText((TshirtEditorActivity)this.host, "Something went wrong ! Try Again !", Toast.LENGTH_LONG).show();
         return;
      default:
         try {
            Dialog dialogLottie = LottieDialogHolder.dialogLottie;
            if (dialogLottie == null) {
               NullChecks.throwUninitializedPropertyAccessException("dialogLottie");
               throw null;
            }

            dialogLottie.dismiss();
         } catch (Exception e) {
            e.printStackTrace();
         }

         // Unlisted ids, including any above 10, toast on a DalnetorTypeListingActivity host.
         Toast.makeText((DalnetorTypeListingActivity)this.host, "Something went wrong ! Try Again !", Toast.LENGTH_LONG).show();
         return;
      }
   }

   /**
    * Handles the add-to-cart reply. A branch counts as success only when the whole body text
    * equals the exact JSON message checked in each case. A null response, a null body, empty text
    * or any other text takes the error branch. Every branch dismisses the shared loading dialog
    * before acting.
    */
   @Override
   public void onResponse(Call call, Response response) {
      // The whole switch is wrapped because ResponseBody.string declares IOException, which this
      // override cannot declare. The catch rethrows any throwable unchanged through sneakyThrow,
      // so it leaves this method with its original type.
      try {
         switch(this.classId) {
         case 0: {
            ResponseBody responseBody;
            String result;
            // string() reads and consumes the body, so result is the only copy of the reply text
            // for this branch. Reading the body again later would not give the text back.
            if (response != null && (responseBody = (ResponseBody)response.body()) != null) {
               result = responseBody.string();
            } else {
               result = null;
            }

            // The null and empty checks come first, so a null result never reaches the comparison
            // and a blank reply goes straight to the error branch.
            if (result != null && result.length() != 0 && NullChecks.areEqual(result, "{\"Message\":\"Upload succed\"}")) {
               try {
                  Dialog dialogLottie = LottieDialogHolder.dialogLottie;
                  if (dialogLottie == null) {
                     NullChecks.throwUninitializedPropertyAccessException("dialogLottie");
                     throw null;
                  }

                  dialogLottie.dismiss();
               } catch (Exception e) {
                  e.printStackTrace();
               }

               // The cart count is stored as text in preferences and raised by one: "3" becomes
               // "4", and a missing key starts from "0" and gives "1". A stored value that is not
               // an integer makes parseInt throw after the dialog is already dismissed, and the
               // exception leaves through the outer catch.
               PreferenceHelper.putString("KEY_CART_COUNT", String.valueOf(Integer.parseInt(PreferenceHelper.getString("KEY_CART_COUNT", "0")) + 1));
               ProductDetailActivity activity = (ProductDetailActivity)this.host;
               ProductDetailBinding binding = activity.binding;
               if (binding == null) {
                  NullChecks.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               // The count is read back from preferences instead of reusing the computed value, so
               // the badge shows exactly what was stored.
               String cartCount = PreferenceHelper.getString("KEY_CART_COUNT", "0");
               binding.tvCartCount.setText(cartCount);
               // isBuyNow decides between going straight to the cart and staying on this screen
               // with the button turned into a cart shortcut.
               if (activity.isBuyNow) {
                  activity.startActivity(new Intent(activity, CartOneActivity.class));
               } else {
                  Toast.makeText(activity, "Added to cart !", Toast.LENGTH_SHORT).show();
                  // The flag is set only on the add-to-cart path, never on the buy-now path.
                  activity.shouldReturnResult = true;
                  ProductDetailBinding textBinding = activity.binding;
                  if (textBinding == null) {
                     NullChecks.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  // The label and the click listener are replaced together. After one successful
                  // add, the same button no longer submits a new request; it runs the listener
                  // built with id 4.
                  String goToCart = activity.getResources().getString(R.string.go_to_cart);
                  textBinding.addToCartButton.setText(goToCart);
                  ProductDetailBinding clickBinding = activity.binding;
                  if (clickBinding == null) {
                     NullChecks.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  clickBinding.addToCartButton.setOnClickListener(new ProductDetailClickListener(activity, 4));
               }
            } else {
               // The error path still dismisses the dialog first, so the user can act on the toast
               // instead of waiting behind a loading overlay.
               try {
                  Dialog dialogLottie = LottieDialogHolder.dialogLottie;
                  if (dialogLottie == null) {
                     NullChecks.throwUninitializedPropertyAccessException("dialogLottie");
                     throw null;
                  }

                  dialogLottie.dismiss();
               } catch (Exception e) {
                  e.printStackTrace();
               }

               Toast.makeText((ProductDetailActivity)this.host, "Something went wrong ! Try Again !", Toast.LENGTH_LONG).show();
            }

            return;
         }
         case 1: {
            ResponseBody responseBody;
            String result;
            if (response != null && (responseBody = (ResponseBody)response.body()) != null) {
               result = responseBody.string();
            } else {
               result = null;
            }

            if (result != null && result.length() != 0 && NullChecks.areEqual(result, "{\"Message\":\"Upload succed\"}")) {
               try {
                  Dialog dialogLottie = LottieDialogHolder.dialogLottie;
                  if (dialogLottie == null) {
                     NullChecks.throwUninitializedPropertyAccessException("dialogLottie");
                     throw null;
                  }

                  dialogLottie.dismiss();
               } catch (Exception e) {
                  e.printStackTrace();
               }

               // On success, the editor screens of ids 1 to 5, 9 and 10 and the default branch
               // open the cart directly. They show no confirmation toast and do not touch
               // KEY_CART_COUNT.
               Context context = (AcrylicFrameEditorActivity)this.host;
               context.startActivity(new Intent(context, CartOneActivity.class));
            } else {
               try {
                  Dialog dialogLottie = LottieDialogHolder.dialogLottie;
                  if (dialogLottie == null) {
                     NullChecks.throwUninitializedPropertyAccessException("dialogLottie");
                     throw null;
                  }

                  dialogLottie.dismiss();
               } catch (Exception e) {
                  e.printStackTrace();
               }

               Toast.makeText((AcrylicFrameEditorActivity)this.host, "Something went wrong ! Try Again !", Toast.LENGTH_LONG).show();
            }

            return;
         }
         case 2: {
            ResponseBody responseBody;
            String result;
            if (response != null && (responseBody = (ResponseBody)response.body()) != null) {
               result = responseBody.string();
            } else {
               result = null;
            }

            if (result != null && result.length() != 0 && NullChecks.areEqual(result, "{\"Message\":\"Upload succed\"}")) {
               try {
                  Dialog dialogLottie = LottieDialogHolder.dialogLottie;
                  if (dialogLottie == null) {
                     NullChecks.throwUninitializedPropertyAccessException("dialogLottie");
                     throw null;
                  }

                  dialogLottie.dismiss();
               } catch (Exception e) {
                  e.printStackTrace();
               }

               Context context = (KeychainEditorActivity)this.host;
               context.startActivity(new Intent(context, CartOneActivity.class));
            } else {
               try {
                  Dialog dialogLottie = LottieDialogHolder.dialogLottie;
                  if (dialogLottie == null) {
                     NullChecks.throwUninitializedPropertyAccessException("dialogLottie");
                     throw null;
                  }

                  dialogLottie.dismiss();
               } catch (Exception e) {
                  e.printStackTrace();
               }

               Toast.makeText((KeychainEditorActivity)this.host, "Something went wrong ! Try Again !", Toast.LENGTH_LONG).show();
            }

            return;
         }
         case 3: {
            ResponseBody responseBody;
            String result;
            if (response != null && (responseBody = (ResponseBody)response.body()) != null) {
               result = responseBody.string();
            } else {
               result = null;
            }

            if (result != null && result.length() != 0 && NullChecks.areEqual(result, "{\"Message\":\"Upload succed\"}")) {
               try {
                  Dialog dialogLottie = LottieDialogHolder.dialogLottie;
                  if (dialogLottie == null) {
                     NullChecks.throwUninitializedPropertyAccessException("dialogLottie");
                     throw null;
                  }

                  dialogLottie.dismiss();
               } catch (Exception e) {
                  e.printStackTrace();
               }

               Context context = (MousePadEditorActivity)this.host;
               context.startActivity(new Intent(context, CartOneActivity.class));
            } else {
               try {
                  Dialog dialogLottie = LottieDialogHolder.dialogLottie;
                  if (dialogLottie == null) {
                     NullChecks.throwUninitializedPropertyAccessException("dialogLottie");
                     throw null;
                  }

                  dialogLottie.dismiss();
               } catch (Exception e) {
                  e.printStackTrace();
               }

               Toast.makeText((MousePadEditorActivity)this.host, "Something went wrong ! Try Again !", Toast.LENGTH_LONG).show();
            }

            return;
         }
         case 4: {
            ResponseBody responseBody;
            String result;
            if (response != null && (responseBody = (ResponseBody)response.body()) != null) {
               result = responseBody.string();
            } else {
               result = null;
            }

            if (result != null && result.length() != 0 && NullChecks.areEqual(result, "{\"Message\":\"Upload succed\"}")) {
               try {
                  Dialog dialogLottie = LottieDialogHolder.dialogLottie;
                  if (dialogLottie == null) {
                     NullChecks.throwUninitializedPropertyAccessException("dialogLottie");
                     throw null;
                  }

                  dialogLottie.dismiss();
               } catch (Exception e) {
                  e.printStackTrace();
               }

               Context context = (PillowEditorActivity)this.host;
               context.startActivity(new Intent(context, CartOneActivity.class));
            } else {
               try {
                  Dialog dialogLottie = LottieDialogHolder.dialogLottie;
                  if (dialogLottie == null) {
                     NullChecks.throwUninitializedPropertyAccessException("dialogLottie");
                     throw null;
                  }

                  dialogLottie.dismiss();
               } catch (Exception e) {
                  e.printStackTrace();
               }

               Toast.makeText((PillowEditorActivity)this.host, "Something went wrong ! Try Again !", Toast.LENGTH_LONG).show();
            }

            return;
         }
         case 5: {
            ResponseBody responseBody;
            String result;
            if (response != null && (responseBody = (ResponseBody)response.body()) != null) {
               result = responseBody.string();
            } else {
               result = null;
            }

            if (result != null && result.length() != 0 && NullChecks.areEqual(result, "{\"Message\":\"Upload succed\"}")) {
               try {
                  Dialog dialogLottie = LottieDialogHolder.dialogLottie;
                  if (dialogLottie == null) {
                     NullChecks.throwUninitializedPropertyAccessException("dialogLottie");
                     throw null;
                  }

                  dialogLottie.dismiss();
               } catch (Exception e) {
                  e.printStackTrace();
               }

               Context context = (NordeVioEditorActivity)this.host;
               context.startActivity(new Intent(context, CartOneActivity.class));
            } else {
               try {
                  Dialog dialogLottie = LottieDialogHolder.dialogLottie;
                  if (dialogLottie == null) {
                     NullChecks.throwUninitializedPropertyAccessException("dialogLottie");
                     throw null;
                  }

                  dialogLottie.dismiss();
               } catch (Exception e) {
                  e.printStackTrace();
               }

               Toast.makeText((NordeVioEditorActivity)this.host, "Something went wrong ! Try Again !", Toast.LENGTH_LONG).show();
            }

            return;
         }
         case 6: {
            ResponseBody responseBody;
            String result;
            if (response != null && (responseBody = (ResponseBody)response.body()) != null) {
               result = responseBody.string();
            } else {
               result = null;
            }

            if (result != null && result.length() != 0 && NullChecks.areEqual(result, "{\"Message\":\"Upload succed\"}")) {
               try {
                  Dialog dialogLottie = LottieDialogHolder.dialogLottie;
                  if (dialogLottie == null) {
                     NullChecks.throwUninitializedPropertyAccessException("dialogLottie");
                     throw null;
                  }

                  dialogLottie.dismiss();
               } catch (Exception e) {
                  e.printStackTrace();
               }

               // Same counter update as id 0, so both detail screens share the KEY_CART_COUNT
               // value and badge text.
               PreferenceHelper.putString("KEY_CART_COUNT", String.valueOf(Integer.parseInt(PreferenceHelper.getString("KEY_CART_COUNT", "0")) + 1));
               ReadymadeCoverDetailActivity activity = (ReadymadeCoverDetailActivity)this.host;
               ActivityReadymadeCoverDetailBinding binding = activity.binding;
               if (binding == null) {
                  NullChecks.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               String cartCount = PreferenceHelper.getString("KEY_CART_COUNT", "0");
               binding.tvCartCount.setText(cartCount);
               // shouldRefresh plays the part here that isBuyNow plays for id 0. Unlike id 0, no
               // result flag is set on the activity before the button is changed.
               if (activity.shouldRefresh) {
                  activity.startActivity(new Intent(activity, CartOneActivity.class));
               } else {
                  Toast.makeText(activity, "Added to cart !", Toast.LENGTH_SHORT).show();
                  ActivityReadymadeCoverDetailBinding textBinding = activity.binding;
                  if (textBinding == null) {
                     NullChecks.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  String goToCart = activity.getResources().getString(R.string.go_to_cart);
                  textBinding.btnAddToCart.setText(goToCart);
                  ActivityReadymadeCoverDetailBinding clickBinding = activity.binding;
                  if (clickBinding == null) {
                     NullChecks.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  // The replacement listener is built with id 5 for this screen, parallel to id 4
                  // on the product detail screen.
                  clickBinding.btnAddToCart.setOnClickListener(new ReadymadeDetailClickListener(activity, 5));
               }
            } else {
               try {
                  Dialog dialogLottie = LottieDialogHolder.dialogLottie;
                  if (dialogLottie == null) {
                     NullChecks.throwUninitializedPropertyAccessException("dialogLottie");
                     throw null;
                  }

                  dialogLottie.dismiss();
               } catch (Exception e) {
                  e.printStackTrace();
               }

               Toast.makeText((ReadymadeCoverDetailActivity)this.host, "Something went wrong ! Try Again !", Toast.LENGTH_LONG).show();
            }

            return;
         }
         case 7: {
            ResponseBody responseBody;
            String result;
            if (response != null && (responseBody = (ResponseBody)response.body()) != null) {
               result = responseBody.string();
            } else {
               result = null;
            }

            if (result != null && result.length() != 0 && NullChecks.areEqual(result, "{\"Message\":\"Upload succed\"}")) {
               try {
                  Dialog dialogLottie = LottieDialogHolder.dialogLottie;
                  if (dialogLottie == null) {
                     NullChecks.throwUninitializedPropertyAccessException("dialogLottie");
                     throw null;
                  }

                  dialogLottie.dismiss();
               } catch (Exception e) {
                  e.printStackTrace();
               }

               // Hot deals show a popup instead of leaving for the cart. setCancelable(false)
               // blocks dismissal by back press or outside touch, so the close button, wired to a
               // DismissDialogListener, is the way out.
               Activity activity = (HotDealActivity)this.host;

               try {
                  Dialog dialog = new Dialog(activity);
                  dialog.setCancelable(false);
                  dialog.requestWindowFeature(1);
                  OffersChildItemBinding popupBinding = OffersChildItemBinding.inflate(activity.getLayoutInflater());
                  dialog.setContentView(popupBinding.getRoot());
                  ((TextView)popupBinding.closeButton).setOnClickListener(new DismissDialogListener(dialog, 5));
                  // Each getWindow result is null-checked separately, so a null window skips only
                  // the sizing or background step while the popup is still built.
                  Window window = dialog.getWindow();
                  if (window != null) {
                     window.setLayout(-1, -2);
                  }

                  Window backgroundWindow = dialog.getWindow();
                  if (backgroundWindow != null) {
                     backgroundWindow.setBackgroundDrawable(new ColorDrawable(0));
                  }

                  // The decor-view step has its own try so that a failure there still lets the
                  // dialog show. Failures elsewhere in building the popup are printed by the outer
                  // catch, and no popup appears.
                  try {
                     Window decorWindow = dialog.getWindow();
                     View decorView = decorWindow != null ? decorWindow.getDecorView() : null;
                     NullChecks.checkNotNull(decorView);
                     decorView.setSystemUiVisibility(4);
                  } catch (Exception e) {
                     e.printStackTrace();
                  }

                  dialog.show();
               } catch (Exception e) {
                  e.printStackTrace();
               }
            } else {
               try {
                  Dialog dialogLottie = LottieDialogHolder.dialogLottie;
                  if (dialogLottie == null) {
                     NullChecks.throwUninitializedPropertyAccessException("dialogLottie");
                     throw null;
                  }

                  dialogLottie.dismiss();
               } catch (Exception e) {
                  e.printStackTrace();
               }

               Toast.makeText((HotDealActivity)this.host, "Something went wrong ! Try Again !", Toast.LENGTH_LONG).show();
            }

            return;
         }
         case 8: {
            ResponseBody responseBody;
            String result;
            if (response != null && (responseBody = (ResponseBody)response.body()) != null) {
               result = responseBody.string();
            } else {
               result = null;
            }

            if (result != null && result.length() != 0 && NullChecks.areEqual(result, "{\"Message\":\"Upload succed\"}")) {
               try {
                  Dialog dialogLottie = LottieDialogHolder.dialogLottie;
                  if (dialogLottie == null) {
                     NullChecks.throwUninitializedPropertyAccessException("dialogLottie");
                     throw null;
                  }

                  dialogLottie.dismiss();
               } catch (Exception e) {
                  e.printStackTrace();
               }

               // The skin list screen finishes right after starting the cart, so pressing back
               // from the cart does not return to it.
               SkinSecondListActivity activity = (SkinSecondListActivity)this.host;
               activity.startActivity(new Intent(activity, CartOneActivity.class));
               activity.finish();
            } else {
               try {
                  Dialog dialogLottie = LottieDialogHolder.dialogLottie;
                  if (dialogLottie == null) {
                     NullChecks.throwUninitializedPropertyAccessException("dialogLottie");
                     throw null;
                  }

                  dialogLottie.dismiss();
               } catch (Exception e) {
                  e.printStackTrace();
               }

               // The error branch leaves the skin list open, unlike success, so the user can try
               // again from the same list.
               Toast.makeText((SkinSecondListActivity)this.host, "Something went wrong ! Try Again !", Toast.LENGTH_LONG).show();
            }

            return;
         }
         case 9: {
            ResponseBody responseBody;
            String result;
            if (response != null && (responseBody = (ResponseBody)response.body()) != null) {
               result = responseBody.string();
            } else {
               result = null;
            }

            if (result != null && result.length() != 0 && NullChecks.areEqual(result, "{\"Message\":\"Upload succed\"}")) {
               try {
                  Dialog dialogLottie = LottieDialogHolder.dialogLottie;
                  if (dialogLottie == null) {
                     NullChecks.throwUninitializedPropertyAccessException("dialogLottie");
                     throw null;
                  }

                  dialogLottie.dismiss();
               } catch (Exception e) {
                  e.printStackTrace();
               }

               // Completes the flow started in onSizeSelected: a matching reply opens the cart
               // from the t-shirt detail screen.
               Context context = (TshirtDetailActivity)this.host;
               context.startActivity(new Intent(context, CartOneActivity.class));
            } else {
               try {
                  Dialog dialogLottie = LottieDialogHolder.dialogLottie;
                  if (dialogLottie == null) {
                     NullChecks.throwUninitializedPropertyAccessException("dialogLottie");
                     throw null;
                  }

                  dialogLottie.dismiss();
               } catch (Exception e) {
                  e.printStackTrace();
               }

               Toast.makeText((TshirtDetailActivity)this.host, "Something went wrong ! Try Again !", Toast.LENGTH_LONG).show();
            }

            return;
         }
         case 10: {
            ResponseBody responseBody;
            String result;
            if (response != null && (responseBody = (ResponseBody)response.body()) != null) {
               result = responseBody.string();
            } else {
               result = null;
            }

            if (result != null && result.length() != 0 && NullChecks.areEqual(result, "{\"Message\":\"Upload succed\"}")) {
               try {
                  Dialog dialogLottie = LottieDialogHolder.dialogLottie;
                  if (dialogLottie == null) {
                     NullChecks.throwUninitializedPropertyAccessException("dialogLottie");
                     throw null;
                  }

                  dialogLottie.dismiss();
               } catch (Exception e) {
                  e.printStackTrace();
               }

               // The t-shirt editor uses the same reply handling as the detail screen but owns the
               // separate id 10.
               Context context = (TshirtEditorActivity)this.host;
               context.startActivity(new Intent(context, CartOneActivity.class));
            } else {
               try {
                  Dialog dialogLottie = LottieDialogHolder.dialogLottie;
                  if (dialogLottie == null) {
                     NullChecks.throwUninitializedPropertyAccessException("dialogLottie");
                     throw null;
                  }

                  dialogLottie.dismiss();
               } catch (Exception e) {
                  e.printStackTrace();
               }

               Toast.makeText((TshirtEditorActivity)this.host, "Something went wrong ! Try Again !", Toast.LENGTH_LONG).show();
            }

            return;
         }
         default: {
            ResponseBody responseBody;
            String result;
            if (response != null && (responseBody = (ResponseBody)response.body()) != null) {
               result = responseBody.string();
            } else {
               result = null;
            }

            if (result != null && result.length() != 0 && NullChecks.areEqual(result, "{\"Message\":\"Upload succed\"}")) {
               try {
                  Dialog dialogLottie = LottieDialogHolder.dialogLottie;
                  if (dialogLottie == null) {
                     NullChecks.throwUninitializedPropertyAccessException("dialogLottie");
                     throw null;
                  }

                  dialogLottie.dismiss();
               } catch (Exception e) {
                  e.printStackTrace();
               }

               // The default branch casts to DalnetorTypeListingActivity, not the
               // DalnetorCompanyListingActivity used by onAction's default.
               Context context = (DalnetorTypeListingActivity)this.host;
               context.startActivity(new Intent(context, CartOneActivity.class));
            } else {
               try {
                  Dialog dialogLottie = LottieDialogHolder.dialogLottie;
                  if (dialogLottie == null) {
                     NullChecks.throwUninitializedPropertyAccessException("dialogLottie");
                     throw null;
                  }

                  dialogLottie.dismiss();
               } catch (Exception e) {
                  e.printStackTrace();
               }

               Toast.makeText((DalnetorTypeListingActivity)this.host, "Something went wrong ! Try Again !", Toast.LENGTH_LONG).show();
            }

            return;
         }
         }
      } catch (Throwable thrown) {
         // Callers see the original exception, checked or not, rather than a wrapper.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void onImagesReady(String images) {
      // Ids 0 and 1 change visibility on their screen's binding and then set an adapter. Every
      // other id sets a mode value on VelreTiaActivity and builds an adapter that also gets a
      // preview url.
      switch(this.classId) {
      case 0: {
         NullChecks.checkNotNullParameter(images, "images");
         PreparedMousePadActivity activity = (PreparedMousePadActivity)this.host;
         y_2 headerBinding = activity.binding;
         if (headerBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         ((RecyclerView)headerBinding.e).setVisibility(View.GONE);
         y_2 itemBinding = activity.binding;
         if (itemBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         ((RecyclerView)itemBinding.f).setVisibility(View.VISIBLE);
         // The string is split on commas and each piece is trimmed, so " a.jpg, b.jpg " yields
         // "a.jpg" and "b.jpg". The list's initial capacity comes from the split result.
         Iterable parts = StringUtils.split(images, new String[]{","});
         ArrayList trimmed = new ArrayList(CollectionUtils.sizeOrDefault(parts));
         for (String part : (Iterable<String>)parts) {
            trimmed.add(StringUtils.trim(part).toString());
         }

         // The trimmed list is wrapped in ReadOnlyList and turned into an ArrayList through
         // CollectionUtils; the adapter receives that ArrayList.
         ArrayList imageList = CollectionUtils.toArrayList(new ReadOnlyList(trimmed));
         // The binding is read again for each use instead of being stored once, and each read
         // repeats the initialization check. A layout that is not ready fails before any adapter
         // is set.
         y_2 adapterBinding = activity.binding;
         if (adapterBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         ((RecyclerView)adapterBinding.f).setAdapter(new WallpaperAdapter(imageList, activity, new ActivityRef(activity)));
         return;
      }
      case 1: {
         NullChecks.checkNotNullParameter(images, "images");
         PreparedNordevioActivity activity = (PreparedNordevioActivity)this.host;
         y_2 headerBinding = activity.binding;
         if (headerBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         ((RecyclerView)headerBinding.e).setVisibility(View.GONE);
         y_2 itemBinding = activity.binding;
         if (itemBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         ((RecyclerView)itemBinding.f).setVisibility(View.VISIBLE);
         // Same splitting and trimming as id 0. Only the adapter type and the holder passed to it
         // differ.
         Iterable parts = StringUtils.split(images, new String[]{","});
         ArrayList trimmed = new ArrayList(CollectionUtils.sizeOrDefault(parts));
         for (String part : (Iterable<String>)parts) {
            trimmed.add(StringUtils.trim(part).toString());
         }

         ArrayList imageList = CollectionUtils.toArrayList(new ReadOnlyList(trimmed));
         y_2 adapterBinding = activity.binding;
         if (adapterBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         ((RecyclerView)adapterBinding.f).setAdapter(new NordeVioAdapter(imageList, activity, new PreparedActivityHolder(activity)));
         return;
      }
      default: {
         NullChecks.checkNotNullParameter(images, "images");
         VelreTiaActivity activity = (VelreTiaActivity)this.host;
         // state is set to 2 before the adapter is built, so it is already in place if the binding
         // check below throws.
         activity.state = 2;
         Iterable parts = StringUtils.split(images, new String[]{","});
         ArrayList trimmed = new ArrayList(CollectionUtils.sizeOrDefault(parts));
         for (String part : (Iterable<String>)parts) {
            trimmed.add(StringUtils.trim(part).toString());
         }

         List imageList = CollectionUtils.toList(trimmed);
         ReadOnlyList readOnlyImages = new ReadOnlyList(imageList);
         // The adapter gets a preview url made from the common domain, "PreviewMockup/", the
         // stored KEY_SELECTED_COMAPNY_MODEL value and ".png". A stored value of "m1" gives the
         // domain followed by "PreviewMockup/m1.png".
         b_2 binding = activity.binding;
         if (binding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         ((RecyclerView)binding.g).setAdapter(new PreparedWallpaperAdapter(CipherClient.getDomainCommon() + "PreviewMockup/" + PreferenceHelper.getString("KEY_SELECTED_COMAPNY_MODEL", "") + ".png", CollectionUtils.toArrayList(readOnlyImages), activity, new PreparedListHost(activity)));
         return;
      }
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to the type parameter is unchecked and erased, so no cast happens at runtime and
      // any throwable is thrown as it is. The RuntimeException return type only lets callers write
      // throw in front of the call.
      throw (T)thrown;
   }
}
