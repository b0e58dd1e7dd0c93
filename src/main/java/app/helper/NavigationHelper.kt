package app.helper

// Shared screen helpers: connectivity check, the Lottie loading dialog, the two-button message
// dialog (the "retry dialog" when offline), the size / option picker, the "request new model"
// dialog, readers of the cached cart and model master, and the router of shared links.

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.t
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.ClickDispatcher
import app.accessories.OptionsAdapter
import app.callbacks.CallbackLambda
import app.network.CallHelper
import app.tshirt.SizeSelectCallback
import app.ui.listener.ActionClickListener
import base.AccessoryHost
import com.google.gson.Gson
import com.mobile.cover.photo.phonecasemaker.printcover.R
import com.myapplication.module.cartnew.CartOneActivity
import com.myapplication.module.homenew.NewNavigationActivity
import com.myapplication.module.login.LoginRegisterNewActivity
import com.myapplication.module.offer.OfferActivity
import com.myapplication.module.sharehotdeal.HotDealActivity
import com.myapplication.pojos.CartPojo
import net.idik.lib.cipher.so.CipherClient
import dialogs.LottieDialogHolder
import org.json.JSONException
import org.json.JSONObject
import pc.SelectedCompany
import prefs.PreferenceHelper
import java.io.File
import java.util.Locale

object NavigationHelper {

    /** Kind passed to the shared `t` binding for the request-new-model dialog. */
    private const val ADD_MODEL_BINDING_KIND = 0

