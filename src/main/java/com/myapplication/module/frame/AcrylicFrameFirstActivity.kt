/*
 * Fetches a list of acrylic frame items for the type stored under KEY_UV_ITEM_TYPE and hands the
 * result to callbacks. onCreate sets a vertical LinearLayoutManager, shows a Lottie dialog and
 * calls loadItemsByTag, which either starts the request or shows a try-again dialog. The response,
 * or null when no network is active, goes into a MutableLiveData observed through
 * ObserverCallback(6, ResultCallback(3, this)).
 */
package com.myapplication.module.frame

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import app.network.CallHelper
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import prefs.PreferenceHelper
import com.mobile.cover.photo.phonecasemaker.printcover.R
import com.myapplication.MyApplication
import base.AccessoryHost
import app.callback.ActivityCallback
import app.helper.NavigationHelper
import app.helper.ObserverCallback
import app.cart.databinding.AcrylicFrameFirstBinding
import net.idik.lib.cipher.so.CipherClient
import app.callback2.ResultCallback
import app.core.ClickDispatcher

class AcrylicFrameFirstActivity : AccessoryHost() {

    lateinit var binding: AcrylicFrameFirstBinding

    companion object{
        const val DEFAULT_ZERO = 0;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        binding = AcrylicFrameFirstBinding.inflate(layoutInflater);
        setContentView(binding.root);

        binding.ivBack.setOnClickListener(
            ClickDispatcher(14, this@AcrylicFrameFirstActivity)
        )

        val layoutManager = LinearLayoutManager(this@AcrylicFrameFirstActivity)
        binding.recyclerView.layoutManager = layoutManager

        NavigationHelper.showLottieDialog(this@AcrylicFrameFirstActivity);

        loadItemsByTag();
    }

    fun loadItemsByTag(){
        if (NavigationHelper.isNetworkAvailable(PreferenceHelper.getAppContext())) {
            // Do network action in this function
            NavigationHelper.showLoadingDialog();
            // must not be null here
            PreferenceHelper.getNetworkRequests()!!
            val loadAddListItems = MutableLiveData<Any?>()
            val connectivityManager = MyApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // The URL puts the stored type after item=. For example, type "mug" gives
            // "Marketplace/newApis/GetUvItemByTag.php?item=mug" after the common domain, and an
            // empty preference leaves item= with nothing after it.
            if (connectivityManager.activeNetworkInfo != null) {
                // starts the request whose result goes to loadAddListItems
                CallHelper.enqueueInto(
                    loadAddListItems,
                    25,
                    PreferenceHelper.getApiClient().getService().getAcrylicFrames(
                        "${CipherClient.getDomainCommon()}Marketplace/newApis/GetUvItemByTag.php?item=${
                            PreferenceHelper.getString(
                                "KEY_UV_ITEM_TYPE",
                                ""
                            )
                        }"
                    )
                )
            } else {
                // A null value marks the no-network case; LiveData keeps it as its last value, so
                // the observer attached below still receives it once the activity is started.
                loadAddListItems.value = null;
                Toast.makeText(PreferenceHelper.getAppContext(), "No Internet", Toast.LENGTH_LONG).show();
            }
            // Attaching the observer after the request is enqueued loses nothing, because a new
            // observer gets the latest value when it becomes active. It is also tied to this
            // activity's lifecycle.
            loadAddListItems.observe(
                this@AcrylicFrameFirstActivity,
                ObserverCallback(6, ResultCallback(3, this@AcrylicFrameFirstActivity))
            );
        }else{
            // Without network no request starts; only this dialog appears, with try-again and
            // cancel buttons handled by ActivityCallback built with 8.
            val warning = getString(R.string.warning);
            val checkConnection = getString(R.string.check_connection)
            val tryAgain = getString(R.string.try_again);
            val cancel = getString(R.string.capital_cancel)
            NavigationHelper.showMessageDialog(
                this@AcrylicFrameFirstActivity,
                warning, /*title*/
                checkConnection, /*message*/
                tryAgain, /*positiveButtonText*/
                cancel, /*negativeButtonText*/
                ActivityCallback(this@AcrylicFrameFirstActivity, 8),
                false
            );
        }
    }
}
