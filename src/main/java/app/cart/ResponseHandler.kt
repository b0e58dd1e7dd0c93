/*
 * Routes one asynchronous result to the screen that asked for it, with the branch fixed at
 * construction by caseId. Each branch casts the host to one activity type and the result to that
 * screen's payload type, so a mismatched pairing throws ClassCastException from onChanged. The
 * cart branch filters incoming items against the stored cart, logs add-to-cart analytics, persists
 * the cart and then either finishes at once or starts a stock-check request whose result goes to a
 * new ResultObserver. Other branches open Razorpay checkout, fill RecyclerViews or a tabbed pager,
 * or write the splash configuration into PreferenceHelper and move on to the home screen. Most
 * branches also close the shared LottieDialogHolder loading dialog.
 */
package app.cart

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.mobile.cover.photo.phonecasemaker.printcover.R
import com.myapplication.module.cartnew.CartOneActivity
import com.myapplication.module.cartnew.CartThreeActivity
import com.myapplication.module.companylist.CompanyListingActivity
import com.myapplication.module.renlania.RenlaNiaActivity
import com.myapplication.module.renlania.sticker.StickerActivity
import com.myapplication.module.homenew.NewNavigationActivity
import com.myapplication.module.mousepad.PreparedMousePadActivity
import com.myapplication.module.myorder.MyOrderActivity
import com.myapplication.module.nordevio.PreparedNordevioActivity
import com.myapplication.module.velretia.VelreTiaActivity
import com.myapplication.module.splash.SplashActivity
import com.myapplication.module.tshirt.TshirtCategoryActivity
import com.myapplication.pojos.CartPojo
import com.myapplication.pojos.ComonConfigRes
import com.myapplication.pojos.ListPojo
import com.myapplication.pojos.OrderIdFromRazorPayRes
import com.myapplication.pojos.TshirtMasterDataRes
import com.razorpay.Checkout

import okhttp3.ResponseBody

import net.idik.lib.cipher.so.CipherClient

import org.json.JSONObject

import java.util.Locale

import ui.adapters.MultiTypeAdapter
import base.AccessoryHost
import app.callback.ActivityCallback
import app.cart.databinding.OffersChildItemBinding
import dialogs.LottieDialogHolder
import app.accessories.MultiViewAdapter
import app.myorder.MyOrderAdapter
import app.myorder.MyOrderListTypeToken
import app.adapter.click.CategoryPagerAdapter
import prefs.PreferenceHelper
import sorting.SortComparator
import stickers.StickerSelectionListener
import app.tshirt.TshirtAdapter
import app.tshirt.TshirtCategoryData
import app.helper.AppConstants
import app.helper.NavigationHelper
import com.myapplication.common.localnotification.ReminderWorker

/**
 * A LiveData observer bound to one host activity and one caseId. Both are fixed for the observer's
 * lifetime, so a new instance is needed for each screen and request kind.
 */
