/*
 * Shows a full-screen deals screen that loads a deal list from the server, fills a vertical share
 * list and a two-column deal grid from the reply, and starts a countdown to the next local
 * midnight. Placing an order is driven by activity results: an OK result for request 8520, or a
 * SUCCESS login result for request 5433, leads to placeOrder once the stored login flag is true.
 * placeOrder reads the stored profile and sends serverPojo and selectedAccessory as text parts of
 * an order request. It then removes the chosen item from the share list. binding is assigned in
 * onCreate and is read by the reply handler and by placeOrder.
 */
package com.myapplication.module.sharehotdeal

import android.annotation.SuppressLint
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import app.network.CallHelper
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import prefs.PreferenceHelper

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mobile.cover.photo.phonecasemaker.printcover.R
import com.myapplication.module.login.LoginRegisterNewActivity
import com.myapplication.pojos.AccessoriesPojo
import com.myapplication.pojos.HotDealPojo
import com.myapplication.pojos.MyProfileRes
import com.myapplication.pojos.ServerPojo

import base.AccessoryHost

import app.helper.NavigationHelper
import app.helper.ObserverCallback

import java.util.Calendar

import net.idik.lib.cipher.so.CipherClient

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import app.core.ClickDispatcher

import app.network.NetworkRequests

import app.cover.tasks.CategoryDialogBinding

import coroutines.dispatch.ViewFinder

import app.callback.ActivityCallback

import sharehotdeal.ShareListingAdapter
import ui.adapters.MultiTypeAdapter
import sharehotdeal.CountdownTimer

