/*
 * Handles taps for one button of the activity, with the action chosen by the type fixed at
 * construction. Type 0 sets the activity state to 1, reloads wallpapers and restyles the two views
 * c and d. Type 1 needs network: it sets state 3, then either fetches themes or loads templates
 * directly, depending on two stored versions. Any other type acts as a back press.
 */
package app.velretia

import android.graphics.Color
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import android.widget.Toast

import app.network.CallHelper
import androidx.lifecycle.MutableLiveData

import com.mobile.cover.photo.phonecasemaker.printcover.R
import com.myapplication.module.velretia.VelreTiaActivity

import app.helper.NavigationHelper
import app.helper.ObserverCallback

import androidx.core.content.ContextCompat
import prefs.PreferenceHelper

import app.callback2.ResultCallback

import net.idik.lib.cipher.so.CipherClient

class VelreTiaClickListener(val activity: VelreTiaActivity, val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // 0: first tab, 1: template tab (needs network), anything else: back
        when (type) {
            0 -> {
                activity.state = 1
                // The styling below pairs with the type 1 branch: c gets the filled drawable and
                // white text, and d gets the dark text on a transparent background.
                activity.loadWallpapers()
                (activity.binding.c as TextView).setBackgroundResource(R.drawable.common_round_button_filled)
                (activity.binding.d as TextView).setTextColor(Color.parseColor("#003641"))
                (activity.binding.c as TextView).setTextColor(Color.parseColor("#ffffff"))
                (activity.binding.d as TextView).setBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        android.R.color.transparent
                    )
                )
            }

            1 -> {
                // Without network the state and styling stay unchanged and only the dialog further
                // down is shown.
                if (NavigationHelper.isNetworkAvailable(PreferenceHelper.getAppContext())) {
                    activity.state = 3
                    val version1 = PreferenceHelper.getString("KEY_CURRENT_TEMPLATE_VERSION", "")
                    val version2 = PreferenceHelper.getString("KEY_LATEST_TEMPLATE_VERSION", "")
                    // Themes are fetched only when the current and latest template version strings
                    // differ; equal strings go straight to loadTemplates.
                    if (!version1.equals(version2)) {
                        NavigationHelper.showLoadingDialog()
                        PreferenceHelper.getNetworkRequests()
                        val themesLiveData = MutableLiveData<Any?>()
                        // system connectivity service, looked up by name
                        val connectivityManager = PreferenceHelper.getAppContext().getSystemService("connectivity") as ConnectivityManager
                        // The network is checked a second time here through the connectivity
                        // service before the request is queued.
                        if (connectivityManager.activeNetworkInfo != null) {
                            // The request path is appended to the domain string from CipherClient.
                            val dis = CipherClient.getDomainCommon() + "Themes/Themes"
                            CallHelper.enqueueInto(
                                themesLiveData,
                                21,
                                PreferenceHelper.getApiClient().getService()
                                    .getThemes(dis)
                            )
                        } else {
                            // A null value still reaches the callback, because the observer
                            // registered below is given the latest value once the activity is
                            // active.
                            themesLiveData.value = null
                            Toast.makeText(
                                PreferenceHelper.getAppContext(),
                                "No Internet",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        // The observer is registered after both branches so that it receives
                        // either the queued request's result or the null set above, and it is
                        // bound to the activity's lifecycle.
                        themesLiveData.observe(activity, ObserverCallback(
                            10, ResultCallback(
                                7, activity
                            )
                        ))
                    } else {
                        try {
                            activity.loadTemplates()
                        } catch (e: Exception) {
                        }
                    }
                    (activity.binding.d as TextView).setBackgroundResource(R.drawable.common_round_button_filled)
                    (activity.binding.d as TextView).setTextColor(Color.parseColor("#ffffff"))
                    (activity.binding.c as TextView).setTextColor(Color.parseColor("#003641"))
                    (activity.binding.c as TextView).setBackgroundColor(
                        ContextCompat.getColor(
                            activity,
                            android.R.color.transparent
                        )
                    )
                } else {
                    // The dialog offers try-again and cancel, and a RetryDialogListener for this
                    // activity handles the choice.
                    NavigationHelper.showMessageDialog(
                        activity,
                        activity.getString(R.string.warning),
                        activity.getString(R.string.check_connection),
                        activity.getString(R.string.try_again),
                        activity.getString(R.string.capital_cancel),
                        RetryDialogListener(
                            activity,
                            0
                        ), false
                    )
                }
            }

            else -> {
                // Reached for every type other than 0 and 1.
                activity.onBackPressed()
            }
        }
    }
}
