/*
 * Shows the final preview of a cover, skin or mug design and places its order. The product type
 * stored under KEY_COVER_SKIN_MUG ("1" cover, "2" skin, anything else mug in most checks) decides
 * in onCreate which views appear, which order endpoint is used and how orderPojo is seeded. Button
 * taps are handled by PreviewActionListener instances, each given this activity and a mode number.
 * checkLoginAndProceed calls submitOrder at once for a logged-in user, or after a login screen
 * reports SUCCESS to onActivityResult. submitOrder captures the visible preview, packs it with the
 * original photo, profile data and order JSON into one multipart request, and passes the reply to
 * PreviewResponseCallback.
 */
package com.myapplication.module.renlania.preview

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import prefs.PreferenceHelper
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.mobile.cover.photo.phonecasemaker.printcover.R
import com.myapplication.module.cartnew.CartOneActivity
import com.myapplication.module.login.LoginRegisterNewActivity
import com.myapplication.pojos.MyProfileRes
import com.myapplication.pojos.PillowKeychainPojo
import com.myapplication.pojos.ServerPojo
import d4.ImageFileHelper
import d8.AnalyticsHelper
import base.AccessoryHost
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.helper.NavigationHelper
import app.cart.databinding.ActivityPreviewBinding
import net.idik.lib.cipher.so.CipherClient
import app.network.ApiClient2
import app.preview.handlers.MyProfileListTypeToken
import app.preview.handlers.PillowKeychainTypeToken
import app.preview.handlers.PillowKeychainTypeTokenAlt
import app.preview.handlers.PreviewActionListener
import app.preview.handlers.PreviewImageLoadListener
import app.preview.handlers.PreviewResponseCallback
import java.io.File
import java.util.Locale

/**
 * Screen state lives in the fields below and is shared with the listener and callback objects,
 * which all receive this instance.
 */
class PreviewActivity : AccessoryHost() {
    /**
     * Set in onCreate before any other method reads a view; every method here goes through it.
     */
    lateinit var binding: ActivityPreviewBinding
    /** True until the first cut choice; that choice also opens the cut info once. */
    @JvmField
    var isActive: Boolean = true
    /** Cover and skin orders go on to the frequently bought list; mug orders go to the cart. */
    @JvmField
    var isOrderFlow: Boolean = false
    /**
     * Always replaced in onCreate, since each product branch assigns it, so submitOrder builds its
     * URL from the value chosen there.
     */
    private var orderEndpoint: String = ""
    @JvmField
    val orderPojo = ServerPojo()

    companion object {
        // Mode passed to the close button's listener; the other buttons use fixed numbers 1 to 16.
        const val DEFAULT_MODE = 0
    }

    override fun onBackPressed() {
        // With the frequently bought panel showing, back opens the cart and finishes this screen;
        // super.onBackPressed still runs afterwards.
        if (binding.flFrequentlyBought.visibility == View.VISIBLE) {
            startActivity(Intent(this, CartOneActivity::class.java))
            finish()
        }
        super.onBackPressed()
    }

