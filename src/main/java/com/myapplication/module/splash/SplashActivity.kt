/*
 * Shows a full-screen splash with two Lottie views and starts loading the common config. After
 * 1200 ms it posts a DispatchRunnable with code 11 on this activity. The config result, or null
 * when offline, passes through a MutableLiveData to a ResponseHandler tied to this activity.
 * showUpdateDialog opens a message dialog whose button hands the given URL to a
 * MarketLinkClickHandler.
 */
package com.myapplication.module.splash

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import app.network.CallHelper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData

import prefs.PreferenceHelper

import com.airbnb.lottie.LottieAnimationView
import com.mobile.cover.photo.phonecasemaker.printcover.R

import base.AccessoryHost

import bindings.ItemLayoutBinding
import app.helper.NavigationHelper

import net.idik.lib.cipher.so.CipherClient

import app.network.NetworkRequests

import coroutines.dispatch.ViewFinder

import app.ui.dispatch.DispatchRunnable
import app.cart.ResponseHandler
import app.splash.MarketLinkClickHandler

@SuppressLint("CustomSplashScreen")
class SplashActivity : AccessoryHost() {
    var isConfigLoaded = false
    var isNavigating = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        @SuppressLint("InflateParams") val factory = layoutInflater

        val view = factory.inflate(R.layout.activity_splash, null, false)
        // missingId tracks the lookup in progress, so the exception below names the view that was
        // not found.
        var missingId = R.id.lottieSearch
        val lottieSearch = ViewFinder.findChildViewById(view, R.id.lottieSearch) as LottieAnimationView?
        if (lottieSearch != null) {
            missingId = R.id.lottieSearch2
            val lottieSearch2 = ViewFinder.findChildViewById(view, R.id.lottieSearch2) as LottieAnimationView?
            if (lottieSearch2 != null) {
                setContentView(
                    ItemLayoutBinding(view as ConstraintLayout, lottieSearch, lottieSearch2, 29, 0).root as ConstraintLayout
                )
                // The config request is enqueued before the delayed runnable is posted, so it runs
                // during the 1200 ms wait.
                loadConfig()
                Handler().postDelayed(DispatchRunnable(11, this), 1200)
                return
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    fun loadConfig() {
        val result = MutableLiveData<Any?>()
        // Offline, result is set to null before observe is called. LiveData hands that stored null
        // to the handler once the activity is started, so ResponseHandler receives both outcomes.
        if ((PreferenceHelper.getAppContext().getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo != null
        ) {
            CallHelper.enqueueInto(
                result, 9,
                PreferenceHelper.getApiClient().getService()
                    .getConfig(CipherClient.getDomainVir() + "WebServices/CommonConfig2023_2.php")
            )
        } else {
            result.value = null
            Toast.makeText(PreferenceHelper.getAppContext(), "No Internet", Toast.LENGTH_LONG).show()
        }

        result.observe(this@SplashActivity,
            ResponseHandler(this@SplashActivity,9))

    }

    // Show update popup
    fun showUpdateDialog(updateUrl: String) {
        // The dialog texts come from string resources, and the second button label is left empty.
        val title = getString(R.string.update_required)
        val message = getString(R.string.please_update_from_play)
        val button = getString(R.string.update_app)
        NavigationHelper.showMessageDialog(
            this@SplashActivity, title, message,
            button, "",
            MarketLinkClickHandler(this,updateUrl), false
        )
    }

    companion object {

        const val DEFAULT_INT = 0

    }
}
