package app.ui.dispatch

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.myapplication.module.accessories.ProductDetailActivity
import com.myapplication.module.homenew.NewNavigationActivity
import com.myapplication.module.login.AddNewAddressActivity
import com.myapplication.module.pillow.PillowEditorActivity
import com.myapplication.module.readymadecover.ReadymadeCoverDetailActivity
import com.myapplication.module.splash.SplashActivity
import com.myapplication.module.tshirt.TshirtDetailActivity
import com.myapplication.module.tshirt.TshirtEditorActivity
import com.skydoves.colorpickerview.ColorPickerView
import q8.c_2
import app.ui.dispatch.e_2
import app.ui.dispatch.l_2
import v8.d0_2

/**
 * type decides what target is cast to. A mismatched pair throws ClassCastException when run, and
 * any unlisted type must come with a ColorPickerView.
 */
class DispatchRunnable(val type: Int, val target: Any) : Runnable {
    override fun run() {
        when (type) {
            0 -> (target as e_2).t(true)
            1 -> {
                val b = target as l_2
                // isPopupShowing is read once so that t() and m get the same value.
                val popupShowing = b.h.isPopupShowing
                b.t(popupShowing)
                b.m = popupShowing
            }
            2 -> (target as TextInputLayout).d.requestLayout()
            3 -> (target as c_2).b(false)
            4 -> {
                val b = target as a6.v_2
                // Locking b.x stops the set changing while it is joined. Every value is followed
                // by b.d, so a separator is left at the end, e.g. {a, b} with "," gives "a,b,".
                // commit() blocks until written.
                synchronized(b.x) {
                    val editor = b.b.edit()
                    val stringBuilder = StringBuilder()
                    for (nxtPersistedVal in b.x) {
                        stringBuilder.append(nxtPersistedVal)
                        stringBuilder.append(b.d)
                    }
                    editor.putString(b.c, stringBuilder.toString()).commit()
                }
            }
            5 -> {
                val b = target as d0_2
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + b.a.action + " finishing."
                )
                b.b.c(null)
            }

            6 -> {
                val b = target as ProductDetailActivity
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
                    imm.showSoftInputFromInputMethod(it.windowToken, 0)

                }
            }

            9 -> {
                val b = target as PillowEditorActivity
                // Fills cropRect with the window's visible frame.
                b.binding.previewImage.getWindowVisibleDisplayFrame(b.cropRect)
            }

            10 -> {
                val b = target as ReadymadeCoverDetailActivity
                b.binding.scrollView.fullScroll(130)
            }

            11 -> {
                val b = target as SplashActivity
                // isConfigLoaded is set first. Navigation happens here only if isNavigating is
                // already true. finish() removes the splash from the back stack.
                b.isConfigLoaded = true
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
                // lineCount is 0 until the text is laid out, so this check is only meaningful
                // after layout. Read More appears only above 3 lines.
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

            else -> {
                val b = target as ColorPickerView
                b.d(b.color, true)
                b.f(b.c)
            }
        }
    }
}
