/*
 * Runs deferred steps for the login screen: action 0 clears the activity's backPressedOnce flag,
 * and any other value focuses the number field and asks for the soft keyboard.
 */
package app.login.callback

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.myapplication.module.login.LoginRegisterNewActivity

class LoginDelayedTask(private val activity: LoginRegisterNewActivity, private val action: Int) :
    Runnable {
    override fun run() {
        when (action) {
            0 -> activity.backPressedOnce = false
            else -> {
                val view: View = activity.binding.etLoginNo
                val inputMethodManager: InputMethodManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Focus is requested first because showSoftInput acts on the view that has focus.
                view.requestFocus()
                inputMethodManager.showSoftInput(view, 0)
            }
        }
    }
}
