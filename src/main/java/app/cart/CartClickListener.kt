/*
 * A click handler for the cart screen, where the action code given at construction fixes what
 * every click on the bound view does. Codes 0 to 3 go back. Code 4 sends a promo request, and its
 * result reaches CartOneResultHandler through a LiveData observer. Codes 5 and 6 animate the
 * coupon sheet out, code 7 resets the promo, and code 8 opens the coupon sheet filled from the
 * promos saved as JSON. Code 9 moves to CartTwoActivity only when the cart total is positive, and
 * any other code animates the delete sheet out.
 */
package app.cart

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.helper.ObserverCallback
import app.helper.NavigationHelper.showLoadingDialog
import app.helper.NavigationHelper.showLottieDialog
import prefs.PreferenceHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mobile.cover.photo.phonecasemaker.printcover.R
import com.myapplication.MyApplication
import com.myapplication.module.cartnew.CartOneActivity
import com.myapplication.module.cartnew.CartTwoActivity
import com.myapplication.pojos.Promo
import net.idik.lib.cipher.so.CipherClient

/**
 * Each view gets its own instance, so one class serves many buttons; any action value outside 0 to
 * 9, negatives included, falls through to closing the delete sheet.
 */
class CartClickListener(
    private val activity: CartOneActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                activity.onBackPressed()
            }
            1 -> {
                activity.onBackPressed()
            }
            2 -> {
                activity.onBackPressed()
            }
            3 -> {
                activity.onBackPressed()
            }
            4 -> {
                // Only a truly empty field is rejected; a code made only of spaces is not empty
                // and is still sent.
                if (activity.binding.etPromoCode.text.toString().isEmpty()) {
                    activity.binding.tvPromoError.text = "Please Enter Promo code"
                } else {
                    showLottieDialog(activity)
                    showLoadingDialog()

                    PreferenceHelper.getNetworkRequests()
                    val promoLiveData = MutableLiveData<Any?>()
                    // A null activeNetworkInfo is treated as offline, and no request is made in
                    // that case.
                    if ((MyApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                            .activeNetworkInfo != null
                    ) {
                        app.network.CallHelper.enqueueInto(
                            promoLiveData, 5,
                            PreferenceHelper.getApiClient().getService()
                                .getPromos(
                                    CipherClient.getDomainCommon() + "Marketplace/newApis/ApplyCustomPromoNN.php"
                                )
                        )
                    } else {
                        // The null is set before the observer is attached, and LiveData hands its
                        // latest value to a new active observer, so the result handler still runs
                        // with null when offline.
                        promoLiveData.value = null
                        Toast.makeText(PreferenceHelper.getAppContext(), "No Internet", Toast.LENGTH_LONG).show()
                    }
                    // The observer is attached after the request is queued, and it is tied to the
                    // activity's lifecycle, so results are not delivered once the activity is
                    // destroyed.
                    promoLiveData.observe(activity, ObserverCallback(3, CartOneResultHandler(activity, 1)))
                }
            }
            5 -> {
                // Codes 5 and 6 behave the same.
                val fadeOut = activity.closeCouponAnimation
                activity.binding.llCouponSheet.startAnimation(fadeOut)
            }
            6 -> {
                val fadeOut = activity.closeCouponAnimation
                activity.binding.llCouponSheet.startAnimation(fadeOut)
            }
            7 -> {
                activity.resetPromo()
            }
            8 -> {
                // The input and error text are cleared on every open, so text from an earlier
                // attempt does not show.
                activity.binding.flCoupon.visibility = View.VISIBLE
                activity.binding.etPromoCode.setText("")
                activity.binding.tvPromoError.text = ""
                activity.binding.llCouponSheet.startAnimation(
                    AnimationUtils.loadAnimation(
                        activity,
                        R.anim.slide_in_up
                    )
                )
                // The full generic type is built with TypeToken because a plain List class loses
                // its element type at runtime, and Gson needs that type to create Promo objects.
                val type = object : TypeToken<List<Promo?>?>() {
                }.type
                val promosSample: List<Promo>
                promosSample =
                    Gson().fromJson(PreferenceHelper.getString("KEY_PROMOS", ""), type)
                // With an empty stored list, only the "no coupons" view is shown, and the current
                // adapter is left unchanged.
                if (promosSample.isNotEmpty()) {
                    // Coupons are listed with the largest discount (maxAmount) first.
                    activity.couponAdapter =
                        PromoAdapter(
                            activity,
                            promosSample.sortedByDescending { it.maxAmount }
                        )
                    activity.binding.rvCoupons.adapter = activity.couponAdapter
                    // The holder is assigned after the adapter is attached, and it is set again
                    // each time the sheet opens.
                    activity.couponAdapter.holder = CartOneHolder(activity)
                } else {
                    activity.binding.tvNoCoupons.visibility = View.VISIBLE
                }
            }
            9 -> {
                // A total of zero or less blocks checkout and shows the sold-out message instead.
                if (activity.totalPrice > 0) {
                    activity.startActivity(
                        Intent(
                            activity, CartTwoActivity::class.java
                        )
                    )
                } else {
                    Toast.makeText(
                        activity, "Sorry, item sold out. " +
                                "Please remove from cart and Add another items", Toast.LENGTH_LONG
                    ).show()
                }
            }
            else -> {
                val fadeOut = activity.closeDeleteAnimation
                activity.binding.llDeleteSheet.startAnimation(fadeOut)
            }
        }
    }
}
