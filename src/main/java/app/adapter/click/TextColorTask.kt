/*
 * Recolors a text sticker character by character from its shaderColors palette, as a Runnable.
 * Mode 0 colors the sticker's realText with foreground spans, re-posts the shadow and shows or
 * hides the shadow panels in the hosting RenlaNiaActivity. Any other mode puts GradientTextSpan
 * spans on flippedText and leaves the UI alone. Both branches build the per-character color list
 * the same way.
 */
package app.adapter.click

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.mobile.cover.photo.phonecasemaker.printcover.R
import com.myapplication.module.renlania.RenlaNiaActivity
import java.util.Arrays

class TextColorTask(val editor: TextStickerView,val mode:Int):Runnable {
    override fun run() {
        when (mode){
            // Mode 0 needs the view's context to be a RenlaNiaActivity. With any other context,
            // the safe cast yields null and the whole branch is skipped.
            0 -> {
                (editor.context as? RenlaNiaActivity)?.let { editorActivity->
                    val hexColors = editor.shaderColors
                    val tv = editor.realText
                    val colored = SpannableString(tv.text.toString())
                    val resultColors = ArrayList<String>()
                    val hexColorList = Arrays.asList(*hexColors)
                    val ar = java.util.ArrayList(hexColorList)
                    var current = 0
                    // The palette is cycled over the text. With palette [A,B,C] and five
                    // characters, the loop below yields A,B,C,A,B.
                    val max = ar.size
                    // one color per character, cycling through the palette
                    for (i in colored.indices){
                        if (current<max){
                            resultColors.add(ar[current])
                            current++
                        }else{
                            // On wrap-around, index 0 is used in this same step, so the next
                            // character continues from index 1.
                            current=1
                            resultColors.add(ar[0])
                        }
                    }
                    for (j in colored.indices){
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // parse, so every palette entry must be a valid color string.
                        val mColor = Color.parseColor(resultColors[j])
                        val colorAt = ForegroundColorSpan(mColor)
                        // Each span covers exactly one character. EXCLUSIVE_EXCLUSIVE keeps text
                        // inserted at either edge from taking on that color.
                        colored.setSpan(colorAt,j,j+1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    tv.text =colored

                    if (editorActivity.shadowEnabled){
                        // A horizontal offset of exactly 0 is taken as unset, and the negated glow
                        // seekbar progress is used instead. For example, progress 12 gives dx
                        // -12f.
                        val dx = if (editorActivity.currentTextSticker.realText.shadowDx==0.0f){
                          (editorActivity.binding.seekGlowX.progress * -1).toFloat()
                        }else{
                           editorActivity.currentTextSticker.realText.shadowDx
                        }
                        editorActivity.currentTextSticker.postShadowLayer(
                            editorActivity.currentTextSticker.realtext.shadowRadius,
                            dx,
                            editorActivity.currentTextSticker.realtext.shadowDy,
                            editorActivity.shadowColor as Int
                        )
                    }else{
                        // With shadow disabled, the layer is still posted, keeping its radius and
                        // color but with zero offsets, so no offset shadow is drawn.
                        editorActivity.currentTextSticker.postShadowLayer(
                            editorActivity.currentTextSticker.realtext.shadowRadius,
                            0f,
                            0f,
                            editorActivity.shadowColor as Int
                        )
                    }
                    // While flipped text is hidden, the glow and neon controls are shown and the
                    // opacity and gap controls are hidden, with the off icon. When flipped text is
                    // visible, each of these is reversed and the on icon is shown.
                    if (editorActivity.currentTextSticker.flipedtext.visibility != View.VISIBLE){
                        editorActivity.binding.opacityView.visibility = View.GONE
                        editorActivity.binding.bgOpacityView.visibility = View.VISIBLE
                        editorActivity.binding.llNeonShadow.visibility = View.VISIBLE
                        editorActivity.binding.scrollGlowEnable.visibility = View.VISIBLE
                        editorActivity.binding.shadowGapLayout.visibility    = View.GONE
                        tv.invalidate()
                        editorActivity.binding.ivShadowSwitch.setImageResource(R.drawable.ic_shadow_off)

                    }else{
                        editorActivity.binding.opacityView.visibility = View.VISIBLE
                        editorActivity.binding.bgOpacityView.visibility = View.GONE
                        editorActivity.binding.llNeonShadow.visibility = View.GONE
                        editorActivity.binding.scrollGlowEnable.visibility = View.GONE
                        editorActivity.binding.shadowGapLayout.visibility =    View.VISIBLE
                        tv.invalidate()
                        editorActivity.binding.ivShadowSwitch.setImageResource(R.drawable.ic_shadow_on)

                    }

                }
            }
            else -> {
                // Every mode other than 0 lands here and runs without any activity, so it works
                // whatever the view's context is.
                val hexColors = editor.shaderColors
                val tv = editor.flippedText
                val colored = SpannableString(tv.text.toString())
                val resultColors = ArrayList<String>()
                val hexColorList = Arrays.asList(*hexColors)
                val ar = java.util.ArrayList(hexColorList)
                var current = 0
                val max = ar.size
                // one color per character, cycling through the palette
                for (i in colored.indices){
                    if (current<max){
                        resultColors.add(ar[current])
                        current++
                    }else{
                        current=1
                        resultColors.add(ar[0])
                    }
                }
                for (j in colored.indices){
                    val gradColor = resultColors[j]
                    val getTextSize = tv.textSize
                    // Each character gets a GradientTextSpan built from the view's current text
                    // size and that character's palette entry.
                    val gradient = GradientTextSpan(getTextSize,gradColor)
                    colored.setSpan(gradient,j,j+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // Assigning the spanned string replaces the flipped text's content with the same
                // characters, now carrying the gradient spans.
                tv.text = colored
            }
        }
    }

}
