package app.login.callback

import app.helper.CartActionCallback
import com.myapplication.module.login.AddNewAddressActivity

/**
 * Retry dialog of the address form when offline: "Try again" repeats the save (0) or the pin code
 * lookup (1); "Cancel" only closes the dialog, keeping what was typed.
 */
class DialogCallback(
    private val activity: AddNewAddressActivity,
    private val action: Int
) : CartActionCallback {
    override fun onAction() {
        when (action) {
            0 -> activity.saveAddress()
            else -> AddNewAddressActivity.searchByPincode(activity)
        }
    }

    override fun onClose() {
    }
}
