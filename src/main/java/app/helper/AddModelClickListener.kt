/*
 * Submits a request to add a new model under the company held in SelectedCompany, which
 * CompanySpinnerListener updates whenever a spinner item is chosen. A click is rejected with a
 * toast while the "Select Company" label is still chosen or the model field is empty. Otherwise it
 * builds an AddNewModelReq, shows progress dialogs and, when a network is present, lets CallHelper
 * post the result into a MutableLiveData observed with the host as lifecycle owner. The observer
 * hides the progress, closes the dialog and toasts the server message or a retry prompt.
 */
package app.helper

import android.app.Dialog
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.Toast
import app.network.CallHelper
import androidx.appcompat.widget.t
import androidx.lifecycle.MutableLiveData
import prefs.PreferenceHelper
import com.myapplication.MyApplication
import com.myapplication.pojos.AddNewModelReq
import com.myapplication.pojos.InsertRes
import com.mobile.cover.photo.phonecasemaker.printcover.R
import base.AccessoryHost
import net.idik.lib.cipher.so.CipherClient
import pc.SelectedCompany

class AddModelClickListener(
    private val company: SelectedCompany,
    private val context: AccessoryHost,
    private val binding: t,
    private val dialog: Dialog,

): View.OnClickListener {

    override fun onClick(v: View?) {
        // This is the label CompanySpinnerListener shows in grey, so matching it means no real
        // company was picked.
        if (company.companyName == "Select Company") {
            Toast.makeText(context, "Please select Company name", Toast.LENGTH_SHORT).show()
        } else if ((binding.d_3 as EditText).text.isNullOrEmpty()) {
            Toast.makeText(context, "Please enter model name", Toast.LENGTH_SHORT).show()
        } else {

            val data = AddNewModelReq().apply {
                this.company = this@AddModelClickListener.company.companyName
                modelName = (binding.d_3 as EditText).text.toString()
                app = context.getString(R.string.app_name)
                // When KEY_NUMBER was never saved, the request carries the fallback default
                // instead.
                number = PreferenceHelper.getString("KEY_NUMBER", "")
            }
            // Progress is shown before the request and hidden in the response callback, or at once when offline.
            NavigationHelper.showLottieDialog(context)
            NavigationHelper.showLoadingDialog()
            PreferenceHelper.getNetworkRequests()
            // A fresh LiveData is made per click, so each click gets its own observer tied to the
            // host's lifecycle.
            val response = MutableLiveData<InsertRes>()
            // The request is only sent while a network connection is available
            if ((MyApplication.instance.getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo != null) {
                CallHelper.enqueueInto(
                    response, 1,
                    PreferenceHelper.getApiClient().getService()
                        .insertNewModel(CipherClient.getDomainCommon() + "StockManagment/RequestNewModel.php", data)
                )
            } else {
                NavigationHelper.dismissLottieDialog()
                Toast.makeText(PreferenceHelper.getAppContext(), "No Internet", Toast.LENGTH_LONG).show()
            }
            // Nothing else receives this LiveData, so when offline no value is posted and this
            // observer never runs.
            response.observe(context) {
                it.let {
                    NavigationHelper.dismissLottieDialog()
                    dialog.dismiss()
                    // When validation passes but the response has no message, no toast appears.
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
