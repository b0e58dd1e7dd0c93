/*
 * A FrameLayout that can render its current content into a bitmap and that sizes itself to its
 * largest child including margins, plus its own padding, resolved against the parent's specs.
 */
package com.myapplication.module.renlania

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout

class CustomFrameLayout(context: Context, attrs: AttributeSet) :
        FrameLayout(context, attrs) {
    /**
     * The view must already have a non-zero width and height, or createBitmap throws. It
     * re-measures at its current size as an exact spec, then draws into an ARGB_8888 bitmap at 4
     * bytes a pixel, so 1080x1080 takes 4,665,600 bytes.
     */
    fun captureBitmap(): Bitmap? {
        try {
            this.measure(
                MeasureSpec.makeMeasureSpec(this.getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(this.getHeight(), MeasureSpec.EXACTLY)
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        val returnedBitmap: Bitmap =
            Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        this.draw(canvas)
        return returnedBitmap
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            // Measure the children, each within the room its margins leave
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child.visibility != GONE) measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            }

            var maxWidthMeasureSpec = 0
            var maxHeightMeasureSpec = 0

            val count = childCount

            // For example, a child 200 px wide with 10 px left and right margins gives 220, and 8
            // px padding on each side makes 236. resolveSizeAndState then returns 300 for EXACTLY
            // 300, 200 with the too-small flag for AT_MOST 200, and 236 for UNSPECIFIED.
            for (i in 0 until count) {
                val child = getChildAt(i)
                val params = child.layoutParams as FrameLayout.LayoutParams

                // Calculate the size of the child's measurement, including margins
                val childWidthMeasureSpec: Int =
                    child.measuredWidth + params.leftMargin + params.rightMargin
                val childHeightMeasureSpec: Int =
                    child.measuredHeight + params.topMargin + params.bottomMargin

                // Update max child measurements
                maxWidthMeasureSpec = Math.max(maxWidthMeasureSpec, childWidthMeasureSpec)
                maxHeightMeasureSpec = Math.max(maxHeightMeasureSpec, childHeightMeasureSpec)
            }

            // Account for padding too
            maxWidthMeasureSpec += paddingLeft + paddingRight
            maxHeightMeasureSpec += paddingTop + paddingBottom

            // set the dimensions
            setMeasuredDimension(
                resolveSizeAndState(maxWidthMeasureSpec, widthMeasureSpec, 0),
                resolveSizeAndState(maxHeightMeasureSpec, heightMeasureSpec, 0)
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
