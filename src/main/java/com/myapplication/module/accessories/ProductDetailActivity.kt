/*
 * Shows one accessory product, loaded by the id and type passed in the launching intent, and lets
 * the user add it to the cart. On create, the layout is inflated, the cart badge is set from
 * preferences and the product is requested; the reply goes to ProductDetailLoadHandler. Adding
 * starts in checkLoginThenProceed: a logged-in user gets showCustomizationSheet at once, and
 * anyone else goes through login first, with onActivityResult reopening the sheet afterwards.
 * Depending on accessoriesPojo, the sheet may ask for names and charms, open a variation dialog,
 * or go straight to callCartApi, which sends charmPojo and the first product id to the order
 * service.
 */
package com.myapplication.module.accessories

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.support.v4.media.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import app.network.CallHelper
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog

import prefs.PreferenceHelper

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mobile.cover.photo.phonecasemaker.printcover.R
import com.myapplication.module.login.LoginRegisterNewActivity
import com.myapplication.pojos.AccessoriesPojo
import com.myapplication.pojos.MyProfileRes
import com.myapplication.pojos.ServerPojo

import d8.AnalyticsHelper

import base.AccessoryHost

import app.callback.ActivityCallback

import okhttp3.RequestBody.Companion.toRequestBody

import app.helper.ObserverCallback

import app.callbacks.CallbackLambda
import app.helper.NavigationHelper

import app.cart.databinding.ProductDetailBinding

import app.accessories.ActionClickListener
import app.accessories.ProductDetailClickListener
import app.accessories.ProductDetailLoadHandler

import coroutines.dispatch.ViewFinder

import net.idik.lib.cipher.so.CipherClient

class ProductDetailActivity : AccessoryHost() {
    lateinit var binding: ProductDetailBinding
    @JvmField
    var productIds: List<String> = ArrayList<String>().toMutableList()
    lateinit var analytics: FirebaseAnalytics
    @JvmField
    val charmPojo = ServerPojo()
    @JvmField
    var accessoriesPojo = AccessoriesPojo()
    /**
     * The 10 is only an initial capacity; addAll in initViews can grow the list past it.
     */
    val recentOpenList = ArrayList<String>(10)
    @JvmField
    var shouldReturnResult = false
    var isEnabled = true
    /**
     * True when "buy now" was tapped, false for a plain add to cart: after the line is placed,
     * buy now opens the cart while add to cart stays here.
     */
    @JvmField
    var isBuyNow = false

    private fun initViews() {
        binding = ProductDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        analytics = AnalyticsHelper.getAnalytics()

        // The empty check matters because splitting an empty string yields one empty entry; a
        // stored "a, b" becomes ["a", "b"] after trimming.
        if (PreferenceHelper.getString("KEY_RECENT_OPEN", "") != "") {
            val recentOpenListNew = PreferenceHelper.getString("KEY_RECENT_OPEN", "").split(",")
            recentOpenList.addAll(recentOpenListNew.map { it.trim() }.toTypedArray())
        }
        // Both calls touch binding, so they must follow the inflate above.
        setupIntentData()
        setupClickListeners()
    }

    private fun setupIntentData() {

        // The cart badge is shown only to logged-in users; its count is read from preferences, not
        // fetched.
        if (PreferenceHelper.getPreferences().getBoolean("IS_LOGGED_IN_NEW", false)) {
            binding.framCartNew.visibility=View.VISIBLE
        } else {
            binding.framCartNew.visibility = View.GONE
        }

        val cartCount =  PreferenceHelper.getString("KEY_CART_COUNT", "0")
        binding.tvCartCount.text=cartCount

        // Without extras nothing is loaded; a missing key becomes the text "null" through toString
        // and is still sent to the request.
        intent.extras?.let { bundle ->
            val productId = bundle.getString("id").toString()
            val categoryOwner = bundle.getString("type").toString()
            loadProductById(productId, categoryOwner)
        }
    }

    /**
     * Each view gets the same listener class with its own index from 0 to 3, and that class
     * chooses the action.
     */
    private fun setupClickListeners() = with(binding) {
        framCartNew.setOnClickListener(ProductDetailClickListener(this@ProductDetailActivity, 0))
        ivBack.setOnClickListener(ProductDetailClickListener(this@ProductDetailActivity, 1))
        ivBackk.setOnClickListener(ProductDetailClickListener(this@ProductDetailActivity, 2))
        llExploreMore.setOnClickListener(ProductDetailClickListener(this@ProductDetailActivity, 3))
    }