class HotDealActivity : AccessoryHost() {
    /**
     * Its listing image and id go into the order, and its id decides which share-list rows
     * placeOrder removes; it starts as an empty AccessoriesPojo.
     */
    var selectedAccessory = AccessoriesPojo()
    /**
     * In placeOrder it is sent twice: its name as the type part and its whole JSON text as the
     * body part.
     */
    val serverPojo = ServerPojo()
    /**
     * Assigned only when every required view is found in onCreate; reading it before then throws.
     */
    lateinit var binding : CategoryDialogBinding
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Request 8520 is checked before the result code; for this request a result other than OK
        // only shows a toast.
        if(requestCode == 8520){
            if (resultCode == RESULT_OK) {
                // If logged in, the order is placed at once. If not, the login screen opens under
                // 5433, and its successful reply reaches the branch below, which places the order
                // then.
                if (PreferenceHelper.getPreferences().getBoolean(
                        "IS_LOGGED_IN_NEW",
                        false
                    )
                ) {
                    placeOrder()
                } else {

                    startActivityForResult(
                        Intent(this, LoginRegisterNewActivity::class.java),
                        5433
                    )
                }

            } else {
                Toast.makeText(this, "Share failed !", Toast.LENGTH_LONG).show()
            }
        }
        else if (resultCode == RESULT_OK) {
            when (requestCode) {
                5433 -> {
                    // When data is null, the chain yields the text "null". So the order is placed
                    // only for an explicit SUCCESS extra together with a true login flag.
                    val message = data?.getStringExtra("MESSAGE").toString()
                    if (message == "SUCCESS") {
                        if (PreferenceHelper.getPreferences().getBoolean(
                                "IS_LOGGED_IN_NEW",
                                false
                            )
                        ){
                            placeOrder()
                        }
                    }

                }
            }
        }
        // The superclass is called for every request code, after the handling above.
        super.onActivityResult(requestCode, resultCode, data)

    }
    /**
     * Finishes the activity directly instead of running the superclass back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to run before setContentView, which happens further down once all views are
        // found.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        @SuppressLint("InflateParams") val factory = layoutInflater

        val view = factory.inflate(R.layout.activity_share, null, false)
        // missingId always holds the id currently being looked up, so when a lookup returns null
        // the exception after the chain names that view. For example, a layout without rvDeal
        // fails with the resource name of rvDeal.
        var missingId = R.id.clHeader
        val clHeader = ViewFinder.findChildViewById(view, R.id.clHeader) as LinearLayout?
        if (clHeader != null) {
            missingId = R.id.ivBack
            val ivBack = ViewFinder.findChildViewById(view, R.id.ivBack) as ImageView?
            if (ivBack != null) {
                missingId = R.id.llDealOfDay
                val llDealOfDay = ViewFinder.findChildViewById(view, R.id.llDealOfDay) as LinearLayout?
                if (llDealOfDay != null) {
                    missingId = R.id.rvDeal
                    val rvDeal = ViewFinder.findChildViewById(view, R.id.rvDeal) as RecyclerView?
                    if (rvDeal != null) {
                        missingId = R.id.rvShare
                        val rvShare = ViewFinder.findChildViewById(view, R.id.rvShare) as RecyclerView?
                        if (rvShare != null) {
                            missingId = R.id.tvShare1
                            val tvShare1 = ViewFinder.findChildViewById(view, R.id.tvShare1) as TextView?
                            if (tvShare1 != null) {
                                missingId = R.id.tvShare2
                                val tvShare2 = ViewFinder.findChildViewById(view, R.id.tvShare2) as TextView?
                                if (tvShare2 != null) {
                                    missingId = R.id.tvTime
                                    val tvTime = ViewFinder.findChildViewById(view, R.id.tvTime) as TextView?
                                    if (tvTime != null) {
                                        val root = view as LinearLayout
                                        binding = CategoryDialogBinding(
                                            root, clHeader, ivBack, llDealOfDay, rvDeal, rvShare,
                                            tvShare1, tvShare2, tvTime, 2
                                        )
                                        setContentView(root)

                                        (binding.rvShare as RecyclerView).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                                        (binding.rvDeal as RecyclerView).layoutManager = GridLayoutManager(this,2,RecyclerView.VERTICAL,false)

                                        binding.ivBack.setOnClickListener(ClickDispatcher(28,this))

                                        // The loader is shown before the request and is closed
                                        // either in the offline branch below or in the reply
                                        // observer.
                                        NavigationHelper.showLottieDialog(this)
                                        NavigationHelper.showLoadingDialog()

                                        val result = MutableLiveData<HotDealPojo>()
                                        // Without an active network, no request is made and result
                                        // never gets a value, so the observer below never fires.
                                        if ((PreferenceHelper.getAppContext().getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo != null
                                        ) {
                                            CallHelper.enqueueInto(
                                                result, 12,
                                                PreferenceHelper.getApiClient().getService()
                                                    .getHotDeal(CipherClient.getDomainCommon() + "Marketplace/HotDeal99.php")
                                            )
                                        } else {
                                            NavigationHelper.dismissLottieDialog()
                                            Toast.makeText(PreferenceHelper.getAppContext(), "No Internet", Toast.LENGTH_LONG).show()
                                        }

                                        // Uses the same id 12 as the request above. The reply
                                        // closes the loader and fills the share list and the
                                        // deal grid.
                                        result.observe(this@HotDealActivity, ObserverCallback( 12){
                                            NavigationHelper.dismissLottieDialog()
                                            // Returns early without touching either list if
                                            // binding was never assigned.
                                            if(!this::binding.isInitialized){
                                                return@ObserverCallback Unit
                                            }
                                            // The share items go to their adapter unchanged, while
                                            // a null hotDeal list becomes an empty ArrayList for
                                            // the grid adapter.
                                            val deals = it as HotDealPojo

                                            (binding.rvShare as RecyclerView).adapter = ShareListingAdapter(
                                                deals.shareItems,
                                                false
                                            )
                                            (binding.rvShare as RecyclerView).layoutManager = LinearLayoutManager(this@HotDealActivity,RecyclerView.VERTICAL,false)

                                            (binding.rvDeal as RecyclerView).layoutManager = GridLayoutManager(this@HotDealActivity,2,RecyclerView.VERTICAL,false)
                                            (binding.rvDeal as RecyclerView).adapter = MultiTypeAdapter(this@HotDealActivity, ArrayList(deals.hotDeal ?: emptyList()), 10)
                                            Unit
                                        }

                                        )

                                        // count down to the next midnight
                                        val target = Calendar.getInstance().apply {
                                            // Adds one day and then zeroes every time field, which
                                            // gives the coming midnight in the device time zone.
                                            // Calendar.add carries into the next month, so this
                                            // also holds on the last day of a month.
                                            add(Calendar.DAY_OF_MONTH, 1)
                                            set(Calendar.HOUR_OF_DAY, 0)
                                            set(Calendar.MINUTE, 0)
                                            set(Calendar.SECOND, 0)
                                            set(Calendar.MILLISECOND, 0)
                                        }.timeInMillis

                                        // Worked example: at 22:30:00.000 the target is 1.5 hours
                                        // ahead, so initialDelay is 5,400,000 ms. Just after
                                        // midnight the value is close to 86,400,000.
                                        val initialDelay = target - System.currentTimeMillis()

                                        CountdownTimer(initialDelay, this).start()
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup in the chain returns null, and setContentView has not run in
        // that case.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    /**
     * Called from onActivityResult once the login flag is true. Any exception inside is caught,
     * printed, closes the loader and shows a toast. The order request may already be enqueued when
     * a later step throws.
     */
    fun placeOrder(){
        try {
            NavigationHelper.showLottieDialog(this@HotDealActivity)
            NavigationHelper.showLoadingDialog()
            // The TypeToken keeps the generic List type, so Gson builds MyProfileRes objects
            // rather than plain maps.
            val listType =
                object : TypeToken<List<MyProfileRes?>?>() {}.type
            val gson = Gson()
            val myProfileRes: List<MyProfileRes> =
                gson.fromJson<List<MyProfileRes>>(
                    PreferenceHelper.getString(
                        "USER_DATA",
                        ""
                    ), listType
                )

            // Only the first stored profile is used. An empty list throws here and ends in the
            // catch block.
            val name = myProfileRes[0].name.toString()

            // Every part is sent as text/plain. Name and number pass through toString, so a null
            // field would be sent as the text "null".
            val contactName = name.toRequestBody(
                "text/plain".toMediaTypeOrNull()
            )
            val contactNumber = myProfileRes[0].number.toString().toRequestBody(
                "text/plain".toMediaTypeOrNull()
            )
            val sellerName = "MP".toRequestBody(
                "text/plain".toMediaTypeOrNull()
            )
            val type = serverPojo.name.toRequestBody(
                "text/plain".toMediaTypeOrNull()
            )


            val qty =
                "1".toRequestBody("text/plain".toMediaTypeOrNull())
            val image = selectedAccessory.listingImage.toString().toRequestBody(
                "text/plain".toMediaTypeOrNull()
            )
            val body = Gson().toJson(serverPojo).toString().toRequestBody(
                "text/plain".toMediaTypeOrNull()
            )
            val status = "Pending".toRequestBody(
                "text/plain".toMediaTypeOrNull()
            )
            val isSold = "0".toRequestBody(
                "text/plain".toMediaTypeOrNull()
            )

            val checkoutStatusCall =
                PreferenceHelper.getApiClient().getService()
                    .submitOrderWithImageName(
                        CipherClient.getDomainVir() + "WebServices/PlaceOrderMarketPlace.php",
                        contactNumber,
                        status,
                        contactName,
                        type,
                        qty,
                        isSold,
                        image, sellerName, body

                    )
            // The reply goes to an ActivityCallback with code 7, and nothing below waits for it.
            checkoutStatusCall.enqueue(
                ActivityCallback(
                    this@HotDealActivity,
                    7
                )
            )

            // This cast throws if the share adapter is not set yet, that is, before the deal reply
            // has arrived. The catch block then handles it, after the order was already enqueued.
            val adapter = (binding.rvShare as RecyclerView).adapter as ShareListingAdapter
            val itemToRemove = selectedAccessory.id.toString() // pick the ID to remove
            val dataCollection = adapter.items

            // Walking from the end keeps the indices of unvisited rows valid after removeAt. Every
            // row with a matching id is removed, and each removal triggers a full refresh. For
            // example, rows with ids a, b, a and an itemToRemove of a leave only b.
            for (index in dataCollection.indices.reversed()) {
                val item = dataCollection[index]
                if ((item as AccessoriesPojo).id == itemToRemove) {
                    adapter.items.removeAt(index)
                    adapter.notifyDataSetChanged()
                }
            }


        } catch (e: Exception) {

            e.printStackTrace()
            NavigationHelper.dismissLottieDialog()
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show()
        }
    }
    companion object {

        const val DEFAULT_INT = 0

    }
}