class ResponseHandler(
    private val activity: AccessoryHost,
    private val caseId: Int
) : Observer<Any?> {

    /**
     * Runs on every value the observed LiveData emits. A null result is allowed in every branch
     * because each cast targets a nullable type.
     */
    override fun onChanged(result: Any?) {
        // Cases 0 to 9 each name one activity. Any other caseId falls into the else branch, which
        // expects a TshirtCategoryActivity host.
        when (caseId) {
            // ─────────────── CartOneActivity ───────────────
            0 -> {
                val act = activity as CartOneActivity
                // This is an unchecked cast, so element types are only checked when items are
                // read.
                val cartResponse = result as List<CartPojo>?

                try {
                    // This is the cart already stored by NavigationHelper. Incoming items are
                    // compared against it so that only items not seen before are counted for
                    // analytics.
                    val existingCart = NavigationHelper.getCartItems()
                    val newItems = mutableListOf<CartPojo>()

                    if (!cartResponse.isNullOrEmpty()) {
                        if (existingCart.isNullOrEmpty()) {
                            newItems.addAll(cartResponse)
                        } else {
                            // An incoming item is kept only if no stored item has the same
                            // orderID. The inner loop does not break early, so it always scans the
                            // whole stored cart. For example, incoming orderIDs [5, 6] checked
                            // against stored [6] leave newItems = [5]. Two incoming items that
                            // share an orderID are both kept.
                            for (item in cartResponse) {
                                var isDuplicate = false
                                for (existingItem in existingCart) {
                                    if (item.orderID == existingItem.orderID) {
                                        isDuplicate = true
                                    }
                                }
                                if (!isDuplicate) {
                                    newItems.add(item)
                                }
                            }
                        }

                        val cartItemList = ArrayList<Bundle>()
                        var totalPrice = 0
                        for (cartItem in newItems) {
                            // setPrice is called before price is read, so the bundle, the total
                            // and the Facebook value all use the price that setPrice assigns.
                            cartItem.setPrice()
                            val analyticBundle = Bundle().apply {
                                putString("item_id", "${cartItem.item}_${cartItem.modelNameWithPostFix}")
                                putString("item_name", cartItem.modelNameWithPostFix)
                                putString("item_category", cartItem.item)
                                putDouble("price", cartItem.price.toDouble())
                            }
                            // Copies the analytics fields and adds the quantity. Only this
                            // per-item copy goes into the items array. The analyticBundle itself
                            // is not logged.
                            val itemBundle = Bundle(analyticBundle).apply {
                                putLong("quantity", cartItem.quantity.toLong())
                            }
                            // An integer running total of quantity times price. For example, 2 at
                            // 299 plus 1 at 499 gives 1097, which is sent as the event value
                            // 1097.0.
                            totalPrice += cartItem.quantity * cartItem.price
                            cartItemList.add(itemBundle)
                        }
                        // Events are logged only when at least one item is new. Re-delivering a
                        // cart whose orderIDs are all stored already logs nothing.
                        if (newItems.isNotEmpty()) {
                            val analytics = FirebaseAnalytics.getInstance(act)
                            val eventBundle = Bundle()
                            eventBundle.putString("currency", "INR")
                            eventBundle.putDouble("value", totalPrice.toDouble())
                            eventBundle.putParcelableArray("items", cartItemList.toTypedArray())
                            analytics.logEvent("add_to_cart", eventBundle)
                            for (cartItem in newItems) {
                                // A logger is created for each item, and each item produces its
                                // own Facebook add-to-cart event. The event's value is that item's
                                // quantity times price.
                                val logger = AppEventsLogger.newLogger(act)
                                val fbParams = Bundle()
                                fbParams.putString("fb_currency", "INR")
                                fbParams.putString("fb_content_type", cartItem.item)
                                fbParams.putString("fb_content_id", "${cartItem.item}_${cartItem.modelNameWithPostFix}")
                                val valueToSum = (cartItem.quantity * cartItem.price).toDouble()
                                logger.logEvent("fb_mobile_add_to_cart", valueToSum, fbParams)
                            }
                        }

                    }
                } catch (ex: Exception) { }

                // Persistence uses the full server response, not just the new items. The stored
                // count is the size of that response, written as a string.
                if (!cartResponse.isNullOrEmpty()) {
                    PreferenceHelper.put("KEY_CART_ITEMS", Gson().toJson(cartResponse))
                    PreferenceHelper.put("KEY_CART_COUNT", "${cartResponse.size}")
                    ReminderWorker.schedule(act)

                    // Each string gathers comma-separated ids for one item type. Some types use
                    // productId, some use model, and R_Skin uses readyMadeSkinId.
                    var keychainIds = ""
                    var readyMadeSkinIds = ""
                    var coverIds = ""
                    var mcssIds = ""
                    var mcsbIds = ""
                    var mcgIds = ""
                    var mcssRIds = ""
                    var mcsbRIds = ""
                    var dalnetorIds = ""
                    var mousePadIds = ""
                    var hasTshirt = false

                    // An item type not listed below adds no id. Either T-shirt type only sets the
                    // flag and adds nothing to a string.
                    for (item in cartResponse) {
                        when (item.item) {
                            "MP_COVER" -> keychainIds += "${item.productId},"
                            "MCSS" -> mcssIds += "${item.model},"
                            "MCSS_R" -> mcssRIds += "${item.model},"
                            "MCSB" -> mcsbIds += "${item.model},"
                            "MCSB_R" -> mcsbRIds += "${item.model},"
                            "MCG" -> mcgIds += "${item.model},"
                            "R_Skin" -> readyMadeSkinIds += "${item.readyMadeSkinId},"
                            "MP" -> mousePadIds += "${item.productId},"
                            "MobileCover" -> coverIds += "${item.model},"
                            "Dalnetor" -> dalnetorIds += "${item.productId},"
                            "TS_REDY", "TS_CUST" -> hasTshirt = true
                        }
                    }

                    // Removes the trailing separator, so "12,34," becomes "12,34". A string with
                    // no ids stays empty.
                    keychainIds = keychainIds.removeSuffix(",")
                    mousePadIds = mousePadIds.removeSuffix(",")
                    readyMadeSkinIds = readyMadeSkinIds.removeSuffix(",")
                    coverIds = coverIds.removeSuffix(",")
                    mcssIds = mcssIds.removeSuffix(",")
                    mcsbIds = mcsbIds.removeSuffix(",")
                    mcgIds = mcgIds.removeSuffix(",")
                    mcssRIds = mcssRIds.removeSuffix(",")
                    mcsbRIds = mcsbRIds.removeSuffix(",")
                    dalnetorIds = dalnetorIds.removeSuffix(",")

                    // Each flag is true when no id of that type was collected.
                    val isJewelleryEmpty = "".equals(keychainIds, ignoreCase = true)
                    val isMouseEmpty = "".equals(mousePadIds, ignoreCase = true)
                    val isRmSkinEmpty = "".equals(readyMadeSkinIds, ignoreCase = true)
                    val isCoverEmpty = "".equals(coverIds, ignoreCase = true)
                    val isMcssEmpty = "".equals(mcssIds, ignoreCase = true)
                    val isMcsbEmpty = "".equals(mcsbIds, ignoreCase = true)
                    val isMcgEmpty = "".equals(mcgIds, ignoreCase = true)
                    val isMcssREmpty = "".equals(mcssRIds, ignoreCase = true)
                    val isMcsbREmpty = "".equals(mcsbRIds, ignoreCase = true)
                    val isDalnetorEmpty = "".equals(dalnetorIds, ignoreCase = true)
                    // This is true only when no id was collected and no T-shirt is present, for
                    // example a cart holding only types that the loop above does not match.
                    val shouldSkipCheck = isJewelleryEmpty && isMouseEmpty && isRmSkinEmpty &&
                            isCoverEmpty && isMcssEmpty && isMcsbEmpty && isMcgEmpty &&
                            isMcssREmpty && isMcsbREmpty && isDalnetorEmpty && !hasTshirt

                    // Nothing needs a stock check, so the loading dialog is closed and the cart is
                    // saved straight away.
                    if (shouldSkipCheck) {
                        act.dismissLottieDialog()
                        act.saveCartItems()
                    } else {
                        // The T-shirt parameter is added only when the cart contains a T-shirt
                        // item.
                        val tsParam = if (hasTshirt) { "&TS=true" } else { "" }
                        // Every category is sent even when it has no ids, which yields empty
                        // parameters such as "&MP=". The ids are joined into the query as
                        // collected, with no encoding step.
                        val houseId = CipherClient.getDomainCommon() + "DataUploadAdmin/" +
                                "CheckCoverStock.php?RSkin=" + readyMadeSkinIds +
                                "&MP=" + mousePadIds + "&Dalnetor=" + dalnetorIds +
                                "&SoftCover=" + keychainIds + "&MCSS=" + mcssIds +
                                "&MCSS_R=" + mcssRIds + "&MCSB=" + mcsbIds +
                                "&MCSB_R=" + mcsbRIds + "&MCG=" + mcgIds +
                                "&SublimationCover=" + coverIds + tsParam

                        // Each stock check gets its own LiveData, so a ResultObserver only ever
                        // sees the result of this one request.
                        val getData = androidx.lifecycle.MutableLiveData<Any?>()
                        // The device counts as connected when ConnectivityManager reports any
                        // active network.
                        val isNetworkAvailable = (prefs.PreferenceHelper.getAppContext().getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo != null
                        if (isNetworkAvailable) {
                            // the stock check response is delivered into getData
                            app.network.CallHelper.enqueueInto(
                                getData, 2,
                                PreferenceHelper.getApiClient().getService().getSoftCoverStock(houseId)
                            )
                        } else {
                            // Sets null before the observer is attached. LiveData still delivers
                            // its latest value once the activity observer becomes active, so
                            // ResultObserver receives the offline case as a null result.
                            getData.value = null
                            Toast.makeText(PreferenceHelper.getAppContext(), "No Internet", Toast.LENGTH_LONG).show()
                        }
                        // The original cart response and case 0 are passed on, so the follow-up
                        // observer works with the same cart that was saved above.
                        getData.observe(act, ResultObserver(cartResponse, 0, act))
                    }
                } else {
                    // An empty or null cart closes the dialog, shows the empty view and loads
                    // recommendations instead.
                    act.dismissLottieDialog()
                    val recommendedLayout = act.binding
                    recommendedLayout.emptyView.visibility = View.VISIBLE
                    act.loadRecommendations()
                }
            }

            // ─────────────── CartThreeActivity ───────────────
            1 -> {
                val act = activity as CartThreeActivity
                // A null response, or one with a non-empty error, skips the block below and
                // reaches the failure toast.
                val response = result as OrderIdFromRazorPayRes?

                if (response != null) {
                    val error = response.error
                    if (error.isNullOrEmpty()) {
                        // If the error is empty but the id is null, the branch returns without
                        // closing the dialog and without showing a toast.
                        if (response.id != null) {
                            val checkout = Checkout()
                            // Uses the Razorpay key saved by the splash branch under KEY_RZP_KEY.
                            // If it was never saved, the default passed here is used.
                            checkout.setKeyID(PreferenceHelper.getString("KEY_RZP_KEY", ""))
                            try {
                                val options = JSONObject()
                                options.put("key", PreferenceHelper.getString("KEY_RZP_KEY", ""))
                                options.put("name", "Example Shop")
                                // Builds a readable order label from the Razorpay order id. For
                                // example, "order_abc123" becomes "ABC123" and the description
                                // reads "#NN_ABC123".
                                val desc = response.id!!.replace("order_", "").uppercase(Locale.getDefault())
                                options.put("description", "#NN_$desc")
                                options.put("order_id", response.id)
                                options.put("currency", "INR")
                                val phoneNum = PreferenceHelper.getString("KEY_NUMBER", "")
                                options.put("prefill.contact", phoneNum)
                                val email = PreferenceHelper.getString("KEY_NUMBER", "") + "@gmail.com"
                                options.put("prefill.email", email)
                                // The amount charged comes from the server's amountDue, not from a
                                // local total.
                                options.put("amount", response.amountDue)
                                options.put("theme.color", "#003641")
                                // Opens the Razorpay payment screen over the activity. A
                                // JSONException from building the options is only printed, and the
                                // dialog stays open.
                                checkout.open(act, options)
                            } catch (ex2: Exception) {
                                ex2.printStackTrace()
                            }
                        }
                        // This return skips the failure toast once checkout has been attempted.
                        return
                    }
                }
                act.dismissLottieDialog()
                Toast.makeText(act, "Something went wrong from RazorPay, Try Again !", Toast.LENGTH_LONG).show()
            }

            // ─────────────── CompanyListingActivity ───────────────
            2 -> {
                val act = activity as CompanyListingActivity
                val responseBody = result as ResponseBody?

                if (responseBody != null) {
                    // The response body can be read only once, so its raw text is stored under
                    // KEY_ALL_MODEL_MASTER first. The model list for the adapter then comes from
                    // NavigationHelper.
                    PreferenceHelper.put("KEY_ALL_MODEL_MASTER", responseBody.string())
                    val allModelNamesForRegex = NavigationHelper.getAllModelNames()
                    val viewNamesLoc = MultiTypeAdapter(allModelNamesForRegex, act, 0)
                    val layoutBinding = act.binding
                    // Shows the models in a two-column grid. A null body changes nothing and
                    // leaves the loading dialog open.
                    val nameSearchMatcher2 = GridLayoutManager(act, 2)
                    (layoutBinding.e as RecyclerView).layoutManager = nameSearchMatcher2
                    (layoutBinding.e as RecyclerView).adapter = viewNamesLoc
                    // This branch closes the dialog through NavigationHelper rather than through
                    // LottieDialogHolder.
                    NavigationHelper.dismissLottieDialog()
                }
            }

            // ─────────────── RenlaNiaActivity ───────────────
            3 -> {
                val act = activity as RenlaNiaActivity
                val categories = result as List<*>?

                try {
                    // The dialog is closed before the result is checked, so it closes even when
                    // the categories are null or empty.
                    LottieDialogHolder.dialogLottie.dismiss()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                if (!categories.isNullOrEmpty()) {
                    val categoryBinding = act.binding
                    // Keeps one page on each side of the current page.
                    categoryBinding.viewPagerSticker.offscreenPageLimit = 1
                    val itemList = categories.toList()
                    val catPagerAdapter = CategoryPagerAdapter(act, itemList)
                    categoryBinding.viewPagerSticker.adapter = catPagerAdapter
                    val pager = categoryBinding.viewPagerSticker
                    // Links the tabs to the pager, so the tabs follow the adapter's pages and page
                    // titles.
                    categoryBinding.tabsStickerCategory.setupWithViewPager(pager)
                }
            }

            // ─────────────── StickerActivity ───────────────
            4 -> {
                val act = activity as StickerActivity
                val stickers = result as List<*>?

                try {
                    LottieDialogHolder.dialogLottie.dismiss()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                // A null or empty list leaves the screen as it was, apart from the closed dialog.
                if (!stickers.isNullOrEmpty()) {
                    val stickerBinding = act.binding
                    (stickerBinding.rvStickers as RecyclerView).setHasFixedSize(true)
                    (stickerBinding.rvStickers as RecyclerView).layoutManager =
                        LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false)
                    // The listener is set on the adapter after it is attached.
                    val multiViewAdapter = MultiViewAdapter(act, stickers.toList(), 1)
                    (stickerBinding.rvStickers as RecyclerView).adapter = multiViewAdapter
                    multiViewAdapter.listener = StickerSelectionListener(act)
                }
            }

            // ─────────────── PreparedMousePadActivity ───────────────
            5 -> {
                val act = activity as PreparedMousePadActivity
                val mousePads = result as List<*>?

                if (mousePads != null) {
                    // The contents of the activity's own list are replaced in place, so holders of
                    // that list see the new items. An empty result still clears the list and
                    // rebuilds the adapter.
                    act.items.clear()
                    act.items.addAll(mousePads)
                    try {
                        LottieDialogHolder.dialogLottie.dismiss()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    // A null result leaves the list, the adapter and the loading dialog unchanged.
                    act.setupAdapter()
                }
            }

            // ─────────────── MyOrderActivity ───────────────
            6 -> {
                val act = activity as MyOrderActivity
                val responseBody = result as ResponseBody?

                try {
                    LottieDialogHolder.dialogLottie.dismiss()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                // A null body throws inside this try, and the exception is printed while the views
                // stay unchanged.
                try {
                    val jsonString = responseBody!!.string()
                    val orderBinding = act.binding
                    // The literal "No Data" response selects the empty-state view. Any other text
                    // is parsed as the order list JSON.
                    if ("No Data" != jsonString) {
                        // Parses the text using the element type that MyOrderListTypeToken
                        // supplies.
                        val orderListType = Gson().fromJson<List<*>>(
                            jsonString, MyOrderListTypeToken().type
                        )
                        (orderBinding.f as RecyclerView).visibility = View.VISIBLE
                        (orderBinding.e as OffersChildItemBinding).root.visibility = View.GONE
                        // An empty parsed list leaves the list visible with no adapter set and the
                        // title unchanged.
                        if (!orderListType.isNullOrEmpty()) {
                            // Sorts the orders with SortComparator(13) before display. The title
                            // then gets the order count in parentheses, so three orders give
                            // "<my_order text> (3)".
                            val sortedList = orderListType.sortedWith(SortComparator(13))
                            (orderBinding.f as RecyclerView).adapter = MyOrderAdapter(act, sortedList)
                            (orderBinding.g as TextView).text =
                                "${act.resources.getString(R.string.my_order)} (${sortedList.size})"
                        }
                    } else {
                        (orderBinding.f as RecyclerView).visibility = View.GONE
                        ((orderBinding.e as OffersChildItemBinding).messageText as TextView).text =
                            act.resources.getString(R.string.nothing_in_the_bag) + "\n" +
                            act.resources.getString(R.string.hope_to_see_you_soon)
                        // Glide loads the no-records drawable into the empty-state image and shows
                        // a thumbnail placeholder until it loads.
                        val imgReq = com.bumptech.glide.Glide.with(act)
                        val loadImg = imgReq.load(R.drawable.ic_no_recordd)
                            .placeholder(R.drawable.thumb)
                        (loadImg as com.bumptech.glide.RequestBuilder<*>).
                            into((orderBinding.e as OffersChildItemBinding).emptyImage as ImageView)
                        (orderBinding.e as OffersChildItemBinding).root.visibility = View.VISIBLE
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            // ─────────────── PreparedNordevioActivity ───────────────
            7 -> {
                val act = activity as PreparedNordevioActivity
                val popsockets = result as List<*>?

                if (popsockets != null) {
                    // The activity's popsockets list is refilled in place before setupAdapter
                    // runs. A null result leaves everything unchanged, including the dialog.
                    act.popsockets.clear()
                    act.popsockets.addAll(popsockets)
                    try {
                        LottieDialogHolder.dialogLottie.dismiss()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    act.setupAdapter()
                }
            }

            // ─────────────── VelreTiaActivity ───────────────
            8 -> {
                val act = activity as VelreTiaActivity
                val mobiles = result as List<*>?

                if (mobiles != null) {
                    // Replaces the activity's items in place and then rebuilds the adapter. A null
                    // result does nothing.
                    act.items.clear()
                    act.items.addAll(mobiles)
                    try {
                        LottieDialogHolder.dialogLottie.dismiss()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    act.setupAdapter()
                }
            }

            // ─────────────── SplashActivity ───────────────
            9 -> {
                val act = activity as SplashActivity
                val config = result as ComonConfigRes?

                if (config != null) {
                    // A null version, or a null basePrice or delivery further down, throws inside
                    // this try. The exception is printed, and any preferences already written stay
                    // written.
                    try {
                        // the server asks for a newer app version than this build
                        if (65 < config.version!!) {
                            // When the update dialog is shown, no configuration is saved and no
                            // navigation happens.
                            act.showUpdateDialog(config.packagename)
                        } else {
                            // Values wrapped in string templates are stored as text, so a null
                            // field is saved as "null". Values passed directly keep their own
                            // type.
                            PreferenceHelper.put("KEY_RZP_KEY", "${config.rzpKey}")
                            PreferenceHelper.put("KEY_RZP_SECRET", "${config.rzpSecret}")
                            val jewelleryJson = Gson().toJson(config.customizedJwellaryRes)
                            PreferenceHelper.put("KEY_CUSTOM_JWELLARY", jewelleryJson)
                            PreferenceHelper.put("KEY_STOP_KEYWORD", config.stopKey)
                            PreferenceHelper.put("KEY_CUST_NORDEVIO", config.custPopocketPrice)
                            PreferenceHelper.put("KEY_CUST_MOUSEPAD", config.mousepadPrice)
                            PreferenceHelper.put("KEY_COVER_KEYWORD", config.coverKey)
                            PreferenceHelper.put("KEY_SKIN_KEYWORD", config.skinKey)
                            PreferenceHelper.put("KEY_DALNETOR_KEYWORD", config.dalnetorKey)
                            PreferenceHelper.put("KEY_PILLOW_KEYWORD", config.pillowKey)
                            PreferenceHelper.put("KEY_MUG_KEYWORD", config.mugKey)
                            PreferenceHelper.put("KEY_CKEYCHAIN_KEYWORD", config.cKeychainKey)
                            PreferenceHelper.put("KEY_NORDEVIO_KEYWORD", config.nordevioKey)
                            PreferenceHelper.put("KEY_TTSHIRT_KEYWORD", config.ttshirtKey)
                            PreferenceHelper.put("KEY_MOUSEPAD_KEYWORD", config.mousepadKey)
                            PreferenceHelper.put("KEY_WALLET_KEYWORD", config.walletKey)
                            PreferenceHelper.put("KEY_SEARCH_KEYWORD", config.searchKey)
                            PreferenceHelper.put("KEY_IS_EMBOSS", config.isEmboss)
                            PreferenceHelper.put("KEY_IS_COD_BUTTON", config.isCodButton)
                            PreferenceHelper.put("KEY_SUPPORT_NO", config.supportNumber)
                            PreferenceHelper.put("KEY_SUPPORT_EMAIL", config.supportEmail)
                            PreferenceHelper.put("KEY_TELEGRAM", config.telgram)
                            PreferenceHelper.put("KEY_WHATSAPP", config.whatsapp)
                            PreferenceHelper.put("KEY_SKIN_FULL_TYPE_PRICE", config.skinFull)
                            PreferenceHelper.put("KEY_KEYCHAIN_PRICE", "${config.keychainPrice}")
                            PreferenceHelper.put("KEY_CUST_SKIN_PRICE", "${config.custSkinPrice}")
                            PreferenceHelper.put("KEY_TSHIRT_NORMAL_PRICE", "${config.tshirtpriceNew}")
                            PreferenceHelper.put("KEY_TSHIRT_COLLAR_PRICE", "${config.tshirtpriceCollerNew}")
                            val storyJson = Gson().toJson(config.story)
                            PreferenceHelper.put("KEY_HOME_STORY", storyJson)
                            val dalnetorPriceJson = Gson().toJson(config.dalnetorPrice)
                            PreferenceHelper.put("KEY_DALNETOR_PRICE_LIST", dalnetorPriceJson)
                            PreferenceHelper.put("KEY_FONT_PATH", "${config.fontPath}")
                            PreferenceHelper.put("KEY_THUMB_POP", "${config.thumbPop}")
                            PreferenceHelper.put("KEY_THUMB_TSHIRT", "${config.thumbTshirt}")
                            PreferenceHelper.put("KEY_THUMB_MOUSEPAD", "${config.thumbMousepad}")
                            PreferenceHelper.put("KEY_THUMB_DALNETOR", "${config.thumbDalnetor}")
                            PreferenceHelper.put("KEY_BANNER_IMAGES", "${config.homeBanner}")
                            PreferenceHelper.put("KEY_KEYCHAIN_INCART_PRICE", "${config.keychainInCartPrice}")
                            PreferenceHelper.put("KEY_TSHIRT_GUIDE", "${config.tshirtguide}")
                            PreferenceHelper.put("KEY_CUSTOM_COVER_BANNER", "${config.customcoveBanner}")
                            PreferenceHelper.put("KEY_SHARE_BANNER", "${config.shareBanner}")
                            PreferenceHelper.put("KEY_INSTA_URL", "${config.instaUrl}")
                            val trackingJson = Gson().toJson(config.courier)
                            PreferenceHelper.put("KEY_TRACKING_MASTER", trackingJson)
                            PreferenceHelper.put("KEY_COVER_PRICE", "${config.basePrice}")
                            // The cover price and delivery charge are also copied into
                            // AppConstants so they can be read without going to preferences.
                            AppConstants.coverPrice = config.basePrice!!
                            PreferenceHelper.put("KEY_DELIVERY_CHARGE", "${config.delivery}")
                            AppConstants.deliveryCharge = config.delivery!!
                            PreferenceHelper.put("KEY_PAYTM_MID", "${config.paytmMID}")
                            PreferenceHelper.put("KEY_PAYTM_CHECKSUM", "${config.checkSumFile}")
                            PreferenceHelper.put("KEY_LATEST_TEMPLATE_VERSION", "${config.themeVersion}")
                            PreferenceHelper.put("KEY_COD_AVAILABLE", "${config.codAvailable}")
                            PreferenceHelper.put("KEY_COD_CHARGES", "${config.codExtraCharges}")
                            val marketJson = Gson().toJson(config.marketPlace)
                            PreferenceHelper.put("KEY_HOME_LISTING", marketJson)
                            val kcJson = Gson().toJson(config.keychain)
                            PreferenceHelper.put("KEY_KEYCHAIN", kcJson)
                            val pillowJson = Gson().toJson(config.pillow)
                            PreferenceHelper.put("KEY_PILLOW_LISTING", pillowJson)
                            val mugJson = Gson().toJson(config.mug)
                            PreferenceHelper.put("KEY_MUG_LISTING", mugJson)
                            val skinJson = Gson().toJson(config.skinTypes)
                            PreferenceHelper.put("KEY_SKIN_LISTING", skinJson)
                            val promoJson = Gson().toJson(config.promo)
                            PreferenceHelper.put("KEY_PROMOS", promoJson)
                            val coverPriceJson = Gson().toJson(config.coverPrice)
                            PreferenceHelper.put("KEY_COVER_TYPE", coverPriceJson)
                            PreferenceHelper.putBoolean("KEY_FREE_SHIPPING", config.freeShipping)
                            PreferenceHelper.put("KEY_FREE_SHIPPING_VALUE", config.freeShippingValue)
                            PreferenceHelper.put("KEY_COVER_COMING_BANNER", config.coverComingSoon)
                            // isNavigating is set only after every preference is written.
                            // Navigation happens here only if isConfigLoaded is already true.
                            // Otherwise this branch stores the data and does not start the next
                            // screen.
                            act.isNavigating = true
                            if (act.isConfigLoaded) {
                                // Starts the home screen and finishes the splash screen, so Back
                                // does not return to it.
                                act.startActivity(Intent(act, NewNavigationActivity::class.java))
                                act.finish()
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                } else {
                    // A null config shows a retry dialog built from string resources. Its callback
                    // is ActivityCallback with case 19 on this activity.
                    val warning = act.getString(R.string.warning)
                    val checkConn = act.getString(R.string.check_connection)
                    val tryAgain = act.getString(R.string.try_again)
                    val cancel = act.getString(R.string.capital_cancel)
                    NavigationHelper.showMessageDialog(
                        act, warning, checkConn, tryAgain, cancel,
                        ActivityCallback(act, 19), false
                    )
                }
            }

            // ─────────────── TshirtCategoryActivity ───────────────
            else -> {
                // Every caseId outside 0 to 9 lands here.
                val act = activity as TshirtCategoryActivity
                val tshirtData = result as List<TshirtMasterDataRes>?

                if (tshirtData != null) {
                    try {
                        LottieDialogHolder.dialogLottie.dismiss()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    // Groups the T-shirts by category name. Categories appear in the order of
                    // their first item, so items in categories A, B, A give displayList [A, B] and
                    // map A to two items and B to one.
                    val displayList = ArrayList<ListPojo>()
                    val display = HashMap<String, MutableList<TshirtMasterDataRes>>()
                    for (item in tshirtData) {
                        if (display.containsKey(item.catName)) {
                            display[item.catName]!!.add(item)
                        } else {
                            // The first item of each category supplies that category's image and
                            // name.
                            val pojo = ListPojo()
                            pojo.setImg("${item.catImg}")
                            pojo.setName("${item.catName}")
                            displayList.add(pojo)
                            val items_temp = ArrayList<TshirtMasterDataRes>()
                            items_temp.add(item)
                            display["${item.catName}"] = items_temp
                        }
                    }
                    // The adapter shows one entry per category. Its listener receives both the
                    // grouped map and the category list.
                    val categoryAdapter = TshirtAdapter(act, displayList).also {
                        it.listener = TshirtCategoryData(act, display, displayList)
                    }
                    val catBinding = act.binding
                    (catBinding.rvCategories as RecyclerView).adapter = categoryAdapter
                } else {
                    // A null result closes the dialog, shows a retry toast and finishes the
                    // activity.
                    try {
                        LottieDialogHolder.dialogLottie.dismiss()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    Toast.makeText(act, "Please try again !!", Toast.LENGTH_SHORT).show()
                    act.finish()
                }
            }
        }
    }
}
