package app.adapter.click

import android.graphics.Bitmap
import com.google.android.material.datepicker.v_2
import listeners.ActivityHolder
import request.ImageRequest
import target.BaseTarget
import target.SizeReadyCallback
import util.MiniThumbDiskCacheParams

class ShadowBitmapTarget(val holder: v_2) : BaseTarget() {
    // Asks for the image at its original size.
    override fun getSize(cb: SizeReadyCallback) {
        // The check and the message both use Int.MIN_VALUE, so this throws only if
        // isValidDimensions rejects that value.
        if (!MiniThumbDiskCacheParams.isValidDimensions(Int.MIN_VALUE, Int.MIN_VALUE)) {
            throw IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648, either provide dimensions in the constructor or call override()")
        }
        (cb as ImageRequest).onSizeReady(Int.MIN_VALUE, Int.MIN_VALUE)
    }

    /**
     * Throws ClassCastException if the resource is not a Bitmap.
     */
    override fun onResourceReady(resource: Any) {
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

    override fun removeCallback(cb: SizeReadyCallback) {}

}
