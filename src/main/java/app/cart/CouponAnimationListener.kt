/*
 * Animation callbacks for the cart's bottom sheets, where kind 0 drives the delete sheet and any
 * other kind drives the coupon sheet. For the coupon sheet, the soft keyboard is hidden as the
 * animation starts. At the end of either animation, the matching overlay frame is set to GONE.
 */
package app.cart

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import com.myapplication.module.cartnew.CartOneActivity

class CouponAnimationListener(
    private val activity: CartOneActivity,
    private val kind: Int
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        if (kind != 0) {
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(activity.binding.flCoupon.windowToken, 0)
        }
    }

    override fun onAnimationEnd(animation: Animation) {
        if (kind == 0) {
            activity.binding.flDelete.visibility = View.GONE
        } else {
            activity.binding.flCoupon.visibility = View.GONE
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

}
