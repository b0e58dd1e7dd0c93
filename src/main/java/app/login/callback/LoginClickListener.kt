/*
 * Handles taps on the login and registration screen, choosing behaviour from the action code fixed
 * at construction rather than from the tapped view. Verifying stores the cleaned number, locks the
 * number field and starts a details lookup read by LoginResultObserver with action 0, which
 * attaches this listener with codes 2 and 3 to the address text and register button when the
 * number is unknown. Registering stores name, number and address, sends the registration request
 * and reads the reply with LoginResultObserver action 1.
 */
package app.login.callback

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.Toast
import app.network.CallHelper
import androidx.lifecycle.MutableLiveData
import app.callback.ActivityCallback
import app.helper.AppUtils
import app.helper.NavigationHelper
import app.network.NetworkRequests
import prefs.PreferenceHelper
import com.mobile.cover.photo.phonecasemaker.printcover.R
import com.myapplication.module.login.AddNewAddressActivity
import com.myapplication.module.login.LoginRegisterNewActivity
import net.idik.lib.cipher.so.CipherClient
import java.net.URLEncoder

/**
 * Action 0 backs out of the screen, 1 verifies the number, 2 opens address entry, and every other
 * value runs registration.
 */
class LoginClickListener(
    private val activity: LoginRegisterNewActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                LoginRegisterNewActivity.performSuperBackPressed(activity)
            }
            1 -> {
                if (NavigationHelper.isNetworkAvailable(PreferenceHelper.getAppContext())) {
                    // The length check counts the raw text, so the +91 prefix and spaces count
                    // toward the 10 characters; an empty or shorter entry only shows a toast and
                    // sends nothing.
                    if (!activity.binding.etLoginNo.getText().isNullOrEmpty() && activity.binding.etLoginNo.getText().length >= 10) {
                        // Removes every +91 and space, then trims, so "+91 98765 43210" is stored
                        // as "9876543210".
                        val Number: String = activity.binding.etLoginNo.getText().toString()
                            .replace("+91", "").replace(" ", "").trim()
                        PreferenceHelper.putString("KEY_NUMBER", Number)
                        // Hiding the verify button and removing the key listener stop a second tap
                        // and make the number field uneditable while the lookup runs.
                        activity.binding.btnVerifyNumber.setVisibility(View.GONE)
                        activity.binding.etLoginNo.setKeyListener(null)
                        AppUtils.hideKeyboard(activity, activity.binding.btnVerifyNumber)
                        NavigationHelper.showLottieDialog(activity)
                        NavigationHelper.showLoadingDialog()
                        // The lookup starts only after KEY_NUMBER is stored; LoginResultObserver
                        // action 0 then either logs in or reveals the registration fields.
                        NetworkRequests.getDetails().observe(activity, LoginResultObserver(activity, 0))
                    } else {
                        Toast.makeText(
                            activity,
                            "Please enter valid number !",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    NavigationHelper.showMessageDialog(
                        activity, activity.getString(R.string.warning),
                        activity.getString(R.string.check_connection),
                        activity.getString(R.string.try_again),
                        activity.getString(R.string.capital_cancel),
                        ActivityCallback(
                            activity,
                            10
                        ), false
                    )
                }
            }
            // Address entry opens only while the address text still equals the placeholder string;
            // after an address is filled in, taps here do nothing.
            2 -> if (activity.binding.tvAddress.getText()
                    .toString() == activity.getString(R.string.address)
            ) {
                val intent = Intent(activity, AddNewAddressActivity::class.java)
                intent.putExtra("Name", activity.binding.etName.getText().toString())
                intent.putExtra("Number", activity.binding.etLoginNo.getText().toString())
                activity.startActivityForResult(intent, 1234)
            }
            else -> {
                AppUtils.hideKeyboard(
                    activity,
                    activity.binding.btnRegister
                )
                // Checks run in the order number, name, address, and the first failure shows its
                // toast and stops; the address counts as missing while it still equals the
                // placeholder.
                if (activity.binding.etLoginNo.getText().isNullOrEmpty()) {
                    Toast.makeText(
                        activity,
                        "Please enter number !",
                        Toast.LENGTH_LONG
                    ).show()
                } else if (activity.binding.etName.getText().isNullOrEmpty()) {
                    Toast.makeText(activity, "Please enter name !", Toast.LENGTH_LONG).show()
                } else if (activity.binding.tvAddress.getText()
                        .toString() == activity.getString(R.string.address)
                ) {
                    Toast.makeText(
                        activity,
                        "Please enter address !",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    PreferenceHelper.putString("KEY_NAME", activity.binding.etName.getText().toString())
                    // Stores the number text as typed, without the +91 and space removal of action
                    // 1, replacing the value stored there.
                    PreferenceHelper.putString("KEY_NUMBER", activity.binding.etLoginNo.getText().toString())
                    PreferenceHelper.putString("KEY_ADDRESS", activity.binding.tvAddress.getText().toString())
                    NavigationHelper.showLottieDialog(activity)
                    NavigationHelper.showLoadingDialog()
                    val liveData = MutableLiveData<Any>()
                    // The registration request is only sent while a network is active
                    if ((PreferenceHelper.getAppContext().getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo != null
                    ) {
                        // Each query value is read back from preferences and URL-encoded as UTF-8,
                        // so a name "A B" is sent as A+B; the two registration address keys fall
                        // back to empty strings.
                        CallHelper.enqueueInto(
                            liveData, 27,
                            PreferenceHelper.getApiClient().getService().getBasicResponse(
                                CipherClient.getDomainVir() + "WebServices/RegisterV2.php?Name=" +
                                        URLEncoder.encode(PreferenceHelper.getString("KEY_NAME", ""), "utf-8") +
                                        "&Number=" +
                                        URLEncoder.encode(PreferenceHelper.getString("KEY_NUMBER", ""), "utf-8") +
                                        "&Address=" +
                                        URLEncoder.encode(PreferenceHelper.getString("KEY_ADDRESS", ""), "utf-8") +
                                        "&AddressName=" +
                                        URLEncoder.encode(PreferenceHelper.getString("KEY_REG_ADDR_NAME", ""), "utf-8") +
                                        "&AddressNumber=" + URLEncoder.encode(PreferenceHelper.getString("KEY_REG_ADDR_NO", ""), "utf-8")
                            )
                        )
                    } else {
                        // Only the animation dialog is dismissed, and the liveData observed below
                        // gets no value from this branch.
                        NavigationHelper.dismissLottieDialog()
                        Toast.makeText(
                            PreferenceHelper.getAppContext(),
                            "No Internet",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    // Observing after the enqueue still delivers a value set earlier, since
                    // LiveData hands its latest value to a newly active observer.
                    liveData.observe(activity, LoginResultObserver(activity, 1))
                }
            }
        }
    }
}
