/*
 * Saves the chosen spinner item as the company name and restyles the spinner's displayed text. It
 * uses the Poppins font and 6 px top padding. The text is grey while "Select Company" is chosen
 * and black for a real company.
 */
package app.helper

import android.graphics.Color
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.t
import com.mobile.cover.photo.phonecasemaker.printcover.R
import base.AccessoryHost
import androidx.core.content.res.ResourcesCompat
import pc.SelectedCompany

class CompanySpinnerListener(
    private val company: SelectedCompany,
    private val context: AccessoryHost,
    private val binding: t
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        company.companyName = parent?.getItemAtPosition(position) as String
        val myCustomFont = ResourcesCompat.getFont(context, R.font.poppins_regular)
        (parent.getChildAt(0) as TextView).typeface = myCustomFont
        (parent.getChildAt(0) as TextView).setPadding(0, 6, 0, 0)
        // The colour follows binding.f's selection, not the parent passed in.
        if ((binding.f as Spinner).selectedItem.toString() == "Select Company") {
            (parent.getChildAt(0) as TextView).setTextColor(Color.parseColor("#707070"))
        } else {
            (parent.getChildAt(0) as TextView).setTextColor(Color.parseColor("#000000"))
        }
    }

    /**
     * Nothing changes here, so SelectedCompany keeps the last name chosen.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
