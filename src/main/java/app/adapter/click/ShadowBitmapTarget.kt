/*
 * When Glide delivers the requested bitmap, it becomes the shader source for the activity's
 * current text sticker. The shadow layer is first re-posted with the sticker's own radius and
 * offsets and the activity's shadow color. The sticker is then set to shader mode 1 with the
 * bitmap, its flipped-shadow and real-text shaders are turned on, and the pattern list is redrawn.
 */
package app.adapter.click

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import app.renlania.ActivityHolder

// SimpleTarget's default size is Target.SIZE_ORIGINAL, so the image is asked for at its original size.
class ShadowBitmapTarget(val holder: EditorListClickListener) : SimpleTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val bmp = resource
        val adp = holder.adapter as PatternAdapter
        val act = (adp.listener as ActivityHolder).activity
        val path = adp.items[holder.position] as String
        act.currentTextSticker.postShadowLayer(
            act.currentTextSticker.realtext.shadowRadius,
            act.currentTextSticker.realtext.shadowDx,
            act.currentTextSticker.realtext.shadowDy,
            act.shadowColor as Int
        )
        act.refreshSelectedText()
        val tsv = act.currentTextSticker
        tsv.shaderMode = 1
        tsv.stickerBitmap = bmp
        tsv.setFlippedShadowShader(true)
        tsv.setRealTextShader(true)
        adp.notifyDataSetChanged()
    }


}
