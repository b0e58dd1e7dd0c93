package app.login.callback

import android.text.Editable
import android.text.TextWatcher
import com.myapplication.module.login.AddNewAddressActivity

/**
 * Watchers of the address form. 0, the number: keeps the last 10 digits and drops a leading "91",
 * as the login number does. 1, the pin code: a full 6-digit pin is looked up.
 */
class FieldTextWatcher(
    private val activity: AddNewAddressActivity,
    private val field: Int
) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        val text = editable?.toString() ?: ""
        when (field) {
            0 -> {
                val number = when {
                    text.startsWith("91") && text.length > 10 -> text.removePrefix("91").takeLast(10)
                    text.length > 10 -> text.takeLast(10)
                    else -> text
                }
                if (number != text) {
                    // Detached while rewriting, so the new text does not call back into here.
                    activity.binding.etNumber.removeTextChangedListener(this)
                    activity.binding.etNumber.setText(number)
                    activity.binding.etNumber.setSelection(number.length)
                    activity.binding.etNumber.addTextChangedListener(this)
                }
            }
            else -> if (text.length == 6) {
                AddNewAddressActivity.searchByPincode(activity)
            }
        }
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
