/*
 * Applies LiveData results for several screens, where the kind code decides how extra, target and
 * the result are cast and used. Kind 0 merges stock results into cart items, stores them in
 * preferences and asks the cart to save. Kind 1 shows a frequently-bought list, kind 2 fills
 * address fields from a pincode lookup, and any other kind builds a skin list from comma-joined
 * fields. The roles of extra and target differ by kind, so a mismatched pair fails at the first
 * cast. Every branch tolerates a null result.
 */
package app.cart

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.Observer
import dialogs.LottieDialogHolder
import app.preview.handlers.FrequentlyBoughtAdapter
import app.preview.handlers.PreviewListHolder
import prefs.PreferenceHelper
import com.myapplication.module.cartnew.CartOneActivity
import com.myapplication.module.renlania.preview.PreviewActivity
import com.myapplication.module.login.AddNewAddressActivity
import com.myapplication.module.skin.SkinSecondListActivity
import com.myapplication.pojos.CartPojo
import com.myapplication.pojos.CheckSoftCoverStockRes
import com.myapplication.pojos.Courier
import com.myapplication.pojos.PincodeRes
import com.myapplication.pojos.WallpaperCategoryRes
import com.google.gson.Gson

/**
 * For kinds 0 and 2, extra is the list and target the activity; for kind 1 and the default, extra
 * is the activity and target holds the data.
 */
