/*
 * Renders a product detail screen from the result of a load request. When invoked with that
 * result, it dismisses the loading dialog. It then either binds the first AccessoriesPojo to the
 * activity's views or, for a null or empty list, shows the out-of-stock layout. All state lives on
 * the activity: the loaded product, the recently opened ids, the cart pojo, the image list and the
 * view binding, which this handler writes and click listeners receive. The source string decides
 * whether the product joins the recent list, and it is passed on to the action button's listener.
 */
package app.accessories

import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import dialogs.LottieDialogHolder
import prefs.PreferenceHelper
import app.ui.listener.ActionClickListener
import com.bumptech.glide.Glide
import com.mobile.cover.photo.phonecasemaker.printcover.R
import com.myapplication.module.accessories.ProductDetailActivity
import com.myapplication.pojos.AccessoriesPojo

class ProductDetailLoadHandler(
    private val activity: ProductDetailActivity,
    private val source: String
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        // Any exception from dismissing is printed and swallowed so the rest of the result still
        // renders.
        try { LottieDialogHolder.dialogLottie.dismiss() } catch (e: Exception) {
            e.printStackTrace()
        }
        @Suppress("UNCHECKED_CAST")
        val data = result as ArrayList<AccessoriesPojo>?
        if (data != null) {
            if (data.isNotEmpty()) {
                // Only the first element is used; any further products in the list are ignored.
                activity.accessoriesPojo = data[0]
                // Only products opened from "MP" are remembered as recently opened
                if (source == "MP") {
                    val list = activity.recentOpenList

                    // Keeps at most 10 ids by dropping the oldest before adding. The drop runs
                    // before the duplicate check, so a full list loses its oldest id even when
                    // this id is already in it.
                    if (list.size == 10) {
                        list.removeAt(0)
                    }
                    if (!list.contains(activity.accessoriesPojo.id.toString())) {
                        list.add(activity.accessoriesPojo.id.toString())
                        // The whole list is saved as one string joined with joinToString's default
                        // ", " separator, oldest id first.
                        PreferenceHelper.putString("KEY_RECENT_OPEN", list.joinToString())
                    }
                }
                // Copies name, offer price and id into the cart pojo as strings; a null field
                // becomes the text "null".
                activity.charmPojo.name = activity.accessoriesPojo.name.toString()
                activity.charmPojo.offerprice = activity.accessoriesPojo.offerprice.toString()
                activity.charmPojo.productID = activity.accessoriesPojo.id.toString()

                // Detail images arrive as one comma-separated string, e.g. "a.jpg, b.jpg" becomes
                // [a.jpg, b.jpg] after each piece is trimmed.
                val images =
                    activity.accessoriesPojo.detailImages?.split(",")?.map { it.trim() } as MutableList<String>
                // A fresh ArrayList copy is stored on the activity and handed to the slider
                // adapter.
                activity.productIds = ArrayList(images)
                val sliderPagerAdapter =
                    SliderPagerAdapter(
                        activity,
                        activity.productIds as ArrayList<String>,
                        0
                    )
                activity.binding.viewPager.adapter = sliderPagerAdapter

                // Discount is a whole-number percent: multiplying by 100 before the integer
                // division keeps precision. Price 300 and offer 200 give 10000 / 300 = 33, so the
                // texts read "33% off" and "You Save: Rs.100.00 (33%)".
                val discountAmount =
                    (activity.accessoriesPojo.price!!.toInt() - activity.accessoriesPojo.offerprice!!.toInt()) * 100
                val discountPercentage =
                    (discountAmount / activity.accessoriesPojo.price!!.toInt())
                activity.binding.discountText.text = "$discountPercentage% off"
                activity.binding.saveText.text =
                    "You Save: Rs." + (activity.accessoriesPojo.price!!.toInt() - activity.accessoriesPojo.offerprice!!.toInt()).toString()
                        .plus(".00 (")
                        .plus(discountPercentage).plus("%)")
                activity.binding.indicator.setViewPager(activity.binding.viewPager)

                activity.binding.shortDescText.text = activity.accessoriesPojo.shortDesc
                activity.binding.ratingText.text = activity.accessoriesPojo.rating
                activity.binding.offerPriceText.text =
                    activity.accessoriesPojo.offerprice.toString()
                // The original price is shown struck through; or-ing the flag keeps any paint
                // flags already set.
                activity.binding.priceText.apply {
                    text = activity.accessoriesPojo.price.toString()
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                activity.binding.longDescText.text = activity.accessoriesPojo.longDesc
                activity.binding.ratingCountText.text =
                    activity.accessoriesPojo.ratingCount.toString().plus(" customer ratings")


                try {
                    activity.analytics
                        .logEvent("view_item", Bundle().apply {
                            putString("currency", "INR")
                            putDouble(
                                "value",
                                activity.accessoriesPojo.offerprice.toString().toDouble()
                            )
                            putString(
                                "item_id",
                                "MP_" + activity.accessoriesPojo.id.toString()
                            )
                            putString(
                                "item_name",
                                activity.accessoriesPojo.name.toString()
                            )
                            putString(
                                "item_category",
                                activity.accessoriesPojo.category.toString()
                            )
                        })
                } catch (ignore: Exception) {
                }

                val promocodeList = activity.accessoriesPojo.promocode
                // A null or empty promo list hides the whole promo section; otherwise the codes
                // are listed vertically.
                if (promocodeList == null || promocodeList.isEmpty()) {
                    activity.binding.promoContainer.visibility = View.GONE
                } else {
                    activity.binding.promoContainer.visibility = View.VISIBLE
                    val promoCodeAdapter =
                        PromoCodeAdapter(
                            activity,
                            activity.accessoriesPojo.promocode as ArrayList<AccessoriesPojo.Promocode>
                        )
                    activity.binding.promoRecycler.layoutManager = LinearLayoutManager(activity)
                    activity.binding.promoRecycler.adapter = promoCodeAdapter
                }

                // Add to cart is listener 7 (isBuyNow false): once the line is placed the same
                // button becomes "go to cart" (listener 4). Listener 5 opens and closes the
                // details panel.
                activity.binding.addToCartButton.setOnClickListener(
                    ProductDetailClickListener(
                        activity,
                        7
                    )
                )
                activity.binding.buyButton.setOnClickListener(
                    ProductDetailClickListener(
                        activity,
                        6
                    )
                )
                activity.binding.customizeButton.setOnClickListener(
                    ProductDetailClickListener(
                        activity,
                        5
                    )
                )
                // Unlike the three product buttons above, the action button's listener also
                // receives source.
                activity.binding.actionButton.setOnClickListener(
                    ActionClickListener(
                        activity,
                        1, source
                    )
                )

            } else {
                // An empty list and a null result both end in this same out-of-stock view.
                // Html.fromHtml renders any markup in the two string resources, and Glide shows
                // the thumbnail placeholder until the image loads.
                activity.binding.outOfStockLayout.visibility = View.VISIBLE
                val title = activity.resources.getString(R.string.out_of_stock_title)
                val subtitle = activity.resources.getString(R.string.out_of_stock_subtitle)
                activity.binding.outOfStockTitle.text = Html.fromHtml(title)
                activity.binding.outOfStockSubtitle.text = Html.fromHtml(subtitle)
                Glide.with(activity)
                    .load(R.drawable.out_of_stock_img)
                    .placeholder(com.mobile.cover.photo.phonecasemaker.printcover.R.drawable.thumb_landscap)
                    .into(activity.binding.outOfStockImage)
            }
        } else {
            activity.binding.outOfStockLayout.visibility = View.VISIBLE
            val title = activity.resources.getString(R.string.out_of_stock_title)
            val subtitle = activity.resources.getString(R.string.out_of_stock_subtitle)
            activity.binding.outOfStockTitle.text = Html.fromHtml(title)
            activity.binding.outOfStockSubtitle.text = Html.fromHtml(subtitle)
            Glide.with(activity)
                .load(R.drawable.out_of_stock_img)
                .placeholder(com.mobile.cover.photo.phonecasemaker.printcover.R.drawable.thumb_landscap)
                .into(activity.binding.outOfStockImage)
        }
    }
}
