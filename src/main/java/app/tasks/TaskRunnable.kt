/*
 * Runs one of two UI tasks, picked by the integer variant: it either focuses a search field and
 * toggles the soft keyboard, or builds a white text sticker and adds it to the cover editor. On
 * the sticker path, the code saves a font preference and scans the editor's children for an
 * existing TextStickerView. It then sizes the new sticker from the editor width, places it
 * according to that scan, selects it and opens the text edit panel. Receiver and argument are cast
 * without checks, so a type that does not match the variant throws ClassCastException.
 */
package app.tasks

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.myapplication.module.accessories.ProductDetailActivity
import com.myapplication.module.renlania.RenlaNiaActivity
import com.myapplication.pojos.TextInfo
import prefs.PreferenceHelper
import app.adapter.click.TextStickerView

/**
 * Runnable that performs one of several small tasks, selected by [variant],
 * on the captured [receiver] and [argument].
 */
class TaskRunnable(

    val receiver: Any,

    val variant: Int,

    val argument: Any
) : Runnable {

    override fun run() {

        // Variant 4 opens the keyboard on ProductDetailActivity's field; any other variant adds a
        // text sticker to the cover editor.
        when (this.variant) {
            4 -> {

                val etQuery = this.receiver as EditText
                val activity = this.argument as ProductDetailActivity

                etQuery.requestFocus()

                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // toggleSoftInput toggles the keyboard rather than forcing it open, so if the
                // keyboard is already showing, this call can hide it.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY)

                return
            }
        }

        // Any other variant falls through to here.
        val renlaNiaActivity = this.receiver as RenlaNiaActivity
        val text2Add = this.argument as String

        // Saves the same font file name that is loaded from assets just below.
        PreferenceHelper.putString("FONT_STYLE", "f14.otf")

        val typeface = Typeface.createFromAsset(
            renlaNiaActivity.getAssets(),
            "fonts/f14.otf"
        )

        var isTextAdded = false

        var childIndex = 0

        // The scan stops at the first TextStickerView child, so isTextAdded only records whether
        // any sticker exists, not how many.
        loop@
        while (true) {

            if (childIndex >= renlaNiaActivity.binding.editorLayout.childCount) {
                break
            }

            if (renlaNiaActivity.binding.editorLayout.getChildAt(childIndex) !is TextStickerView
            ) {
                childIndex += 1
                continue@loop
            }

            isTextAdded = true;
            break;
        }

        val textSticker = TextStickerView(renlaNiaActivity)

        val w = renlaNiaActivity.binding.editorLayout.getWidth().toFloat()
        val h = renlaNiaActivity.binding.editorLayout.getHeight().toFloat()

        textSticker.mainWidth = w
        textSticker.mainHeight = h
        textSticker.flippedText.visibility = View.GONE

        val txtInfo = TextInfo()
        txtInfo.TEXT = text2Add

        // Width per character is a tenth of the editor width
        val charWidth: Int = renlaNiaActivity.binding.editorLayout.getWidth() / 10
        val txtWidth: Int = text2Add.length * charWidth

        // Integer maths with an editor width of 1000 gives charWidth 100. "Hi" needs 200, which is
        // raised to the 500 minimum. Fifteen characters need 1500, which is clamped to 1000. Seven
        // characters keep 700.
        if (txtWidth > renlaNiaActivity.binding.editorLayout.getWidth()) {
            txtInfo.WIDTH = renlaNiaActivity.binding.editorLayout.getWidth()
        } else if (txtWidth < charWidth * 5) {
            txtInfo.WIDTH = charWidth * 5
        } else {
            txtInfo.WIDTH = txtWidth
        }

        // Height comes from a third of the editor width, not its height.
        txtInfo.HEIGHT = (renlaNiaActivity.binding.editorLayout.getWidth() / 3)

        // Only the first sticker is centred, and later ones start at the top-left. For a 1000x800
        // editor with a 500x333 sticker, the position is (250, 234).
        if (isTextAdded) {

            txtInfo.POS_X = 0.0f
            txtInfo.POS_Y = 0.0f
        } else {

            txtInfo.POS_X =
                ((renlaNiaActivity.binding.editorLayout.getWidth() / 2) - (txtInfo.WIDTH / 2)).toFloat()
            txtInfo.POS_Y =
                ((renlaNiaActivity.binding.editorLayout.getHeight() / 2) - (txtInfo.HEIGHT / 2)).toFloat()
        }

        txtInfo.BG_COLOR = 0
        txtInfo.TEXT_COLOR = Color.parseColor("#FFFFFF")
        textSticker.setTextInfo(txtInfo)
        textSticker.setId(((System.currentTimeMillis() / 1000).toInt()))
        textSticker.editorCallback = renlaNiaActivity
        textSticker.setBorderVisibility(true)
        textSticker.realText.typeface = typeface
        textSticker.flippedText.typeface = typeface
        textSticker.setShaderOneColor("#FFFFFF")
        textSticker.setFlippedShadowShader(true)
        renlaNiaActivity.binding.editorLayout.addView(textSticker)

        renlaNiaActivity.currentTextSticker = textSticker

        // Fires the activity's touch-down handling as if the user had touched the new sticker,
        // after it is set as currentTextSticker.
        val callback = textSticker.editorCallback
        if (callback != null) {
            callback.onTouchDown(textSticker)
        }

        renlaNiaActivity.openClosedLayout(renlaNiaActivity.binding.textEditLayout)

        return

    }
}
