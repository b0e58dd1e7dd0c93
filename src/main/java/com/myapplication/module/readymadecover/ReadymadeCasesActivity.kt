/*
 * Shows readymade covers for the phone model saved under KEY_SELECTED_COMAPNY_MODEL, laid out in a
 * two-column grid. onCreate inflates a full-screen layout and checks four child views in order,
 * throwing naming the first missing one. It then sets the title, wires the back button, prepares
 * the grid and opens the loading dialogs. The stored model name is URL-encoded and appended as the
 * Model query parameter of the cover request, which is handed to CallHelper with a fresh
 * MutableLiveData observed by a result callback. With no active network the request is skipped,
 * the dialog is closed and a toast appears. onResume logs a manual screen_view event.
 */
package com.myapplication.module.readymadecover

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
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.mobile.cover.photo.phonecasemaker.printcover.R
import com.myapplication.MyApplication

import base.AccessoryHost

import app.helper.NavigationHelper
import app.helper.ObserverCallback
import app.helper.SpacingItemDecoration

import java.net.URLEncoder

import app.cart.databinding.AcrylicFrameFirstBinding

import net.idik.lib.cipher.so.CipherClient

import app.core.ClickDispatcher

import app.network.NetworkRequests
import app.network.ApiClient2

import coroutines.dispatch.ViewFinder

import app.callback2.ResultCallback

import prefs.PreferenceHelper

import d8.AnalyticsHelper

class ReadymadeCasesActivity : AccessoryHost() {

    /**
     * Assigned only in onCreate after all four lookups succeed; before that, access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AcrylicFrameFirstBinding

    companion object {
        const val NONE = 0
    }

    /**
     * Builds the full-screen layout, checks that all required views exist,
     * shows the selected model, sets up the two-column cover grid and
     * requests the readymade covers for that model.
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
        val view = layoutInflater.inflate(R.layout.activity_readymade_cases, null, false)
        // Holds the ID of the view being looked up next; e.g. if ivBack and linearLayout2 exist
        // but rvReadymadeCover does not, the exception names rvReadymadeCover.
        var missingId = R.id.ivBack
        val backView = ViewFinder.findChildViewById(view, R.id.ivBack) as ImageView?
        if (backView != null) {
            missingId = R.id.linearLayout2
            // This container is only checked for presence; it is not handed to the binding.
            if ((ViewFinder.findChildViewById(view, R.id.linearLayout2) as LinearLayout?) != null) {
                missingId = R.id.rvReadymadeCover
                val recyclerView = ViewFinder.findChildViewById(view, R.id.rvReadymadeCover) as RecyclerView?
                if (recyclerView != null) {
                    missingId = R.id.tvModelName
                    val modelNameView = ViewFinder.findChildViewById(view, R.id.tvModelName) as TextView?
                    if (modelNameView != null) {
                        val layout = view as LinearLayout
                        binding = AcrylicFrameFirstBinding(layout, backView, recyclerView, modelNameView)
                        setContentView(layout)

                        // With no saved model the default empty string leaves the title blank.
                        binding.titleText.text = PreferenceHelper.getString("KEY_SELECTED_COMAPNY_MODEL", "")

                        binding.ivBack.setOnClickListener(ClickDispatcher(27,this@ReadymadeCasesActivity))
                        // Two spans per row, so covers appear two per line.
                        binding.recyclerView.layoutManager = GridLayoutManager(
                            this@ReadymadeCasesActivity, 2)
                        binding.recyclerView.addItemDecoration(SpacingItemDecoration())

                        NavigationHelper.showLottieDialog(this)
                        NavigationHelper.showLoadingDialog()
                        PreferenceHelper.getNetworkRequests()
                        // Encoding keeps spaces and symbols from breaking the query; e.g. "Model A
                        // 5" becomes "Model+A+5". An empty saved value yields an empty Model
                        // parameter.
                        val urlString = URLEncoder.encode(PreferenceHelper
                            .getString("KEY_SELECTED_COMAPNY_MODEL", ""), "UTF-8")

                        val liveData = MutableLiveData<Any?>()
                        MyApplication.instance
                        if ((PreferenceHelper.getAppContext().getSystemService("connectivity")
                                as ConnectivityManager).activeNetworkInfo != null) {
                            // The encoded model is concatenated straight after "Model=", so the
                            // request carries exactly the saved model.
                            CallHelper.enqueueInto(liveData, 18, PreferenceHelper.getApiClient().getService()
                                .getReadymadeCovers(CipherClient.getDomainCommon() +
                                    "DataUploadAdmin/GetSoftCover2023.php?Model=" + urlString))
                        } else {
                            // Without an active network, no request is made, the loading dialog
                            // is closed and the toast is shown.
                            NavigationHelper.dismissLottieDialog()
                            Toast.makeText(PreferenceHelper.getAppContext(), "No Internet", Toast.LENGTH_LONG).show()
                        }
                        // In the no-network branch nothing is ever put into this LiveData, so the
                        // observer receives no value for that case.
                        liveData.observe(this, ObserverCallback(11, ResultCallback(8, this@ReadymadeCasesActivity)))
                        return
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names the ID stored in missingId.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }


    /**
     * Collection is switched off while super.onResume() runs and back on before the manual event,
     * so the screen_view logged here carries the name "Readymade Cover". Any exception in these
     * steps, including one from super.onResume(), is swallowed by the catch.
     */
    override fun onResume() {
        // Log the screen view manually with collection paused around super.onResume()
        try {
            val analytics = AnalyticsHelper.getAnalytics()
            analytics.setAnalyticsCollectionEnabled(false)
            super.onResume()
            analytics.setAnalyticsCollectionEnabled(true)
            val bundle = Bundle()
            bundle.putString("screen_name", "Readymade Cover")
            analytics.logEvent("screen_view", bundle)
        } catch (e: Exception) {
            // analytics failures are ignored
        }
    }
}