    @SuppressLint("InflateParams")
    fun showCustomizationSheet() {
        // "0" means no names are needed, so the sheet is skipped in favour of the variation dialog
        // or a direct cart call.
        val between =  accessoriesPojo.inputText == "0"
        if (!between) {

            // Any other value must parse as an integer, because it sets how many name fields are
            // built below.
            val nameCount = accessoriesPojo.inputText.toInt()

            val sheetView =
                layoutInflater.inflate(R.layout.bottomsheet_dialog, null, false)

            // Bind the sheet's views; the id of the first missing view is reported
            var missingId = R.id.LLAddToCart
            // Each lookup updates missingId first, so if for example llCharms is absent, the
            // exception below names R.id.llCharms rather than an earlier view.
            val sheetData = run bind@{
                val llAddToCart = ViewFinder.findChildViewById(sheetView, missingId) as LinearLayout? ?: return@bind null
                missingId = R.id.ivBack
                val ivBack = ViewFinder.findChildViewById(sheetView, missingId) as ImageView? ?: return@bind null
                missingId = R.id.llCharms
                val llCharms = ViewFinder.findChildViewById(sheetView, missingId) as LinearLayout? ?: return@bind null
                missingId = R.id.llContent
                val llContent = ViewFinder.findChildViewById(sheetView, missingId) as LinearLayout? ?: return@bind null
                missingId = R.id.rvCharms
                val rvCharms = ViewFinder.findChildViewById(sheetView, missingId) as RecyclerView? ?: return@bind null
                // This cast has no null fallback; a root that is not a NestedScrollView throws a
                // ClassCastException instead of the missing-view error.
                val rootScroll = sheetView as NestedScrollView
                missingId = R.id.tvBSTitle
                val tvBSTitle = ViewFinder.findChildViewById(sheetView, missingId) as TextView? ?: return@bind null
                b_2(rootScroll, llAddToCart, ivBack, llCharms, llContent, rvCharms, rootScroll, tvBSTitle, 5)
            } ?: throw NullPointerException(
                "Missing required view with ID: " + sheetView.resources.getResourceName(missingId)
            )

            val dialog = BottomSheetDialog(this)
            dialog.setContentView(sheetData.b as NestedScrollView)
            val bsBehavior = dialog.window!!
            // The window stays not focusable until after show() and the system UI flags are
            // applied; the flag is cleared further down so the name fields can take keyboard
            // input.
            bsBehavior.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

            if (accessoriesPojo.isCharm  == "1") {
                // Any earlier charm choice is wiped so a stale selection is not sent with this
                // order.
                charmPojo.setCharmId("")
                charmPojo.setCharmName("")

                NavigationHelper.showLottieDialog(this@ProductDetailActivity)

                NavigationHelper.showLoadingDialog()
                PreferenceHelper.getNetworkRequests()
                val charmData = MutableLiveData<Any?>()
                val connectivityManager = PreferenceHelper.getAppContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // When offline, null is set before observe is attached, so the observer still
                // receives null once the activity is active.
                if (connectivityManager.activeNetworkInfo != null) {
                    CallHelper.enqueueInto(
                        charmData,
                        8,
                        PreferenceHelper.getApiClient().getService()
                            .getCharms(CipherClient.getDomainCommon() + "Jwellary/GetCustomizedWalletCharms.php")
                    )
                } else {
                    charmData.value = null
                    Toast.makeText(PreferenceHelper.getAppContext(), "No Internet", Toast.LENGTH_LONG).show()
                }

                // The fetch result is handled by CallbackLambda, which is given the sheet bindings
                // so it can fill the sheet's views.
                charmData.observe(
                    this@ProductDetailActivity,
                    ObserverCallback(1, CallbackLambda(sheetData, 7, this@ProductDetailActivity))
                )

            } else {
                (sheetData.e as LinearLayout).visibility = View.GONE
            }
            val inflater = LayoutInflater.from(this)
            // One input per name; with nameCount 3 the hints end in 1, 2 and 3, and each row is
            // added to the same container.
            for (i in 0 until nameCount) {
                val childView = inflater.inflate(R.layout.child_name_input, sheetData.f as LinearLayout, false)
                val editText = childView.findViewById<EditText>(R.id.edtDynamic)!!

                val hint = resources.getString(R.string.enter_your_name)
                editText.hint = hint + " " + (i + 1)

                (sheetData.f as LinearLayout).addView(childView)

                // Focus and the keyboard are requested in a post so they run after the first field
                // is laid out; later fields stay unfocused.
                if (i == 0) {
                    editText.post {
                        editText.requestFocus()
                        val imm =  this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                    }
                }
            }
            (sheetData.d as ImageView).setOnClickListener {
                dialog.dismiss()
            }

            (sheetData.c as LinearLayout).setOnClickListener(ActionClickListener(this@ProductDetailActivity,sheetData,dialog,0))
            dialog.show()
            dialog.window!!.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

            dialog.window!!.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            // 3 = expanded state
            dialog.behavior.state = 3

        } else {
            val pdfHtml = accessoriesPojo.variation
            // A null, empty or "NA" variation means there is nothing to choose, so the line is
            // placed directly.
            if (pdfHtml.isNullOrEmpty() || accessoriesPojo.variation == "NA") {
                 callCartApi()
            } else {
                NavigationHelper.openDialog(this@ProductDetailActivity, accessoriesPojo.variation.toString(), ActivityCallback(this,1))
            }
        }
    }

