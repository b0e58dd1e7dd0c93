/*
 * Handles Retrofit replies for the preview screen, with kind choosing how a reply is read. Kind 0
 * treats the body as a PlaceOrderPojo from placing an order; any other kind treats it as a raw
 * ResponseBody from adding to the cart. On failure, each path dismisses the shared
 * LottieDialogHolder dialog and shows a Toast. A successful order either fetches recommendations
 * for ResultObserver or opens CartOneActivity and finishes the preview. onFailure dismisses the
 * dialog and shows the same error Toast for every kind.
 */
package app.preview.handlers

import android.content.Intent
import android.net.ConnectivityManager
import android.widget.Toast
import app.network.CallHelper
import androidx.lifecycle.MutableLiveData
import app.cart.ResultObserver
import app.helper.NavigationHelper
import com.myapplication.module.cartnew.CartOneActivity
import com.myapplication.module.renlania.preview.PreviewActivity
import com.myapplication.pojos.PlaceOrderPojo
import dialogs.LottieDialogHolder
import net.idik.lib.cipher.so.CipherClient
import okhttp3.ResponseBody
import prefs.PreferenceHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The activity is used for Toasts, for navigation and as the lifecycle owner of the
 * recommendations LiveData.
 */
class PreviewResponseCallback(val activity: PreviewActivity, val kind: Int) : Callback<Any> {
    override fun onResponse(call: Call<Any>, response: Response<Any>?) {
        when (kind) {
            // place order callback
            0 -> {
                // A null response and a null body both fall through to the generic error branch
                // below.
                val resp = response?.body() as PlaceOrderPojo?
                if (resp != null) {
                    // Only status "1" counts as success; any other value shows the server's msg
                    // text.
                    if (resp.status == "1") {
                        NavigationHelper.dismissLottieDialog()
                        // isOrderFlow picks between loading recommendations here and moving on to
                        // the cart screen.
                        if (activity.isOrderFlow) {
                            val orderId = resp.orderid.toString()
                            NavigationHelper.showLottieDialog(activity)
                            NavigationHelper.showLoadingDialog()
                            PreferenceHelper.getNetworkRequests()
                            val modelName = PreferenceHelper.getString("KEY_SELECTED_COMAPNY_MODEL", "")
                            val recommendations = MutableLiveData<Any?>()
                            // With an active network, the recommendations request for the saved
                            // model name is queued into the LiveData with code 11. Without one,
                            // the LiveData is set to null at once, so the observer attached below
                            // still receives a value and the user sees "No Internet".
                            if ((PreferenceHelper.getAppContext().getSystemService("connectivity") as ConnectivityManager)
                                    .activeNetworkInfo != null) {
                                CallHelper.enqueueInto(recommendations, 11,
                                    PreferenceHelper.getApiClient().getService()
                                        .getFrequentlyBought(CipherClient.getDomainCommon()
                                                + "StockManagment/RecommandationForPreview.php?ModelName=" + modelName))
                            } else {
                                recommendations.value = null
                                Toast.makeText(PreferenceHelper.getAppContext(), "No Internet", Toast.LENGTH_LONG).show()
                            }
                            // The observer is bound to the activity's lifecycle, so LiveData
                            // delivers results only while the activity is started.
                            recommendations.observe(activity, ResultObserver(activity, 1, orderId))
                        } else {
                            activity.startActivity(Intent(activity, CartOneActivity::class.java))
                            activity.finish()
                        }
                    } else {
                        try {
                            // Any exception from dismiss is printed and ignored, so the Toast
                            // below still appears.
                            LottieDialogHolder.dialogLottie.dismiss()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        Toast.makeText(activity, resp.msg, Toast.LENGTH_LONG).show()
                    }
                } else {
                    try {
                        LottieDialogHolder.dialogLottie.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    Toast.makeText(activity, "Something went wrong ! Try Again !", Toast.LENGTH_LONG).show()
                }
            }
            // ADD TO CART INTENT CALLBACK
            else -> {
                // string() reads the whole body. Success needs the text to equal that exact JSON
                // literal, so any other spacing or wording counts as failure.
                val resp = response?.body() as ResponseBody?
                val stringResponse = resp?.string()
                if (!stringResponse.isNullOrEmpty() && stringResponse == "{\"Message\":\"Upload succed\"}") {
                    try {
                        LottieDialogHolder.dialogLottie.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    Toast.makeText(activity, "Added to cart !", Toast.LENGTH_SHORT).show()
                } else {
                    try {
                        LottieDialogHolder.dialogLottie.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    Toast.makeText(activity, "Something went wrong ! Try Again !", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        when (kind) {
            0 -> try {
                LottieDialogHolder.dialogLottie.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            else -> try {
                LottieDialogHolder.dialogLottie.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Shown for every kind after the dialog dismissal is attempted.
        Toast.makeText(activity, "Something went wrong ! Try Again !", Toast.LENGTH_LONG).show()
    }
}
