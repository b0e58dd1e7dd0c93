/*
 * Collects a delivery address on a full-screen form and hands it back to the calling screen as an
 * activity result. onCreate builds the view binding by hand, prefills name and number from the
 * launching intent's extras and routes the three buttons through one listener class, told apart by
 * index. saveAddress checks the fields in a fixed order and shows only the first failure; when all
 * pass it returns the formatted address, name and number and finishes. searchByPincode clears the
 * derived fields and fetches data for the typed pincode. When offline, both methods show the same
 * retry dialog, with DialogCallback index 0 or 1.
 */
package com.myapplication.module.login

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import app.network.CallHelper
import androidx.lifecycle.MutableLiveData
import base.AccessoryHost
import app.cart.ResultObserver
import app.cart.databinding.AccessoryItemBinding
import app.helper.NavigationHelper
import app.login.callback.AddressClickListener
import app.login.callback.DialogCallback
import app.login.callback.FieldTextWatcher
import prefs.PreferenceHelper
import app.ui.dispatch.DispatchRunnable
import coroutines.dispatch.ViewFinder
import com.mobile.cover.photo.phonecasemaker.printcover.R
import net.idik.lib.cipher.so.CipherClient

class AddNewAddressActivity : AccessoryHost() {

    /**
     * Set only in onCreate; searchByPincode reads fields through it, so calling that method before
     * onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AccessoryItemBinding
    /**
     * Appended after one space to the returned ADDRESS extra.
     */
    var addressSuffix: String = "!GJ"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must come before setContentView below, or Android throws at
        // runtime.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)


        // Inflated with no parent and not attached, so the root can be cast at the line with `view
        // as LinearLayout`; a layout with any other root type would throw ClassCastException
        // there.
        val view: View = layoutInflater.inflate(R.layout.activity_add_new_address, null, false)

        // Every child of the layout is required; the first missing one aborts with its resource name
        fun requireView(id: Int): View =
            ViewFinder.findChildViewById(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val btnAddAddress = requireView(R.id.btnAddAddress) as LinearLayout
        val btnProceed = requireView(R.id.btnProceed) as ImageView
        val etCity = requireView(R.id.etCity) as EditText
        val etDetailedAddress = requireView(R.id.etDetailedAddress) as EditText
        val etDetailedAddress2 = requireView(R.id.etDetailedAddress2) as EditText
        val etDistrict = requireView(R.id.etDistrict) as EditText
        val etName = requireView(R.id.etName) as EditText
        val etNearBy = requireView(R.id.etNearBy) as EditText
        val etNumber = requireView(R.id.etNumber) as EditText
        val etPincode = requireView(R.id.etPincode) as EditText
        val etState = requireView(R.id.etState) as EditText
        val ivBack = requireView(R.id.ivBack) as ImageView
        val llActionBar = requireView(R.id.llActionBar) as LinearLayout
        val llHidden = requireView(R.id.llHidden) as LinearLayout
        val llLocation = requireView(R.id.llLocation) as LinearLayout
        val etTaluk = requireView(R.id.etTaluk) as EditText
        val root = view as LinearLayout
        // Constructor arguments are positional, so this order must match the binding class's
        // parameter list.
        binding = AccessoryItemBinding(
            root, btnAddAddress, btnProceed, etCity, etDetailedAddress, etDetailedAddress2,
            etDistrict, etName, etNearBy, etNumber, etPincode, etState, ivBack, llActionBar, llHidden,
            llLocation, etTaluk
        )
        setContentView(root)

        // Autofill is switched off for the screen. A failure here is only logged, so the screen
        // still opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                window.decorView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        // Caps the number at 12 characters; saveAddress also requires at least 10, so accepted
        // numbers are 10 to 12 long.
        binding.etNumber.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(12))
        binding.etNumber.addTextChangedListener(FieldTextWatcher(this, 0))

        // Any exception while reading extras is only logged, leaving the fields empty.
        try {
            val intent = this.intent
            val tmpName = intent.extras?.getString("Name")
            val tmpMobno = intent.extras?.getString("Number")

            if (tmpName != null) binding.etName.setText(tmpName)
            if (tmpMobno != null) binding.etNumber.setText(tmpMobno)
            if (tmpName != null) {
                binding.etName.setText(tmpName)
            }
            if (tmpMobno != null) {
                binding.etNumber.setText(tmpMobno)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The number field is also excluded from autofill on its own.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.etNumber.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        }

        binding.etPincode.addTextChangedListener(FieldTextWatcher(this, 1))


        // The same listener class serves all three controls; index 0 (DEFAULT_INDEX), 1 and 2 are
        // what distinguish them.
        binding.btnAddAddress.setOnClickListener(
            AddressClickListener(
                this,
                DEFAULT_INDEX
            )
        )
        binding.btnProceed.setOnClickListener(
            AddressClickListener(
                this, 1
            )
        )
        binding.ivBack.setOnClickListener(
            AddressClickListener(
                this, 2
            )
        )


        // post queues the runnable on the UI thread, so it runs after onCreate returns and the
        // view is in place.
        binding.etPincode.requestFocus()
        binding.etPincode.post(DispatchRunnable(8, this))

    }

