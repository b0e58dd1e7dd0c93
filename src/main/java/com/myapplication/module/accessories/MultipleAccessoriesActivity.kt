/*
 * Shows one category's accessories as a two-column grid sorted by price. onCreate receives a
 * single AccessoriesPojo as JSON in the "accessoriesPojo" extra, and each of its fields packs
 * several accessories' values into one string. Those fields are split into parallel lists, and one
 * AccessoriesPojo is rebuilt per accessory before the list goes to MultiViewAdapter. Taps on the
 * back, search, filter, sort, overlay, option and cart views all reach
 * MultipleAccessoriesClickListener, which tells them apart by an integer code. onResume shows the
 * cart button with its count only for a logged-in user with a stored cart.
 */
package com.myapplication.module.accessories

import app.accessories.AccessoryItemClickListener2
import app.accessories.HideFrameAnimationListener
import app.accessories.MultiViewAdapter
import app.accessories.MultipleAccessoriesClickListener
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.GridLayoutManager
import base.AccessoryHost
import com.google.gson.Gson
import com.mobile.cover.photo.phonecasemaker.printcover.R
import com.myapplication.pojos.AccessoriesPojo
import bindings.AccessoriesBinding
import prefs.PreferenceHelper

class MultipleAccessoriesActivity : AccessoryHost() {
    lateinit var binding: AccessoriesBinding
    /**
     * Filled once in onCreate and then handed to MultiViewAdapter, which displays the accessories
     * in this order.
     */
    val accessoriesList = arrayListOf<AccessoriesPojo>()
    lateinit var closeAnimation: Animation
    lateinit var accessoriesAdapter: MultiViewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setContentView, because Android throws if window features are
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        binding = AccessoriesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The animation is loaded and given its listener before any click listener is attached, so
        // it is ready by the first tap.
        closeAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out_down)
        closeAnimation.setAnimationListener(HideFrameAnimationListener(this, 1))
        // The back view uses DEFAULT_VALUE (0), and the views below use codes 1 to 8.
        binding.backImage.setOnClickListener(MultipleAccessoriesClickListener(this, DEFAULT_VALUE))
        val intent = intent
        // These lists are declared null outside intent.run. When a packed field is absent, its
        // list stays null, and the ?. reads below give that property null instead of failing.
        var accessoriesPriceList: List<String?>? = null
        var accessoriesID: List<String?>? = null
        var accessoriesName: List<String?>? = null
        var accessoriesOfferPriceList: List<String?>? = null
        var accessoriesExtraShippingList: List<String?>? = null
        var accessoriesListingImgList: List<String?>? = null
        var accessoriesDetailImgList: List<String?>? = null
        var accessoriesShortDescList: List<String?>? = null
        var accessoriesLongDescList: List<String?>? = null
        var accessoriesRatingList: List<String?>? = null
        var accessoriesRatingCountList: List<String?>? = null
        var accessoriesExtraDataList: List<String?>? = null
        var accessoriesRankList: List<String?>? = null
        var accessoriesStockList: List<String?>? = null
        var accessoriesVariationList: List<String?>? = null
        intent.run {
            val multipleIntentAccessories = getStringExtra("accessoriesPojo")
            val gsonObj = Gson()
            // category and catImg are shared by every accessory, while every other field is a
            // packed list.
            val accessoriespojo: AccessoriesPojo = gsonObj.fromJson(multipleIntentAccessories, AccessoriesPojo::class.java)
            binding.titleText.text = accessoriespojo.category
            // Each field carries the values of several accessories separated by "|||"
            accessoriesID = accessoriespojo.id?.split("|||")
            accessoriesName = accessoriespojo.name?.split("|||")
            accessoriesPriceList = accessoriespojo.price?.split("|||")
            accessoriesOfferPriceList = accessoriespojo.offerprice?.split("|||")
            accessoriesExtraShippingList = accessoriespojo.extrashipping?.split("|||")
            accessoriesListingImgList = accessoriespojo.listingImage?.split("|||")
            accessoriesDetailImgList = accessoriespojo.detailImages?.split("|||")
            accessoriesShortDescList = accessoriespojo.shortDesc?.split("|||")
            accessoriesLongDescList = accessoriespojo.longDesc?.split("|||")
            accessoriesRatingList = accessoriespojo.rating?.split("|||")
            accessoriesRatingCountList = accessoriespojo.ratingCount?.split("|||")
            accessoriesExtraDataList = accessoriespojo.extraData?.split("|||")
            accessoriesRankList = accessoriespojo.rank?.split("|||")
            accessoriesStockList = accessoriespojo.stock?.split("|||")
            accessoriesVariationList = accessoriespojo.variation?.split("|||")
            // The price list alone decides how many accessories are built. With price
            // "₹499|||₹299", two items come out, and item i takes the i-th entry of every other
            // list, so any list present needs at least as many entries as there are prices.
            accessoriesPriceList!!.let {
                for (i in 0 until it.size) {
                    val accessoriesPojo = AccessoriesPojo().apply {
                        id = accessoriesID?.get(i)
                        name = accessoriesName?.get(i)
                        price = accessoriesPriceList?.get(i)
                        offerprice = accessoriesOfferPriceList?.get(i)
                        extrashipping = accessoriesExtraShippingList?.get(i)
                        listingImage = accessoriesListingImgList?.get(i)
                        detailImages = accessoriesDetailImgList?.get(i)
                        shortDesc = accessoriesShortDescList?.get(i)
                        longDesc = accessoriesLongDescList?.get(i)
                        rating = accessoriesRatingList?.get(i)
                        ratingCount = accessoriesRatingCountList?.get(i)
                        extraData = accessoriesExtraDataList?.get(i)
                        rank = accessoriesRankList?.get(i)
                        stock = accessoriesStockList?.get(i)
                        // Each rebuilt item gets multiple set to "false", while catImg and
                        // category are copied unchanged from the packed object.
                        setMultiple("false")
                        catImg = accessoriespojo.catImg
                        category = accessoriespojo.category
                        variation = accessoriesVariationList?.get(i)
                    }
                    accessoriesList.add(accessoriesPojo)
                }
            }
            accessoriesList?.let {
                if (it.size > 1) {
                    // Sorts ascending by price after removing the rupee sign and trimming spaces.
                    // For example, "₹499" and "₹ 299" become 499.0 and 299.0, so the 299 item
                    // comes first. Every price must therefore parse as a number once the sign is
                    // gone.
                    it.sortWith(Comparator { accessoriesPojo, accessoriesPojo2 ->
                        val price1 = accessoriesPojo.price?.replace("₹".toRegex(), "")?.trim()?.toDouble()
                        val price2 = accessoriesPojo2.price?.replace("₹".toRegex(), "")?.trim()?.toDouble()
                        (price1?.compareTo(price2!!))!!
                    })
                }
            }
        }

        // The adapter is built only after sorting, so the grid opens with the cheapest accessories
        // first, two per row.
        binding.accessoriesRecycler.layoutManager = GridLayoutManager(this, 2)
        accessoriesAdapter = MultiViewAdapter(this, accessoriesList, 0)
        binding.accessoriesRecycler.adapter = accessoriesAdapter
        // Taps on individual grid items go to AccessoryItemClickListener2 rather than to the
        // per-view listeners below.
        accessoriesAdapter.listener = AccessoryItemClickListener2(this)
        // Each view gets its own MultipleAccessoriesClickListener with a distinct code. Giving two
        // views the same code would make them act the same.
        binding.searchImage.setOnClickListener(MultipleAccessoriesClickListener(this, 1))
        binding.filterImage.setOnClickListener(MultipleAccessoriesClickListener(this, 2))
        binding.sortText.setOnClickListener(MultipleAccessoriesClickListener(this, 3))
        binding.overlayFrame.setOnClickListener(MultipleAccessoriesClickListener(this, 4))
        binding.firstOptionLayout.setOnClickListener(MultipleAccessoriesClickListener(this, 5))
        binding.secondOptionLayout.setOnClickListener(MultipleAccessoriesClickListener(this, 6))
        binding.thirdOptionLayout.setOnClickListener(MultipleAccessoriesClickListener(this, 7))
        binding.cartFrame.setOnClickListener(MultipleAccessoriesClickListener(this, 8))
    }

    /**
     * Runs on every return to the screen, so the cart button reflects changes made on other
     * screens. The button shows only when IS_LOGGED_IN_NEW is true and KEY_CART_ITEMS is
     * non-empty. Its label comes from KEY_CART_COUNT, which defaults to "0".
     */
    override fun onResume() {
        super.onResume()
        if (PreferenceHelper.getPreferences().getBoolean("IS_LOGGED_IN_NEW", false)) {
            if (PreferenceHelper.getString("KEY_CART_ITEMS", "").isNotEmpty()) {
                binding.cartFrame.visibility = View.VISIBLE
                binding.cartCountText.text = PreferenceHelper.getString("KEY_CART_COUNT", "0")
            } else {
                binding.cartFrame.visibility = View.GONE
            }
        } else {
            binding.cartFrame.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Code passed with the back view's click listener.
         */
        const val DEFAULT_VALUE = 0
    }
}
