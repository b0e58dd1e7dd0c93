/*
 * Runs one UI step on an activity chosen by type, as a Runnable that can be posted to run later.
 * The steps are: scroll a detail page to its bottom, clear a back-press flag, focus the pincode
 * field with the keyboard, copy a visible window frame into an editor's cropRect, leave the splash
 * screen, or toggle a see-more label.
 */
package app.ui.dispatch

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.myapplication.module.accessories.ProductDetailActivity
import com.myapplication.module.homenew.NewNavigationActivity
import com.myapplication.module.login.AddNewAddressActivity
import com.myapplication.module.pillow.PillowEditorActivity
import com.myapplication.module.readymadecover.ReadymadeCoverDetailActivity
import com.myapplication.module.splash.SplashActivity
import com.myapplication.module.tshirt.TshirtDetailActivity
import com.myapplication.module.tshirt.TshirtEditorActivity

/**
 * type (6 to 13) decides what target is cast to and what runs. A mismatched pair throws
 * ClassCastException when run; an unlisted type does nothing.
 */
class DispatchRunnable(val type: Int, val target: Any) : Runnable {
    override fun run() {
        when (type) {
            6 -> {
                val b = target as ProductDetailActivity
                // 130 is View.FOCUS_DOWN, so fullScroll jumps to the bottom of the scroll view;
                // type 10 does the same.
                b.binding.scrollView.fullScroll(130)
            }

            7 -> {
                val b = target as NewNavigationActivity
                b.backPressedOnce = false
            }

            8 -> {
                val b = target as AddNewAddressActivity
                (b.binding.etPincode as EditText).let {
                    val imm =
                        b.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
                    // Focus is requested first because showSoftInput works on the view that holds
                    // input focus; flag 0 asks for no extra behaviour.
                    it.requestFocus()
                    imm.showSoftInput(it, 0)

                }
            }

            9 -> {
                val b = target as PillowEditorActivity
                // Overwrites cropRect in place with the part of the window left visible around
                // system bars and the keyboard; type 13 does the same for the t-shirt editor.
                b.binding.previewImage.getWindowVisibleDisplayFrame(b.cropRect)
            }

            10 -> {
                val b = target as ReadymadeCoverDetailActivity
                b.binding.scrollView.fullScroll(130)
            }

            11 -> {
                val b = target as SplashActivity
                b.isConfigLoaded = true
                // If isNavigating is false, only the flag changes and no activity is started here.
                if (b.isNavigating) {
                    b.startActivity(
                        Intent(
                            b,
                            NewNavigationActivity::class.java
                        )
                    )
                    b.finish()
                }
            }

            12 -> {
                val b = target as TshirtDetailActivity
                // lineCount is 0 until the text is laid out. After layout, 5 lines shows tvSeeMore
                // and 3 lines hides it.
                if (b.binding.tvDes.lineCount > 3) {
                    b.binding.tvSeeMore.setVisibility(View.VISIBLE)
                } else {
                    b.binding.tvSeeMore.setVisibility(View.GONE)
                }
            }

            13 -> {
                val b = target as TshirtEditorActivity
                b.binding.ivBackground.getWindowVisibleDisplayFrame(b.cropRect)
            }

        }
    }
}