    /**
     * Runs only when the network is reported available. Checks run top to bottom and stop at the
     * first failure, so at most one toast appears per call.
     */
    fun saveAddress() {
        if (NavigationHelper.isNetworkAvailable(PreferenceHelper.getAppContext())) {
            // Pincode needs at least 6 characters; the isEmpty check is already covered by the
            // length test.
            if (binding.etPincode.text.isEmpty() || binding.etPincode.text.length < 6) {
                Toast.makeText(this, "Please Enter Valid Pin code", Toast.LENGTH_LONG).show()
            } else if (binding.etName.text.isEmpty()) {
                Toast.makeText(this, "Please Enter Name", Toast.LENGTH_LONG).show()
            } else if (binding.etNumber.text.isEmpty() || binding.etNumber.text.length < 10) {
                Toast.makeText(this, "Please Enter Valid Number", Toast.LENGTH_LONG).show()
            } else if (binding.etDetailedAddress.text.isEmpty()) {
                Toast.makeText(this, "Please Enter Flat / House No.", Toast.LENGTH_LONG).show()
            } else if (binding.etDetailedAddress2.text.isEmpty()) {
                Toast.makeText(this, "Please Enter Colony / Street / Locality", Toast.LENGTH_LONG)
                    .show()
            } else if (binding.etCity.text.isEmpty()) {
                Toast.makeText(this, "Please Enter City", Toast.LENGTH_LONG).show()
            } else if (binding.etDistrict.text.isEmpty()) {
                Toast.makeText(this, "Please Enter District", Toast.LENGTH_LONG).show()
            } else if (binding.etState.text.isEmpty()) {
                Toast.makeText(this, "Please Enter State", Toast.LENGTH_LONG).show()
            } else {
                // etNearBy is the only unchecked part. When it is empty, e.g. "12, Park St, ,
                // Dt-X, Ct-Y, St-Z, Pin-560001", the replace below collapses ", , " to ", ",
                // giving "12, Park St, Dt-X, Ct-Y, St-Z, Pin-560001". etTaluk is not included.
                val strAddress = java.lang.String.format(
                    "%s, %s, %s, Dt-%s, Ct-%s, St-%s, Pin-%s",
                    *arrayOf<Any>(
                        binding.etDetailedAddress.text,
                        binding.etDetailedAddress2.text,
                        binding.etNearBy.text,
                        binding.etDistrict.text,
                        binding.etCity.text,
                        binding.etState.text,
                        binding.etPincode.text
                    )
                )
                val intent = Intent()
                intent.putExtra(
                    "ADDRESS",
                    strAddress.replace(", , ", ", ") + " " + this.addressSuffix
                )
                intent.putExtra("NAME", binding.etName.text.toString())
                intent.putExtra("NUMBER", binding.etNumber.text.toString())
                // -1 equals Activity.RESULT_OK, so the caller sees a successful result carrying
                // these extras.
                setResult(-1, intent)
                finish()
            }
        } else {
            // Offline path: nothing is validated or returned, and the dialog is shown with
            // callback index 0.
            val string = getString(R.string.warning)
            val checkConnection = getString(R.string.check_connection)
            val tryAgain = getString(R.string.try_again)
            val capital_cancel = getString(R.string.capital_cancel)
            NavigationHelper.showMessageDialog(
                this,
                string,
                checkConnection,
                tryAgain,
                capital_cancel,
                DialogCallback(this, 0),
                false
            )
        }
    }

    companion object {

        /**
         * Index passed to the btnAddAddress listener.
         */
        const val DEFAULT_INDEX = 0

        /**
         * JvmStatic exposes this as a plain static method to Java callers.
         */
        @JvmStatic
        fun searchByPincode(addNewAddressActivity: AddNewAddressActivity) {
            if (NavigationHelper.isNetworkAvailable(PreferenceHelper.getAppContext())) {
                val list = ArrayList<String>()
                // State, city and district are blanked before the request, so values from an
                // earlier pincode never remain beside a new one.
                addNewAddressActivity.binding.etState.setText("")
                addNewAddressActivity.binding.etCity.setText("")
                addNewAddressActivity.binding.etDistrict.setText("")

                NavigationHelper.showLottieDialog(addNewAddressActivity)
                NavigationHelper.showLoadingDialog()

                val strPinCode = addNewAddressActivity.binding.etPincode.text.toString()
                val liveData = MutableLiveData<Any?>()
                // "connectivity" is the Context.CONNECTIVITY_SERVICE name. This second check
                // decides whether the request is sent at all.
                val connectivityManager = PreferenceHelper.getAppContext().getSystemService("connectivity") as ConnectivityManager
                if (connectivityManager.activeNetworkInfo != null) {
                    // The pincode is URL-encoded before it is appended as a query parameter. The
                    // LiveData is handed to CallHelper with the value 3.
                    CallHelper.enqueueInto(
                        liveData,
                        3,
                        PreferenceHelper.getApiClient().getService().getPincodes(
                            CipherClient.getDomainCommon() + "StockManagment/SearchByPincode.php?pincode=" + Uri.encode(strPinCode)
                        )
                    )
                } else {
                    Toast.makeText(PreferenceHelper.getAppContext(), "No Internet", Toast.LENGTH_LONG).show()
                }
                // The observer is registered even when the request was skipped, and each call uses
                // a fresh empty list. Binding it to the activity as lifecycle owner stops delivery
                // once the activity is destroyed.
                liveData.observe(addNewAddressActivity, ResultObserver(addNewAddressActivity, list))
                // Returning here keeps the offline dialog below for the unavailable-network case
                // only; that dialog uses callback index 1.
                return
            }
            val string = addNewAddressActivity.getString(R.string.warning)
            val checkConnection = addNewAddressActivity.getString(R.string.check_connection)
            val tryAgain = addNewAddressActivity.getString(R.string.try_again)
            val capital_cancel = addNewAddressActivity.getString(R.string.capital_cancel)
            NavigationHelper.showMessageDialog(
                addNewAddressActivity,
                string,
                checkConnection,
                tryAgain,
                capital_cancel,
                DialogCallback(addNewAddressActivity, 1),
                false
            )
        }
    }

}
