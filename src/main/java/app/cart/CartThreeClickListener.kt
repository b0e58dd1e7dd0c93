/*
 * Handles clicks on the checkout screen, and the constructor's position decides what a click does:
 * 0 goes back, 1 starts payment, and any other value shows a styled Snackbar. The payment path
 * checks connectivity and shows loading dialogs. It then logs a begin_checkout analytics event
 * built from the cart items and enqueues a Razorpay order creation request into a LiveData.
 * ResponseHandler observes that LiveData on the activity's lifecycle and receives the order
 * result. The request, the LiveData and the observer are all created fresh on each click.
 */
package app.cart

import android.content.res.ColorStateList
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import d8.AnalyticsHelper
import prefs.PreferenceHelper
import app.callback.ActivityCallback
import app.core.ClickDispatcher
import app.helper.NavigationHelper
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.mobile.cover.photo.phonecasemaker.printcover.R
import com.myapplication.module.cartnew.CartThreeActivity
import com.myapplication.pojos.OrderIdFromRazorPayReq

/**
 * Each clickable view gets its own instance, and its position stays fixed after construction.
 */
class CartThreeClickListener(val activity:CartThreeActivity, val position:Int):View.OnClickListener
{
    override fun onClick(view: View?)
    {
        when(position)
        {
            0 -> {
                activity.onBackPressed()
            }
            1 -> {
                // When this check fails, a message dialog with retry and cancel buttons is shown
                // instead, and its result goes to ActivityCallback(activity, 3).
                if (NavigationHelper.isNetworkAvailable(PreferenceHelper.getAppContext()))
                {
                    NavigationHelper.showLottieDialog(activity)
                    NavigationHelper.showLoadingDialog()


                    val cartPojos = NavigationHelper.getCartItems()
                    // A null cart skips only the analytics, and the order request below still
                    // runs.
                    if(cartPojos!=null)
                    {
                        // Any exception while building or logging the analytics event is
                        // swallowed, so it cannot stop the order request that follows.
                        try {
                            var totalPrice = 0
                            val itemsList = ArrayList<Bundle>()
                            for (i in cartPojos)
                            {
                                // setPrice() runs on each item before its price is read for the
                                // item bundle and the running total.
                                i.setPrice()
                                val itemsBundle = Bundle()
                                itemsBundle.putString(FirebaseAnalytics.Param.ITEM_ID, "${i.item}_${i.modelNameWithPostFix}")
                                itemsBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, i.modelNameWithPostFix)
                                itemsBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, i.item)
                                itemsBundle.putDouble(FirebaseAnalytics.Param.PRICE, i.price.toDouble())
                                // The copy receives the quantity and goes into the list, while the
                                // original per-item bundle is left without it.
                                val item = Bundle(itemsBundle)
                                item.putLong(FirebaseAnalytics.Param.QUANTITY, i.quantity.toLong())
                                // The total is the sum of quantity times price, e.g. 2 × 299 plus
                                // 1 × 199 gives 797, which is logged as VALUE in INR.
                                val itemTotal = (i.quantity*i.price)
                                totalPrice +=itemTotal
                                itemsList.add(item)
                            }

                            val analytics = AnalyticsHelper.getAnalytics()
                            val firebaseEventBundle = Bundle()
                            firebaseEventBundle.putString(FirebaseAnalytics.Param.CURRENCY, "INR")
                            firebaseEventBundle.putDouble(FirebaseAnalytics.Param.VALUE, totalPrice.toDouble())
                            firebaseEventBundle.putParcelableArray("items", itemsList.toTypedArray())
                            analytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, firebaseEventBundle)
                        }
                        catch (e: Exception)
                        {
                            // analytics errors are ignored
                        }
                    }

                    PreferenceHelper.getNetworkRequests()
                    // Razorpay takes amounts in the smallest currency unit, so the payable amount
                    // is multiplied by 100, e.g. 499 becomes 49900.
                    val amount = (activity.payableAmount * 100)
                    val notes = activity.rpNotes
                    // The order response is posted into this LiveData, which hands it to the
                    // observer attached after the request.
                    val orderLiveData = MutableLiveData<Any>()
                    val connectivityManager = PreferenceHelper.getAppContext().getSystemService("connectivity") as ConnectivityManager
                    // Connectivity is checked again right before the request, and with no active
                    // network a toast is shown and nothing is enqueued.
                    if (connectivityManager.activeNetworkInfo != null)
                    {
                        val req = OrderIdFromRazorPayReq()
                        req.setNotes(notes)
                        req.setAmount(amount.toLong())
                        // order is created at the orders host (the setting razorpay.host) with the Razorpay
                        // key and secret as basic auth credentials, which AuthInterceptor puts in the header
                        val host = System.getProperty("razorpay.host", "https://api.razorpay.com/")!!
                        // The path is appended directly, so the host value must end with a slash.
                        val ordersUrl = host + "v1/orders"
                        app.network.CallHelper.enqueueInto(orderLiveData, 16, PreferenceHelper.getApiClient().getService()
                                .createRazorPayOrder(ordersUrl, req))
                    }
                    else
                    {
                        Toast.makeText(PreferenceHelper.getAppContext(), "No Internet", Toast.LENGTH_LONG).show()
                    }
                    // The observer is bound to the activity's lifecycle, so it stops receiving
                    // updates once the activity is destroyed.
                    orderLiveData.observe(activity, ResponseHandler(activity, 1))
                }
                else
                {
                    NavigationHelper.showMessageDialog(activity, activity.getString(R.string.warning), activity.getString(R.string.check_connection),
                            activity.getString(R.string.try_again), activity.getString(R.string.capital_cancel),
                            ActivityCallback(activity, 3), false)
                }
            }
            else -> {

                // A duration of 0 is Snackbar.LENGTH_LONG, and the cast means the binding's root
                // view must be a FrameLayout.
                val snackbar = Snackbar.make(activity.binding.root as FrameLayout, activity.getString(R.string.cod_not_ava_detail),
                    0)

                snackbar.setAction(activity.getString(R.string.ok), ClickDispatcher(9, snackbar))

                val textColor = Color.parseColor("#F9DE54");
                val snackBarView = snackbar.view as ViewGroup
                // The first child of the Snackbar view is cast to its content layout to reach the
                // action button, so this cast throws if that child is anything else.
                val textView = (snackBarView.getChildAt(0) as SnackbarContentLayout).actionView
                textView.setTextColor(textColor)
                snackBarView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity.applicationContext, R.color.colorPrimary)))

                //custom font and color for snackbar_text
                val tv = snackBarView.findViewById<TextView>(com.karumi.dexter.R.id.snackbar_text)!!
                // The message text gets the regular font at 13sp in white, with up to 8 lines so
                // that long detail text is not cut short.
                tv.setTypeface(ResourcesCompat.getFont(activity, R.font.poppins_regular));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f)
                tv.setTextColor(Color.parseColor("#FFFFFF"))
                tv.setMaxLines(8)


                // The action button gets the semibold font at 14sp, and its text color was already
                // set through actionView above.
                val textView1 = snackBarView.findViewById<TextView>(com.karumi.dexter.R.id.snackbar_action)!!
                textView1.setTypeface(ResourcesCompat.getFont(activity, R.font.poppins_semibold));

                textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f)
                // The Snackbar is shown only after all styling is applied, so it first appears in
                // its final styled form.
                snackbar.show()
            }
        }
    }
}
