/*
 * Fetches t-shirt data from a remote endpoint and shows it on a full-screen screen with no title
 * bar. onCreate sets up the view and then calls loadCategories. loadCategories checks connectivity
 * first through NavigationHelper and then through the system ConnectivityManager. If both checks
 * pass, it shows loading dialogs and enqueues the request into a MutableLiveData that
 * ResponseHandler observes. Otherwise the user gets a toast or a retry/cancel dialog.
 */
package com.myapplication.module.tshirt

import android.net.ConnectivityManager
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import app.network.CallHelper
import androidx.lifecycle.MutableLiveData
import base.AccessoryHost
import app.callback.ActivityCallback
import app.cart.ResponseHandler
import app.databinding.ActivityTshirtCategoryBinding
import app.helper.NavigationHelper
import app.ui.DialogClickListener
import app.network.ApiClient2
import com.mobile.cover.photo.phonecasemaker.printcover.R
import com.myapplication.MyApplication
import prefs.PreferenceHelper
import net.idik.lib.cipher.so.CipherClient

class TshirtCategoryActivity : AccessoryHost() {

    lateinit var binding: ActivityTshirtCategoryBinding

    companion object {

        const val INITIAL_VALUE = 0
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before any content is set, so this call has to stay
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        binding = ActivityTshirtCategoryBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        binding.ivBack.setOnClickListener(DialogClickListener(2, this))


        // This runs every time the activity is created, so a recreated activity requests the data
        // again.
        loadCategories()
    }

    fun loadCategories() {
        if (NavigationHelper.isNetworkAvailable(PreferenceHelper.getAppContext())) {
            NavigationHelper.showLottieDialog(this)
            NavigationHelper.showLoadingDialog()
            PreferenceHelper.getNetworkRequests()
            // request the t-shirt data when online, otherwise report that there is no internet
            val liveData = MutableLiveData<Any?>()
            // This second check uses the system service. If it reports no active network, the
            // LiveData is set to null so that the observer still fires.
            if ((PreferenceHelper.getAppContext().getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo != null
            ) {
                CallHelper.enqueueInto(
                    liveData,
                    23,
                    PreferenceHelper.getApiClient().getService()
                        .getTshirtMasterData(CipherClient.getDomainCommon() + "DataUploadAdmin/GetTshirtDataNN2023.php")
                )
            } else {
                liveData.value = null
                Toast.makeText(PreferenceHelper.getAppContext(), "No Internet", Toast.LENGTH_LONG).show()
            }
            // The observer is attached after the value may already be set. LiveData still delivers
            // the latest value, including a null, once the activity is started.
            liveData.observe(this, ResponseHandler(this, 10))
        } else {
            // On the offline path no request is made, and the button the user picks is reported to
            // ActivityCallback with code 20.
            NavigationHelper.showMessageDialog(
                this,
                getString(R.string.warning),
                getString(R.string.check_connection),
                getString(R.string.try_again),
                getString(R.string.capital_cancel),
                ActivityCallback(this, 20),
                false
            )
        }
    }


}
