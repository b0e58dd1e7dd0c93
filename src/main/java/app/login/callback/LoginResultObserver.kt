/*
 * Handles network replies for the login screen, reading each value as an OkHttp ResponseBody. With
 * action 0 it handles the details lookup: the text "No Data" reveals the name, address and
 * register controls and wires them to LoginClickListener codes 2 and 3. Any other text is saved as
 * the user's data and closes the screen with RESULT_OK. With any other action it handles the
 * registration reply, either reporting an already registered number or repeating the details
 * lookup with action 0.
 */
package app.login.callback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.Observer
import dialogs.LottieDialogHolder
import app.helper.NavigationHelper
import app.network.NetworkRequests
import prefs.PreferenceHelper
import com.myapplication.module.login.LoginRegisterNewActivity
import okhttp3.ResponseBody

class LoginResultObserver(private val activity: LoginRegisterNewActivity, private val action: Int) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (action) {
            0 -> {
                val responseBody = t as ResponseBody
                // string() consumes the body, so it is read once into data and reused below.
                val data = responseBody.string()
                if (data == null || data == "No Data") {
                    // Unknown number: show the registration fields
                    try {
                        // Any exception from the dismiss is printed and ignored so the field setup
                        // below still runs.
                        LottieDialogHolder.dialogLottie.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    activity.binding.etName.setVisibility(View.VISIBLE)
                    activity.binding.etName.requestFocus()
                    val imm: InputMethodManager =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.toggleSoftInput(
                        InputMethodManager.SHOW_IMPLICIT,
                        InputMethodManager.HIDE_IMPLICIT_ONLY
                    )
                    activity.binding.btnRegister.setVisibility(View.VISIBLE)
                    activity.binding.tvAddress.setVisibility(View.VISIBLE)
                    activity.binding.tvAddress.setMovementMethod(ScrollingMovementMethod())
                    activity.binding.tvAddress.setOnClickListener(
                        LoginClickListener(
                            activity,
                            2
                        )
                    )
                    activity.binding.btnRegister.setOnClickListener(
                        LoginClickListener(
                            activity,
                            3
                        )
                    )
                } else {
                    // The reply text is stored unchanged under USER_DATA and the logged-in flag is
                    // set before the activity finishes, so both are written before the caller gets
                    // the result.
                    PreferenceHelper.putString("USER_DATA", data)
                    PreferenceHelper.putBoolean("IS_LOGGED_IN_NEW", true)
                    try {
                        LottieDialogHolder.dialogLottie.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    val intent = Intent()
                    intent.putExtra("MESSAGE", "SUCCESS")
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }
            else -> {
                val responseBody = t as ResponseBody
                // Matches the exact reply text, with two spaces before "already" and outer
                // whitespace trimmed; any other text counts as success and triggers the lookup.
                if (responseBody.string().trim()
                        .toString() == "This number is  already registered"
                ) {
                    NavigationHelper.dismissLottieDialog()
                    Toast.makeText(
                        activity,
                        "This number is already registered",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    NavigationHelper.showLottieDialog(activity)
                    NavigationHelper.showLoadingDialog()
                    NetworkRequests.getDetails().observe(activity, LoginResultObserver(activity, 0))
                }
            }
        }
    }
}