    /**
     * Logs a screen_view whose name ends with the product type; any exception, including from
     * super.onResume, is swallowed.
     */
    override fun onResume() {
        try {
            var addText = ""
            // Example: a stored value of "2" gives " Skin", so the event is named "Preview Skin";
            // a missing key counts as "1", a cover.
            if (PreferenceHelper.getString("KEY_COVER_SKIN_MUG", "1") == "1") {
                addText = " Cover"
            } else if (PreferenceHelper.getString("KEY_COVER_SKIN_MUG", "1") == "2") {
                addText = " Skin"
            } else {
                addText = " Mug"
            }
            val analytics = AnalyticsHelper.getAnalytics()
            // Collection is switched off only while super.onResume runs and back on before the
            // manual event, so that event is recorded with collection enabled.
            analytics.setAnalyticsCollectionEnabled(false)
            super.onResume()
            analytics.setAnalyticsCollectionEnabled(true)
            val bundle = Bundle()
            bundle.putString("screen_name", "Preview$addText")
            analytics.logEvent("screen_view", bundle)

        } catch (e: Exception) {

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            // 5433 is the request code the login screen is started with in checkLoginAndProceed.
            if (requestCode == 5433) {
                // If data is null, the result is the text "null", which is not "SUCCESS", so no
                // order is placed.
                val message = data?.getStringExtra("MESSAGE").toString()
                if (message == "SUCCESS") {
                    // The login flag is checked again, so an order goes out only when the returned
                    // SUCCESS is matched by a stored login.
                    if (PreferenceHelper.getPreferences().getBoolean("IS_LOGGED_IN_NEW", false)) {
                        NavigationHelper.showLottieDialog(this)
                        NavigationHelper.showLoadingDialog()
                        submitOrder()
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * All three product branches behave alike: a logged-in user gets the loading dialogs and
     * submitOrder right away; otherwise the login screen opens for result 5433 and
     * onActivityResult resumes the order.
     */
    fun checkLoginAndProceed() {
        if (PreferenceHelper.getString("KEY_COVER_SKIN_MUG", "1") == "1") {
            //Cover
            if (PreferenceHelper.getPreferences().getBoolean("IS_LOGGED_IN_NEW", false)) {
                NavigationHelper.showLottieDialog(this)
                NavigationHelper.showLoadingDialog()
                submitOrder()
            } else {
                startActivityForResult(
                    Intent(
                        this,
                        LoginRegisterNewActivity::class.java
                    ), 5433
                )
            }
        } else if (PreferenceHelper.getString("KEY_COVER_SKIN_MUG", "1") == "2") {
            //Skin
            if (PreferenceHelper.getPreferences().getBoolean("IS_LOGGED_IN_NEW", false)) {
                NavigationHelper.showLottieDialog(this)
                NavigationHelper.showLoadingDialog()
                submitOrder()
            } else {
                startActivityForResult(
                    Intent(
                        this,
                        LoginRegisterNewActivity::class.java
                    ), 5433
                )
            }
        } else {
            // Mug
            if (PreferenceHelper.getPreferences().getBoolean("IS_LOGGED_IN_NEW", false)) {
                NavigationHelper.showLottieDialog(this)
                NavigationHelper.showLoadingDialog()
                submitOrder()
            } else {
                startActivityForResult(
                    Intent(
                        this,
                        LoginRegisterNewActivity::class.java
                    ), 5433
                )
            }
        }

    }

    /**
     * Mug preview: shows the loaded mug mockup and moves the print window's guidelines to the
     * type's points ("left,top,right,bottom" fractions), where the design sits.
     */
    fun showMugMockup(mockup: Drawable, points: List<String>?) {
        binding.ivMugMockup.setImageDrawable(mockup)
        // With null or fewer than four points the guidelines keep their layout positions; extra
        // entries are ignored.
        if (points != null && points.size >= 4) {
            // An entry that is not a number throws NumberFormatException here, as toFloat does,
            // and the guidelines after it are not moved. Example: "0.2, 0.1,0.8,0.9" puts left at
            // 0.2, top at 0.1, right at 0.8 and bottom at 0.9.
            setGuidelinePercent(binding.glVerLeft, points[0].trim().toFloat())
            setGuidelinePercent(binding.glHoriTop, points[1].trim().toFloat())
            setGuidelinePercent(binding.glVerRight, points[2].trim().toFloat())
            setGuidelinePercent(binding.glHoriBottom, points[3].trim().toFloat())
        }
    }

    /**
     * percent is a fraction of the parent's size, 0 to 1, not a value in pixels.
     */
    fun setGuidelinePercent(guideline: Guideline, percent: Float) {
        val layoutParams = guideline.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.guidePercent = percent
        // Assigning the params back is what makes the view take the changed percent and lay out
        // again; editing the object alone does not.
        guideline.layoutParams = layoutParams
    }


    /**
     * Builds every request part first, then sends; the dialogs shown by its callers are closed
     * either in the first catch or by the response callback.
     */
    fun submitOrder() {

        // Declared outside the try so the second block can use them; the first catch returns, so
        // every one is assigned by the time the second try runs.
        val actionData: List<MyProfileRes>
        val buyNowPart: MultipartBody.Part
        val imagePart2: MultipartBody.Part
        val customerNamePart: RequestBody
        val customerPhonePart: RequestBody
        val mobileModelPart: RequestBody
        val orderTypePart: RequestBody
        val ctoPart: RequestBody
        val paymentTypePart: RequestBody
        val coverPart: RequestBody

        // Any failure while building parts, such as missing USER_DATA or an empty profile list,
        // closes the loading dialog, tells the user and returns before a request is made.
        try {
            // USER_DATA holds a JSON list of profiles; only the first entry supplies name and
            // number.
            val listType = MyProfileListTypeToken().type
            actionData = Gson().fromJson(
                PreferenceHelper.getString("USER_DATA", ""), listType
            )
            // The second image is a fresh capture of whichever frame is visible: frame for covers
            // and skins, frameMug for mugs ("3"), matching the visibility set in onCreate.
            var file = ImageFileHelper.createImageFile()
            if (PreferenceHelper.getString(
                    "KEY_COVER_SKIN_MUG",
                    "1"
                ) != "3"
            ) ImageFileHelper.saveBitmap(file, binding.frame.captureBitmap(), true)
            else ImageFileHelper.saveBitmap(file, binding.frameMug.captureBitmap(), true)
            // user_image carries the original compressed photo, read from the path stored under
            // KEY_COMPRESSED_FILE_PATH; the same path is read twice, once for the body and once
            // for the file name.
            buyNowPart = File(PreferenceHelper.getString("KEY_COMPRESSED_FILE_PATH", "")).asRequestBody(PreferenceHelper.toMediaType("image/*")).let {
                PreferenceHelper.createFormPart(
                    "user_image",
                    File(PreferenceHelper.getString("KEY_COMPRESSED_FILE_PATH", "")).name,
                    it
                )
            }
            // user_image2 carries the captured composite preview saved just above.
            imagePart2 = file.asRequestBody(PreferenceHelper.toMediaType("image/*")).let {
                PreferenceHelper.createFormPart(
                    "user_image2",
                    file.name, it
                )
            }
            customerNamePart = actionData[0].name.toString().toRequestBody(PreferenceHelper.toMediaType("text/plain"))
            customerPhonePart = actionData[0].number.toString().toRequestBody(PreferenceHelper.toMediaType("text/plain"))
            // A mug's order names the mug (kept by the mug list) as its model.
            mobileModelPart = (if (PreferenceHelper.getString("KEY_COVER_SKIN_MUG", "1") != "3") PreferenceHelper.getString("KEY_SELECTED_COMAPNY_MODEL", "")
                else Gson().fromJson<PillowKeychainPojo>(PreferenceHelper.getString("KEY_PILLOW_EDITOR_POJO", ""), PillowKeychainTypeToken().type).getName().toString()).toRequestBody(PreferenceHelper.toMediaType("text/plain"))
            // Order type, status and payment type are the same fixed texts for every product.
            orderTypePart = "1".toRequestBody(PreferenceHelper.toMediaType("text/plain"))
            ctoPart = "Pending".toRequestBody(PreferenceHelper.toMediaType("text/plain"))
            paymentTypePart = "0".toRequestBody(PreferenceHelper.toMediaType("text/plain"))
            // Only covers send a cover type name; skins and mugs send an empty text part. This
            // read uses "" as its default, so an unset key also counts as not a cover.
            coverPart = (if (PreferenceHelper.getString(
                        "KEY_COVER_SKIN_MUG",
                        ""
                    ) == "1"
                ) PreferenceHelper.getString("KEY_SELECTED_COVER_TYPE_NAME", "") else "").toRequestBody(PreferenceHelper.toMediaType("text/plain"))

        } catch (e: Exception) {
            // Closes the dialog opened by the caller and shows a toast; no request is made.
            e.printStackTrace()
            NavigationHelper.dismissLottieDialog()
            Toast.makeText(this, "Unable to place order", Toast.LENGTH_SHORT).show()
            return
        }

        try {
            val orderIdSet: RequestBody
            // Covers and skins send orderPojo as filled in onCreate and by the option taps; mugs
            // send the stored editor object instead.
            if (PreferenceHelper.getString("KEY_COVER_SKIN_MUG", "1") == "1") {
                // Cover
                val mainPojo = orderPojo

                orderIdSet = Gson().toJson(mainPojo).toString().toRequestBody(PreferenceHelper.toMediaType("text/plain"))

            } else if (PreferenceHelper.getString("KEY_COVER_SKIN_MUG", "1") == "2") {
                // Skin
                val mainPojo = orderPojo

                orderIdSet = Gson().toJson(mainPojo).toString().toRequestBody(PreferenceHelper.toMediaType("text/plain"))

            } else {
                // Mug
                val listType = PillowKeychainTypeToken().type
                val mainPojo = Gson().fromJson<PillowKeychainPojo>(
                    PreferenceHelper.getString("KEY_PILLOW_EDITOR_POJO", ""), listType
                )
                // These four fields are cleared before sending; every other field of the mug
                // object goes as stored.
                mainPojo.setCatImg("")
                mainPojo.setEditorRatio("")
                mainPojo.setMockupUrl("")
                mainPojo.setPoints("")
                orderIdSet = Gson().toJson(mainPojo).toString().toRequestBody(PreferenceHelper.toMediaType("text/plain"))
            }

            // The URL is the domain from CipherClient, then "WebServices/", then the endpoint
            // chosen in onCreate, for example "PlaceOrderSkin2023.php" for skins.
            val call = PreferenceHelper.getApiClient().getService().placeOrder(
                CipherClient.getDomainVir() + "WebServices/" + orderEndpoint,
                buyNowPart,
                imagePart2,
                customerPhonePart,
                ctoPart,
                customerNamePart,
                mobileModelPart,
                orderTypePart,
                paymentTypePart,
                orderIdSet,
                coverPart
            )

            // The reply is handled by PreviewResponseCallback with mode 0; the cast only satisfies
            // the expected callback type.
            @Suppress("UNCHECKED_CAST")
            call.enqueue(PreviewResponseCallback(this, 0) as retrofit2.Callback<com.myapplication.pojos.PlaceOrderPojo>)
        } catch (e: Exception) {
            // A failure here is only printed; no toast is shown and no dialog is closed in this
            // block.
            e.printStackTrace()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the title bar and makes the window fullscreen before the layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = ActivityPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val language =
            PreferenceHelper.getString("KEY_SELECTED_LANGUAGE", "")
        // The stored language becomes the language code and "en" is always the country; an empty
        // setting gives an empty language.
        val locale = Locale(language, "en")
        val resources = resources
        val displayMetrics = resources.displayMetrics
        val configuration = resources.configuration
        configuration.locale = locale
        // Strings read after this, such as the full cut label below, use the chosen locale; views
        // inflated above already hold their text.
        resources.updateConfiguration(configuration, displayMetrics)

        // All option rows start hidden, and each product branch shows only the rows it needs.
        binding.llCoverType.visibility = View.GONE
        binding.llSkinType.visibility = View.GONE
        binding.llSkinCuttingType.visibility = View.GONE

        // The full cut label is the resource text, then the stored price ("99" if unset), then a
        // closing parenthesis.
        binding.tvFull.text = getString(R.string.full_body_cut) +
                PreferenceHelper.getString("KEY_SKIN_FULL_TYPE_PRICE", "99") +
                ")"

        binding.ivClose.setOnClickListener(PreviewActionListener(this,DEFAULT_MODE))

        // Cover and skin set isOrderFlow; mugs leave it false.
        if (PreferenceHelper.getString("KEY_COVER_SKIN_MUG", "1") == "1") {
            // Cover
            isOrderFlow = true
            orderEndpoint = "PlaceOrder2023.php"
            val mainPojo = orderPojo
            mainPojo.setOfferprice(PreferenceHelper.getString("KEY_SELECTED_COVER_TYPE_PRICE", ""))
            // Only the cover types named "MCSB" or "MCSS" get print type "1" and the normal/emboss
            // taps; the emboss row is shown only when KEY_IS_EMBOSS is "1".
            if (PreferenceHelper.getString("KEY_SELECTED_COVER_TYPE_NAME", "") == "MCSB" || PreferenceHelper.getString(
                    "KEY_SELECTED_COVER_TYPE_NAME",
                    ""
                ) == "MCSS"
            ) {
                if (PreferenceHelper.getString("KEY_IS_EMBOSS", "") == "1") {
                    binding.llCoverType.visibility = View.VISIBLE
                }
                mainPojo.setCoverPrintType("1")
                binding.tvNormal.setOnClickListener(PreviewActionListener(this,8))
                binding.tvEmboss.setOnClickListener(PreviewActionListener(this,9))
            }
        } else if (PreferenceHelper.getString("KEY_COVER_SKIN_MUG", "1") == "2") {
            isOrderFlow = true
            orderEndpoint = "PlaceOrderSkin2023.php"
            // Skin
            binding.llSkinType.visibility = View.VISIBLE
            binding.llSkinCuttingType.visibility = View.VISIBLE
            binding.ivInfo.setOnClickListener(PreviewActionListener(this,10))

            // A type list holding both "1" and "2", as in "1,2", lets the user choose and defaults
            // to half ("1"); exactly "1" or exactly "2" fixes the choice and highlights it; any
            // other value sets no cutting type and attaches no half/full taps.
            if (PreferenceHelper.getString(
                    "KEY_SELECTED_COMAPNY_MODEL_TYPES",
                    ""
                ).contains("1", false) && PreferenceHelper.getString(
                    "KEY_SELECTED_COMAPNY_MODEL_TYPES",
                    ""
                ).contains("2", false)) {
                //both "Half" and "Full"
                orderPojo.setCuttingType("1")
                binding.tvHalf.setOnClickListener(PreviewActionListener(this,11))
                binding.tvFull.setOnClickListener(PreviewActionListener(this,12))
            } else if (PreferenceHelper.getString(
                    "KEY_SELECTED_COMAPNY_MODEL_TYPES",
                    ""
                ) == "1"
            ) {
                //only "Half" type
                orderPojo.setCuttingType("1")
                // Highlights the only available cut in white on the filled shape and greys out the
                // other.
                binding.tvHalf.setTextColor(Color.parseColor("#ffffff"))
                binding.tvHalf.setBackgroundResource(R.drawable.mart_comman_fill_round)

                binding.tvFull.setTextColor(Color.parseColor("#B4B4B4"))
                binding.tvFull.setBackgroundResource(R.drawable.supplier_details_curved_view)

                binding.tvHalf.setOnClickListener(PreviewActionListener(this,13))
                binding.tvFull.setOnClickListener(PreviewActionListener(this,14))
            } else if (PreferenceHelper.getString(
                    "KEY_SELECTED_COMAPNY_MODEL_TYPES",
                    ""
                ) == "2"
            ) {
                //only "Full" type
                orderPojo.setCuttingType("2")
                binding.tvFull.setTextColor(Color.parseColor("#ffffff"))
                binding.tvFull.setBackgroundResource(R.drawable.mart_comman_fill_round)

                binding.tvHalf.setTextColor(Color.parseColor("#B4B4B4"))
                binding.tvHalf.setBackgroundResource(R.drawable.supplier_details_curved_view)

                binding.tvFull.setOnClickListener(PreviewActionListener(this,15))
                binding.tvHalf.setOnClickListener(PreviewActionListener(this,16))
            }

            binding.tvGlossy.setOnClickListener(PreviewActionListener(this,1))
            binding.tvMatte.setOnClickListener(PreviewActionListener(this,2))
            binding.tvSparkle.setOnClickListener(PreviewActionListener(this,3))

            // Simulates a tap on glossy so its handler runs once, as if the user had chosen it
            // first.
            binding.tvGlossy.performClick()


        } else {
            // Mug
            orderEndpoint = "PlaceOrderMug2023.php"
        }

        // A value of "3" counts as mug here, the same test submitOrder uses to pick the frame to
        // capture.
        if (PreferenceHelper.getString("KEY_COVER_SKIN_MUG", "1") != "3") {
            Glide.with(this)
                .load(PreferenceHelper.getString("KEY_COMPRESSED_FILE_PATH", ""))
                .placeholder(R.drawable.thumb)
                .into(binding.frameRawPhoto)
            // The cover mockup is fetched by model name, for example
            // "<domain>PreviewMockup/<model>.png", with the thumb image shown until it loads.
            Glide.with(this)
                .load(
                    CipherClient.getDomainCommon() + "PreviewMockup/" + PreferenceHelper.getString(
                        "KEY_SELECTED_COMAPNY_MODEL",
                        ""
                    ) + ".png"
                )
                .placeholder(R.drawable.thumb)
                .into(binding.ivCover)
            binding.frameMug.visibility = View.GONE
            binding.frame.visibility = View.VISIBLE
        } else {
            // Mugs show frameMug and hide the cover frame, so submitOrder's capture of frameMug
            // holds the mug design.
            binding.frameMug.visibility = View.VISIBLE
            binding.frame.visibility = View.GONE

            Glide.with(this)
                .load(PreferenceHelper.getString("KEY_COMPRESSED_FILE_PATH", ""))
                .placeholder(R.drawable.thumb)
                .into(binding.ivUserImgMug)

            val listType = PillowKeychainTypeTokenAlt().type
            val mainPojo = Gson().fromJson<PillowKeychainPojo>(
                PreferenceHelper.getString("KEY_PILLOW_EDITOR_POJO", ""),
                listType
            )
            // Points are stored as one comma-separated text; a null value gives null here, and
            // showMugMockup then leaves the guidelines untouched.
            val points: List<String>? = mainPojo.getPoints()?.split(",")
            // submit() loads with no view target, so the mockup and points reach the screen only
            // through PreviewImageLoadListener.
            Glide.with(this)
                .load(
                    CipherClient.getDomainCommon() + "DataUploadAdmin/MugMockup/" + mainPojo.getMockupUrl()
                )
                .listener(PreviewImageLoadListener(this,points))
                .submit()
        }

        // Back, proceed and the two place-order buttons each get their own mode, 4 to 7, in the
        // shared listener type.
        binding.ivBack.setOnClickListener(PreviewActionListener(this,4))

        binding.btnProceed.setOnClickListener(PreviewActionListener(this,5))

        binding.btnPlaceOrders.setOnClickListener(PreviewActionListener(this,6))

        binding.btnPlaceOrdersFrequently.setOnClickListener(PreviewActionListener(this,7))

    }

}
