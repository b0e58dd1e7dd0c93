package app.adapter.click

import android.graphics.Bitmap
import com.google.android.material.datepicker.v_2
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import listeners.ActivityHolder

// SimpleTarget's default size is Target.SIZE_ORIGINAL, so the image is asked for at its original size.
class ShadowBitmapTarget(val holder: v_2) : SimpleTarget<Any>() {

    /**
     * Throws ClassCastException if the resource is not a Bitmap.
     */
    override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {
        val bmp = resource as Bitmap
        val adp = holder.c as PatternAdapter
        val act = (adp.listener as ActivityHolder).activity
        val path = adp.items[holder.b] as String
        // The shadow is reapplied from the current sticker's radius and offsets before the bitmap
        // shader is set.
        act.currentSticker().postScaleRotate(
            act.currentSticker().realtext.shadowRadius,
            act.currentSticker().realtext.shadowDx,
            act.currentSticker().realtext.shadowDy,
            act.shadowColor as Int
        )
        act.refreshPreview()
        val tsv = act.currentSticker()
        tsv.shaderMode = 1
        tsv.stickerBitmap = bmp
        tsv.setFlippedShadowShader(true)
        tsv.setRealTextShader(true)
        adp.refresh()
    }


}