    /** True when the device has a connected network. A null context counts as offline. */
    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        if (context == null) return false
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val info = manager?.activeNetworkInfo
        return info != null && info.isConnected
    }

    /**
     * Creates the loading dialog for [context] and stores it in [LottieDialogHolder.dialogLottie].
     * It is shown by [showLoadingDialog] and closed by [dismissLottieDialog] or by the result
     * handlers. A dialog still open from an earlier screen is closed first.
     */
    @JvmStatic
    fun showLottieDialog(context: Context) {
        dismissLottieDialog()
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_lottie_loader, null))
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        LottieDialogHolder.dialogLottie = dialog
    }

    /** Shows the dialog made by [showLottieDialog], unless its screen is already finishing. */
    @JvmStatic
    fun showLoadingDialog() {
        val dialog = LottieDialogHolder.dialogLottie ?: return
        val owner = ownerActivity(dialog.context)
        if (owner != null && owner.isFinishing) return
        try {
            if (!dialog.isShowing) dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun dismissLottieDialog() {
        val dialog = LottieDialogHolder.dialogLottie ?: return
        try {
            if (dialog.isShowing) dialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Two-button dialog. An empty [title] or [negative] hides that view. The positive button calls
     * [CartActionCallback.onAction], the negative one [CartActionCallback.onClose]; both close the
     * dialog (see [DialogButtonListener]).
     */
    @JvmStatic
    @JvmOverloads
    fun showMessageDialog(
        context: Context,
        title: String?,
        message: String?,
        positive: String?,
        negative: String?,
        callback: CartActionCallback? = null,
        cancelable: Boolean = true
    ) {
        val owner = ownerActivity(context)
        if (owner != null && owner.isFinishing) return
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_message, null)
        dialog.setContentView(view)
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(cancelable)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val tvTitle = view.need<TextView>(R.id.tvTitle)
        val tvMessage = view.need<TextView>(R.id.tvMessage)
        val btnPositive = view.need<TextView>(R.id.btnPositive)
        val btnNegative = view.need<TextView>(R.id.btnNegative)

        setTextOrHide(tvTitle, title)
        setTextOrHide(tvMessage, message)
        setTextOrHide(btnPositive, positive)
        setTextOrHide(btnNegative, negative)
        btnPositive.setOnClickListener(DialogButtonListener(callback, dialog, 0))
        btnNegative.setOnClickListener(DialogButtonListener(callback, dialog, 1))
        dialog.show()
    }

    /**
     * Opens the screen of a shared link `.../Share/<type>/<id>` (see [navigateByType]). Text
     * without "/Share/" is ignored.
     */
    @JvmStatic
    fun handleShareLink(context: Context, url: String) {
        val parts = url.split("/Share/")
        if (parts.size < 2) return
        val segments = parts[1].split("/")
        navigateByType(context as AppCompatActivity, segments[0], if (segments.size > 1) segments[1] else "")
    }

    /**
     * Routes a shared link's type and id, the ones the app shares and the home shortcuts publish:
     * "Cart" (the cart, or login first, request 5432 as the cart icon), "Mart" (home's Mart tab),
     * "Offer", "HotDeal", "CoverDetail" / "SkinDetail" / "DalnetorDetail" (the model's designer,
     * looked up by id through GetDeepLink, handled by CallbackLambda 5), and any other type with an
     * id: that product of that category (the product share), opened as the product lists open it.
     * Other links stay where they are.
     */
    @JvmStatic
    @JvmOverloads
    fun navigateByType(activity: AppCompatActivity, type: String, id: String = "") {
        when (type) {
            "Cart" -> if (PreferenceHelper.getPreferences().getBoolean("IS_LOGGED_IN_NEW", false)) {
                activity.startActivity(Intent(activity, CartOneActivity::class.java))
            } else {
                activity.startActivityForResult(Intent(activity, LoginRegisterNewActivity::class.java), 5432)
            }
            "Mart" -> if (activity is NewNavigationActivity) activity.binding.llMart.performClick()
            "Offer" -> activity.startActivity(Intent(activity, OfferActivity::class.java))
            "HotDeal" -> activity.startActivity(Intent(activity, HotDealActivity::class.java))
            "CoverDetail", "SkinDetail", "DalnetorDetail" -> {
                if (!isNetworkAvailable(activity)) {
                    Toast.makeText(activity, "No Internet", Toast.LENGTH_LONG).show()
                    return
                }
                showLottieDialog(activity)
                showLoadingDialog()
                val result = MutableLiveData<Any?>()
                CallHelper.enqueueInto(
                    result, 10, PreferenceHelper.getApiClient().getService().getDeepLinks(
                        CipherClient.getDomainCommon() + "Marketplace/newApis/GetDeepLink.php?type=" + type + "&id=" + id
                    )
                )
                result.observe(activity, ObserverCallback(5, CallbackLambda(type, 5, activity)))
            }
            else -> if (id.isNotEmpty()) ActionClickListener.openProduct(activity, id, type)
        }
    }

    /** The cart cached in KEY_CART_ITEMS, or null when nothing is stored. */
    @JvmStatic
    fun getCartItems(): ArrayList<CartPojo>? {
        val json = PreferenceHelper.getString("KEY_CART_ITEMS", "")
        if (json.isNullOrEmpty()) return null
        return try {
            val list: List<CartPojo>? = Gson().fromJson(json, CartListType().type)
            if (list == null) null else ArrayList(list)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The company names (the keys of KEY_ALL_MODEL_MASTER, {company: [{model, type}]}) in stored
     * order. Parsing stops at the first error and keeps the names read so far.
     */
    @JvmStatic
    fun getAllModelNames(): ArrayList<String> {
        val names = ArrayList<String>()
        try {
            val keys = JSONObject(PreferenceHelper.getString("KEY_ALL_MODEL_MASTER", "{}")).keys()
            while (keys.hasNext()) {
                names.add(keys.next())
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return names
    }

    /** Lower-cases [text] and drops everything but letters and digits, for loose matching. */
    @JvmStatic
    fun normalize(text: String?): String {
        if (text == null) return ""
        val out = StringBuilder(text.length)
        for (ch in text.lowercase(Locale.getDefault())) {
            if (Character.isLetterOrDigit(ch)) out.append(ch)
        }
        return out.toString()
    }

    /** Deletes [file] and, for a folder, everything inside it. */
    @JvmStatic
    fun deleteRecursively(file: File): Boolean = file.deleteRecursively()

    /** T-shirt size picker: [sizes] is comma separated; the pick goes to [callback]. */
    @JvmStatic
    fun showSizeDialog(host: AccessoryHost, sizes: String?, callback: SizeSelectCallback) {
        showChoiceDialog(host, "Select Size", sizes, callback, 2, 0)
    }

    /** Product option (variation) picker: [options] is comma separated. */
    @JvmStatic
    fun openDialog(host: AccessoryHost, options: String?, callback: SizeSelectCallback) {
        showChoiceDialog(host, "Select Option", options, callback, 0, 1)
    }

    /**
     * "Request new model" dialog: a company spinner ("Select Company" first, then the companies of
     * the model master) and a model-name field. Submit posts through [AddModelClickListener].
     */
    @JvmStatic
    fun open(host: AccessoryHost) {
        val dialog = Dialog(host)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val root = LayoutInflater.from(host).inflate(R.layout.dialog_request_new_model, null)
        val ivClose = root.findViewById<View>(R.id.ivClose)
        val btnSubmit = root.need<View>(R.id.btnSubmit)
        val etModelName = root.need<EditText>(R.id.etModelName)
        val spCompany = root.need<Spinner>(R.id.spCompany)
        val binding = t(root, ivClose, btnSubmit, etModelName, spCompany, ADD_MODEL_BINDING_KIND)
        dialog.setContentView(root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val companies = ArrayList<String>()
        companies.add("Select Company")
        companies.addAll(getAllModelNames())
        val company = SelectedCompany()
        company.companyName = "Select Company"
        val adapter = ArrayAdapter(host, android.R.layout.simple_spinner_item, companies)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spCompany.adapter = adapter
        spCompany.onItemSelectedListener = CompanySpinnerListener(company, host, binding)
        btnSubmit.setOnClickListener(AddModelClickListener(company, host, binding, dialog))
        ivClose?.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun showChoiceDialog(
        host: AccessoryHost,
        title: String,
        entries: String?,
        callback: SizeSelectCallback,
        adapterType: Int,
        listenerMode: Int
    ) {
        val items = ArrayList<String>()
        if (entries != null) {
            for (part in entries.split(",")) {
                val entry = part.trim()
                if (entry.isNotEmpty()) items.add(entry)
            }
        }
        val dialog = Dialog(host)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = LayoutInflater.from(host).inflate(R.layout.dialog_size_selection, null)
        dialog.setContentView(view)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        view.need<TextView>(R.id.tvTitle).text = title
        val adapter = OptionsAdapter(items, host, adapterType)
        val recycler = view.need<RecyclerView>(R.id.rvOptions)
        recycler.layoutManager = GridLayoutManager(host, 3)
        recycler.adapter = adapter
        view.need<View>(R.id.btnDone)
            .setOnClickListener(SizeSelectListener(adapter, callback, items, dialog, host, listenerMode))
        view.findViewById<View>(R.id.ivClose)?.setOnClickListener { dialog.dismiss() }
        if (adapterType == 2) {
            // The size picker links the t-shirt size guide (ClickDispatcher 6).
            val guide = view.need<View>(R.id.tvSizeGuide)
            guide.visibility = View.VISIBLE
            guide.setOnClickListener(ClickDispatcher(6, host))
        }
        dialog.show()
    }

    private fun <T : View> View.need(id: Int): T =
        findViewById<T>(id) ?: throw IllegalStateException("Missing view " + resources.getResourceName(id))

    private fun setTextOrHide(view: TextView, text: String?) {
        if (TextUtils.isEmpty(text)) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            view.text = text
        }
    }

    private fun ownerActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is android.content.ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
