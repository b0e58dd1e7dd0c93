/*
 * Shows the detail screen for one readymade cover and lets the user place an order for it.
 * onCreate reads the cover from the intent as JSON and binds every required child view by hand. It
 * fills the image slider, texts and prices, then gives each clickable view a
 * ReadymadeDetailClickListener with its own int code. The cart badge is set from the stored
 * KEY_CART_COUNT in onCreate, onResume and after a successful 5433 result. placeOrder sends the
 * order as text/plain parts built from the stored profile and the cover, and ActivityCallback with
 * code 6 handles the response. placeOrder relies on onCreate having set coverDetail and imageUrls
 * first.
 */
package com.myapplication.module.readymadecover

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.viewpager.widget.ViewPager

import prefs.PreferenceHelper

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.mobile.cover.photo.phonecasemaker.printcover.R
import com.myapplication.pojos.MyProfileRes
import com.myapplication.pojos.ReadymadeCoverPojo
import com.myapplication.pojos.ServerPojo

import base.AccessoryHost

import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody


import app.helper.NavigationHelper

import java.lang.reflect.Type

import readymade.ReadymadeDetailClickListener
import readymade.ReadymadeProfileListType

import me.relex.circleindicator.CircleIndicator

import app.cart.databinding.ActivityReadymadeCoverDetailBinding

import net.idik.lib.cipher.so.CipherClient

import app.accessories.SliderPagerAdapter
import app.callback.ActivityCallback
import androidx.viewbinding.ViewBindings
import d8.AnalyticsHelper

class ReadymadeCoverDetailActivity : AccessoryHost() {

