/*
 * A uCrop GestureCropImageView that limits its bitmap size to the screen width and keeps the last
 * matrix given to it. While autoScale is false, j and k return true without calling the parent,
 * and e reapplies the kept matrix.
 */
package app.helper

import android.content.Context
import android.graphics.Matrix
import android.util.DisplayMetrics
import android.view.WindowManager
import com.yalantis.ucrop.view.GestureCropImageView

class AutoScaleCropImageView(context: Context?) : GestureCropImageView(context) {
    private var autoScale = false
    var currentMatrix: Matrix? = null
    init {

        try {
            val wm = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val metrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(metrics)

            // On a 1080-pixel-wide screen the limit is 1080; any failure here is only logged.
            setMaxBitmapSize(metrics.widthPixels)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    override fun e() {
        super.e()
        setImageMatrix(currentMatrix)
    }

    override fun j(): Boolean {
        return if (!autoScale) true else super.j()
    }

    override fun k(values: FloatArray): Boolean {
        return if (!autoScale) true else super.k(values)
    }

    fun setAutoScale(autoScale: Boolean) {
        this.autoScale = autoScale
    }

    override fun setImageMatrix(matrix: Matrix?) {
        try {
            // The matrix is kept even when K is false, so e can apply it later.
            currentMatrix = matrix
            if (K) super.setImageMatrix(matrix)
        } catch (e: Exception) {
        }
    }
}
