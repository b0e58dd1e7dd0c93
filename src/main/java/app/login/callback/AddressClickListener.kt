package app.login.callback

import android.view.View
import com.myapplication.module.login.AddNewAddressActivity

/**
 * Clicks of the address form: 0 "Add Address" and 1 the proceed arrow both save the address,
 * 2 the back icon.
 */
class AddressClickListener(
    private val activity: AddNewAddressActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0, 1 -> activity.saveAddress()
            else -> activity.onBackPressed()
        }
    }
}
