/*
 * Shows the offers screen, building its layout and loading the offer list. onCreate inflates a
 * full-screen layout, checks the back button, list and title views in that order, throws naming
 * the first one missing, then sets the binding and calls loadOffers. When the network helper
 * reports a connection, loadOffers first opens the loading dialogs. It then either hands the
 * all-offers call to CallHelper with a fresh MutableLiveData or, if ConnectivityManager has no
 * active network, puts null into that LiveData and shows a toast. Without a connection it shows a
 * non-cancelable retry dialog instead, and no loading dialog is opened.
 */
package com.myapplication.module.offer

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
import androidx.recyclerview.widget.RecyclerView

import com.mobile.cover.photo.phonecasemaker.printcover.R
import com.myapplication.MyApplication

import base.AccessoryHost

import bindings.FrameBinding
import net.idik.lib.cipher.so.CipherClient

import app.core.ClickDispatcher

import app.network.NetworkRequests
import app.network.ApiClient2

import coroutines.dispatch.ViewFinder

import app.helper.ObserverCallback

import app.callback.ActivityCallback

import app.callback2.ResultCallback

import app.helper.NavigationHelper

import prefs.PreferenceHelper

class OfferActivity : AccessoryHost() {

    /**
     * Assigned only in onCreate once all three views are found; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FrameBinding

    companion object {
        const val NONE = 0
    }

    /**
     * Builds the full-screen layout, checks that all required views exist,
     * wires the back button and starts loading the offers.
     *
     * @param savedInstanceState The `Bundle` containing the activity's previously
     * saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val view = layoutInflater.inflate(R.layout.activity_offer, null, false)
        // Starts at ivBack because that is the first lookup; e.g. if ivBack and rvOffer are found
        // but tvTitle is not, missingId ends as tvTitle and the exception names it.
        var missingId = R.id.ivBack
        val backView = ViewFinder.findChildViewById(view, R.id.ivBack) as ImageView?
        if (backView != null) {
            missingId = R.id.rvOffer
            val recyclerView = ViewFinder.findChildViewById(view, R.id.rvOffer) as RecyclerView?
            if (recyclerView != null) {
                missingId = R.id.tvTitle
                val titleView = ViewFinder.findChildViewById(view, R.id.tvTitle) as TextView?
                if (titleView != null) {
                    // The cast requires the layout root to be a LinearLayout; any other root type
                    // fails here with ClassCastException instead of the missing-view message.
                    binding = FrameBinding(view as LinearLayout, backView, recyclerView, titleView, 7)
                    setContentView(binding.getRoot())

                    (binding.ivBack as ImageView).setOnClickListener(ClickDispatcher(24,this@OfferActivity))

                    // Load offers
                    loadOffers()
                    return
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Requests the offers when a connection is available, otherwise
     * shows a dialog that lets the user retry.
     */
    fun loadOffers() {
        MyApplication.instance
        if (NavigationHelper.isNetworkAvailable(PreferenceHelper.getAppContext())) {
            // Both dialog calls run before the request is made, so the indicator stays up during
            // the wait; nothing in this method closes it, including on the toast path below.
            NavigationHelper.showLottieDialog(this)
            NavigationHelper.showLoadingDialog()
            PreferenceHelper.getNetworkRequests()
            val liveData = MutableLiveData<Any?>()
            if ((PreferenceHelper.getAppContext().getSystemService("connectivity") as ConnectivityManager)
                    .activeNetworkInfo != null) {
                CallHelper.enqueueInto(liveData, 15, PreferenceHelper.getApiClient().getService()
                    .getAllOffers(CipherClient.getDomainVir() + "WebServices/GetAllOffer.php"))
            } else {
                // Because observe is attached afterwards, LiveData still delivers this null to the
                // result callback once the activity is started.
                liveData.value = null
                Toast.makeText(PreferenceHelper.getAppContext(), "No Internet", Toast.LENGTH_LONG).show()
            }
            // The observer is tied to this activity's lifecycle, so LiveData removes it when the
            // activity is destroyed.
            liveData.observe(this, ObserverCallback(9, ResultCallback(6, this@OfferActivity)))
        } else {
            // Uses the same retry dialog as the other screens, with a callback of its own.
            NavigationHelper.showMessageDialog(
                this@OfferActivity,
                title = getString(R.string.warning),
                message = getString(R.string.check_connection),
                positive = getString(R.string.try_again),
                negative = getString(R.string.capital_cancel),
                callback = ActivityCallback(this@OfferActivity, 16), cancelable = false)
        }
    }

}
