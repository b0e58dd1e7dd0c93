/*
 * Handles clicks from several dialogs: the integer kind picks one of four actions, and the three
 * untyped constructor values are cast to the objects that action needs. Kind 0 checks a product
 * customization sheet, gathers the typed names, and then opens a variation dialog or calls the
 * cart API. Kinds 1 and 2 take text from an editor dialog; kind 1 posts a task to the editor
 * layout, and kind 2 resizes and recenters the current text sticker and updates its shadow panel.
 * Any other kind closes a rating dialog and sends high ratings to the store listing. The casts
 * must match the kind, or the click throws ClassCastException.
 */
package app.accessories

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v4.media.b_2
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.myapplication.module.accessories.ProductDetailActivity
import com.myapplication.module.renlania.RenlaNiaActivity
import com.myapplication.module.homenew.NewNavigationActivity
import com.willy.ratingbar.ScaleRatingBar
import com.google.android.material.bottomsheet.BottomSheetDialog
import prefs.PreferenceHelper
import app.callback.ActivityCallback
import app.helper.NavigationHelper
import app.tasks.TaskRunnable
import com.mobile.cover.photo.phonecasemaker.printcover.databinding.RateDialogBinding
import com.mobile.cover.photo.phonecasemaker.printcover.R

// Click handler shared by several dialogs; [kind] selects which action runs.
class ActionClickListener(
    val first: Any,
    val second: Any,
    val third: Any,
    val kind: Int,
) : View.OnClickListener {

    /**
     * The clicked view is ignored, so every input comes from the constructor values.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Kind 0 needs the product detail activity, the sheet's binding and the bottom
                // sheet, in that order.
                val activity = first as ProductDetailActivity
                val dialogCustomizeBinding = second as b_2
                val bottomSheetDialog = third as BottomSheetDialog
                // Stays true only while every EditText visited holds text.
                var flag = true
                // For charm products, marked "1", a charm id must be chosen before names are read.
                // Without one, the sheet stays open and the view cast to RecyclerView shakes twice
                // for 700 ms.
                if (activity.accessoriesPojo.isCharm == "1") {
                    if (activity.charmPojo.charmId.isNullOrEmpty()) {
                        Toast.makeText(activity, "Please Select Charms", Toast.LENGTH_LONG).show()
                        YoYo.with(Techniques.Shake).duration(700).repeat(2)
                            .playOn(dialogCustomizeBinding.g as RecyclerView)
                        return
                    }
                }
                val sb = StringBuilder()
                val viewGroup: ViewGroup = dialogCustomizeBinding.f as LinearLayout
                val childCount = viewGroup.childCount
                var childIndex = 0
                // Children are walked in order and anything that is not an EditText is skipped.
                // The first empty field stops the walk, so later fields are never read. With no
                // EditText children, the name stays an empty string and the flow goes on.
                while (true) {
                    if (childIndex >= childCount) {
                        break
                    }
                    val childAt = viewGroup.getChildAt(childIndex)
                    if (childAt is EditText) {
                        if (!TextUtils.isEmpty(childAt.text.toString())) {
                            // Each name is followed by a comma, so "Ann" and "Bob" build
                            // "Ann,Bob,"; the last comma is dropped when it is stored.
                            sb.append(childAt.text).append(",")
                        } else {
                            flag = false
                            break
                        }
                    }
                    childIndex++
                }

                if (flag) {
                    // The sheet closes before the name is stored and the next step starts, so the
                    // variation dialog or cart call happens with the sheet already gone.
                    bottomSheetDialog.dismiss()
                    activity.charmPojo.selectedName = sb.toString().removeSuffix(",")
                    val option = activity.accessoriesPojo.variation
                    // A null or empty variation, or the literal "NA", means there is nothing to
                    // choose, so the cart is called at once. Otherwise the cart is not called
                    // here; the option dialog gets a callback of kind 0 on the same activity.
                    if (!option.isNullOrEmpty() && option != "NA") {
                        val optionsList = option.toString()
                        NavigationHelper.openDialog(
                            activity,
                            optionsList,
                            ActivityCallback(activity, 0)
                        )
                    } else {
                        activity.callCartApi()
                    }
                } else {
                    // A missing name keeps the sheet open so the user can fill it in.
                    Toast.makeText(
                        activity,
                        activity.resources.getString(R.string.enter_all_name),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            1 -> {
                val editText = first as EditText
                val activity = second as RenlaNiaActivity
                val dialog = third as Dialog

                // TextUtils.isEmpty only catches zero-length text, so text made only of spaces is
                // accepted.
                if (TextUtils.isEmpty(editText.text)) {
                    Toast.makeText(
                        activity.applicationContext, "Please Enter Text !",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    val text1 = editText.text.toString()
                    // Posting queues the task on the layout's thread to run after the current
                    // work. The dialog is dismissed and the keyboard toggled without waiting for
                    // it.
                    val taskRunnable = TaskRunnable(activity, 5, text1)
                    activity.binding.editorLayout.post(taskRunnable)
                    dialog.dismiss()
                    val imm: InputMethodManager =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                                as InputMethodManager
                    // toggleSoftInput flips the keyboard's current state rather than always hiding
                    // it.
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
                }
            }
            2 -> {
                val binding = first as EditText
                val activity = second as RenlaNiaActivity
                val dialog = third as Dialog

                // Empty input only shows a toast; the dialog and the sticker stay as they were.
                if (TextUtils.isEmpty(binding.getText())) {
                    Toast.makeText(
                        activity.applicationContext, "Please Enter Text !",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    val exampleString =
                        binding.text.toString()

                    // Reapplies the shadow values already on the real text before the text and
                    // width change.
                    activity.currentTextSticker.postShadowLayer(
                        activity.currentTextSticker.realtext.shadowRadius,
                        activity.currentTextSticker.realtext.shadowDx,
                        activity.currentTextSticker.realtext.shadowDy,
                        activity.currentTextSticker.realtext.shadowColor
                    )

                    // The sticker width is one tenth of the editor width per character, kept
                    // between five tenths and the full width. With an editor 1000 wide, "Hi" gives
                    // 200, raised to 500, and a 15-character text gives 1500, cut to 1000.
                    val defWidth: Int = activity.binding.editorLayout.width / 10

                    var newWidth: Int = defWidth * exampleString.length
                    if (newWidth > activity.binding.editorLayout.width) {
                        newWidth = activity.binding.editorLayout.getWidth()
                    }
                    if (newWidth < defWidth * 5) newWidth = defWidth * 5

                    // Half the width change is taken off x so the sticker grows around its centre.
                    // Going from 300 to 500 gives leftDiff 200, so newX is x minus 100.
                    val leftDiff: Float =
                        (newWidth - activity.currentTextSticker.stickerWidth.toFloat()).toFloat()
                    var newX: Int = (activity.currentTextSticker.x - (leftDiff / 2).toInt()).toInt()

                    val mainWidth = activity.currentTextSticker.mainWidth

                    // The right edge is checked first, so it wins when both edges fail. With
                    // mainWidth 800 and newWidth 500, newX 400 gives 900 past 800, so x becomes
                    // 300; newX -50 gives x 0.
                    when {
                        newX + newWidth > mainWidth -> {
                            activity.currentTextSticker.x = mainWidth - newWidth
                        }
                        newX < 0 -> {
                            activity.currentTextSticker.x = 0f
                        }
                        else -> {
                            activity.currentTextSticker.x = newX.toFloat()
                        }
                    }


                    // The stored width and the layout params are set before setText, so the new
                    // text is laid out at the new width.
                    activity.currentTextSticker.stickerWidth = newWidth
                    activity.currentTextSticker.layoutParams.width = activity.currentTextSticker.stickerWidth
                    activity.currentTextSticker.setText(exampleString)

                    if (activity.currentTextSticker.shaderMode == activity.currentTextSticker.defaultPadding) {
                        activity.currentTextSticker.setFlippedShadowShader(true)
                        activity.currentTextSticker.setRealTextShader(true)
                    }

                    // Both branches give the same panel settings for the same switch value, so
                    // only shadowEnabled decides which shadow controls are shown.
                    if (activity.currentTextSticker.flipedtext.visibility != View.VISIBLE) {
                        // shadowEnabled must hold a Boolean, or this cast throws.
                        if (!(activity.shadowEnabled as Boolean)) {
                            activity.binding.opacityView.visibility = View.GONE

                            activity.binding.bgOpacityView.visibility = View.VISIBLE
                            activity.binding.llNeonShadow.visibility = View.VISIBLE
                            activity.binding.scrollGlowEnable.visibility = View.VISIBLE
                            activity.binding.shadowGapLayout.visibility = View.GONE
                            activity.binding.ivShadowSwitch.setImageResource(R.drawable.ic_shadow_off)
                        } else {
                            activity.binding.opacityView.visibility = View.VISIBLE
                            activity.binding.bgOpacityView.visibility = View.GONE
                            activity.binding.llNeonShadow.visibility = View.GONE
                            activity.binding.scrollGlowEnable.visibility = View.GONE
                            activity.binding.shadowGapLayout.visibility = View.VISIBLE
                            activity.binding.ivShadowSwitch.setImageResource(R.drawable.ic_shadow_on)
                        }
                    } else {
                        if (!(activity.shadowEnabled as Boolean)) {
                            activity.binding.opacityView.visibility = View.GONE
                            activity.binding.bgOpacityView.visibility = View.VISIBLE
                            activity.binding.llNeonShadow.visibility = View.VISIBLE
                            activity.binding.scrollGlowEnable.visibility = View.VISIBLE
                            activity.binding.shadowGapLayout.visibility = View.GONE
                            activity.binding.ivShadowSwitch.setImageResource(R.drawable.ic_shadow_off)
                        } else {
                            activity.binding.opacityView.visibility = View.VISIBLE
                            activity.binding.bgOpacityView.visibility = View.GONE
                            activity.binding.llNeonShadow.visibility = View.GONE
                            activity.binding.scrollGlowEnable.visibility = View.GONE
                            activity.binding.shadowGapLayout.visibility = View.VISIBLE
                            activity.binding.ivShadowSwitch.setImageResource(R.drawable.ic_shadow_on)
                        }
                    }


                    // The dialog closes only after the sticker has been updated.
                    dialog.dismiss()
                    val imm: InputMethodManager =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                                as InputMethodManager
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)

                }
            }
            else -> {
                // Every kind other than 0, 1 and 2 lands here and needs the dialog, the rating
                // binding and the navigation activity, in that order.
                val dialog = first as Dialog
                val binding = second as RateDialogBinding
                val context = third as NewNavigationActivity

                // The dialog closes first, whatever the rating.
                dialog.dismiss()
                // toInt cuts off the fraction, so 3.5 counts as 3 and gets the thanks toast; only
                // 4 and above go to the store.
                if (binding.simpleRatingBar.rating.toInt() <= 3) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.thanks_for_feedback),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    // The flag is stored before the launch, so it stays true even when no app can
                    // open the market link.
                    PreferenceHelper.putBoolean("KEY_RATING_DIALOG", true)
                    val uri: Uri = Uri.parse("market://details?id=com.mobile.cover.photo.phonecasemaker.printcover")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // Only ActivityNotFoundException is caught; it turns into a toast, and the
                    // rating dialog is already closed.
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(context, " unable to find market app", Toast.LENGTH_LONG)
                            .show()
                    }
                }
            }
        }
    }
}