    /**
     * Builds every order field as a text/plain request body and enqueues one asynchronous order
     * request; the reply goes to ActivityCallback with index 0.
     */
    fun callCartApi() {

        val pp = charmPojo
        try {
            // The profile is stored as a JSON list and only its first entry supplies name and
            // number; an empty or unparsable value throws and is caught below.
            val userData = PreferenceHelper.getString("USER_DATA", "")
            val list = Gson().fromJson<List<MyProfileRes>>(
                userData,
                object : TypeToken<List<MyProfileRes>>() {}.type
            )

            val name = list[0].name.toString().toRequestBody(PreferenceHelper.parseMediaType("text/plain"))
            val phone = list[0].number.toString().toRequestBody(PreferenceHelper.parseMediaType("text/plain"))
            // A selection of "2" or "3" maps to its own cart type; any other value, including a
            // missing one, uses the default.
            val cartType = when (PreferenceHelper.getString("KEY_SELECTED_ACCESSORIES_JWELLARY_WALLET", "")) {
                "2" -> "MP_CUST_JWEL".toRequestBody(PreferenceHelper.parseMediaType("text/plain"))
                "3" -> "Wallet".toRequestBody(PreferenceHelper.parseMediaType("text/plain"))
                else -> "MP".toRequestBody(PreferenceHelper.parseMediaType("text/plain"))
            }
            val orderType = pp.name.toRequestBody(PreferenceHelper.parseMediaType("text/plain"))
            val paymentMode =  "1".toRequestBody(PreferenceHelper.parseMediaType("text/plain"))
            val productIdVal = productIds[0].toRequestBody(PreferenceHelper.parseMediaType("text/plain"))
            val itemJson = Gson().toJson(pp).toString().toRequestBody(PreferenceHelper.parseMediaType("text/plain"))
            val status = "Pending".toRequestBody(PreferenceHelper.parseMediaType("text/plain"))
            val pp_varitaion =  "0".toRequestBody(PreferenceHelper.parseMediaType("text/plain"))

            NavigationHelper.showLottieDialog(this@ProductDetailActivity)
            NavigationHelper.showLoadingDialog()

            PreferenceHelper.getApiClient().getService().submitOrderWithImageName(
                CipherClient.getDomainVir() + "WebServices/PlaceOrderMarketPlace.php",
                    phone,
                    status,
                    name,
                    orderType,
                    paymentMode,
                    pp_varitaion,
                    productIdVal,
                    cartType,
                    itemJson
                ).enqueue(ActivityCallback(this,0))

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Toast.makeText(this@ProductDetailActivity, "Unable to add to cart", Toast.LENGTH_LONG).show()
        }
    }


    /**
     * Loading state is shown before the fetch, and the observed result goes to
     * ProductDetailLoadHandler together with the type.
     */
    fun loadProductById(id: String, categoryOwner: String) {
        if (NavigationHelper.isNetworkAvailable(PreferenceHelper.getAppContext())) {
            NavigationHelper.showLottieDialog(this)
            NavigationHelper.showLoadingDialog()
            val call =
                PreferenceHelper.getNetworkRequests().fetchFromUrl("Marketplace/newApis/GetProductById.php?id=$id&type=$categoryOwner"
                )

          call.observe(this@ProductDetailActivity,
                ObserverCallback(1, ProductDetailLoadHandler(this,categoryOwner)))

        } else {
            // Offline, a message dialog with try-again and cancel buttons is shown, and its choice
            // goes to ActivityCallback with index 1.
            val warning = getString(R.string.warning)
            val checkConnection = getString(R.string.check_connection)
            val tryAgain = getString(R.string.try_again)
            val capitalCancel = getString(R.string.capital_cancel)
            NavigationHelper.showMessageDialog(this, warning, checkConnection, tryAgain, capitalCancel, ActivityCallback(this,1), false)
        }
    }

    /**
     * Called once a variation was picked in the options dialog (charmPojo holds it): the line is
     * then placed.
     */
    fun refreshSelectedVariation() {
        callCartApi()
    }

    override fun onBackPressed() {
        if (shouldReturnResult) {
            setResult(RESULT_OK, Intent())
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must come before setContentView, which runs inside initViews.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        initViews()
    }

    /**
     * After login returns with RESULT_OK and "SUCCESS", the badge is refreshed and the sheet
     * reopens, so the add flow continues where it stopped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 5433) {
                val result = data?.getStringExtra("MESSAGE") ?: ""
                if (result == "SUCCESS" && PreferenceHelper.getPreferences().getBoolean("IS_LOGGED_IN_NEW", false)) {
                    binding.framCartNew.visibility = View.VISIBLE
                    val cartCount =  PreferenceHelper.getString("KEY_CART_COUNT", "0")
                    binding.tvCartCount.text = cartCount
                    showCustomizationSheet()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        @JvmField
        val INITIAL_INDEX = 0

        @JvmStatic
        fun checkLoginThenProceed(activity: ProductDetailActivity) {
            if (PreferenceHelper.getPreferences().getBoolean("IS_LOGGED_IN_NEW", false)) {
                activity.showCustomizationSheet()
            } else {
                val intent = Intent(activity, LoginRegisterNewActivity::class.java)
                activity.startActivityForResult(intent, 5433)
            }
        }
    }
}
