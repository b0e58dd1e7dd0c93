package app.helper

import android.app.Dialog
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.activity.h_2
import androidx.appcompat.widget.t
import androidx.lifecycle.a0_2
import c9.PreferenceHelper
import com.myapplication.MyApplication
import com.myapplication.pojos.AddNewModelReq
import com.razorpay.R
import e.AccessoryHost
import net.idik.lib.cipher.so.CipherClient
import pc.SelectedCompany

class AddModelClickListener(
    private val company: SelectedCompany,
    private val context: AccessoryHost,
    private val binding: t,
    private val dialog: Dialog,

): View.OnClickListener {

    override fun onClick(v: View?) {
        // Nothing is sent while the placeholder entry is still chosen; only a real company name
        // passes.
        if (company.companyName == "Select Company") {
            Toast.makeText(context, "Please select Company name", Toast.LENGTH_SHORT).show()
        } else if ((binding.d_3 as EditText).text.isNullOrEmpty()) {
            Toast.makeText(context, "Please enter model name", Toast.LENGTH_SHORT).show()
        } else {

            val data = AddNewModelReq().apply {
                this.company = this@AddModelClickListener.company.companyName
                modelName = (binding.d_3 as EditText).text.toString()
                app = context.getString(R.string.app_name)
                // Falls back to an empty number when none is stored.
                number = PreferenceHelper.getString("KEY_NUMBER", "")
            }
            // Progress is shown before the request and hidden only in the response callback.
            ProgressHelper.start(context)
            ProgressHelper.show()
            PreferenceHelper.getInstance()
            // The holder is created before the connectivity check so the observer below is
            // attached in both branches.
            val response = a0_2()
            // The request is only sent while a network connection is available
            if ((MyApplication.instance.getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo != null) {
                h_2.o(
                    response, 1,
                    PreferenceHelper.apiClient().getService()
                        .requestNewModel(CipherClient.getDomainCommon() + "StockManagment/RequestNewModel.php", data)
                )
            } else {
                Toast.makeText(PreferenceHelper.appContext(), "No Internet", Toast.LENGTH_LONG).show()
            }
            // Progress is hidden and the dialog dismissed on every response, valid or not.
            response.d(context) {
                it.let {
                    ProgressHelper.hide()
                    dialog.dismiss()
                    // A failed check shows a generic retry message instead of the server's.
                    if (it.validateResponse(context)) {
                        it.data?.message?.showOnToast(context)
                    } else {
                        "Please try again!".showOnToast(context)
                    }
                }
            }

        }
    }
}