    /**
     * Assigned once in onCreate, after every required view is found; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityReadymadeCoverDetailBinding
    /**
     * Stays empty until onCreate splits the cover's img field; placeOrder sends only element 0.
     */
    var imageUrls: List<String> = ArrayList<String>().toList()
    /**
     * onCreate fills only name, offerprice and productID from the cover; placeOrder serializes it
     * with Gson as the productDetails part.
     */
    val serverProduct: ServerPojo = ServerPojo()
    /**
     * Replaced in onCreate by the object parsed from the CoverDetailPojo extra.
     */
    var coverDetail: ReadymadeCoverPojo = ReadymadeCoverPojo()
    /** Set by Buy now (true) or Add to cart (false) before the order; true opens the cart after it. */
    @JvmField
    var shouldRefresh: Boolean = true
    /**
     * Acts only when resultCode is -1 (Activity.RESULT_OK), the request code is 5433, MESSAGE is
     * "SUCCESS" and the user is logged in. It then shows the cart badge, refreshes the count and
     * places the order. super is called in every case.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == -1) {
            // With null data or no MESSAGE extra, toString yields "null", so the check fails and
            // nothing happens.
            if (requestCode == 5433 && data?.getStringExtra("MESSAGE").toString() == "SUCCESS") {
                if (PreferenceHelper.getPreferences().getBoolean("IS_LOGGED_IN_NEW", false)) {
                    binding!!.framCartNew.visibility = View.VISIBLE
                    var countItem: String? = PreferenceHelper.getString("KEY_CART_COUNT", "0")
                    binding!!.tvCartCount.setText(countItem)
                    placeOrder()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Inflated with no parent; the view becomes the activity content only at setContentView
        // below.
        val view: View = layoutInflater.inflate(R.layout.activity_readymade_cover_detail, null, false)
        // Every child view is required; the id of the first one not found is reported
        var missingId = R.id.btnAddToCart
        // The labeled run block returns null at the first child that isn't found. The elvis then
        // throws with the resource name of missingId, which holds the id being searched at that
        // moment. clHeader, ivCart, ivStar, llRating, llprice, view1 and vwLine are checked but
        // not passed to the binding.
        val viewBinding: ActivityReadymadeCoverDetailBinding = run bind@{
            val btnAddToCart = ViewBindings.findChildViewById<TextView>(view, R.id.btnAddToCart) ?: return@bind null
            missingId = R.id.btnBuyNow
            val btnBuyNow = ViewBindings.findChildViewById<LinearLayout>(view, R.id.btnBuyNow) ?: return@bind null
            missingId = R.id.clHeader
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.clHeader) ?: return@bind null
            missingId = R.id.framCartNew
            val framCartNew = ViewBindings.findChildViewById<FrameLayout>(view, R.id.framCartNew) ?: return@bind null
            missingId = R.id.imageSlider
            val imageSlider = ViewBindings.findChildViewById<ViewPager>(view, R.id.imageSlider) ?: return@bind null
            missingId = R.id.indicator
            val indicator = ViewBindings.findChildViewById<CircleIndicator>(view, R.id.indicator) ?: return@bind null
            missingId = R.id.ivBack
            val ivBack = ViewBindings.findChildViewById<ImageView>(view, R.id.ivBack) ?: return@bind null
            missingId = R.id.ivCart
            ViewBindings.findChildViewById<ImageView>(view, R.id.ivCart) ?: return@bind null
            missingId = R.id.ivClose
            val ivClose = ViewBindings.findChildViewById<ImageView>(view, R.id.ivClose) ?: return@bind null
            missingId = R.id.ivOpen
            val ivOpen = ViewBindings.findChildViewById<ImageView>(view, R.id.ivOpen) ?: return@bind null
            missingId = R.id.ivStar
            ViewBindings.findChildViewById<ImageView>(view, R.id.ivStar) ?: return@bind null
            missingId = R.id.llDes
            val llDes = ViewBindings.findChildViewById<LinearLayout>(view, R.id.llDes) ?: return@bind null
            missingId = R.id.llRating
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.llRating) ?: return@bind null
            missingId = R.id.llprice
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.llprice) ?: return@bind null
            missingId = R.id.nsvProductDetail
            val nsvProductDetail = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.nsvProductDetail) ?: return@bind null
            missingId = R.id.tvCartCount
            val tvCartCount = ViewBindings.findChildViewById<TextView>(view, R.id.tvCartCount) ?: return@bind null
            missingId = R.id.tvDes
            val tvDes = ViewBindings.findChildViewById<TextView>(view, R.id.tvDes) ?: return@bind null
            missingId = R.id.tvOfferPrice
            val tvOfferPrice = ViewBindings.findChildViewById<TextView>(view, R.id.tvOfferPrice) ?: return@bind null
            missingId = R.id.tvPerOff
            val tvPerOff = ViewBindings.findChildViewById<TextView>(view, R.id.tvPerOff) ?: return@bind null
            missingId = R.id.tvPrice
            val tvPrice = ViewBindings.findChildViewById<TextView>(view, R.id.tvPrice) ?: return@bind null
            missingId = R.id.tvRating
            val tvRating = ViewBindings.findChildViewById<TextView>(view, R.id.tvRating) ?: return@bind null
            missingId = R.id.tvShortDes
            val tvShortDes = ViewBindings.findChildViewById<TextView>(view, R.id.tvShortDes) ?: return@bind null
            missingId = R.id.tvTitle
            val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle) ?: return@bind null
            missingId = R.id.tvTotalRating
            val tvTotalRating = ViewBindings.findChildViewById<TextView>(view, R.id.tvTotalRating) ?: return@bind null
            missingId = R.id.tvYouSave
            val tvYouSave = ViewBindings.findChildViewById<TextView>(view, R.id.tvYouSave) ?: return@bind null
            missingId = R.id.view1
            ViewBindings.findChildViewById<View>(view, R.id.view1) ?: return@bind null
            missingId = R.id.vwLine
            ViewBindings.findChildViewById<View>(view, R.id.vwLine) ?: return@bind null
            // The root must be a LinearLayout; any other root type throws ClassCastException here.
            ActivityReadymadeCoverDetailBinding(
                view as LinearLayout, btnAddToCart, btnBuyNow, framCartNew,
                imageSlider, indicator, ivBack, ivClose, ivOpen,
                llDes, nsvProductDetail, tvCartCount, tvDes, tvOfferPrice,
                tvPerOff, tvPrice, tvRating, tvShortDes, tvTitle,
                tvTotalRating, tvYouSave
            )
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        binding = viewBinding
        setContentView(view)
        // The cart badge is visible only for a logged-in user.
        if (PreferenceHelper.getPreferences().getBoolean("IS_LOGGED_IN_NEW", false)) {
            binding!!.framCartNew.visibility = View.VISIBLE
        } else {
            binding!!.framCartNew.visibility = View.GONE
        }
        // The count is stored as a string and shows "0" when absent.
        var countItem: String? = PreferenceHelper.getString("KEY_CART_COUNT", "0")
        binding!!.tvCartCount.setText(countItem)

        // Each listener gets this activity and a distinct code, 0 to 4 across this method.
        binding.framCartNew.setOnClickListener(ReadymadeDetailClickListener(this, 0))
        binding.ivBack.setOnClickListener(ReadymadeDetailClickListener(this, 1))

        val intent = intent
        val gson = Gson()
        // Expects the cover as JSON in the CoverDetailPojo extra.
        val json: String? = intent.getStringExtra("CoverDetailPojo")
        coverDetail = gson!!.fromJson(json, ReadymadeCoverPojo::class.java)


        // toString on a null field stores the text "null".
        serverProduct.name =coverDetail.model.toString()
        serverProduct.offerprice =coverDetail.price.toString()
        serverProduct.productID =coverDetail.id.toString()

        // Splits on commas and trims each part, e.g. "a.jpg, b.jpg" gives ["a.jpg", "b.jpg"]. img
        // must not be null, because a null value fails the cast to MutableList.
        imageUrls = ArrayList(coverDetail.img?.split(",")?.map { it.trim() } as MutableList<String>)
        val viewPagerAdapter = SliderPagerAdapter(this, imageUrls as ArrayList<String>, 1)
        binding!!.imageSlider.adapter = viewPagerAdapter
        // Set after the adapter so the indicator takes its page count from it.
        binding!!.indicator.setViewPager(binding!!.imageSlider)
        val model: String? = coverDetail.model
        binding!!.tvTitle.text=model
        // A null model or type is concatenated as "null".
        var desText: String = coverDetail.model + " " + coverDetail.type
        binding!!.tvShortDes.text = desText
        binding!!.tvRating.text = ""+coverDetail.rating
        var review: String = "${coverDetail.ratingCount} customer ratings"
        binding!!.tvTotalRating.text = review
        var originalPrice: String = coverDetail.price.toString()
        binding!!.tvPrice.text=originalPrice
        // The list price 249 is shown struck through
        binding!!.tvOfferPrice.paintFlags=binding!!.tvOfferPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding!!.tvOfferPrice!!.text = "249"
        var offerPrice: String ="Readymade cover at lowest price ! Only @\u20B9" + coverDetail.price
        binding!!.tvDes.setText(offerPrice)
        binding.btnAddToCart.setOnClickListener(ReadymadeDetailClickListener(this, 2))
        binding.btnBuyNow.setOnClickListener(ReadymadeDetailClickListener(this, 3))
        var percentOff: String=""
        // The saving is measured against the fixed 249, and integer division truncates the
        // percent. For price 199, offer is 50 and 50*100/249 = 20, giving "20% off" and "You Save:
        // Rs.50.00 (20%)". A price above 249 gives negative values, and a null price throws at !!.
        var offer: Int = 249 -coverDetail.price!!.toInt()
        percentOff =  "" + offer * 100 / 249 + "% off"
        binding!!.tvPerOff.setText(percentOff)

        // Recomputes 249 minus price instead of reusing offer; both give the same amount.
        var youSaveText: String = "" +"You Save: Rs." + (249 - coverDetail.price!!.toInt()) + ".00" + " (" + (offer * 100/ 249) + "%)"
        binding!!.tvYouSave.text = youSaveText

        binding.llDes.setOnClickListener(ReadymadeDetailClickListener(this,4))
    }

    /**
     * Refreshes the badge so cart changes made on other screens show on return. Any exception in
     * this block is caught and ignored.
     */
    override fun onResume() {
        try {

            var countItem: String? = PreferenceHelper.getString("KEY_CART_COUNT", "0")
            binding!!.tvCartCount.setText(countItem)

            val instance: FirebaseAnalytics = AnalyticsHelper.getAnalytics()
            // Collection is turned off around super.onResume and back on afterward. The
            // screen_view event with screen_name "ReadyMade Cover Detail" is then logged
            // explicitly.
            instance!!.setAnalyticsCollectionEnabled(false)
            super.onResume()
            instance.setAnalyticsCollectionEnabled(true)
            val parambundle = Bundle()
            parambundle.putString("screen_name", "ReadyMade Cover Detail")
            instance.logEvent("screen_view", parambundle)

        } catch (e: Exception) {

        }

    }