class ResultObserver(
    private val extra: Any, private val kind: Int, private val target: Any
) : Observer<Any?> {

    /**
     * Builds a kind 2 observer with the list as extra and the activity as target, so callers need
     * not know that order.
     */
    constructor(activity: AddNewAddressActivity, nearByList: ArrayList<String>) : this(nearByList, 2, activity)

    override fun onChanged(result: Any?) {

        when (kind) {


            0 -> {
                val itemList = extra as List<CartPojo>
                val activity = target as CartOneActivity
                // With a null stock list, no item changes, but the list is still saved and the
                // cart refreshed below.
                val stockList = result as List<CheckSoftCoverStockRes>?
                for (item in itemList) {
                    stockList?.run {
                        for (stockRes in this) {
                            // One stock record can cover several ids joined by commas; for
                            // example, "101,102" lets an item match on 101 or on 102.
                            val id = stockRes.id.split(",")
                            for (_id in id) {
                                when {
                                    // The first rule needs the same item type plus any of the
                                    // three item ids equal to one of the split ids. A stock of 0
                                    // marks the item out of stock. The loops keep running after a
                                    // match, so a later matching record overwrites an earlier one.
                                    item.item == stockRes.type &&
                                            (item.productId == _id || item.model == _id
                                                    || item.readyMadeSkinId == _id) -> {
                                        item.isInStock = stockRes.stock > 0
                                        item.setInStockQtyy(stockRes.stock)
                                    }
                                    // The T-shirt rule ignores the id, so it fires once for each
                                    // split id with the same outcome. It needs the color, collar,
                                    // sleeve and print to all agree, and then reads the stock for
                                    // the item's size.
                                    stockRes.type == "TS" &&
                                            (item.item == "TS_REDY" || item.item == "TS_CUST") &&
                                            item.tsColor == stockRes.color &&
                                            item.tsCollar == stockRes.collartype &&
                                            item.tsSleev == stockRes.sleevtype &&
                                            item.tsPrint == stockRes.printtype -> {
                                        // If the per-size stock cannot be converted to an Int, the
                                        // exception is printed and that item keeps its earlier
                                        // stock flags.
                                        try {
                                            item.isInStock = (stockRes.getStock(item.tsSize)
                                                .toInt()) > 0
                                            item.setInStockQtyy(stockRes.getStock(item.tsSize)
                                                .toInt())
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Every item, matched or not, is written under KEY_CART_ITEMS before the dialog is
                // dismissed and saveCartItems is called.
                val gson = Gson()
                val json = gson.toJson(itemList)
                PreferenceHelper.putString("KEY_CART_ITEMS", json)
                activity.dismissLottieDialog()
                activity.saveCartItems()
            }

            1 -> {
                val activity = extra as PreviewActivity
                val orderId = target as String
                @Suppress("UNCHECKED_CAST")
                val frequentlyList = result as List<com.myapplication.pojos.FrequentlyBoughtPojo>?

                try {
                    // Dismissing the shared dialog is wrapped, so any exception there is printed
                    // and the result is still applied.
                    LottieDialogHolder.dialogLottie.dismiss()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

                // Only null is skipped; an empty list still shows the section with an empty
                // adapter.
                if (frequentlyList != null) {
                    activity.apply {
                        binding.flFrequentlyBought.visibility = View.VISIBLE
                        binding.rvFrequentlyBought.adapter = FrequentlyBoughtAdapter(this, frequentlyList, orderId).apply {
                            callback = PreviewListHolder(activity, frequentlyList)
                        }
                    }
                }
            }

            2 -> {
                val activity = target as AddNewAddressActivity
                val nearByList = extra as MutableList<String>
                val pincodeList = result as List<PincodeRes>?
                try {
                    LottieDialogHolder.dialogLottie.dismiss()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                // These are set before the check, so an empty or null lookup still leaves llHidden
                // visible and addressSuffix at "!GJ".
                activity.binding.llHidden.visibility = View.VISIBLE
                activity.addressSuffix = "!GJ"
                if (!pincodeList.isNullOrEmpty()) {
                    activity.binding.llHidden.visibility = View.VISIBLE

                    //-----------focus and raise soft keyboard---------------------
                    activity.binding.etDetailedAddress.requestFocus()
                    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .showSoftInput(activity.binding.etDetailedAddress, 0)
                    activity.binding.llLocation.visibility = View.VISIBLE
                    activity.binding.etState.setText("" + pincodeList[0].statename)
                    activity.binding.etTaluk.setText("" + pincodeList[0].taluk)
                    activity.binding.etDistrict.setText("" + pincodeList[0].districtname)
                    // Only the first entry decides the suffix, by an exact, case-sensitive match
                    // on "GUJARAT".
                    activity.addressSuffix =
                        if (pincodeList[0].statename == "GUJARAT") ">GJ" else "!GJ"
                    // Every entry's division name is added to the list, and it is not cleared
                    // here, so repeated lookups add to the earlier names.
                    for (pin in pincodeList) nearByList.add(pin.divisionname)
                } else {
                    Toast.makeText(activity, "Please enter valid PinCode", Toast.LENGTH_LONG).show()
                }
            }

            else -> {
                val activity = extra as SkinSecondListActivity
                val category = target as Courier
                val searchList = result as List<WallpaperCategoryRes>?
                try {
                    LottieDialogHolder.dialogLottie.dismiss()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                if (!searchList.isNullOrEmpty()) {
                    val list = ArrayList<WallpaperCategoryRes>()

                    activity.run {
                        // Only the first result is used, and its fields are parallel comma-joined
                        // lists. For example, images "a.jpg,b.jpg" with ids "7,8" gives two items,
                        // (a.jpg, 7) and (b.jpg, 8).
                        val images = searchList[0].images.split(",")
                        val ids = searchList[0].id.split(",")
                        val prices = searchList[0].price.split(",")
                        val ratings = searchList[0].rating.split(",")
                        val ratingCounts = searchList[0].ratingCount.split(",")


                        var count = 0
                        // The number of images sets the item count, and count indexes the other
                        // split lists at the same position.
                        for (img in images) {
                            val item = WallpaperCategoryRes()
                            item.category = category.name.toString()
                            item.images = images[count]
                            item.id = ids[count]
                            item.price = prices[count]
                            item.rating = ratings[count]
                            item.ratingCount = ratingCounts[count]
                            list.add(item)
                            count += 1
                        }
                        // The adapter is replaced only here, so an empty or null result leaves the
                        // earlier list on screen.
                        binding.recyclerView.adapter =
                            HomeSectionAdapter(
                                activity,
                                list,
                                3
                            )
                    }
                }

            }
        }
    }
}
