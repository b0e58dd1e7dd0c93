/*
 * Shows the mug theme category screen, building its layout and starting the theme load. onCreate
 * inflates a full-screen layout, checks its required child views one at a time through ViewFinder
 * and throws naming the first missing one, then creates the binding and calls loadThemes.
 * loadThemes goes one of three ways. With a connection it hands the theme-list call to CallHelper
 * together with a fresh MutableLiveData. If the second connectivity check fails it puts null into
 * that LiveData and shows a toast, and with no connection at all it shows a non-cancelable retry
 * dialog. Results reach the screen only through the observer attached to that LiveData, which is
 * tied to this activity's lifecycle.
 */
package com.myapplication.module.mug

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

import app.cart.databinding.AcrylicFrameFirstBinding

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

class MugThemeCategoryActivity : AccessoryHost() {

    /**
     * Set only in onCreate, after every required view has been found; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AcrylicFrameFirstBinding

    companion object {
        const val NONE = 0
    }

    /**
     * Builds the full-screen layout, checks that all required views exist,
     * wires the back button and starts loading the mug themes.
     *
     * @param savedInstanceState The `Bundle` containing the activity's previously
     * saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must run before setContentView, so the window is set up before the
        // layout is inflated and attached.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val view = layoutInflater.inflate(R.layout.activity_mug_theme_catrgory, null, false)
        // missingId always holds the ID of the view being checked next, so a failed lookup is
        // reported by name; e.g. if clHeader and ivBack are found but rvMugThemeCategory is not,
        // the exception names rvMugThemeCategory.
        var missingId = R.id.clHeader
        // The header is only checked for presence; it is not passed to the binding.
        if ((ViewFinder.findChildViewById(view, R.id.clHeader) as LinearLayout?) != null) {
            missingId = R.id.ivBack
            val backView = ViewFinder.findChildViewById(view, R.id.ivBack) as ImageView?
            if (backView != null) {
                missingId = R.id.rvMugThemeCategory
                val recyclerView = ViewFinder.findChildViewById(view, R.id.rvMugThemeCategory) as RecyclerView?
                if (recyclerView != null) {
                    missingId = R.id.tvCategoryName
                    val categoryNameView = ViewFinder.findChildViewById(view, R.id.tvCategoryName) as TextView?
                    if (categoryNameView != null) {
                        val layout = view as LinearLayout
                        binding = AcrylicFrameFirstBinding(layout, backView, recyclerView, categoryNameView, 2)
                        setContentView(layout)
                        binding.ivBack.setOnClickListener(ClickDispatcher(21,this@MugThemeCategoryActivity))
                        loadThemes()
                        return
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; getResourceName turns the
        // stored ID into a readable resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Requests the mug themes when a connection is available, otherwise
     * shows a dialog that lets the user retry.
     */
    fun loadThemes() {
        MyApplication.instance
        // Two separate checks guard the request: this helper chooses between loading and the retry
        // dialog, and the ConnectivityManager check below decides whether a call is actually
        // enqueued.
        if (NavigationHelper.isNetworkAvailable(PreferenceHelper.getAppContext())) {
            PreferenceHelper.getNetworkRequests()
            // A new LiveData is created on every call, so each retry observes its own source.
            val liveData = MutableLiveData<Any?>()
            if ((PreferenceHelper.getAppContext().getSystemService("connectivity") as ConnectivityManager)
                    .activeNetworkInfo != null) {
                CallHelper.enqueueInto(liveData, 22, PreferenceHelper.getApiClient().getService()
                    .getMugCategories(CipherClient.getDomainCommon() + "Themes/MugTheme2023.txt"))
            } else {
                // The null still reaches the observer attached below, because LiveData hands its
                // latest value to a new observer once the activity is at least started; the result
                // callback therefore sees null for this case.
                liveData.value = null
                Toast.makeText(PreferenceHelper.getAppContext(), "No Internet", Toast.LENGTH_LONG).show()
            }
            liveData.observe(this, ObserverCallback(8, ResultCallback(5, this@MugThemeCategoryActivity)))
        } else {
            // The dialog cannot be dismissed by back or an outside touch; the user's choice is
            // passed to the ActivityCallback built for this activity.
            NavigationHelper.showMessageDialog(
                this@MugThemeCategoryActivity,
                title = getString(R.string.warning),
                message = getString(R.string.check_connection),
                positive = getString(R.string.try_again),
                negative = getString(R.string.capital_cancel),
                callback = ActivityCallback(this@MugThemeCategoryActivity, 14), cancelable = false)
        }
    }
}