    /**
     * Shows both dialogs, then reads USER_DATA as a list of MyProfileRes and uses the first
     * profile's name and number. Every part is text/plain, with fixed values quantity "1", payment
     * "Pending" and delivery "0". Missing USER_DATA makes Gson return null, and an empty list
     * fails at get(0). Both land in the catch block, which shows the toast.
     */
    fun placeOrder() {
        try {
            NavigationHelper.showLottieDialog(this)
            NavigationHelper.showLoadingDialog()
            val profileType: Type = ReadymadeProfileListType().getType()
            val profileList = Gson().fromJson<List<MyProfileRes>>(PreferenceHelper.getString("USER_DATA", ""), profileType)
            var name: RequestBody = profileList.get(0).name.toString().toRequestBody(PreferenceHelper.toMediaType("text/plain"))
            var mobile: RequestBody =  profileList.get(0).number.toString().toRequestBody(PreferenceHelper.toMediaType("text/plain"))
            // serverType is used directly as a String, so it must be present in the parsed cover.
            val orderType = coverDetail.serverType.toRequestBody(PreferenceHelper.toMediaType("text/plain"))
            val totalQuantity = "1".toRequestBody(PreferenceHelper.toMediaType("text/plain"))
            // Only the first image URL is sent; an empty imageUrls throws and ends in the catch
            // block.
            val image_urls = imageUrls.get(0).toRequestBody(PreferenceHelper.toMediaType("text/plain"))
            // A null type fails at !! before the request is built.
            var title:RequestBody = (coverDetail.model+" "+coverDetail.type!!).toRequestBody(PreferenceHelper.toMediaType("text/plain"))
            var productDetails:RequestBody = Gson().toJson(serverProduct).toString().toRequestBody(PreferenceHelper.toMediaType("text/plain"))
            var paymentStatus:RequestBody = "Pending".toRequestBody(PreferenceHelper.toMediaType("text/plain"))
            var deliveryAmount:RequestBody = "0".toRequestBody(PreferenceHelper.toMediaType("text/plain"))
            // The URL is the host from CipherClient.getDomainVir() plus the fixed
            // PlaceOrderMarketPlace.php path.
            val call = PreferenceHelper.getApiClient().getService().submitOrderWithImageName(
                CipherClient.getDomainVir() + "WebServices/PlaceOrderMarketPlace.php", mobile, paymentStatus, name,
                title, totalQuantity, deliveryAmount, image_urls, orderType,
                productDetails
            )


            // enqueue returns at once and the request runs asynchronously. This method does not
            // dismiss the dialogs on this path.
            @Suppress("UNCHECKED_CAST")
            call.enqueue(ActivityCallback(this,6) as retrofit2.Callback<okhttp3.ResponseBody>)
        } catch (e: Exception) {
            // Reached only for failures while the request is being built or enqueued; it closes
            // the Lottie dialog and tells the user.
            e.printStackTrace()
            NavigationHelper.dismissLottieDialog()
            Toast.makeText(this, "Unable to place order", Toast.LENGTH_SHORT).show()
        }
    }




}
